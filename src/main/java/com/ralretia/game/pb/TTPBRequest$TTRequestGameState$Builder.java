/*
 * Builds TTRequestGameState protobuf messages. Callers set eight optional scalars, a nested hand
 * message, a boolean and four repeated lists, and buildPartial then copies all of them into a
 * message. One int, bitField0_, is shared state with two jobs: bits 0x1–0x80 and 0x200 record
 * which optional fields were explicitly set, and 0x100, 0x400, 0x800 and 0x1000 record that a
 * repeated list is a private ArrayList this builder may mutate. Lists are copy-on-write: each add,
 * set and addAll first calls its ensure…IsMutable helper, and buildPartial freezes each list and
 * drops its ownership bit so the message and builder can share it. mergeFrom and parseFields bring
 * data in from another message or from the wire through the same setters and list helpers.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestGameState$Builder extends PBBuilder<TTPBRequest$TTRequestGameState, TTPBRequest$TTRequestGameState$Builder>
    implements TTPBRequest$TTRequestGameStateOrBuilder {
  /**
   * Returns the static descriptor held by TTPBRequest, which protobuf's reflective APIs use to
   * look up this message type's fields by name and number.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_descriptor;
  }
  /**
   * The accessor table lets GeneratedMessage's reflective getters and setters reach this builder's
   * fields through the descriptor.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestGameState$Builder() {}
  TTPBRequest$TTRequestGameState$Builder(Object parent) { super(parent); }
  /**
   * A fresh builder has every scalar at its default, the hand at the default instance, every list
   * the shared empty list and bitField0_ zero.
   */
  static TTPBRequest$TTRequestGameState$Builder create() { return new TTPBRequest$TTRequestGameState$Builder(); }
  
  /**
   * Resets every field and zeroes bitField0_ in one step, which unsets all has-bits and also marks
   * all four lists as not owned. The next add on any list therefore copies the shared empty list
   * into a new ArrayList instead of writing into Collections.emptyList(), which would throw
   * UnsupportedOperationException.
   */
  public TTPBRequest$TTRequestGameState$Builder clear() {
    super.clear();
    currentPlayerId_ = 0;
    firstPlayerId_ = 0;
    playerId_ = 0;
    hand_ = TTPB$Hand.getDefaultInstance();
    remainingTicketsCount_ = 0;
    remainingCardsCount_ = 0;
    trainDeckSize_ = 0;
    deckExhausted_ = false;
    drawnCard_ = Collections.emptyList();
    firstTickets_ = false;
    ticket_ = Collections.emptyList();
    player_ = Collections.emptyList();
    orderedIds_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestGameState getDefaultInstanceForType() { return TTPBRequest$TTRequestGameState.getDefaultInstance(); }
  
  /**
   * Copies every value into the message whether or not its has-bit is set, and builds the
   * message's own mask in `to` from the builder's has-bits. The two layouts differ because the
   * builder spends 0x100 on drawn-card ownership, so first_tickets is builder bit 0x200 but
   * message bit 0x100. For example, a builder mask of 0x201 (current player id and first tickets
   * set) yields a message mask of 0x101. No field is validated here, so unset fields never make
   * this fail.
   */
  public TTPBRequest$TTRequestGameState buildPartial() {
    TTPBRequest$TTRequestGameState result = new TTPBRequest$TTRequestGameState(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.currentPlayerId_ = currentPlayerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.firstPlayerId_ = firstPlayerId_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.playerId_ = playerId_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.hand_ = hand_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.remainingTicketsCount_ = remainingTicketsCount_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.remainingCardsCount_ = remainingCardsCount_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.trainDeckSize_ = trainDeckSize_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.deckExhausted_ = deckExhausted_;
    // Freezing the list and clearing its ownership bit lets message and builder share it safely: a
    // later add on this builder finds the bit clear and copies first. Example: after building with
    // [4, 2], addDrawnCard(9) makes a new ArrayList [4, 2, 9] and the message keeps [4, 2].
    if ((bitField0_ & 0x00000100) != 0) {
      drawnCard_ = Collections.unmodifiableList(drawnCard_);
      bitField0_ &= ~0x00000100;
    }
    result.drawnCard_ = drawnCard_;
    // Builder bit 0x200 (first_tickets) becomes message bit 0x100, since the message has no
    // list-ownership bits to skip over.
    if ((from & 0x00000200) != 0) to |= 0x00000100;
    result.firstTickets_ = firstTickets_;
    if ((bitField0_ & 0x00000400) != 0) {
      ticket_ = Collections.unmodifiableList(ticket_);
      bitField0_ &= ~0x00000400;
    }
    result.ticket_ = ticket_;
    if ((bitField0_ & 0x00000800) != 0) {
      player_ = Collections.unmodifiableList(player_);
      bitField0_ &= ~0x00000800;
    }
    result.player_ = player_;
    if ((bitField0_ & 0x00001000) != 0) {
      orderedIds_ = Collections.unmodifiableList(orderedIds_);
      bitField0_ &= ~0x00001000;
    }
    result.orderedIds_ = orderedIds_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Set scalars in other overwrite ours and unset ones leave ours alone. The hand is merged field
   * by field, and each repeated list is appended after ours. Merging the shared default instance
   * returns at once, because it carries nothing to merge.
   */
  public TTPBRequest$TTRequestGameState$Builder mergeFrom(TTPBRequest$TTRequestGameState other) {
    if (other == TTPBRequest$TTRequestGameState.getDefaultInstance()) return this;
    if (other.hasCurrentPlayerId()) setCurrentPlayerId(other.getCurrentPlayerId());
    if (other.hasFirstPlayerId()) setFirstPlayerId(other.getFirstPlayerId());
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasHand()) mergeHand(other.getHand());
    if (other.hasRemainingTicketsCount()) setRemainingTicketsCount(other.getRemainingTicketsCount());
    if (other.hasRemainingCardsCount()) setRemainingCardsCount(other.getRemainingCardsCount());
    if (other.hasTrainDeckSize()) setTrainDeckSize(other.getTrainDeckSize());
    if (other.hasDeckExhausted()) setDeckExhausted(other.getDeckExhausted());
    // When our list is empty the other message's list is adopted by reference, not copied.
    // Clearing the ownership bit marks it as foreign, so a later add copies it rather than
    // mutating the other message's data. Otherwise its elements are appended; for example, ours
    // [3] and other [5, 7] give [3, 5, 7].
    if (!other.drawnCard_.isEmpty()) {
      if (drawnCard_.isEmpty()) {
        drawnCard_ = other.drawnCard_;
        bitField0_ &= ~0x00000100;
      } else {
        ensureDrawnCardIsMutable();
        drawnCard_.addAll(other.drawnCard_);
      }
      onChanged();
    }
    if (other.hasFirstTickets()) setFirstTickets(other.getFirstTickets());
    if (!other.ticket_.isEmpty()) {
      if (ticket_.isEmpty()) {
        ticket_ = other.ticket_;
        bitField0_ &= ~0x00000400;
      } else {
        ensureTicketIsMutable();
        ticket_.addAll(other.ticket_);
      }
      onChanged();
    }
    if (!other.player_.isEmpty()) {
      if (player_.isEmpty()) {
        player_ = other.player_;
        bitField0_ &= ~0x00000800;
      } else {
        ensurePlayerIsMutable();
        player_.addAll(other.player_);
      }
      onChanged();
    }
    if (!other.orderedIds_.isEmpty()) {
      if (orderedIds_.isEmpty()) {
        orderedIds_ = other.orderedIds_;
        bitField0_ &= ~0x00001000;
      } else {
        ensureOrderedIdsIsMutable();
        orderedIds_.addAll(other.orderedIds_);
      }
      onChanged();
    }
    // Unknown fields of the other message are carried over as well, so data under field numbers
    // this builder does not recognise survives a merge.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Returns true for any state, because no field is checked as required; a builder with nothing
   * set counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until the input ends and dispatches on the raw tag, which protobuf encodes as
   * (field number << 3) | wire type; for instance 8 is field 1 as a varint and 74 is field 9
   * length-delimited. Parsed data lands on top of what the builder already holds: scalars
   * overwrite, the hand merges and list elements append. Any tag not listed goes into the unknown
   * field set instead of being dropped.
   */
  protected TTPBRequest$TTRequestGameState$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the existing unknown fields, so parsing adds to them rather than discarding ones
    // kept by earlier merges.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input; the collected unknown fields must be installed before
        // returning or they would be lost.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // parseUnknownField returns false on an end-group tag, which closes this message inside
          // an enclosing group, so parsing stops just as it does at end of input.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          bitField0_ |= 0x00000001;
          currentPlayerId_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          firstPlayerId_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          playerId_ = input.readInt32();
          break;
        }
        // Seeding the sub-builder with any existing hand makes a repeated occurrence of field 4
        // merge with it rather than replace it, following protobuf's rule for singular message
        // fields. setHand then sets has-bit 0x8.
        case 34: {
          TTPB$Hand$Builder subBuilder = TTPB$Hand.newBuilder();
          if (hasHand()) subBuilder.mergeFrom(getHand());
          input.readMessage(subBuilder, extensionRegistry);
          setHand(subBuilder.buildPartial());
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          remainingTicketsCount_ = input.readInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          remainingCardsCount_ = input.readInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          trainDeckSize_ = input.readInt32();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          deckExhausted_ = input.readBool();
          break;
        }
        // drawn_card may arrive unpacked, one varint per tag 72, or packed under tag 74; both
        // forms append to the same list.
        case 72: {
          ensureDrawnCardIsMutable();
          drawnCard_.add(input.readInt32());
          break;
        }
        case 74: {
          // Packed form: a length prefix followed by back-to-back varints. pushLimit caps reading
          // at that length so the loop ends at the block's end, and popLimit restores the
          // enclosing message's limit.
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addDrawnCard(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 80: {
          bitField0_ |= 0x00000200;
          firstTickets_ = input.readBool();
          break;
        }
        case 88: {
          ensureTicketIsMutable();
          ticket_.add(input.readInt32());
          break;
        }
        case 90: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addTicket(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 98: {
          // Each occurrence of field 12 is parsed into its own fresh builder and appended, so
          // players collect in wire order.
          TTPBRequest$TTRequestGameState$EncodedPlayer$Builder subBuilder = TTPBRequest$TTRequestGameState$EncodedPlayer.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPlayer(subBuilder.buildPartial());
          break;
        }
        // ordered_ids uses the same unpacked (104) and packed (106) pair as drawn_card.
        case 104: {
          ensureOrderedIdsIsMutable();
          orderedIds_.add(input.readInt32());
          break;
        }
        case 106: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addOrderedIds(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
      }
    }
  }
  
  /**
   * Bits 0x1–0x80 are has-bits for fields 1–8 and 0x200 for field 10. Bits 0x100, 0x400, 0x800 and
   * 0x1000 are set only while drawn_card, ticket, player or ordered_ids respectively is a private
   * ArrayList this builder may mutate.
   */
  private int bitField0_;
  
  // optional int32 current_player_id = 1;
  private int currentPlayerId_ = 0;
  /**
   * The getter returns 0 when unset, so this check is the only way to tell an unset id from an
   * explicit 0.
   */
  public boolean hasCurrentPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getCurrentPlayerId() { return currentPlayerId_; }
  public TTPBRequest$TTRequestGameState$Builder setCurrentPlayerId(int value) {
    currentPlayerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clearing both the value and the bit makes buildPartial report the field as unset, not as set
   * to 0.
   */
  public TTPBRequest$TTRequestGameState$Builder clearCurrentPlayerId() {
    bitField0_ &= ~0x00000001;
    currentPlayerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 first_player_id = 2;
  private int firstPlayerId_ = 0;
  public boolean hasFirstPlayerId() { return (bitField0_ & 0x00000002) != 0; }
  public int getFirstPlayerId() { return firstPlayerId_; }
  public TTPBRequest$TTRequestGameState$Builder setFirstPlayerId(int value) {
    firstPlayerId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearFirstPlayerId() {
    bitField0_ &= ~0x00000002;
    firstPlayerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 player_id = 3;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000004) != 0; }
  public int getPlayerId() { return playerId_; }
  public TTPBRequest$TTRequestGameState$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearPlayerId() {
    bitField0_ &= ~0x00000004;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.Hand hand = 4;
  private TTPB$Hand hand_ = TTPB$Hand.getDefaultInstance();
  public boolean hasHand() { return (bitField0_ & 0x00000008) != 0; }
  /**
   * Never returns null: an unset hand reads as the default instance.
   */
  public TTPB$Hand getHand() { return hand_; }
  public TTPB$HandOrBuilder getHandOrBuilder() { return hand_; }
  /**
   * Null is rejected here, so a null hand never reaches buildPartial or serialisation.
   */
  public TTPBRequest$TTRequestGameState$Builder setHand(TTPB$Hand value) {
    if (value == null) throw new NullPointerException();
    hand_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder setHand(TTPB$Hand$Builder builderForValue) { return setHand(builderForValue.build()); }
  /**
   * The merge is field by field only when a non-default hand is already set; otherwise value
   * simply replaces hand_. Either way the has-bit ends up set, even when value is the default
   * instance.
   */
  public TTPBRequest$TTRequestGameState$Builder mergeHand(TTPB$Hand value) {
    if ((bitField0_ & 0x00000008) != 0 && hand_ != TTPB$Hand.getDefaultInstance()) {
      hand_ = TTPB$Hand.newBuilder(hand_).mergeFrom(value).buildPartial();
    } else {
      hand_ = value;
    }
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearHand() {
    bitField0_ &= ~0x00000008;
    hand_ = TTPB$Hand.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional int32 remaining_tickets_count = 5;
  private int remainingTicketsCount_ = 0;
  public boolean hasRemainingTicketsCount() { return (bitField0_ & 0x00000010) != 0; }
  public int getRemainingTicketsCount() { return remainingTicketsCount_; }
  public TTPBRequest$TTRequestGameState$Builder setRemainingTicketsCount(int value) {
    remainingTicketsCount_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearRemainingTicketsCount() {
    bitField0_ &= ~0x00000010;
    remainingTicketsCount_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 remaining_cards_count = 6;
  private int remainingCardsCount_ = 0;
  public boolean hasRemainingCardsCount() { return (bitField0_ & 0x00000020) != 0; }
  public int getRemainingCardsCount() { return remainingCardsCount_; }
  public TTPBRequest$TTRequestGameState$Builder setRemainingCardsCount(int value) {
    remainingCardsCount_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearRemainingCardsCount() {
    bitField0_ &= ~0x00000020;
    remainingCardsCount_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 train_deck_size = 7;
  private int trainDeckSize_ = 0;
  public boolean hasTrainDeckSize() { return (bitField0_ & 0x00000040) != 0; }
  public int getTrainDeckSize() { return trainDeckSize_; }
  public TTPBRequest$TTRequestGameState$Builder setTrainDeckSize(int value) {
    trainDeckSize_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearTrainDeckSize() {
    bitField0_ &= ~0x00000040;
    trainDeckSize_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool deck_exhausted = 8;
  private boolean deckExhausted_ = false;
  public boolean hasDeckExhausted() { return (bitField0_ & 0x00000080) != 0; }
  public boolean getDeckExhausted() { return deckExhausted_; }
  public TTPBRequest$TTRequestGameState$Builder setDeckExhausted(boolean value) {
    deckExhausted_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearDeckExhausted() {
    bitField0_ &= ~0x00000080;
    deckExhausted_ = false;
    onChanged();
    return this;
  }
  
  // repeated int32 drawn_card = 9;
  private List<Integer> drawnCard_ = Collections.emptyList();
  /**
   * When bit 0x100 is clear, the list may be the shared empty list, another message's list or a
   * list frozen into a built message, so it is copied into a new ArrayList and the bit is set.
   * When the bit is set, the list is already ours and nothing happens.
   */
  private void ensureDrawnCardIsMutable() {
    if ((bitField0_ & 0x00000100) == 0) {
      drawnCard_ = new ArrayList<Integer>(drawnCard_);
      bitField0_ |= 0x00000100;
    }
  }
  /**
   * Returns a read-only view, not a copy, so later adds into the same owned list show through it.
   */
  public List<Integer> getDrawnCardList() { return Collections.unmodifiableList(drawnCard_); }
  public int getDrawnCardCount() { return drawnCard_.size(); }
  /**
   * Unboxes the stored Integer; an index outside 0..count-1 throws from the list.
   */
  public int getDrawnCard(int index) { return drawnCard_.get(index); }
  public TTPBRequest$TTRequestGameState$Builder setDrawnCard(int index, int value) {
    ensureDrawnCardIsMutable();
    drawnCard_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder addDrawnCard(int value) {
    ensureDrawnCardIsMutable();
    drawnCard_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder addAllDrawnCard(Iterable<? extends Integer> values) {
    ensureDrawnCardIsMutable();
    GeneratedMessage.Builder.addAll(values, drawnCard_);
    onChanged();
    return this;
  }
  /**
   * Replaces the list instead of emptying it, since it may be shared with a built message; with
   * the bit cleared, the next add allocates a fresh list.
   */
  public TTPBRequest$TTRequestGameState$Builder clearDrawnCard() {
    drawnCard_ = Collections.emptyList();
    bitField0_ &= ~0x00000100;
    onChanged();
    return this;
  }
  
  // optional bool first_tickets = 10;
  private boolean firstTickets_ = false;
  public boolean hasFirstTickets() { return (bitField0_ & 0x00000200) != 0; }
  public boolean getFirstTickets() { return firstTickets_; }
  public TTPBRequest$TTRequestGameState$Builder setFirstTickets(boolean value) {
    firstTickets_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearFirstTickets() {
    bitField0_ &= ~0x00000200;
    firstTickets_ = false;
    onChanged();
    return this;
  }
  
  // repeated int32 ticket = 11;
  private List<Integer> ticket_ = Collections.emptyList();
  /**
   * Same copy-on-write rule as drawn_card, using ownership bit 0x400.
   */
  private void ensureTicketIsMutable() {
    if ((bitField0_ & 0x00000400) == 0) {
      ticket_ = new ArrayList<Integer>(ticket_);
      bitField0_ |= 0x00000400;
    }
  }
  public List<Integer> getTicketList() { return Collections.unmodifiableList(ticket_); }
  public int getTicketCount() { return ticket_.size(); }
  public int getTicket(int index) { return ticket_.get(index); }
  public TTPBRequest$TTRequestGameState$Builder setTicket(int index, int value) {
    ensureTicketIsMutable();
    ticket_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder addTicket(int value) {
    ensureTicketIsMutable();
    ticket_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder addAllTicket(Iterable<? extends Integer> values) {
    ensureTicketIsMutable();
    GeneratedMessage.Builder.addAll(values, ticket_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearTicket() {
    ticket_ = Collections.emptyList();
    bitField0_ &= ~0x00000400;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTRequestGameState.EncodedPlayer player = 12;
  private List<TTPBRequest$TTRequestGameState$EncodedPlayer> player_ = Collections.emptyList();
  /**
   * Same copy-on-write rule, using ownership bit 0x800.
   */
  private void ensurePlayerIsMutable() {
    if ((bitField0_ & 0x00000800) == 0) {
      player_ = new ArrayList<TTPBRequest$TTRequestGameState$EncodedPlayer>(player_);
      bitField0_ |= 0x00000800;
    }
  }
  public List<TTPBRequest$TTRequestGameState$EncodedPlayer> getPlayerList() { return Collections.unmodifiableList(player_); }
  /**
   * Exposes the same player messages, typed as the read-only OrBuilder interface.
   */
  public List<? extends TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder> getPlayerOrBuilderList() { return Collections.unmodifiableList(player_); }
  public int getPlayerCount() { return player_.size(); }
  public TTPBRequest$TTRequestGameState$EncodedPlayer getPlayer(int index) { return player_.get(index); }
  public TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder getPlayerOrBuilder(int index) { return player_.get(index); }
  /**
   * index must refer to an existing element; null is rejected before the list is copied or
   * touched.
   */
  public TTPBRequest$TTRequestGameState$Builder setPlayer(int index, TTPBRequest$TTRequestGameState$EncodedPlayer value) {
    if (value == null) throw new NullPointerException();
    ensurePlayerIsMutable();
    player_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder addPlayer(TTPBRequest$TTRequestGameState$EncodedPlayer value) {
    if (value == null) throw new NullPointerException();
    ensurePlayerIsMutable();
    player_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder setPlayer(int index, TTPBRequest$TTRequestGameState$EncodedPlayer$Builder builderForValue) { return setPlayer(index, builderForValue.build()); }
  public TTPBRequest$TTRequestGameState$Builder addPlayer(TTPBRequest$TTRequestGameState$EncodedPlayer$Builder builderForValue) { return addPlayer(builderForValue.build()); }
  public TTPBRequest$TTRequestGameState$Builder addAllPlayer(Iterable<? extends TTPBRequest$TTRequestGameState$EncodedPlayer> values) {
    ensurePlayerIsMutable();
    GeneratedMessage.Builder.addAll(values, player_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearPlayer() {
    player_ = Collections.emptyList();
    bitField0_ &= ~0x00000800;
    onChanged();
    return this;
  }
  
  // repeated int32 ordered_ids = 13;
  private List<Integer> orderedIds_ = Collections.emptyList();
  /**
   * Same copy-on-write rule, using ownership bit 0x1000.
   */
  private void ensureOrderedIdsIsMutable() {
    if ((bitField0_ & 0x00001000) == 0) {
      orderedIds_ = new ArrayList<Integer>(orderedIds_);
      bitField0_ |= 0x00001000;
    }
  }
  public List<Integer> getOrderedIdsList() { return Collections.unmodifiableList(orderedIds_); }
  public int getOrderedIdsCount() { return orderedIds_.size(); }
  public int getOrderedIds(int index) { return orderedIds_.get(index); }
  public TTPBRequest$TTRequestGameState$Builder setOrderedIds(int index, int value) {
    ensureOrderedIdsIsMutable();
    orderedIds_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder addOrderedIds(int value) {
    ensureOrderedIdsIsMutable();
    orderedIds_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder addAllOrderedIds(Iterable<? extends Integer> values) {
    ensureOrderedIdsIsMutable();
    GeneratedMessage.Builder.addAll(values, orderedIds_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$Builder clearOrderedIds() {
    orderedIds_ = Collections.emptyList();
    bitField0_ &= ~0x00001000;
    onChanged();
    return this;
  }
}
