/*
 * Accumulates the required player id of a YourTurnRequest, with a presence bit, and builds the
 * immutable message. Because the builder is extendable, it also merges extension fields and counts
 * them in isInitialized. Input comes from setPlayerId, mergeFrom(other) or parseFields, and
 * buildPartial copies the id and its bit into the new message.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$YourTurnRequest$Builder extends PBExtendableBuilder<PBRequest$YourTurnRequest, PBRequest$YourTurnRequest$Builder>
    implements PBRequest$YourTurnRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_YourTurnRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_YourTurnRequest_fieldAccessorTable;
  }
  
  private PBRequest$YourTurnRequest$Builder() {}
  PBRequest$YourTurnRequest$Builder(Object parent) { super(parent); }
  static PBRequest$YourTurnRequest$Builder create() { return new PBRequest$YourTurnRequest$Builder(); }
  
  public PBRequest$YourTurnRequest$Builder clear() {
    super.clear();
    playerId_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$YourTurnRequest getDefaultInstanceForType() { return PBRequest$YourTurnRequest.getDefaultInstance(); }
  
  /**
   * No required-field check happens here, so a builder never given an id yields playerId 0 with
   * bit 0 clear.
   */
  public PBRequest$YourTurnRequest buildPartial() {
    PBRequest$YourTurnRequest result = new PBRequest$YourTurnRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Extension fields are merged between the id and the unknown fields, and an unset id in other
   * leaves this one unchanged.
   */
  public PBRequest$YourTurnRequest$Builder mergeFrom(PBRequest$YourTurnRequest other) {
    if (other == PBRequest$YourTurnRequest.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * This returns false until an id is set, even though getPlayerId already returns 0, and
   * clearPlayerId makes it false again.
   */
  public final boolean isInitialized() {
    if (!hasPlayerId()) return false;
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  /**
   * Tag 8 is field 1 with varint wire type 0, since (1 << 3) | 0 = 8. Every other nonzero tag goes
   * to parseUnknownField together with the extension registry.
   */
  protected PBRequest$YourTurnRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        case 8: {
          bitField0_ |= 0x00000001;
          playerId_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0 (0x1) records whether player_id is present.
   */
  private int bitField0_;
  
  // required int32 player_id = 1;
  private int playerId_ = 0;
  /**
   * This tells an explicit setPlayerId(0) apart from an id that was never set, since both read 0
   * from getPlayerId.
   */
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBRequest$YourTurnRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$YourTurnRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
}
