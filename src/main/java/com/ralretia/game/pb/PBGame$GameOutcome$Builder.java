/*
 * Assembles a PBGame$GameOutcome from two optional nested messages, a ranking update and a
 * previous outcome of this same type, and two repeated lists: player records and integer winners.
 * bitField0_ does two jobs: bits 0x01 and 0x02 record presence of the nested messages, while 0x04
 * and 0x08 record that player_ or winner_ is a private ArrayList this builder may change in place.
 * Lists start as shared immutable empties and are copied on first write by the ensure methods,
 * which lets buildPartial and mergeFrom hand list references around without copying.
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

public final class PBGame$GameOutcome$Builder extends PBExtendableBuilder<PBGame$GameOutcome, PBGame$GameOutcome$Builder>
    implements PBGame$GameOutcomeOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_GameOutcome_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_GameOutcome_fieldAccessorTable;
  }
  
  private PBGame$GameOutcome$Builder() {}
  PBGame$GameOutcome$Builder(Object parent) { super(parent); }
  static PBGame$GameOutcome$Builder create() { return new PBGame$GameOutcome$Builder(); }
  
  /**
   * Swaps in fresh empty lists instead of clearing in place, because the old lists may be shared
   * with a message already built; zeroing bitField0_ also marks them as not owned.
   */
  public PBGame$GameOutcome$Builder clear() {
    super.clear();
    rankingUpdate_ = PBGame$RankingUpdate.getDefaultInstance();
    lastMatchOutcome_ = PBGame$GameOutcome.getDefaultInstance();
    player_ = Collections.emptyList();
    winner_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBGame$GameOutcome getDefaultInstanceForType() { return PBGame$GameOutcome.getDefaultInstance(); }
  
  /**
   * Only bits 0x01 and 0x02 pass to the result as presence; the list bits are consumed below
   * instead.
   */
  public PBGame$GameOutcome buildPartial() {
    PBGame$GameOutcome result = new PBGame$GameOutcome(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.rankingUpdate_ = rankingUpdate_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.lastMatchOutcome_ = lastMatchOutcome_;
    // Freezes the owned list and gives up ownership, so the result and this builder share one list
    // and the next add copies it first; e.g. after adding two players and building, a third
    // addPlayer copies the two into a fresh list and the built message keeps two.
    if ((bitField0_ & 0x00000004) != 0) {
      player_ = Collections.unmodifiableList(player_);
      bitField0_ &= ~0x00000004;
    }
    result.player_ = player_;
    if ((bitField0_ & 0x00000008) != 0) {
      winner_ = Collections.unmodifiableList(winner_);
      bitField0_ &= ~0x00000008;
    }
    result.winner_ = winner_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Nested messages are merged field by field; lists are concatenated with this builder's entries
   * first. When this builder's list is empty it just adopts the other message's list and drops the
   * ownership bit, so nothing is copied until a later write.
   */
  public PBGame$GameOutcome$Builder mergeFrom(PBGame$GameOutcome other) {
    if (other == PBGame$GameOutcome.getDefaultInstance()) return this;
    if (other.hasRankingUpdate()) mergeRankingUpdate(other.getRankingUpdate());
    if (other.hasLastMatchOutcome()) mergeLastMatchOutcome(other.getLastMatchOutcome());
    if (!other.player_.isEmpty()) {
      if (player_.isEmpty()) {
        player_ = other.player_;
        bitField0_ &= ~0x00000004;
      } else {
        ensurePlayerIsMutable();
        player_.addAll(other.player_);
      }
      onChanged();
    }
    if (!other.winner_.isEmpty()) {
      if (winner_.isEmpty()) {
        winner_ = other.winner_;
        bitField0_ &= ~0x00000008;
      } else {
        ensureWinnerIsMutable();
        winner_.addAll(other.winner_);
      }
      onChanged();
    }
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Complete only if each present nested message and every player entry is complete and all
   * extensions are; winners are plain integers and need no check.
   */
  public final boolean isInitialized() {
    if (hasRankingUpdate() && !getRankingUpdate().isInitialized()) return false;
    if (hasLastMatchOutcome() && !getLastMatchOutcome().isInitialized()) return false;
    for (int i = 0; i < getPlayerCount(); i++) if (!getPlayer(i).isInitialized()) return false;
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  /**
   * Reads until tag 0 or until parseUnknownField returns false, keeping unknown fields found both
   * before and during the parse.
   */
  protected PBGame$GameOutcome$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tags 10 and 18 are fields 1 and 2, length-delimited; a value already held is merged with
        // the incoming one, so repeated occurrences accumulate.
        case 10: {
          PBGame$RankingUpdate$Builder subBuilder = PBGame$RankingUpdate.newBuilder();
          if (hasRankingUpdate()) subBuilder.mergeFrom(getRankingUpdate());
          input.readMessage(subBuilder, extensionRegistry);
          setRankingUpdate(subBuilder.buildPartial());
          break;
        }
        case 18: {
          PBGame$GameOutcome$Builder subBuilder = PBGame$GameOutcome.newBuilder();
          if (hasLastMatchOutcome()) subBuilder.mergeFrom(getLastMatchOutcome());
          input.readMessage(subBuilder, extensionRegistry);
          setLastMatchOutcome(subBuilder.buildPartial());
          break;
        }
        // Tag 26 (3*8+2) appends one player per occurrence; players are never merged with each
        // other.
        case 26: {
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPlayer(subBuilder.buildPartial());
          break;
        }
        // Tag 32 is field 4 sent as a single varint, one winner per tag.
        case 32: {
          ensureWinnerIsMutable();
          winner_.add(input.readInt32());
          break;
        }
        // Tag 34 is field 4 in packed form: a byte length followed by varints. The pushed limit
        // confines reading to that length, e.g. a length of 3 holding 1, 2, 3 adds three winners,
        // and popLimit restores the outer boundary for later tags. Both encodings may appear in
        // one input and append to the same list.
        case 34: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addWinner(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional com.ralretia.RankingUpdate ranking_update = 1;
  private PBGame$RankingUpdate rankingUpdate_ = PBGame$RankingUpdate.getDefaultInstance();
  /**
   * Presence is the bit, not the value: after clearRankingUpdate the getter still returns the
   * default instance, never null.
   */
  public boolean hasRankingUpdate() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$RankingUpdate getRankingUpdate() { return rankingUpdate_; }
  public PBGame$RankingUpdateOrBuilder getRankingUpdateOrBuilder() { return rankingUpdate_; }
  public PBGame$GameOutcome$Builder setRankingUpdate(PBGame$RankingUpdate value) {
    if (value == null) throw new NullPointerException();
    rankingUpdate_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$GameOutcome$Builder setRankingUpdate(PBGame$RankingUpdate$Builder builderForValue) { return setRankingUpdate(builderForValue.build()); }
  /**
   * An existing non-default value is combined with the argument into a fresh copy; otherwise the
   * argument is taken as it is.
   */
  public PBGame$GameOutcome$Builder mergeRankingUpdate(PBGame$RankingUpdate value) {
    if ((bitField0_ & 0x00000001) != 0 && rankingUpdate_ != PBGame$RankingUpdate.getDefaultInstance()) {
      rankingUpdate_ = PBGame$RankingUpdate.newBuilder(rankingUpdate_).mergeFrom(value).buildPartial();
    } else {
      rankingUpdate_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$GameOutcome$Builder clearRankingUpdate() {
    bitField0_ &= ~0x00000001;
    rankingUpdate_ = PBGame$RankingUpdate.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.GameOutcome last_match_outcome = 2;
  private PBGame$GameOutcome lastMatchOutcome_ = PBGame$GameOutcome.getDefaultInstance();
  public boolean hasLastMatchOutcome() { return (bitField0_ & 0x00000002) != 0; }
  public PBGame$GameOutcome getLastMatchOutcome() { return lastMatchOutcome_; }
  public PBGame$GameOutcomeOrBuilder getLastMatchOutcomeOrBuilder() { return lastMatchOutcome_; }
  /**
   * The nested type is this same message type, so outcomes can chain inside one another as deeply
   * as the input supplies.
   */
  public PBGame$GameOutcome$Builder setLastMatchOutcome(PBGame$GameOutcome value) {
    if (value == null) throw new NullPointerException();
    lastMatchOutcome_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$GameOutcome$Builder setLastMatchOutcome(PBGame$GameOutcome$Builder builderForValue) { return setLastMatchOutcome(builderForValue.build()); }
  public PBGame$GameOutcome$Builder mergeLastMatchOutcome(PBGame$GameOutcome value) {
    if ((bitField0_ & 0x00000002) != 0 && lastMatchOutcome_ != PBGame$GameOutcome.getDefaultInstance()) {
      lastMatchOutcome_ = PBGame$GameOutcome.newBuilder(lastMatchOutcome_).mergeFrom(value).buildPartial();
    } else {
      lastMatchOutcome_ = value;
    }
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$GameOutcome$Builder clearLastMatchOutcome() {
    bitField0_ &= ~0x00000002;
    lastMatchOutcome_ = PBGame$GameOutcome.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.Player player = 3;
  private List<PBGame$Player> player_ = Collections.emptyList();
  /**
   * Copies the current list, which may be immutable or shared, into a new ArrayList once and marks
   * it owned; every mutator calls this before writing.
   */
  private void ensurePlayerIsMutable() {
    if ((bitField0_ & 0x00000004) == 0) {
      player_ = new ArrayList<PBGame$Player>(player_);
      bitField0_ |= 0x00000004;
    }
  }
  /**
   * Unmodifiable wrappers over the live list, so later adds show through them while writes through
   * them are rejected.
   */
  public List<PBGame$Player> getPlayerList() { return Collections.unmodifiableList(player_); }
  public List<? extends PBGame$PlayerOrBuilder> getPlayerOrBuilderList() { return Collections.unmodifiableList(player_); }
  public int getPlayerCount() { return player_.size(); }
  public PBGame$Player getPlayer(int index) { return player_.get(index); }
  public PBGame$PlayerOrBuilder getPlayerOrBuilder(int index) { return player_.get(index); }
  /**
   * Replaces an existing entry; the index must already be in range or the list throws.
   */
  public PBGame$GameOutcome$Builder setPlayer(int index, PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    ensurePlayerIsMutable();
    player_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$GameOutcome$Builder addPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    ensurePlayerIsMutable();
    player_.add(value);
    onChanged();
    return this;
  }
  public PBGame$GameOutcome$Builder setPlayer(int index, PBGame$Player$Builder builderForValue) { return setPlayer(index, builderForValue.build()); }
  public PBGame$GameOutcome$Builder addPlayer(PBGame$Player$Builder builderForValue) { return addPlayer(builderForValue.build()); }
  public PBGame$GameOutcome$Builder addAllPlayer(Iterable<? extends PBGame$Player> values) {
    ensurePlayerIsMutable();
    GeneratedMessage.Builder.addAll(values, player_);
    onChanged();
    return this;
  }
  /**
   * Switching to the shared empty list, instead of clearing, leaves any built message that shares
   * the old list unchanged.
   */
  public PBGame$GameOutcome$Builder clearPlayer() {
    player_ = Collections.emptyList();
    bitField0_ &= ~0x00000004;
    onChanged();
    return this;
  }
  
  // repeated int32 winner = 4;
  private List<Integer> winner_ = Collections.emptyList();
  /**
   * Same copy-on-first-write rule as for players, using bit 0x08.
   */
  private void ensureWinnerIsMutable() {
    if ((bitField0_ & 0x00000008) == 0) {
      winner_ = new ArrayList<Integer>(winner_);
      bitField0_ |= 0x00000008;
    }
  }
  public List<Integer> getWinnerList() { return Collections.unmodifiableList(winner_); }
  public int getWinnerCount() { return winner_.size(); }
  /**
   * Unboxes the stored Integer; the index must be below getWinnerCount().
   */
  public int getWinner(int index) { return winner_.get(index); }
  public PBGame$GameOutcome$Builder setWinner(int index, int value) {
    ensureWinnerIsMutable();
    winner_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$GameOutcome$Builder addWinner(int value) {
    ensureWinnerIsMutable();
    winner_.add(value);
    onChanged();
    return this;
  }
  public PBGame$GameOutcome$Builder addAllWinner(Iterable<? extends Integer> values) {
    ensureWinnerIsMutable();
    GeneratedMessage.Builder.addAll(values, winner_);
    onChanged();
    return this;
  }
  /**
   * Like clearPlayer, replaces rather than empties the list and gives up ownership.
   */
  public PBGame$GameOutcome$Builder clearWinner() {
    winner_ = Collections.emptyList();
    bitField0_ &= ~0x00000008;
    onChanged();
    return this;
  }
}
