/*
 * Builds and parses a TTRequestDrawnCard protobuf message made of seven scalar fields: six int32
 * values and one boolean. Each setter stores its value and sets one bit in bitField0_, so hasX()
 * separates an explicit value, even 0 or false, from the unset default. parseFields feeds wire
 * tags into these fields, and mergeFrom copies only the fields the other message has set.
 * buildPartial copies all values into a new message with the same bits.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBRequest$TTRequestDrawnCard$Builder extends PBBuilder<TTPBRequest$TTRequestDrawnCard, TTPBRequest$TTRequestDrawnCard$Builder>
    implements TTPBRequest$TTRequestDrawnCardOrBuilder {
  /**
   * Returns the descriptor from TTPBRequest's static tables that reflection uses for this
   * message's fields.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestDrawnCard_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestDrawnCard_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestDrawnCard$Builder() {}
  TTPBRequest$TTRequestDrawnCard$Builder(Object parent) { super(parent); }
  /**
   * Only path here to the private constructor; the package constructor hands its parent to
   * PBBuilder.
   */
  static TTPBRequest$TTRequestDrawnCard$Builder create() { return new TTPBRequest$TTRequestDrawnCard$Builder(); }
  
  /**
   * Resets each field to its initializer's default and zeroes every presence bit, so all hasX()
   * calls return false.
   */
  public TTPBRequest$TTRequestDrawnCard$Builder clear() {
    super.clear();
    playerId_ = 0;
    position_ = 0;
    exhausted_ = false;
    cardId_ = 0;
    newCardId_ = 0;
    left_ = 0;
    deckSize_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestDrawnCard getDefaultInstanceForType() { return TTPBRequest$TTRequestDrawnCard.getDefaultInstance(); }
  
  /**
   * Copies every value whether set or not. With no repeated field, each builder bit maps to the
   * same message bit, so to ends up equal to from & 0x7F.
   */
  public TTPBRequest$TTRequestDrawnCard buildPartial() {
    TTPBRequest$TTRequestDrawnCard result = new TTPBRequest$TTRequestDrawnCard(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.position_ = position_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.exhausted_ = exhausted_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.cardId_ = cardId_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.newCardId_ = newCardId_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.left_ = left_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.deckSize_ = deckSize_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Returns early on the default instance. Otherwise each field set in other overwrites this one,
   * and unset fields leave this builder's values alone.
   */
  public TTPBRequest$TTRequestDrawnCard$Builder mergeFrom(TTPBRequest$TTRequestDrawnCard other) {
    if (other == TTPBRequest$TTRequestDrawnCard.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasPosition()) setPosition(other.getPosition());
    if (other.hasExhausted()) setExhausted(other.getExhausted());
    if (other.hasCardId()) setCardId(other.getCardId());
    if (other.hasNewCardId()) setNewCardId(other.getNewCardId());
    if (other.hasLeft()) setLeft(other.getLeft());
    if (other.hasDeckSize()) setDeckSize(other.getDeckSize());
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
   * Each case matches tag = field number * 8 + wire type 0, so player_id is 8 and deck_size is 56.
   * A tag of 0 ends the input, and any other tag goes to unknownFields, which are stored back on
   * each exit.
   */
  protected TTPBRequest$TTRequestDrawnCard$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          playerId_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          position_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          exhausted_ = input.readBool();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          cardId_ = input.readInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          newCardId_ = input.readInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          left_ = input.readInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          deckSize_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits 0x01 to 0x40, one per field in the order of field numbers 1 to 7.
   */
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  /**
   * Setting 0 still marks the field set, so hasPlayerId() turns true even though the value equals
   * the default.
   */
  public TTPBRequest$TTRequestDrawnCard$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Unsets the bit and restores 0, so getPlayerId() and an unset field read the same.
   */
  public TTPBRequest$TTRequestDrawnCard$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 position = 2;
  private int position_ = 0;
  public boolean hasPosition() { return (bitField0_ & 0x00000002) != 0; }
  public int getPosition() { return position_; }
  public TTPBRequest$TTRequestDrawnCard$Builder setPosition(int value) {
    position_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestDrawnCard$Builder clearPosition() {
    bitField0_ &= ~0x00000002;
    position_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool exhausted = 3;
  private boolean exhausted_ = false;
  public boolean hasExhausted() { return (bitField0_ & 0x00000004) != 0; }
  public boolean getExhausted() { return exhausted_; }
  /**
   * Writing false still sets bit 0x04, so hasExhausted() can tell an explicit false from unset.
   */
  public TTPBRequest$TTRequestDrawnCard$Builder setExhausted(boolean value) {
    exhausted_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestDrawnCard$Builder clearExhausted() {
    bitField0_ &= ~0x00000004;
    exhausted_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 card_id = 4;
  private int cardId_ = 0;
  public boolean hasCardId() { return (bitField0_ & 0x00000008) != 0; }
  public int getCardId() { return cardId_; }
  public TTPBRequest$TTRequestDrawnCard$Builder setCardId(int value) {
    cardId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestDrawnCard$Builder clearCardId() {
    bitField0_ &= ~0x00000008;
    cardId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 new_card_id = 5;
  private int newCardId_ = 0;
  public boolean hasNewCardId() { return (bitField0_ & 0x00000010) != 0; }
  public int getNewCardId() { return newCardId_; }
  public TTPBRequest$TTRequestDrawnCard$Builder setNewCardId(int value) {
    newCardId_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestDrawnCard$Builder clearNewCardId() {
    bitField0_ &= ~0x00000010;
    newCardId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 left = 6;
  private int left_ = 0;
  public boolean hasLeft() { return (bitField0_ & 0x00000020) != 0; }
  public int getLeft() { return left_; }
  public TTPBRequest$TTRequestDrawnCard$Builder setLeft(int value) {
    left_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestDrawnCard$Builder clearLeft() {
    bitField0_ &= ~0x00000020;
    left_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 deck_size = 7;
  private int deckSize_ = 0;
  public boolean hasDeckSize() { return (bitField0_ & 0x00000040) != 0; }
  public int getDeckSize() { return deckSize_; }
  /**
   * Marks bit 0x40, the highest bit this builder uses.
   */
  public TTPBRequest$TTRequestDrawnCard$Builder setDeckSize(int value) {
    deckSize_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestDrawnCard$Builder clearDeckSize() {
    bitField0_ &= ~0x00000040;
    deckSize_ = 0;
    onChanged();
    return this;
  }
}
