/*
 * Builds EncodedPlayer protobuf messages from seven optional scalars and two repeated int lists.
 * In bitField0_, bits 0x1–0x40 are has-bits for fields 1–7 in order, and 0x80 and 0x100 mark
 * claimed_routes and claimed_cities as lists this builder owns and may mutate. Lists are
 * copy-on-write: each add, set and addAll goes through its ensure…IsMutable helper, and
 * buildPartial freezes the lists and drops their ownership bits so message and builder can share
 * them. mergeFrom and parseFields bring in data from another message or the wire through the same
 * setters and list helpers.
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

public final class TTPBRequest$TTRequestGameState$EncodedPlayer$Builder extends PBBuilder<TTPBRequest$TTRequestGameState$EncodedPlayer, TTPBRequest$TTRequestGameState$EncodedPlayer$Builder>
    implements TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestGameState$EncodedPlayer$Builder() {}
  TTPBRequest$TTRequestGameState$EncodedPlayer$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestGameState$EncodedPlayer$Builder create() { return new TTPBRequest$TTRequestGameState$EncodedPlayer$Builder(); }
  
  /**
   * Zeroing bitField0_ unsets all has-bits and also marks both lists as not owned, so the next add
   * copies the shared empty list rather than writing into Collections.emptyList(), which would
   * throw.
   */
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clear() {
    super.clear();
    id_ = 0;
    score_ = 0;
    nbCards_ = 0;
    nbTickets_ = 0;
    remainingCars_ = 0;
    remainingStations_ = 0;
    firstTickets_ = false;
    claimedRoutes_ = Collections.emptyList();
    claimedCities_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer getDefaultInstanceForType() { return TTPBRequest$TTRequestGameState$EncodedPlayer.getDefaultInstance(); }
  
  /**
   * Values are copied whether or not they are set, and the has-bits map one to one, because both
   * ownership bits lie above every scalar bit and are never copied. For example, a builder mask of
   * 0xC5 (id, nb_cards, first_tickets set, routes list owned) gives a message mask of 0x45.
   */
  public TTPBRequest$TTRequestGameState$EncodedPlayer buildPartial() {
    TTPBRequest$TTRequestGameState$EncodedPlayer result = new TTPBRequest$TTRequestGameState$EncodedPlayer(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.id_ = id_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.score_ = score_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.nbCards_ = nbCards_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.nbTickets_ = nbTickets_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.remainingCars_ = remainingCars_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.remainingStations_ = remainingStations_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.firstTickets_ = firstTickets_;
    // Freezing the list and dropping ownership lets builder and message share it; a later add here
    // copies first, so the built message's lists never change.
    if ((bitField0_ & 0x00000080) != 0) {
      claimedRoutes_ = Collections.unmodifiableList(claimedRoutes_);
      bitField0_ &= ~0x00000080;
    }
    result.claimedRoutes_ = claimedRoutes_;
    if ((bitField0_ & 0x00000100) != 0) {
      claimedCities_ = Collections.unmodifiableList(claimedCities_);
      bitField0_ &= ~0x00000100;
    }
    result.claimedCities_ = claimedCities_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Set scalars in other overwrite ours and unset ones leave ours alone; list elements are
   * appended after ours. The default instance returns at once, since it carries nothing.
   */
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder mergeFrom(TTPBRequest$TTRequestGameState$EncodedPlayer other) {
    if (other == TTPBRequest$TTRequestGameState$EncodedPlayer.getDefaultInstance()) return this;
    if (other.hasId()) setId(other.getId());
    if (other.hasScore()) setScore(other.getScore());
    if (other.hasNbCards()) setNbCards(other.getNbCards());
    if (other.hasNbTickets()) setNbTickets(other.getNbTickets());
    if (other.hasRemainingCars()) setRemainingCars(other.getRemainingCars());
    if (other.hasRemainingStations()) setRemainingStations(other.getRemainingStations());
    if (other.hasFirstTickets()) setFirstTickets(other.getFirstTickets());
    // An empty list here adopts the other list by reference, and clearing the ownership bit makes
    // a later add copy it rather than mutate the other message. Otherwise elements are appended;
    // for example, routes [1] merged with [4, 6] become [1, 4, 6].
    if (!other.claimedRoutes_.isEmpty()) {
      if (claimedRoutes_.isEmpty()) {
        claimedRoutes_ = other.claimedRoutes_;
        bitField0_ &= ~0x00000080;
      } else {
        ensureClaimedRoutesIsMutable();
        claimedRoutes_.addAll(other.claimedRoutes_);
      }
      onChanged();
    }
    if (!other.claimedCities_.isEmpty()) {
      if (claimedCities_.isEmpty()) {
        claimedCities_ = other.claimedCities_;
        bitField0_ &= ~0x00000100;
      } else {
        ensureClaimedCitiesIsMutable();
        claimedCities_.addAll(other.claimedCities_);
      }
      onChanged();
    }
    // Unknown fields of the other message are kept as well.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * True for any state, since no field is checked as required.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Dispatches on raw tags of the form (field << 3) | wire type, so 64 is field 8 as a varint and
   * 66 is field 8 length-delimited. Parsed values land on top of the builder's contents; unlisted
   * tags go into the unknown field set.
   */
  protected TTPBRequest$TTRequestGameState$EncodedPlayer$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starting from the existing unknown fields keeps ones gathered by earlier merges.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means end of input; unknown fields must be installed before returning or they are
        // lost.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // A false return marks an end-group tag, which ends this message inside an enclosing
          // group.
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
          nbCards_ = input.readInt32();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          nbTickets_ = input.readInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          remainingCars_ = input.readInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          remainingStations_ = input.readInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          firstTickets_ = input.readBool();
          break;
        }
        // claimed_routes is accepted both unpacked, one varint per tag 64, and packed under tag
        // 66.
        case 64: {
          ensureClaimedRoutesIsMutable();
          claimedRoutes_.add(input.readInt32());
          break;
        }
        case 66: {
          // The length prefix bounds the packed block: pushLimit stops the loop at its end and
          // popLimit restores the outer limit.
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addClaimedRoutes(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        // claimed_cities uses the same unpacked (72) and packed (74) pair.
        case 72: {
          ensureClaimedCitiesIsMutable();
          claimedCities_.add(input.readInt32());
          break;
        }
        case 74: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addClaimedCities(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
      }
    }
  }
  
  /**
   * Bits 0x1–0x40 are has-bits for fields 1–7. Bits 0x80 and 0x100 are set only while
   * claimed_routes or claimed_cities respectively is a private ArrayList this builder may mutate.
   */
  private int bitField0_;
  
  // optional int32 id = 1;
  private int id_ = 0;
  public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * Returns 0 when unset; hasId is the only way to tell that from an explicit 0.
   */
  public int getId() { return id_; }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clearing both bit and value makes buildPartial report the field as unset.
   */
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 score = 2;
  private int score_ = 0;
  public boolean hasScore() { return (bitField0_ & 0x00000002) != 0; }
  public int getScore() { return score_; }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setScore(int value) {
    score_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearScore() {
    bitField0_ &= ~0x00000002;
    score_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 nb_cards = 3;
  private int nbCards_ = 0;
  public boolean hasNbCards() { return (bitField0_ & 0x00000004) != 0; }
  public int getNbCards() { return nbCards_; }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setNbCards(int value) {
    nbCards_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearNbCards() {
    bitField0_ &= ~0x00000004;
    nbCards_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 nb_tickets = 4;
  private int nbTickets_ = 0;
  public boolean hasNbTickets() { return (bitField0_ & 0x00000008) != 0; }
  public int getNbTickets() { return nbTickets_; }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setNbTickets(int value) {
    nbTickets_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearNbTickets() {
    bitField0_ &= ~0x00000008;
    nbTickets_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 remaining_cars = 5;
  private int remainingCars_ = 0;
  public boolean hasRemainingCars() { return (bitField0_ & 0x00000010) != 0; }
  public int getRemainingCars() { return remainingCars_; }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setRemainingCars(int value) {
    remainingCars_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearRemainingCars() {
    bitField0_ &= ~0x00000010;
    remainingCars_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 remaining_stations = 6;
  private int remainingStations_ = 0;
  public boolean hasRemainingStations() { return (bitField0_ & 0x00000020) != 0; }
  public int getRemainingStations() { return remainingStations_; }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setRemainingStations(int value) {
    remainingStations_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearRemainingStations() {
    bitField0_ &= ~0x00000020;
    remainingStations_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool first_tickets = 7;
  private boolean firstTickets_ = false;
  public boolean hasFirstTickets() { return (bitField0_ & 0x00000040) != 0; }
  public boolean getFirstTickets() { return firstTickets_; }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setFirstTickets(boolean value) {
    firstTickets_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearFirstTickets() {
    bitField0_ &= ~0x00000040;
    firstTickets_ = false;
    onChanged();
    return this;
  }
  
  // repeated int32 claimed_routes = 8;
  private List<Integer> claimedRoutes_ = Collections.emptyList();
  /**
   * With bit 0x80 clear, the list may be the shared empty list, another message's list or one
   * frozen into a built message, so it is copied into a new ArrayList first. With the bit set,
   * nothing is copied.
   */
  private void ensureClaimedRoutesIsMutable() {
    if ((bitField0_ & 0x00000080) == 0) {
      claimedRoutes_ = new ArrayList<Integer>(claimedRoutes_);
      bitField0_ |= 0x00000080;
    }
  }
  /**
   * A read-only view, not a copy, so later adds into the same owned list show through it.
   */
  public List<Integer> getClaimedRoutesList() { return Collections.unmodifiableList(claimedRoutes_); }
  public int getClaimedRoutesCount() { return claimedRoutes_.size(); }
  /**
   * Unboxes the stored Integer; an out-of-range index throws from the list.
   */
  public int getClaimedRoutes(int index) { return claimedRoutes_.get(index); }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setClaimedRoutes(int index, int value) {
    ensureClaimedRoutesIsMutable();
    claimedRoutes_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder addClaimedRoutes(int value) {
    ensureClaimedRoutesIsMutable();
    claimedRoutes_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder addAllClaimedRoutes(Iterable<? extends Integer> values) {
    ensureClaimedRoutesIsMutable();
    GeneratedMessage.Builder.addAll(values, claimedRoutes_);
    onChanged();
    return this;
  }
  /**
   * Replaces the list rather than emptying it, since a built message may share it.
   */
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearClaimedRoutes() {
    claimedRoutes_ = Collections.emptyList();
    bitField0_ &= ~0x00000080;
    onChanged();
    return this;
  }
  
  // repeated int32 claimed_cities = 9;
  private List<Integer> claimedCities_ = Collections.emptyList();
  /**
   * Same copy-on-write rule as claimed_routes, using ownership bit 0x100.
   */
  private void ensureClaimedCitiesIsMutable() {
    if ((bitField0_ & 0x00000100) == 0) {
      claimedCities_ = new ArrayList<Integer>(claimedCities_);
      bitField0_ |= 0x00000100;
    }
  }
  public List<Integer> getClaimedCitiesList() { return Collections.unmodifiableList(claimedCities_); }
  public int getClaimedCitiesCount() { return claimedCities_.size(); }
  public int getClaimedCities(int index) { return claimedCities_.get(index); }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder setClaimedCities(int index, int value) {
    ensureClaimedCitiesIsMutable();
    claimedCities_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder addClaimedCities(int value) {
    ensureClaimedCitiesIsMutable();
    claimedCities_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder addAllClaimedCities(Iterable<? extends Integer> values) {
    ensureClaimedCitiesIsMutable();
    GeneratedMessage.Builder.addAll(values, claimedCities_);
    onChanged();
    return this;
  }
  /**
   * Replacing instead of emptying keeps any built message that shares this list unchanged.
   */
  public TTPBRequest$TTRequestGameState$EncodedPlayer$Builder clearClaimedCities() {
    claimedCities_ = Collections.emptyList();
    bitField0_ &= ~0x00000100;
    onChanged();
    return this;
  }
}
