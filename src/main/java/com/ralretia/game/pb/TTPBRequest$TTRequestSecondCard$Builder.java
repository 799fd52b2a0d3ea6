/*
 * Builds a second-card request carrying two optional int32 values, player_id and card_id. Values
 * are set directly, merged from another request, or read from wire data by parseFields, and
 * buildPartial copies them together with their presence bits into an immutable message. bitField0_
 * holds only presence, 0x01 for player_id and 0x02 for card_id, and maps one to one onto the
 * message.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBRequest$TTRequestSecondCard$Builder extends PBBuilder<TTPBRequest$TTRequestSecondCard, TTPBRequest$TTRequestSecondCard$Builder>
    implements TTPBRequest$TTRequestSecondCardOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestSecondCard_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestSecondCard_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestSecondCard$Builder() {}
  TTPBRequest$TTRequestSecondCard$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestSecondCard$Builder create() { return new TTPBRequest$TTRequestSecondCard$Builder(); }
  
  public TTPBRequest$TTRequestSecondCard$Builder clear() {
    super.clear();
    playerId_ = 0;
    cardId_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestSecondCard getDefaultInstanceForType() { return TTPBRequest$TTRequestSecondCard.getDefaultInstance(); }
  
  /**
   * Both values are copied even when unset, in which case they are 0; the copied bits let
   * hasPlayerId and hasCardId on the result tell an explicit 0 from a default one, so after
   * setCardId(0) alone the message word is 0x02.
   */
  public TTPBRequest$TTRequestSecondCard buildPartial() {
    TTPBRequest$TTRequestSecondCard result = new TTPBRequest$TTRequestSecondCard(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.cardId_ = cardId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Only fields set in other overwrite this builder; an unset field leaves the current value and
   * its bit alone.
   */
  public TTPBRequest$TTRequestSecondCard$Builder mergeFrom(TTPBRequest$TTRequestSecondCard other) {
    if (other == TTPBRequest$TTRequestSecondCard.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasCardId()) setCardId(other.getCardId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tag 8 is field 1 as a varint and tag 16 is field 2; if a tag repeats, the later value
   * overwrites the earlier. Unrecognised tags go to the unknown field set, which is stored back
   * when input ends with tag 0 or when parseUnknownField returns false.
   */
  protected TTPBRequest$TTRequestSecondCard$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        case 16: {
          bitField0_ |= 0x00000002;
          cardId_ = input.readInt32();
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
  public TTPBRequest$TTRequestSecondCard$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clearing the bit makes hasPlayerId false, so the built message records no player_id.
   */
  public TTPBRequest$TTRequestSecondCard$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 card_id = 2;
  private int cardId_ = 0;
  public boolean hasCardId() { return (bitField0_ & 0x00000002) != 0; }
  public int getCardId() { return cardId_; }
  public TTPBRequest$TTRequestSecondCard$Builder setCardId(int value) {
    cardId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestSecondCard$Builder clearCardId() {
    bitField0_ &= ~0x00000002;
    cardId_ = 0;
    onChanged();
    return this;
  }
}
