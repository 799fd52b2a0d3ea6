/*
 * Mutable builder for the GameDetail table-request message, which has nine optional fields: two
 * strings, five booleans and two int32 counts. Each field has a value slot and one presence bit in
 * bitField0_. Every setter and parse branch sets that bit, and every clear method resets both the
 * bit and the value. Values come from setters, from mergeFrom copying only the fields another
 * message has, or from parseFields reading protobuf wire tags. buildPartial hands the values and
 * presence bits to a new immutable message, and clear() returns the builder to the all-absent
 * state so it can be reused.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$TableRequest$GameDetail$Builder extends PBBuilder<PBRequest$TableRequest$GameDetail, PBRequest$TableRequest$GameDetail$Builder>
    implements PBRequest$TableRequest$GameDetailOrBuilder {
  /**
   * Returns the same descriptor the message class returns, so reflection over the builder and the
   * message sees one field layout.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_TableRequest_GameDetail_descriptor;
  }
  /**
   * Returns the same accessor table the message uses, which GeneratedMessage reflection reads and
   * writes fields through.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_TableRequest_GameDetail_fieldAccessorTable;
  }
  
  /**
   * Reached only through create(), which the message's newBuilder() calls.
   */
  private PBRequest$TableRequest$GameDetail$Builder() {}
  /**
   * Used by the message's newBuilderForType(parent); the argument is passed to the superclass
   * unchanged.
   */
  PBRequest$TableRequest$GameDetail$Builder(Object parent) { super(parent); }
  static PBRequest$TableRequest$GameDetail$Builder create() { return new PBRequest$TableRequest$GameDetail$Builder(); }
  
  /**
   * Resets every value to the defaults the message's initFields uses and zeroes bitField0_, so
   * every has* method returns false afterwards.
   */
  public PBRequest$TableRequest$GameDetail$Builder clear() {
    super.clear();
    name_ = "";
    pass_ = "";
    create_ = false;
    resurrect_ = false;
    unrated_ = false;
    lurkable_ = false;
    botNb_ = 0;
    minKarma_ = 0;
    joinOrCreate_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$TableRequest$GameDetail getDefaultInstanceForType() { return PBRequest$TableRequest$GameDetail.getDefaultInstance(); }
  
  /**
   * Copies all nine values without checking their bits and rebuilds the presence mask bit by bit
   * at the same positions. For example, with name and botNb set, bitField0_ is 0x41 and the
   * result's mask is also 0x41. A value only leaves its default through a setter or a parse
   * branch, and both set the bit, so a value whose bit is clear still holds its default.
   */
  public PBRequest$TableRequest$GameDetail buildPartial() {
    PBRequest$TableRequest$GameDetail result = new PBRequest$TableRequest$GameDetail(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.name_ = name_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.pass_ = pass_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.create_ = create_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.resurrect_ = resurrect_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.unrated_ = unrated_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.lurkable_ = lurkable_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.botNb_ = botNb_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.minKarma_ = minKarma_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.joinOrCreate_ = joinOrCreate_;
    // The mask is written after all values; the message's has* methods, writeTo and
    // getSerializedSize consult it.
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Only fields present in other overwrite this builder; absent ones keep their current values.
   * Example: the builder holds botNb 3 and pass "x", and other has only name "t". Afterwards name
   * is "t", pass is still "x" and botNb is still 3. Each copy goes through a setter, so it sets
   * that field's bit and calls onChanged.
   */
  public PBRequest$TableRequest$GameDetail$Builder mergeFrom(PBRequest$TableRequest$GameDetail other) {
    // The default instance has no presence bits set, so none of the copies below would run;
    // returning early also skips the unknown-field merge.
    if (other == PBRequest$TableRequest$GameDetail.getDefaultInstance()) return this;
    if (other.hasName()) setName(other.getName());
    if (other.hasPass()) setPass(other.getPass());
    if (other.hasCreate()) setCreate(other.getCreate());
    if (other.hasResurrect()) setResurrect(other.getResurrect());
    if (other.hasUnrated()) setUnrated(other.getUnrated());
    if (other.hasLurkable()) setLurkable(other.getLurkable());
    if (other.hasBotNb()) setBotNb(other.getBotNb());
    if (other.hasMinKarma()) setMinKarma(other.getMinKarma());
    if (other.hasJoinOrCreate()) setJoinOrCreate(other.getJoinOrCreate());
    // Keeps data for field numbers this type does not know, so it is not lost when messages are
    // combined.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * GameDetail has no required fields, so a builder is always complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until the end of input and stores each known field as it arrives; if a field
   * appears twice, the last value wins. Each tag is (field number << 3) | wire type: 10 is field 1
   * as length-delimited bytes, 24 is field 3 as a varint, and so on up to 72 for field 9.
   */
  protected PBRequest$TableRequest$GameDetail$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already held, so parsing into a non-empty builder adds to
    // them instead of replacing them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input; the collected unknown fields are stored before
        // returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Any tag not listed below goes here, including a known field number with an unexpected
          // wire type (for example tag 8, field 1 as a varint). If parseUnknownField returns
          // false, parsing stops and the fields read so far are kept.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          bitField0_ |= 0x00000001;
          // Kept as raw bytes; getName decodes them to a String on first read.
          name_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          pass_ = input.readBytes();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          create_ = input.readBool();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          resurrect_ = input.readBool();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          unrated_ = input.readBool();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          lurkable_ = input.readBool();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          // Reads a varint as int32, so negative counts are accepted as they arrive.
          botNb_ = input.readInt32();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          minKarma_ = input.readInt32();
          break;
        }
        case 72: {
          bitField0_ |= 0x00000100;
          joinOrCreate_ = input.readBool();
          break;
        }
      }
    }
  }
  
  /**
   * Presence mask: bit (n-1) marks field n as set, from 0x1 for name up to 0x100 for
   * join_or_create.
   */
  private int bitField0_;
  
  // optional string name = 1;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * name_ holds either a String from setName or a ByteString from parsing. The first read decodes
   * the bytes as UTF-8 and stores the String in their place, so later reads return that same
   * String.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBRequest$TableRequest$GameDetail$Builder setName(String value) {
    // A null is rejected before any state changes, so the field and its bit stay as they were.
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Restores the value from the default instance, whose name is the empty string set by
   * initFields.
   */
  public PBRequest$TableRequest$GameDetail$Builder clearName() {
    bitField0_ &= ~0x00000001;
    name_ = PBRequest$TableRequest$GameDetail.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // optional string pass = 2;
  private Object pass_ = "";
  public boolean hasPass() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Uses the same lazy decoding as getName: a parsed ByteString is replaced by its decoded String
   * on the first read.
   */
  public String getPass() {
    Object ref = pass_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    pass_ = s;
    return s;
  }
  public PBRequest$TableRequest$GameDetail$Builder setPass(String value) {
    if (value == null) throw new NullPointerException();
    pass_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$GameDetail$Builder clearPass() {
    bitField0_ &= ~0x00000002;
    pass_ = PBRequest$TableRequest$GameDetail.getDefaultInstance().getPass();
    onChanged();
    return this;
  }
  
  // optional bool create = 3;
  private boolean create_ = false;
  public boolean hasCreate() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * Returns false both when the field is unset and when it was set to false; hasCreate tells the
   * two apart.
   */
  public boolean getCreate() { return create_; }
  public PBRequest$TableRequest$GameDetail$Builder setCreate(boolean value) {
    create_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$GameDetail$Builder clearCreate() {
    bitField0_ &= ~0x00000004;
    create_ = false;
    onChanged();
    return this;
  }
  
  // optional bool resurrect = 4;
  private boolean resurrect_ = false;
  public boolean hasResurrect() { return (bitField0_ & 0x00000008) != 0; }
  public boolean getResurrect() { return resurrect_; }
  public PBRequest$TableRequest$GameDetail$Builder setResurrect(boolean value) {
    resurrect_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$GameDetail$Builder clearResurrect() {
    bitField0_ &= ~0x00000008;
    resurrect_ = false;
    onChanged();
    return this;
  }
  
  // optional bool unrated = 5;
  private boolean unrated_ = false;
  public boolean hasUnrated() { return (bitField0_ & 0x00000010) != 0; }
  public boolean getUnrated() { return unrated_; }
  public PBRequest$TableRequest$GameDetail$Builder setUnrated(boolean value) {
    unrated_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$GameDetail$Builder clearUnrated() {
    bitField0_ &= ~0x00000010;
    unrated_ = false;
    onChanged();
    return this;
  }
  
  // optional bool lurkable = 6;
  private boolean lurkable_ = false;
  public boolean hasLurkable() { return (bitField0_ & 0x00000020) != 0; }
  public boolean getLurkable() { return lurkable_; }
  public PBRequest$TableRequest$GameDetail$Builder setLurkable(boolean value) {
    lurkable_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$GameDetail$Builder clearLurkable() {
    bitField0_ &= ~0x00000020;
    lurkable_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 bot_nb = 7;
  private int botNb_ = 0;
  public boolean hasBotNb() { return (bitField0_ & 0x00000040) != 0; }
  public int getBotNb() { return botNb_; }
  /**
   * Any int is stored without a range check, including zero and negatives.
   */
  public PBRequest$TableRequest$GameDetail$Builder setBotNb(int value) {
    botNb_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$GameDetail$Builder clearBotNb() {
    bitField0_ &= ~0x00000040;
    botNb_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 min_karma = 8;
  private int minKarma_ = 0;
  public boolean hasMinKarma() { return (bitField0_ & 0x00000080) != 0; }
  public int getMinKarma() { return minKarma_; }
  /**
   * Any int is accepted; the presence bit is what lets a receiver tell an explicit 0 from an
   * absent field.
   */
  public PBRequest$TableRequest$GameDetail$Builder setMinKarma(int value) {
    minKarma_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$GameDetail$Builder clearMinKarma() {
    bitField0_ &= ~0x00000080;
    minKarma_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool join_or_create = 9;
  private boolean joinOrCreate_ = false;
  public boolean hasJoinOrCreate() { return (bitField0_ & 0x00000100) != 0; }
  public boolean getJoinOrCreate() { return joinOrCreate_; }
  /**
   * Sets 0x100, the highest presence bit this message uses.
   */
  public PBRequest$TableRequest$GameDetail$Builder setJoinOrCreate(boolean value) {
    joinOrCreate_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public PBRequest$TableRequest$GameDetail$Builder clearJoinOrCreate() {
    bitField0_ &= ~0x00000100;
    joinOrCreate_ = false;
    onChanged();
    return this;
  }
}
