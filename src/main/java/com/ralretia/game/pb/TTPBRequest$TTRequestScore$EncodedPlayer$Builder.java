/*
 * Holds the mutable state of one encoded player entry in a score request: four optional int32
 * values, three repeated int32 lists and one more optional int32, all readable and settable
 * through chained calls. Values arrive through setters, through mergeFrom copying another message,
 * or through parseFields reading protobuf wire data, and buildPartial then moves them into an
 * immutable message. One int, bitField0_, is shared by every method: bits 0x01 to 0x08 and 0x80
 * record which optional fields were set, while 0x10, 0x20 and 0x40 record whether the matching
 * list is a private ArrayList the builder may change. A list handed to a built message, or adopted
 * from another message, stays shared until the next edit copies it.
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

/**
 * Every mutator returns this so calls can chain, and each change calls onChanged.
 */
public final class TTPBRequest$TTRequestScore$EncodedPlayer$Builder extends PBBuilder<TTPBRequest$TTRequestScore$EncodedPlayer, TTPBRequest$TTRequestScore$EncodedPlayer$Builder>
    implements TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestScore$EncodedPlayer$Builder() {}
  TTPBRequest$TTRequestScore$EncodedPlayer$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestScore$EncodedPlayer$Builder create() { return new TTPBRequest$TTRequestScore$EncodedPlayer$Builder(); }
  
  /**
   * Resetting bitField0_ to 0 drops presence bits and list mutability bits together, and the lists
   * go back to the shared empty list, so the next add creates a fresh ArrayList.
   */
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clear() {
    super.clear();
    id_ = 0;
    score_ = 0;
    longuestPathScore_ = 0;
    longuestPathLength_ = 0;
    ticketsScores_ = Collections.emptyList();
    tickets_ = Collections.emptyList();
    stationRoutes_ = Collections.emptyList();
    maxCompletedTicketsScore_ = 0;
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer getDefaultInstanceForType() { return TTPBRequest$TTRequestScore$EncodedPlayer.getDefaultInstance(); }
  
  /**
   * Values are copied whether set or not, and only the presence bits decide what hasX reports on
   * the result. The message's own bit word packs the five optional fields into bits 0x01 to 0x10
   * because lists carry no presence, so builder bit 0x80 for max_completed_tickets_score becomes
   * 0x10 there; for example, a builder bitField0_ of 0x85 yields a message word of 0x15.
   */
  public TTPBRequest$TTRequestScore$EncodedPlayer buildPartial() {
    TTPBRequest$TTRequestScore$EncodedPlayer result = new TTPBRequest$TTRequestScore$EncodedPlayer(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.score_ = score_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.longuestPathScore_ = longuestPathScore_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.longuestPathLength_ = longuestPathLength_;
    // Freezing the list and clearing its mutable bit lets the built message and the builder share
    // one list; any later builder edit goes through ensureTicketsScoresIsMutable, which copies
    // first, so the built message is not altered.
    if ((bitField0_ & 0x00000010) != 0) {
      ticketsScores_ = Collections.unmodifiableList(ticketsScores_);
      bitField0_ &= ~0x00000010;
    }
    result.ticketsScores_ = ticketsScores_;
    if ((bitField0_ & 0x00000020) != 0) {
      tickets_ = Collections.unmodifiableList(tickets_);
      bitField0_ &= ~0x00000020;
    }
    result.tickets_ = tickets_;
    if ((bitField0_ & 0x00000040) != 0) {
      stationRoutes_ = Collections.unmodifiableList(stationRoutes_);
      bitField0_ &= ~0x00000040;
    }
    result.stationRoutes_ = stationRoutes_;
    if ((from & 0x00000080) != 0) to |= 0x00000010;
    result.maxCompletedTicketsScore_ = maxCompletedTicketsScore_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Optional values are overwritten only when other has them set, and lists are appended, so
   * merging [1,2] into a builder holding [5] gives [5,1,2]; merging the default instance returns
   * at once and changes nothing.
   */
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder mergeFrom(TTPBRequest$TTRequestScore$EncodedPlayer other) {
    if (other == TTPBRequest$TTRequestScore$EncodedPlayer.getDefaultInstance()) return this;
    if (other.hasId()) setId(other.getId());
    if (other.hasScore()) setScore(other.getScore());
    if (other.hasLonguestPathScore()) setLonguestPathScore(other.getLonguestPathScore());
    if (other.hasLonguestPathLength()) setLonguestPathLength(other.getLonguestPathLength());
    if (!other.ticketsScores_.isEmpty()) {
      // An empty builder list adopts other's list outright and clears its mutable bit, so no copy
      // is made unless the builder later edits it; after adopting [3,5], addTicketsScores(7)
      // copies into a new ArrayList holding [3,5,7].
      if (ticketsScores_.isEmpty()) {
        ticketsScores_ = other.ticketsScores_;
        bitField0_ &= ~0x00000010;
      } else {
        ensureTicketsScoresIsMutable();
        ticketsScores_.addAll(other.ticketsScores_);
      }
      onChanged();
    }
    if (!other.tickets_.isEmpty()) {
      if (tickets_.isEmpty()) {
        tickets_ = other.tickets_;
        bitField0_ &= ~0x00000020;
      } else {
        ensureTicketsIsMutable();
        tickets_.addAll(other.tickets_);
      }
      onChanged();
    }
    if (!other.stationRoutes_.isEmpty()) {
      if (stationRoutes_.isEmpty()) {
        stationRoutes_ = other.stationRoutes_;
        bitField0_ &= ~0x00000040;
      } else {
        ensureStationRoutesIsMutable();
        stationRoutes_.addAll(other.stationRoutes_);
      }
      onChanged();
    }
    if (other.hasMaxCompletedTicketsScore()) setMaxCompletedTicketsScore(other.getMaxCompletedTicketsScore());
    // Unknown fields from other are merged as well, so data the schema here does not name survives
    // the merge.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Every field is optional or repeated, so there is nothing required to check and any builder
   * state can be built.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until input ends, each tag being the field number shifted left three bits plus the
   * wire type, so field 5 arrives as 40 (one varint) or 42 (length-delimited, packed). Parsed
   * values merge into what the builder already holds: scalars are overwritten and list entries
   * appended. Unrecognised tags collect in an unknown field set that starts from the builder's
   * existing unknown fields and is stored back before every return.
   */
  protected TTPBRequest$TTRequestScore$EncodedPlayer$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // When parseUnknownField returns false, parsing stops here and the fields read so far
          // are kept.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          bitField0_ |= 0x00000001;
          id_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          score_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          longuestPathScore_ = input.readInt32();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          longuestPathLength_ = input.readInt32();
          break;
        }
        case 40: {
          ensureTicketsScoresIsMutable();
          ticketsScores_.add(input.readInt32());
          break;
        }
        case 42: {
          // Packed form: the length varint sets a limit on the stream, values are read until it is
          // reached, and popLimit restores the enclosing limit so the outer loop can continue past
          // the block. Each value goes through addTicketsScores, so onChanged runs once per
          // element.
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addTicketsScores(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 48: {
          ensureTicketsIsMutable();
          tickets_.add(input.readInt32());
          break;
        }
        case 50: {
          // Packed form of field 6, read the same way as tag 42.
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addTickets(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 56: {
          ensureStationRoutesIsMutable();
          stationRoutes_.add(input.readInt32());
          break;
        }
        case 58: {
          // Packed form of field 7, read the same way as tag 42.
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addStationRoutes(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 64: {
          // Presence for this field uses builder bit 0x80 rather than 0x10, because 0x10 to 0x40
          // are taken by the list mutability flags.
          bitField0_ |= 0x00000080;
          maxCompletedTicketsScore_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Not the message's presence word: buildPartial remaps these bits, and the three list bits only
   * say that ticketsScores_, tickets_ and stationRoutes_ are private mutable copies.
   */
  private int bitField0_;
  
  // optional int32 id = 1;
  private int id_ = 0;
  /**
   * The bit is set only by setId, mergeFrom or parsing, so an explicitly set 0 can be told apart
   * from the default 0.
   */
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  public int getId() { return id_; }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clearing the bit as well as the value makes hasId false, so buildPartial records no presence
   * for it.
   */
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 score = 2;
  private int score_ = 0;
  public boolean hasScore() { return (bitField0_ & 0x00000002) != 0; }
  public int getScore() { return score_; }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder setScore(int value) {
    score_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clearScore() {
    bitField0_ &= ~0x00000002;
    score_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 longuest_path_score = 3;
  private int longuestPathScore_ = 0;
  public boolean hasLonguestPathScore() { return (bitField0_ & 0x00000004) != 0; }
  public int getLonguestPathScore() { return longuestPathScore_; }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder setLonguestPathScore(int value) {
    longuestPathScore_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clearLonguestPathScore() {
    bitField0_ &= ~0x00000004;
    longuestPathScore_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 longuest_path_length = 4;
  private int longuestPathLength_ = 0;
  public boolean hasLonguestPathLength() { return (bitField0_ & 0x00000008) != 0; }
  public int getLonguestPathLength() { return longuestPathLength_; }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder setLonguestPathLength(int value) {
    longuestPathLength_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clearLonguestPathLength() {
    bitField0_ &= ~0x00000008;
    longuestPathLength_ = 0;
    onChanged();
    return this;
  }
  
  // repeated int32 tickets_scores = 5;
  private List<Integer> ticketsScores_ = Collections.emptyList();
  /**
   * Copy-on-write guard: while the bit is clear the list may be the shared empty list, a list
   * taken from another message or one frozen by buildPartial, so it is copied into a new ArrayList
   * and the bit set before any change.
   */
  private void ensureTicketsScoresIsMutable() {
    if ((bitField0_ & 0x00000010) == 0) {
      ticketsScores_ = new ArrayList<Integer>(ticketsScores_);
      bitField0_ |= 0x00000010;
    }
  }
  /**
   * Returns a read-only view over the current list rather than a copy, so later edits made to that
   * same ArrayList show through it.
   */
  public List<Integer> getTicketsScoresList() { return Collections.unmodifiableList(ticketsScores_); }
  public int getTicketsScoresCount() { return ticketsScores_.size(); }
  /**
   * An index outside 0 to count minus 1 throws IndexOutOfBoundsException, and the stored Integer
   * is unboxed.
   */
  public int getTicketsScores(int index) { return ticketsScores_.get(index); }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder setTicketsScores(int index, int value) {
    ensureTicketsScoresIsMutable();
    ticketsScores_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder addTicketsScores(int value) {
    ensureTicketsScoresIsMutable();
    ticketsScores_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder addAllTicketsScores(Iterable<? extends Integer> values) {
    ensureTicketsScoresIsMutable();
    GeneratedMessage.Builder.addAll(values, ticketsScores_);
    onChanged();
    return this;
  }
  /**
   * Replacing the list instead of emptying it matters because the current one may be shared with a
   * built message or another message.
   */
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clearTicketsScores() {
    ticketsScores_ = Collections.emptyList();
    bitField0_ &= ~0x00000010;
    onChanged();
    return this;
  }
  
  // repeated int32 tickets = 6;
  private List<Integer> tickets_ = Collections.emptyList();
  /**
   * Same copy-on-write guard as for ticketsScores_, using bit 0x20.
   */
  private void ensureTicketsIsMutable() {
    if ((bitField0_ & 0x00000020) == 0) {
      tickets_ = new ArrayList<Integer>(tickets_);
      bitField0_ |= 0x00000020;
    }
  }
  public List<Integer> getTicketsList() { return Collections.unmodifiableList(tickets_); }
  public int getTicketsCount() { return tickets_.size(); }
  public int getTickets(int index) { return tickets_.get(index); }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder setTickets(int index, int value) {
    ensureTicketsIsMutable();
    tickets_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder addTickets(int value) {
    ensureTicketsIsMutable();
    tickets_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder addAllTickets(Iterable<? extends Integer> values) {
    ensureTicketsIsMutable();
    GeneratedMessage.Builder.addAll(values, tickets_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clearTickets() {
    tickets_ = Collections.emptyList();
    bitField0_ &= ~0x00000020;
    onChanged();
    return this;
  }
  
  // repeated int32 station_routes = 7;
  private List<Integer> stationRoutes_ = Collections.emptyList();
  /**
   * Same copy-on-write guard as for ticketsScores_, using bit 0x40.
   */
  private void ensureStationRoutesIsMutable() {
    if ((bitField0_ & 0x00000040) == 0) {
      stationRoutes_ = new ArrayList<Integer>(stationRoutes_);
      bitField0_ |= 0x00000040;
    }
  }
  public List<Integer> getStationRoutesList() { return Collections.unmodifiableList(stationRoutes_); }
  public int getStationRoutesCount() { return stationRoutes_.size(); }
  public int getStationRoutes(int index) { return stationRoutes_.get(index); }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder setStationRoutes(int index, int value) {
    ensureStationRoutesIsMutable();
    stationRoutes_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder addStationRoutes(int value) {
    ensureStationRoutesIsMutable();
    stationRoutes_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder addAllStationRoutes(Iterable<? extends Integer> values) {
    ensureStationRoutesIsMutable();
    GeneratedMessage.Builder.addAll(values, stationRoutes_);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clearStationRoutes() {
    stationRoutes_ = Collections.emptyList();
    bitField0_ &= ~0x00000040;
    onChanged();
    return this;
  }
  
  // optional int32 max_completed_tickets_score = 8;
  private int maxCompletedTicketsScore_ = 0;
  /**
   * Tested against bit 0x80 in the builder even though the built message stores this presence as
   * 0x10.
   */
  public boolean hasMaxCompletedTicketsScore() { return (bitField0_ & 0x00000080) != 0; }
  public int getMaxCompletedTicketsScore() { return maxCompletedTicketsScore_; }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder setMaxCompletedTicketsScore(int value) {
    maxCompletedTicketsScore_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$EncodedPlayer$Builder clearMaxCompletedTicketsScore() {
    bitField0_ &= ~0x00000080;
    maxCompletedTicketsScore_ = 0;
    onChanged();
    return this;
  }
}
