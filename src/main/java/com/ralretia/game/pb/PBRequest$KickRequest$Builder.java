/*
 * Mutable builder for a kick request holding one optional 32-bit player id, with bit 0x1 of
 * bitField0_ recording whether it was set. Values arrive through setPlayerId, mergeFrom or
 * parseFields, and buildPartial copies the id and bit into a new PBRequest$KickRequest.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$KickRequest$Builder extends PBBuilder<PBRequest$KickRequest, PBRequest$KickRequest$Builder>
    implements PBRequest$KickRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_KickRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_KickRequest_fieldAccessorTable;
  }
  
  private PBRequest$KickRequest$Builder() {}
  PBRequest$KickRequest$Builder(Object parent) { super(parent); }
  static PBRequest$KickRequest$Builder create() { return new PBRequest$KickRequest$Builder(); }
  
  public PBRequest$KickRequest$Builder clear() {
    super.clear();
    playerId_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$KickRequest getDefaultInstanceForType() { return PBRequest$KickRequest.getDefaultInstance(); }
  
  /**
   * playerId_ is copied even when unset, as 0; the bit tells readers whether that 0 was explicit.
   */
  public PBRequest$KickRequest buildPartial() {
    PBRequest$KickRequest result = new PBRequest$KickRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * A scalar merge overwrites: a set id in other replaces this one, and an unset id leaves it
   * unchanged.
   */
  public PBRequest$KickRequest$Builder mergeFrom(PBRequest$KickRequest other) {
    if (other == PBRequest$KickRequest.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Always true, because a single int32 field has nothing nested to validate.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Stops at tag 0 or when parseUnknownField returns false, saving the unknown fields first.
   */
  protected PBRequest$KickRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. A later occurrence overwrites
        // an earlier id.
        case 8: {
          bitField0_ |= 0x00000001;
          playerId_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  /**
   * Distinguishes an explicit 0 from an unset id, since both leave playerId_ at 0.
   */
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBRequest$KickRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Resets the id to 0 and drops the bit, so hasPlayerId returns false.
   */
  public PBRequest$KickRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
}
