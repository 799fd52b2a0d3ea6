/*
 * Gathers the fields of an initiate-invitation request: an optional int32 recipient and an
 * optional nested PBGame$GameData, with presence bits 0x1 and 0x2 in bitField0_. Values arrive
 * through setters, through mergeFrom from another message, or through parseFields from the wire.
 * buildPartial hands both values and bits to a new PBRequest$InitiateInvitationRequest. When game
 * data is already present, mergeGameData and the parser both merge into it rather than replace it.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$InitiateInvitationRequest$Builder extends PBBuilder<PBRequest$InitiateInvitationRequest, PBRequest$InitiateInvitationRequest$Builder>
    implements PBRequest$InitiateInvitationRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_InitiateInvitationRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_InitiateInvitationRequest_fieldAccessorTable;
  }
  
  private PBRequest$InitiateInvitationRequest$Builder() {}
  PBRequest$InitiateInvitationRequest$Builder(Object parent) { super(parent); }
  static PBRequest$InitiateInvitationRequest$Builder create() { return new PBRequest$InitiateInvitationRequest$Builder(); }
  
  /**
   * Restores recipient to 0 and game_data to the GameData default instance rather than null, and
   * clears both presence bits.
   */
  public PBRequest$InitiateInvitationRequest$Builder clear() {
    super.clear();
    recipient_ = 0;
    gameData_ = PBGame$GameData.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$InitiateInvitationRequest getDefaultInstanceForType() { return PBRequest$InitiateInvitationRequest.getDefaultInstance(); }
  
  /**
   * Maps builder bits 0x1 and 0x2 to the same bits in the result. The values are written straight
   * into the message's package-private fields, which is why those fields are not private.
   */
  public PBRequest$InitiateInvitationRequest buildPartial() {
    PBRequest$InitiateInvitationRequest result = new PBRequest$InitiateInvitationRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.recipient_ = recipient_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.gameData_ = gameData_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$InitiateInvitationRequest$Builder mergeFrom(PBRequest$InitiateInvitationRequest other) {
    // An identity match with the default instance makes the merge a no-op. recipient replaces the
    // current value, while game_data is merged into any existing one through mergeGameData.
    if (other == PBRequest$InitiateInvitationRequest.getDefaultInstance()) return this;
    if (other.hasRecipient()) setRecipient(other.getRecipient());
    if (other.hasGameData()) mergeGameData(other.getGameData());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Only the nested message can be uninitialized. An unset game_data is skipped even though a
    // default instance is stored in it.
    if (hasGameData() && !getGameData().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$InitiateInvitationRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
        case 8: {
          bitField0_ |= 0x00000001;
          recipient_ = input.readInt32();
          break;
        }
        // Tag 18 is field 2, length-delimited: (2 << 3) | 2. The current value is merged into the
        // sub-builder first, so a field that appears more than once in the input combines with
        // earlier copies instead of replacing them. setGameData then sets bit 0x2.
        case 18: {
          PBGame$GameData$Builder subBuilder = PBGame$GameData.newBuilder();
          if (hasGameData()) subBuilder.mergeFrom(getGameData());
          input.readMessage(subBuilder, extensionRegistry);
          setGameData(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 marks recipient as present and bit 0x2 marks game_data as present.
   */
  private int bitField0_;
  
  // optional int32 recipient = 1;
  private int recipient_ = 0;
  public boolean hasRecipient() { return (bitField0_ & 0x00000001) != 0; }
  public int getRecipient() { return recipient_; }
  public PBRequest$InitiateInvitationRequest$Builder setRecipient(int value) {
    recipient_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$InitiateInvitationRequest$Builder clearRecipient() {
    bitField0_ &= ~0x00000001;
    recipient_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.GameData game_data = 2;
  private PBGame$GameData gameData_ = PBGame$GameData.getDefaultInstance();
  public boolean hasGameData() { return (bitField0_ & 0x00000002) != 0; }
  public PBGame$GameData getGameData() { return gameData_; }
  public PBGame$GameDataOrBuilder getGameDataOrBuilder() { return gameData_; }
  public PBRequest$InitiateInvitationRequest$Builder setGameData(PBGame$GameData value) {
    // Rejecting null keeps gameData_ non-null at all times; the clear methods store the default
    // instance instead.
    if (value == null) throw new NullPointerException();
    gameData_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Routes through setGameData so that the null check, the presence bit and onChanged all apply.
   */
  public PBRequest$InitiateInvitationRequest$Builder setGameData(PBGame$GameData$Builder builderForValue) { return setGameData(builderForValue.build()); }
  public PBRequest$InitiateInvitationRequest$Builder mergeGameData(PBGame$GameData value) {
    // Merges field by field only when a non-default value is already present; otherwise the
    // incoming value is stored as it is. Example: on a fresh builder the first mergeGameData just
    // stores value, and a second call combines the two.
    if ((bitField0_ & 0x00000002) != 0 && gameData_ != PBGame$GameData.getDefaultInstance()) {
      gameData_ = PBGame$GameData.newBuilder(gameData_).mergeFrom(value).buildPartial();
    } else {
      gameData_ = value;
    }
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$InitiateInvitationRequest$Builder clearGameData() {
    bitField0_ &= ~0x00000002;
    gameData_ = PBGame$GameData.getDefaultInstance();
    onChanged();
    return this;
  }
}
