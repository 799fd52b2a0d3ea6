/*
 * Mutable builder for a Bonus message with an optional string name (field 1) and an optional int
 * score (field 2), tracked by presence bits 0x1 and 0x2 in bitField0_. Values enter through
 * setters, mergeFrom or parseFields, and buildPartial copies them with their bits into an
 * immutable Bonus. The global builder parses each repeated bonus entry into a fresh instance of
 * this builder and appends the result to its list.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder extends PBBuilder<TTPBMapNamespace$TTPBMapGlobal$Bonus, TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder>
    implements TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBMapNamespace.internal_static_com_ralretia_tt_TTPBMapGlobal_Bonus_fieldAccessorTable;
  }
  
  private TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder() {}
  TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder(Object parent) { super(parent); }
  static TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder create() { return new TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder(); }
  
  /**
   * Clearing both presence bits along with the values makes hasName and hasScore report false
   * afterwards.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder clear() {
    super.clear();
    name_ = "";
    score_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Bonus getDefaultInstanceForType() { return TTPBMapNamespace$TTPBMapGlobal$Bonus.getDefaultInstance(); }
  
  public TTPBMapNamespace$TTPBMapGlobal$Bonus buildPartial() {
    TTPBMapNamespace$TTPBMapGlobal$Bonus result = new TTPBMapNamespace$TTPBMapGlobal$Bonus(this);
    // Both bits map straight across, so from=0x3 gives to=0x3. The values are copied even when
    // their bit is clear.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.name_ = name_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.score_ = score_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder mergeFrom(TTPBMapNamespace$TTPBMapGlobal$Bonus other) {
    // A field set in other replaces ours. If name or score is unset in other, this builder keeps
    // its own value for it.
    if (other == TTPBMapNamespace$TTPBMapGlobal$Bonus.getDefaultInstance()) return this;
    if (other.hasName()) setName(other.getName());
    if (other.hasScore()) setScore(other.getScore());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tag 10 is field 1 length-delimited, and tag 16 is field 2 as a varint. Reading stops at tag 0
   * or when parseUnknownField reports false, and the unknown fields collected so far are stored in
   * either case. A second occurrence of a field overwrites the first.
   */
  protected TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          bitField0_ |= 0x00000001;
          // The name is kept as raw bytes here and decoded only when getName is called.
          name_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          score_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 marks name as set, and bit 0x2 marks score as set.
   */
  private int bitField0_;
  
  // optional string name = 1;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * A ByteString left by parsing is decoded as UTF-8 once, and the resulting String replaces it in
   * name_.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder setName(String value) {
    // Null is rejected. Any non-null string, the empty one included, still counts as set.
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Resets to the name the default instance reports and clears the bit.
   */
  public TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder clearName() {
    bitField0_ &= ~0x00000001;
    name_ = TTPBMapNamespace$TTPBMapGlobal$Bonus.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // optional int32 score = 2;
  private int score_ = 0;
  public boolean hasScore() { return (bitField0_ & 0x00000002) != 0; }
  public int getScore() { return score_; }
  public TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder setScore(int value) {
    score_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBMapNamespace$TTPBMapGlobal$Bonus$Builder clearScore() {
    bitField0_ &= ~0x00000002;
    score_ = 0;
    onChanged();
    return this;
  }
}
