/*
 * Builds a new-player request from an optional nested player message and an optional name.
 * Presence of each is kept in a bitmask that buildPartial copies into the message at unchanged
 * positions. The name is held as Object, so parsing can store raw bytes and getName decodes them
 * only when first read. The nested player is merged field by field when one is already present,
 * whether it arrives through mergeFrom, mergePlayer or repeated records during parsing.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$NewPlayerRequest$Builder extends PBBuilder<PBRequest$NewPlayerRequest, PBRequest$NewPlayerRequest$Builder>
    implements PBRequest$NewPlayerRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_NewPlayerRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_NewPlayerRequest_fieldAccessorTable;
  }
  
  private PBRequest$NewPlayerRequest$Builder() {}
  PBRequest$NewPlayerRequest$Builder(Object parent) { super(parent); }
  static PBRequest$NewPlayerRequest$Builder create() { return new PBRequest$NewPlayerRequest$Builder(); }
  
  public PBRequest$NewPlayerRequest$Builder clear() {
    super.clear();
    player_ = PBGame$Player.getDefaultInstance();
    name_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBRequest$NewPlayerRequest getDefaultInstanceForType() { return PBRequest$NewPlayerRequest.getDefaultInstance(); }
  
  public PBRequest$NewPlayerRequest buildPartial() {
    PBRequest$NewPlayerRequest result = new PBRequest$NewPlayerRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    // The name is passed on in whichever form it is currently held: String or undecoded
    // ByteString.
    result.player_ = player_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.name_ = name_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$NewPlayerRequest$Builder mergeFrom(PBRequest$NewPlayerRequest other) {
    if (other == PBRequest$NewPlayerRequest.getDefaultInstance()) return this;
    // The player is merged rather than replaced, while the name is simply overwritten.
    if (other.hasPlayer()) mergePlayer(other.getPlayer());
    if (other.hasName()) setName(other.getName());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // No field is required, so only a set player can fail, by failing its own check.
    if (hasPlayer() && !getPlayer().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$NewPlayerRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 and tag 18 is field 2, both wire type 2 (length-delimited). A tag of 0
      // ends the input.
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
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          // A player that is already present absorbs the newly read bytes, so fields spread over
          // several tag-10 records combine.
          if (hasPlayer()) subBuilder.mergeFrom(getPlayer());
          input.readMessage(subBuilder, extensionRegistry);
          setPlayer(subBuilder.buildPartial());
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // Stores the raw bytes without UTF-8 decoding; conversion is deferred to getName.
          name_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional com.ralretia.Player player = 1;
  private PBGame$Player player_ = PBGame$Player.getDefaultInstance();
  public boolean hasPlayer() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$Player getPlayer() { return player_; }
  public PBGame$PlayerOrBuilder getPlayerOrBuilder() { return player_; }
  public PBRequest$NewPlayerRequest$Builder setPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    player_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$NewPlayerRequest$Builder setPlayer(PBGame$Player$Builder builderForValue) { return setPlayer(builderForValue.build()); }
  public PBRequest$NewPlayerRequest$Builder mergePlayer(PBGame$Player value) {
    // Merges through a temporary builder only when a non-default player is set; otherwise the
    // incoming value replaces it. The bit is set in both cases.
    if ((bitField0_ & 0x00000001) != 0 && player_ != PBGame$Player.getDefaultInstance()) {
      player_ = PBGame$Player.newBuilder(player_).mergeFrom(value).buildPartial();
    } else {
      player_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$NewPlayerRequest$Builder clearPlayer() {
    bitField0_ &= ~0x00000001;
    player_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional string name = 2;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * A cached String is returned directly. Otherwise the stored bytes are decoded as UTF-8 and
   * replaced by the String, so later calls skip decoding.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBRequest$NewPlayerRequest$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$NewPlayerRequest$Builder clearName() {
    bitField0_ &= ~0x00000002;
    // Resets to whatever name the default message holds rather than a literal, so the builder's
    // default matches the message's.
    name_ = PBRequest$NewPlayerRequest.getDefaultInstance().getName();
    onChanged();
    return this;
  }
}
