/*
 * Collects a player info change with two optional fields, an int32 player id and a string name,
 * from setters, from another message via mergeFrom, or from protobuf wire data via parseFields.
 * Bits 0x1 and 0x2 of bitField0_ mark which of the two fields have been given, and buildPartial
 * copies these bits with the values. The name is held as an Object: parseFields stores raw bytes
 * there, and getName turns them into a String only on first read. isInitialized always returns
 * true, since both fields are optional.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$PlayerInfoChangedRequest$Builder extends PBBuilder<PBRequest$PlayerInfoChangedRequest, PBRequest$PlayerInfoChangedRequest$Builder>
    implements PBRequest$PlayerInfoChangedRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_PlayerInfoChangedRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_PlayerInfoChangedRequest_fieldAccessorTable;
  }
  
  private PBRequest$PlayerInfoChangedRequest$Builder() {}
  PBRequest$PlayerInfoChangedRequest$Builder(Object parent) { super(parent); }
  static PBRequest$PlayerInfoChangedRequest$Builder create() { return new PBRequest$PlayerInfoChangedRequest$Builder(); }
  
  public PBRequest$PlayerInfoChangedRequest$Builder clear() {
    super.clear();
    playerId_ = 0;
    name_ = "";
    // Clearing bitField0_ last makes both hasPlayerId and hasName report false, even though the
    // fields now hold their defaults.
    bitField0_ = 0;
    return this;
  }
  public PBRequest$PlayerInfoChangedRequest getDefaultInstanceForType() { return PBRequest$PlayerInfoChangedRequest.getDefaultInstance(); }
  
  public PBRequest$PlayerInfoChangedRequest buildPartial() {
    PBRequest$PlayerInfoChangedRequest result = new PBRequest$PlayerInfoChangedRequest(this);
    // Bit 0x1 marks the player id and 0x2 the name; the result gets both values and only these two
    // presence bits.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    // name_ may still be a ByteString here if it came from parseFields and was never read through
    // getName; it is passed on unchanged.
    result.name_ = name_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$PlayerInfoChangedRequest$Builder mergeFrom(PBRequest$PlayerInfoChangedRequest other) {
    if (other == PBRequest$PlayerInfoChangedRequest.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    // Each field is copied only if the source has it, so a field unset in other leaves this
    // builder's value as it was.
    if (other.hasName()) setName(other.getName());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$PlayerInfoChangedRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 18 below is field 2, length-delimited (2
        // << 3 | 2).
        case 8: {
          bitField0_ |= 0x00000001;
          playerId_ = input.readInt32();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // The raw bytes are stored without decoding; getName turns them into a String on first
          // access.
          name_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBRequest$PlayerInfoChangedRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoChangedRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string name = 2;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Decodes a stored ByteString as UTF-8 and writes the String back into name_, so later calls
   * return it without decoding again.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBRequest$PlayerInfoChangedRequest$Builder setName(String value) {
    // A null name is rejected before anything changes, so the old value and presence bit stay as
    // they were.
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoChangedRequest$Builder clearName() {
    bitField0_ &= ~0x00000002;
    // Resets the name to whatever the default message reports for it, along with clearing bit 0x2.
    name_ = PBRequest$PlayerInfoChangedRequest.getDefaultInstance().getName();
    onChanged();
    return this;
  }
}
