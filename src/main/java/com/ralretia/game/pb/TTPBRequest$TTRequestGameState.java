/*
 * An immutable protobuf message holding a game-state snapshot: three player ids, a hand, counters,
 * two flags, and repeated lists of drawn-card ints, ticket ints, encoded player sub-messages and
 * ordered ids. Each singular field records its presence as a bit in bitField0_. The has-methods,
 * getSerializedSize and writeTo all test that bit the same way. Repeated fields have no presence
 * bit and are simply empty lists when unset. Instances come from a builder, through newBuilder or
 * the parseFrom family. writeTo relies on getSerializedSize to fill its size cache before anything
 * is written.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestGameState extends GeneratedMessage
  implements TTPBRequest$TTRequestGameStateOrBuilder
{
  /**
   * A shared empty instance made with the no-init constructor. Java runs static initialisers in
   * textual order, so the static block gives it field defaults before the ttGameState extension
   * below reads it through getDefaultInstance.
   */
  private static final TTPBRequest$TTRequestGameState defaultInstance = new TTPBRequest$TTRequestGameState(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Each *_FIELD_NUMBER constant is the wire tag number that writeTo and getSerializedSize use for
   * the field declared just after it.
   */
  public static final int CURRENT_PLAYER_ID_FIELD_NUMBER = 1;
  int currentPlayerId_;
  public static final int FIRST_PLAYER_ID_FIELD_NUMBER = 2;
  int firstPlayerId_;
  public static final int PLAYER_ID_FIELD_NUMBER = 3;
  int playerId_;
  public static final int HAND_FIELD_NUMBER = 4;
  TTPB$Hand hand_;
  public static final int REMAINING_TICKETS_COUNT_FIELD_NUMBER = 5;
  int remainingTicketsCount_;
  public static final int REMAINING_CARDS_COUNT_FIELD_NUMBER = 6;
  int remainingCardsCount_;
  public static final int TRAIN_DECK_SIZE_FIELD_NUMBER = 7;
  int trainDeckSize_;
  public static final int DECK_EXHAUSTED_FIELD_NUMBER = 8;
  boolean deckExhausted_;
  public static final int DRAWN_CARD_FIELD_NUMBER = 9;
  /**
   * This list, like ticket_ and orderedIds_, holds boxed Integers and starts as the immutable
   * empty list set by initFields. Its elements are written unpacked, with one tag per element.
   */
  List<Integer> drawnCard_;
  public static final int FIRST_TICKETS_FIELD_NUMBER = 10;
  boolean firstTickets_;
  public static final int TICKET_FIELD_NUMBER = 11;
  List<Integer> ticket_;
  public static final int PLAYER_FIELD_NUMBER = 12;
  List<TTPBRequest$TTRequestGameState$EncodedPlayer> player_;
  public static final int ORDERED_IDS_FIELD_NUMBER = 13;
  List<Integer> orderedIds_;
  public static final int TT_GAME_STATE_FIELD_NUMBER = 3006;
  /**
   * An extension numbered 3006 whose value type is this message, scoped to this message type.
   * Index 0 selects the first extension declared inside this message's descriptor.
   */
  public static final GeneratedMessage.GeneratedExtension ttGameState = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, TTPBRequest$TTRequestGameState.class, TTPBRequest$TTRequestGameState.getDefaultInstance());
  /**
   * Presence bits for the nine singular fields, in declaration order: 0x1 is currentPlayerId, 0x8
   * is hand, 0x80 is deckExhausted and 0x100 is firstTickets. For example, a value of 0x9 means
   * only currentPlayerId and hand were set.
   */
  int bitField0_;
  /**
   * A value of -1 means not yet checked and 1 means initialized. The cache is never reset, because
   * a built message does not change.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Holds -1 until getSerializedSize first runs. After that, every later call reuses the stored
   * byte count.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  TTPBRequest$TTRequestGameState(TTPBRequest$TTRequestGameState$Builder builder)
  {
    super(builder);
  }

  /**
   * Used only for the default instance. Fields keep Java defaults until the static block calls
   * initFields.
   */
  private TTPBRequest$TTRequestGameState(boolean noInit)
  {
  }

  public static TTPBRequest$TTRequestGameState getDefaultInstance()
  {
    return defaultInstance;
  }

  public TTPBRequest$TTRequestGameState getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_fieldAccessorTable;
  }

  /**
   * This is the only way to tell an explicit 0 from an unset field, because getCurrentPlayerId
   * returns 0 in both cases. The other has-methods work the same way with their own bit.
   */
  public boolean hasCurrentPlayerId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getCurrentPlayerId()
  {
    return this.currentPlayerId_;
  }

  public boolean hasFirstPlayerId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public int getFirstPlayerId()
  {
    return this.firstPlayerId_;
  }

  public boolean hasPlayerId()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public int getPlayerId()
  {
    return this.playerId_;
  }

  public boolean hasHand()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  /**
   * Returns the empty TTPB$Hand default instance, not null, when hasHand is false.
   */
  public TTPB$Hand getHand()
  {
    return this.hand_;
  }

  public TTPB$HandOrBuilder getHandOrBuilder()
  {
    // Returns the same object as getHand. The message is immutable, so no separate builder view is
    // needed.
    return this.hand_;
  }

  public boolean hasRemainingTicketsCount()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public int getRemainingTicketsCount()
  {
    return this.remainingTicketsCount_;
  }

  public boolean hasRemainingCardsCount()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public int getRemainingCardsCount()
  {
    return this.remainingCardsCount_;
  }

  public boolean hasTrainDeckSize()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public int getTrainDeckSize()
  {
    return this.trainDeckSize_;
  }

  public boolean hasDeckExhausted()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public boolean getDeckExhausted()
  {
    return this.deckExhausted_;
  }

  /**
   * Returns the list held by the message, which is empty when no drawn cards were set.
   * getDrawnCard with an index outside 0 to count minus one throws IndexOutOfBoundsException from
   * the list.
   */
  public List<Integer> getDrawnCardList()
  {
    return this.drawnCard_;
  }

  public int getDrawnCardCount()
  {
    return this.drawnCard_.size();
  }

  public int getDrawnCard(int index)
  {
    return this.drawnCard_.get(index).intValue();
  }

  public boolean hasFirstTickets()
  {
    return (this.bitField0_ & 0x100) == 256;
  }

  public boolean getFirstTickets()
  {
    return this.firstTickets_;
  }

  public List<Integer> getTicketList()
  {
    return this.ticket_;
  }

  public int getTicketCount()
  {
    return this.ticket_.size();
  }

  public int getTicket(int index)
  {
    return this.ticket_.get(index).intValue();
  }

  public List<TTPBRequest$TTRequestGameState$EncodedPlayer> getPlayerList()
  {
    return this.player_;
  }

  public List<? extends TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder> getPlayerOrBuilderList()
  {
    return this.player_;
  }

  public int getPlayerCount()
  {
    return this.player_.size();
  }

  public TTPBRequest$TTRequestGameState$EncodedPlayer getPlayer(int index)
  {
    return this.player_.get(index);
  }

  public TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder getPlayerOrBuilder(int index)
  {
    return (TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder)this.player_.get(index);
  }

  public List<Integer> getOrderedIdsList()
  {
    return this.orderedIds_;
  }

  public int getOrderedIdsCount()
  {
    return this.orderedIds_.size();
  }

  public int getOrderedIds(int index)
  {
    return this.orderedIds_.get(index).intValue();
  }

  /**
   * Sets every field to its protobuf default: zero ints, false flags, the empty Hand and empty
   * immutable lists. As a result, no getter returns null on the default instance.
   */
  private void initFields()
  {
    this.currentPlayerId_ = 0;
    this.firstPlayerId_ = 0;
    this.playerId_ = 0;
    this.hand_ = TTPB$Hand.getDefaultInstance();
    this.remainingTicketsCount_ = 0;
    this.remainingCardsCount_ = 0;
    this.trainDeckSize_ = 0;
    this.deckExhausted_ = false;
    this.drawnCard_ = Collections.emptyList();
    this.firstTickets_ = false;
    this.ticket_ = Collections.emptyList();
    this.player_ = Collections.emptyList();
    this.orderedIds_ = Collections.emptyList();
  }

  public final boolean isInitialized()
  {
    // No field here is required, so the first check always caches 1. Later calls return true
    // straight from the byte.
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called only for its side effect of filling memoizedSerializedSize and the nested messages'
    // own size caches. writeMessage then reads those caches for the length prefixes.
    getSerializedSize();
    // Fields are written in field-number order, and each singular field is written only when its
    // presence bit is set.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.currentPlayerId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeInt32(2, this.firstPlayerId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeInt32(3, this.playerId_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeMessage(4, this.hand_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeInt32(5, this.remainingTicketsCount_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeInt32(6, this.remainingCardsCount_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeInt32(7, this.trainDeckSize_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.writeBool(8, this.deckExhausted_);
    }
    // Each drawn card is written as its own tagged int32, so an empty list writes nothing at all.
    for (int i = 0; i < this.drawnCard_.size(); i++) {
      output.writeInt32(9, this.drawnCard_.get(i).intValue());
    }
    if ((this.bitField0_ & 0x100) == 256) {
      output.writeBool(10, this.firstTickets_);
    }
    for (int i = 0; i < this.ticket_.size(); i++) {
      output.writeInt32(11, this.ticket_.get(i).intValue());
    }
    for (int i = 0; i < this.player_.size(); i++) {
      output.writeMessage(12, (MessageLite)this.player_.get(i));
    }
    for (int i = 0; i < this.orderedIds_.size(); i++) {
      output.writeInt32(13, this.orderedIds_.get(i).intValue());
    }
    // Unknown fields kept from parsing are appended, so re-serialising preserves them.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.currentPlayerId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.firstPlayerId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.playerId_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeMessageSize(4, this.hand_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeInt32Size(5, this.remainingTicketsCount_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeInt32Size(6, this.remainingCardsCount_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.computeInt32Size(7, this.trainDeckSize_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.computeBoolSize(8, this.deckExhausted_);
    }
    // Sums the element bytes without tags, then adds one byte per element for the tag, because
    // field 9's tag fits in one byte. For example, drawn cards [5, 300] give dataSize 1 + 2 = 3,
    // plus 2 tag bytes, for 5 bytes in total. A negative value costs 10 bytes.
    int dataSize = 0;
    for (int i = 0; i < this.drawnCard_.size(); i++) {
      dataSize += CodedOutputStream.computeInt32SizeNoTag(this.drawnCard_.get(i).intValue());
    }

    size += dataSize;
    size += 1 * getDrawnCardList().size();

    if ((this.bitField0_ & 0x100) == 256) {
      size += CodedOutputStream.computeBoolSize(10, this.firstTickets_);
    }
    dataSize = 0;
    for (int i = 0; i < this.ticket_.size(); i++) {
      dataSize += CodedOutputStream.computeInt32SizeNoTag(this.ticket_.get(i).intValue());
    }

    size += dataSize;
    size += 1 * getTicketList().size();

    // computeMessageSize counts the tag, the length prefix and the sub-message's bytes for each
    // player.
    for (int i = 0; i < this.player_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(12, (MessageLite)this.player_.get(i));
    }
    dataSize = 0;
    for (int i = 0; i < this.orderedIds_.size(); i++) {
      dataSize += CodedOutputStream.computeInt32SizeNoTag(this.orderedIds_.get(i).intValue());
    }

    size += dataSize;
    size += 1 * getOrderedIdsList().size();

    // The total includes the unknown fields, matching the last step of writeTo.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws java.io.ObjectStreamException
  {
    // Delegates Java serialization to the replacement object provided by GeneratedMessage.
    return super.writeReplace();
  }

  public static TTPBRequest$TTRequestGameState parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Every parseFrom overload merges the input into a fresh builder and finishes with
    // buildParsed. Malformed bytes surface as InvalidProtocolBufferException.
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static TTPBRequest$TTRequestGameState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static TTPBRequest$TTRequestGameState parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static TTPBRequest$TTRequestGameState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static TTPBRequest$TTRequestGameState parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static TTPBRequest$TTRequestGameState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Reads one length-prefixed message. It returns null when mergeDelimitedFrom reports false,
   * meaning the stream ended before a message began, so callers can read repeatedly until null.
   */
  public static TTPBRequest$TTRequestGameState parseDelimitedFrom(InputStream input) throws IOException {
    TTPBRequest$TTRequestGameState$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static TTPBRequest$TTRequestGameState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    TTPBRequest$TTRequestGameState$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static TTPBRequest$TTRequestGameState parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static TTPBRequest$TTRequestGameState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static TTPBRequest$TTRequestGameState$Builder newBuilder() {
    return TTPBRequest$TTRequestGameState$Builder.create();
  }
  public TTPBRequest$TTRequestGameState$Builder newBuilderForType() { return newBuilder(); }

  /**
   * Starts from an empty builder and merges the prototype into it. Set fields are copied and
   * repeated lists are appended.
   */
  public static TTPBRequest$TTRequestGameState$Builder newBuilder(TTPBRequest$TTRequestGameState prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public TTPBRequest$TTRequestGameState$Builder toBuilder() { return newBuilder(this); }

  /**
   * Creates a builder tied to a parent, which the library uses when this message is edited as a
   * nested field of another builder.
   */
  protected TTPBRequest$TTRequestGameState$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    TTPBRequest$TTRequestGameState$Builder builder = new TTPBRequest$TTRequestGameState$Builder(parent);
    return builder;
  }
}
