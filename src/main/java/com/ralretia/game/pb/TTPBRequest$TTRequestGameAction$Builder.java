/*
 * Builds and parses a TTRequestGameAction protobuf message: a done flag, an action Type enum, a
 * player id, a Hand sub-message, and route, drawn-card, card and city int32 values. Each setter
 * stores its value and sets a bit in bitField0_, which buildPartial copies bit for bit into the
 * new message. parseFields and mergeFrom fill the same fields and bits. Three int32 fields default
 * to -1 and type defaults to CLAIM_ROUTE, so an unset field reads back as those values rather than
 * 0.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBRequest$TTRequestGameAction$Builder extends PBBuilder<TTPBRequest$TTRequestGameAction, TTPBRequest$TTRequestGameAction$Builder>
    implements TTPBRequest$TTRequestGameActionOrBuilder {
  /**
   * Returns the descriptor from TTPBRequest's static tables that reflection uses for this
   * message's fields.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameAction_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameAction_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestGameAction$Builder() {}
  TTPBRequest$TTRequestGameAction$Builder(Object parent) { super(parent); }
  /**
   * Only path here to the private constructor; the package constructor hands its parent to
   * PBBuilder.
   */
  static TTPBRequest$TTRequestGameAction$Builder create() { return new TTPBRequest$TTRequestGameAction$Builder(); }
  
  /**
   * Restores the same defaults as the field initializers: -1 for route_id, card_id and city_id,
   * CLAIM_ROUTE for type, and 0 or false elsewhere. It then zeroes all presence bits.
   */
  public TTPBRequest$TTRequestGameAction$Builder clear() {
    super.clear();
    done_ = false;
    type_ = TTPBRequest$TTRequestGameAction$Type.CLAIM_ROUTE;
    playerId_ = 0;
    hand_ = TTPB$Hand.getDefaultInstance();
    routeId_ = -1;
    drawnCard_ = 0;
    cardId_ = -1;
    cityId_ = -1;
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestGameAction getDefaultInstanceForType() { return TTPBRequest$TTRequestGameAction.getDefaultInstance(); }
  
  /**
   * Copies all eight values whether set or not. With no repeated field, bits map one to one, so to
   * equals from & 0xFF.
   */
  public TTPBRequest$TTRequestGameAction buildPartial() {
    TTPBRequest$TTRequestGameAction result = new TTPBRequest$TTRequestGameAction(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.done_ = done_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.type_ = type_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.playerId_ = playerId_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.hand_ = hand_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.routeId_ = routeId_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.drawnCard_ = drawnCard_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.cardId_ = cardId_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.cityId_ = cityId_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Returns early on the default instance. Scalars and type set in other overwrite this builder's
   * values, and hand merges field by field through mergeHand.
   */
  public TTPBRequest$TTRequestGameAction$Builder mergeFrom(TTPBRequest$TTRequestGameAction other) {
    if (other == TTPBRequest$TTRequestGameAction.getDefaultInstance()) return this;
    if (other.hasDone()) setDone(other.getDone());
    if (other.hasType()) setType(other.getType());
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasHand()) mergeHand(other.getHand());
    if (other.hasRouteId()) setRouteId(other.getRouteId());
    if (other.hasDrawnCard()) setDrawnCard(other.getDrawnCard());
    if (other.hasCardId()) setCardId(other.getCardId());
    if (other.hasCityId()) setCityId(other.getCityId());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Returns true whatever is set, so no field blocks building.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tags follow field number * 8 + wire type, so type (field 2, varint) is 16 and hand (field 4,
   * length-delimited) is 34. A tag of 0 ends the input, and other tags are kept in unknownFields,
   * which are stored back on each exit.
   */
  protected TTPBRequest$TTRequestGameAction$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // parseUnknownField returns false on an end-group tag, which ends this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          bitField0_ |= 0x00000001;
          done_ = input.readBool();
          break;
        }
        case 16: {
          // Maps the number with Type.valueOf. A number this build does not know yields null and
          // is kept as an unknown varint under field 2 instead of being dropped, leaving type_ and
          // its bit unchanged. Known values go through setType, which sets bit 0x02, so this case
          // does not touch bitField0_ itself.
          int rawValue = input.readEnum();
          TTPBRequest$TTRequestGameAction$Type value = TTPBRequest$TTRequestGameAction$Type.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(2, rawValue);
          else setType(value);
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          playerId_ = input.readInt32();
          break;
        }
        case 34: {
          // Merges onto an already set hand, so a repeated occurrence in the input combines rather
          // than replaces; buildPartial skips any initialization check on the sub-message.
          TTPB$Hand$Builder subBuilder = TTPB$Hand.newBuilder();
          if (hasHand()) subBuilder.mergeFrom(getHand());
          input.readMessage(subBuilder, extensionRegistry);
          setHand(subBuilder.buildPartial());
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          routeId_ = input.readInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          drawnCard_ = input.readInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          cardId_ = input.readInt32();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          cityId_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits 0x01 for done through 0x80 for city_id, in field-number order.
   */
  private int bitField0_;
  
  // optional bool done = 1;
  private boolean done_ = false;
  public boolean hasDone() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getDone() { return done_; }
  public TTPBRequest$TTRequestGameAction$Builder setDone(boolean value) {
    done_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameAction$Builder clearDone() {
    bitField0_ &= ~0x00000001;
    done_ = false;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTRequestGameAction.Type type = 2;
  private TTPBRequest$TTRequestGameAction$Type type_ = TTPBRequest$TTRequestGameAction$Type.CLAIM_ROUTE;
  public boolean hasType() { return (bitField0_ & 0x00000002) != 0; }
  public TTPBRequest$TTRequestGameAction$Type getType() { return type_; }
  /**
   * Rejects null, so type_ always holds a real constant.
   */
  public TTPBRequest$TTRequestGameAction$Builder setType(TTPBRequest$TTRequestGameAction$Type value) {
    if (value == null) throw new NullPointerException();
    type_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Restores CLAIM_ROUTE, so getType() still returns that constant while hasType() is false.
   */
  public TTPBRequest$TTRequestGameAction$Builder clearType() {
    bitField0_ &= ~0x00000002;
    type_ = TTPBRequest$TTRequestGameAction$Type.CLAIM_ROUTE;
    onChanged();
    return this;
  }
  
  // optional int32 player_id = 3;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000004) != 0; }
  public int getPlayerId() { return playerId_; }
  public TTPBRequest$TTRequestGameAction$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameAction$Builder clearPlayerId() {
    bitField0_ &= ~0x00000004;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.Hand hand = 4;
  private TTPB$Hand hand_ = TTPB$Hand.getDefaultInstance();
  public boolean hasHand() { return (bitField0_ & 0x00000008) != 0; }
  public TTPB$Hand getHand() { return hand_; }
  public TTPB$HandOrBuilder getHandOrBuilder() { return hand_; }
  public TTPBRequest$TTRequestGameAction$Builder setHand(TTPB$Hand value) {
    if (value == null) throw new NullPointerException();
    hand_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameAction$Builder setHand(TTPB$Hand$Builder builderForValue) { return setHand(builderForValue.build()); }
  /**
   * Merges field by field only when hand is already set to something other than the default
   * instance; otherwise value replaces it. The field is marked set either way.
   */
  public TTPBRequest$TTRequestGameAction$Builder mergeHand(TTPB$Hand value) {
    if ((bitField0_ & 0x00000008) != 0 && hand_ != TTPB$Hand.getDefaultInstance()) {
      hand_ = TTPB$Hand.newBuilder(hand_).mergeFrom(value).buildPartial();
    } else {
      hand_ = value;
    }
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameAction$Builder clearHand() {
    bitField0_ &= ~0x00000008;
    hand_ = TTPB$Hand.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional int32 route_id = 5;
  private int routeId_ = -1;
  /**
   * route_id defaults to -1, so getRouteId() returns -1 until a value is set; only hasRouteId()
   * tells an explicit -1 from unset.
   */
  public boolean hasRouteId() { return (bitField0_ & 0x00000010) != 0; }
  public int getRouteId() { return routeId_; }
  public TTPBRequest$TTRequestGameAction$Builder setRouteId(int value) {
    routeId_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameAction$Builder clearRouteId() {
    bitField0_ &= ~0x00000010;
    // Clearing restores -1 rather than 0, matching the initializer and clear().
    routeId_ = -1;
    onChanged();
    return this;
  }
  
  // optional int32 drawn_card = 6;
  private int drawnCard_ = 0;
  public boolean hasDrawnCard() { return (bitField0_ & 0x00000020) != 0; }
  public int getDrawnCard() { return drawnCard_; }
  public TTPBRequest$TTRequestGameAction$Builder setDrawnCard(int value) {
    drawnCard_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameAction$Builder clearDrawnCard() {
    bitField0_ &= ~0x00000020;
    drawnCard_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 card_id = 7;
  private int cardId_ = -1;
  /**
   * card_id also defaults to -1, both at construction and after clearCardId().
   */
  public boolean hasCardId() { return (bitField0_ & 0x00000040) != 0; }
  public int getCardId() { return cardId_; }
  public TTPBRequest$TTRequestGameAction$Builder setCardId(int value) {
    cardId_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameAction$Builder clearCardId() {
    bitField0_ &= ~0x00000040;
    cardId_ = -1;
    onChanged();
    return this;
  }
  
  // optional int32 city_id = 8;
  private int cityId_ = -1;
  /**
   * city_id likewise reads -1 while unset; check hasCityId() before trusting the value.
   */
  public boolean hasCityId() { return (bitField0_ & 0x00000080) != 0; }
  public int getCityId() { return cityId_; }
  public TTPBRequest$TTRequestGameAction$Builder setCityId(int value) {
    cityId_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameAction$Builder clearCityId() {
    bitField0_ &= ~0x00000080;
    cityId_ = -1;
    onChanged();
    return this;
  }
}
