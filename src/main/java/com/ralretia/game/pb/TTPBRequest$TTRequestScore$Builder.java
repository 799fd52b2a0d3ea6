/*
 * Collects the fields of a TTRequestScore message: three repeated lists (EncodedPlayer, Path and
 * Bonus entries) and an optional AsianExplorer message. Fields are filled by setters, by mergeFrom
 * with another message, or by parseFields reading wire tags, and buildPartial passes them to a new
 * message. bitField0_ is shared across all of these: bits 0x1, 0x2 and 0x4 mark the player, path
 * and bonus lists as ArrayLists this builder owns, and bit 0x8 marks that asianExplorer was set.
 * Each list is copied before its first write after being shared or frozen, so built messages and
 * merged-from messages never see later edits. Nested entries are built from their own builders,
 * and AsianExplorer values are merged through AsianExplorer's builder.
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

public final class TTPBRequest$TTRequestScore$Builder extends PBBuilder<TTPBRequest$TTRequestScore, TTPBRequest$TTRequestScore$Builder>
    implements TTPBRequest$TTRequestScoreOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestScore$Builder() {}
  TTPBRequest$TTRequestScore$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestScore$Builder create() { return new TTPBRequest$TTRequestScore$Builder(); }
  
  /**
   * Restores the three shared empty lists and the default AsianExplorer instance, and zeroes all
   * four bits.
   */
  public TTPBRequest$TTRequestScore$Builder clear() {
    super.clear();
    player_ = Collections.emptyList();
    path_ = Collections.emptyList();
    bonus_ = Collections.emptyList();
    asianExplorer_ = TTPBRequest$TTRequestScore$AsianExplorer.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestScore getDefaultInstanceForType() { return TTPBRequest$TTRequestScore.getDefaultInstance(); }
  
  /**
   * Each owned list is wrapped read-only and has its ownership bit cleared before being handed to
   * the result, so the next write to this builder copies it first. Only asianExplorer presence
   * carries over, moving from bit 0x8 to message bit 0x1. Example: bitField0_ 0xD (player owned,
   * bonus owned, explorer set) leaves the builder at 0x8 and gives result.bitField0_ 0x1.
   */
  public TTPBRequest$TTRequestScore buildPartial() {
    TTPBRequest$TTRequestScore result = new TTPBRequest$TTRequestScore(this);
    // from keeps the bits as they were on entry, although only bit 0x8 is read from it. The list
    // steps below clear their bits in bitField0_ itself.
    int from = bitField0_, to = 0;
    if ((bitField0_ & 0x00000001) != 0) {
      player_ = Collections.unmodifiableList(player_);
      bitField0_ &= ~0x00000001;
    }
    result.player_ = player_;
    if ((bitField0_ & 0x00000002) != 0) {
      path_ = Collections.unmodifiableList(path_);
      bitField0_ &= ~0x00000002;
    }
    result.path_ = path_;
    if ((bitField0_ & 0x00000004) != 0) {
      bonus_ = Collections.unmodifiableList(bonus_);
      bitField0_ &= ~0x00000004;
    }
    result.bonus_ = bonus_;
    if ((from & 0x00000008) != 0) to |= 0x00000001;
    result.asianExplorer_ = asianExplorer_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * It returns at once for the default instance. Otherwise each non-empty list of the other
   * message is appended to the matching local list, and asianExplorer is merged field by field
   * when the other message has one. Unknown fields are merged last.
   */
  public TTPBRequest$TTRequestScore$Builder mergeFrom(TTPBRequest$TTRequestScore other) {
    if (other == TTPBRequest$TTRequestScore.getDefaultInstance()) return this;
    if (!other.player_.isEmpty()) {
      // An empty local list takes the other message's list as it is and marks it unowned. A
      // non-empty one is copied if needed and then extended. Example: a local path list [p1]
      // merged with [p2,p3] becomes a new ArrayList [p1,p2,p3].
      if (player_.isEmpty()) {
        player_ = other.player_;
        bitField0_ &= ~0x00000001;
      } else {
        ensurePlayerIsMutable();
        player_.addAll(other.player_);
      }
      onChanged();
    }
    if (!other.path_.isEmpty()) {
      if (path_.isEmpty()) {
        path_ = other.path_;
        bitField0_ &= ~0x00000002;
      } else {
        ensurePathIsMutable();
        path_.addAll(other.path_);
      }
      onChanged();
    }
    if (!other.bonus_.isEmpty()) {
      if (bonus_.isEmpty()) {
        bonus_ = other.bonus_;
        bitField0_ &= ~0x00000004;
      } else {
        ensureBonusIsMutable();
        bonus_.addAll(other.bonus_);
      }
      onChanged();
    }
    if (other.hasAsianExplorer()) mergeAsianExplorer(other.getAsianExplorer());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only asianExplorer is checked, and only when set; it in turn checks each of its city entries.
   * Entries in the three lists are not checked here.
   */
  public final boolean isInitialized() {
    if (hasAsianExplorer() && !getAsianExplorer().isInitialized()) return false;
    return true;
  }
  
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, and saves the
   * collected unknown fields before returning. Fields 1 to 4 are all length-delimited, so their
   * tags are 10, 18, 26 and 34.
   */
  protected TTPBRequest$TTRequestScore$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Each occurrence of field 1 adds one EncodedPlayer, in wire order. Fields 2 and 3 below
        // do the same for Path and Bonus.
        case 10: {
          TTPBRequest$TTRequestScore$EncodedPlayer$Builder subBuilder = TTPBRequest$TTRequestScore$EncodedPlayer.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPlayer(subBuilder.buildPartial());
          break;
        }
        case 18: {
          TTPBRequest$TTRequestScore$Path$Builder subBuilder = TTPBRequest$TTRequestScore$Path.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addPath(subBuilder.buildPartial());
          break;
        }
        case 26: {
          TTPBRequest$TTRequestScore$Bonus$Builder subBuilder = TTPBRequest$TTRequestScore$Bonus.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addBonus(subBuilder.buildPartial());
          break;
        }
        // An AsianExplorer already present is merged into the new builder before reading. Repeated
        // occurrences therefore combine: cities append and a later points value wins.
        case 34: {
          TTPBRequest$TTRequestScore$AsianExplorer$Builder subBuilder = TTPBRequest$TTRequestScore$AsianExplorer.newBuilder();
          if (hasAsianExplorer()) subBuilder.mergeFrom(getAsianExplorer());
          input.readMessage(subBuilder, extensionRegistry);
          setAsianExplorer(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.tt.TTRequestScore.EncodedPlayer player = 1;
  private List<TTPBRequest$TTRequestScore$EncodedPlayer> player_ = Collections.emptyList();
  /**
   * Makes player_ an owned ArrayList on the first write after creation, sharing, buildPartial or
   * clearPlayer. ensurePathIsMutable and ensureBonusIsMutable do the same using bits 0x2 and 0x4.
   */
  private void ensurePlayerIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      player_ = new ArrayList<TTPBRequest$TTRequestScore$EncodedPlayer>(player_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * Returns a read-only view. Callers change the list only through the set, add and clear methods,
   * which keep the ownership bit correct.
   */
  public List<TTPBRequest$TTRequestScore$EncodedPlayer> getPlayerList() { return Collections.unmodifiableList(player_); }
  public List<? extends TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder> getPlayerOrBuilderList() { return Collections.unmodifiableList(player_); }
  public int getPlayerCount() { return player_.size(); }
  public TTPBRequest$TTRequestScore$EncodedPlayer getPlayer(int index) { return player_.get(index); }
  public TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder getPlayerOrBuilder(int index) { return player_.get(index); }
  /**
   * Null values are rejected before any copy. The index must be below getPlayerCount(), or the
   * underlying list throws.
   */
  public TTPBRequest$TTRequestScore$Builder setPlayer(int index, TTPBRequest$TTRequestScore$EncodedPlayer value) {
    if (value == null) throw new NullPointerException();
    ensurePlayerIsMutable();
    player_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Builder addPlayer(TTPBRequest$TTRequestScore$EncodedPlayer value) {
    if (value == null) throw new NullPointerException();
    ensurePlayerIsMutable();
    player_.add(value);
    onChanged();
    return this;
  }
  /**
   * The builder overloads call build() on the given builder and store the resulting message, so
   * later changes to that builder do not affect this list.
   */
  public TTPBRequest$TTRequestScore$Builder setPlayer(int index, TTPBRequest$TTRequestScore$EncodedPlayer$Builder builderForValue) { return setPlayer(index, builderForValue.build()); }
  public TTPBRequest$TTRequestScore$Builder addPlayer(TTPBRequest$TTRequestScore$EncodedPlayer$Builder builderForValue) { return addPlayer(builderForValue.build()); }
  /**
   * Copies the list if it is not owned, then appends values in iteration order.
   */
  public TTPBRequest$TTRequestScore$Builder addAllPlayer(Iterable<? extends TTPBRequest$TTRequestScore$EncodedPlayer> values) {
    ensurePlayerIsMutable();
    GeneratedMessage.Builder.addAll(values, player_);
    onChanged();
    return this;
  }
  /**
   * Resets player_ to the shared empty list and clears its ownership bit without emptying the old
   * list, which may belong to a built message.
   */
  public TTPBRequest$TTRequestScore$Builder clearPlayer() {
    player_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTRequestScore.Path path = 2;
  private List<TTPBRequest$TTRequestScore$Path> path_ = Collections.emptyList();
  private void ensurePathIsMutable() {
    if ((bitField0_ & 0x00000002) == 0) {
      path_ = new ArrayList<TTPBRequest$TTRequestScore$Path>(path_);
      bitField0_ |= 0x00000002;
    }
  }
  public List<TTPBRequest$TTRequestScore$Path> getPathList() { return Collections.unmodifiableList(path_); }
  public List<? extends TTPBRequest$TTRequestScore$PathOrBuilder> getPathOrBuilderList() { return Collections.unmodifiableList(path_); }
  public int getPathCount() { return path_.size(); }
  public TTPBRequest$TTRequestScore$Path getPath(int index) { return path_.get(index); }
  public TTPBRequest$TTRequestScore$PathOrBuilder getPathOrBuilder(int index) { return path_.get(index); }
  public TTPBRequest$TTRequestScore$Builder setPath(int index, TTPBRequest$TTRequestScore$Path value) {
    if (value == null) throw new NullPointerException();
    ensurePathIsMutable();
    path_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Builder addPath(TTPBRequest$TTRequestScore$Path value) {
    if (value == null) throw new NullPointerException();
    ensurePathIsMutable();
    path_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Builder setPath(int index, TTPBRequest$TTRequestScore$Path$Builder builderForValue) { return setPath(index, builderForValue.build()); }
  public TTPBRequest$TTRequestScore$Builder addPath(TTPBRequest$TTRequestScore$Path$Builder builderForValue) { return addPath(builderForValue.build()); }
  public TTPBRequest$TTRequestScore$Builder addAllPath(Iterable<? extends TTPBRequest$TTRequestScore$Path> values) {
    ensurePathIsMutable();
    GeneratedMessage.Builder.addAll(values, path_);
    onChanged();
    return this;
  }
  /**
   * Resets path_ to the shared empty list and clears its ownership bit without emptying the old
   * list, which may belong to a built message.
   */
  public TTPBRequest$TTRequestScore$Builder clearPath() {
    path_ = Collections.emptyList();
    bitField0_ &= ~0x00000002;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.tt.TTRequestScore.Bonus bonus = 3;
  private List<TTPBRequest$TTRequestScore$Bonus> bonus_ = Collections.emptyList();
  private void ensureBonusIsMutable() {
    if ((bitField0_ & 0x00000004) == 0) {
      bonus_ = new ArrayList<TTPBRequest$TTRequestScore$Bonus>(bonus_);
      bitField0_ |= 0x00000004;
    }
  }
  public List<TTPBRequest$TTRequestScore$Bonus> getBonusList() { return Collections.unmodifiableList(bonus_); }
  public List<? extends TTPBRequest$TTRequestScore$BonusOrBuilder> getBonusOrBuilderList() { return Collections.unmodifiableList(bonus_); }
  public int getBonusCount() { return bonus_.size(); }
  public TTPBRequest$TTRequestScore$Bonus getBonus(int index) { return bonus_.get(index); }
  public TTPBRequest$TTRequestScore$BonusOrBuilder getBonusOrBuilder(int index) { return bonus_.get(index); }
  /**
   * Rejects null, copies the bonus list if it is not owned, and replaces the entry at the index.
   */
  public TTPBRequest$TTRequestScore$Builder setBonus(int index, TTPBRequest$TTRequestScore$Bonus value) {
    if (value == null) throw new NullPointerException();
    ensureBonusIsMutable();
    bonus_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Builder addBonus(TTPBRequest$TTRequestScore$Bonus value) {
    if (value == null) throw new NullPointerException();
    ensureBonusIsMutable();
    bonus_.add(value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Builder setBonus(int index, TTPBRequest$TTRequestScore$Bonus$Builder builderForValue) { return setBonus(index, builderForValue.build()); }
  public TTPBRequest$TTRequestScore$Builder addBonus(TTPBRequest$TTRequestScore$Bonus$Builder builderForValue) { return addBonus(builderForValue.build()); }
  public TTPBRequest$TTRequestScore$Builder addAllBonus(Iterable<? extends TTPBRequest$TTRequestScore$Bonus> values) {
    ensureBonusIsMutable();
    GeneratedMessage.Builder.addAll(values, bonus_);
    onChanged();
    return this;
  }
  /**
   * Resets bonus_ to the shared empty list and clears its ownership bit without emptying the old
   * list, which may belong to a built message.
   */
  public TTPBRequest$TTRequestScore$Builder clearBonus() {
    bonus_ = Collections.emptyList();
    bitField0_ &= ~0x00000004;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.TTRequestScore.AsianExplorer asian_explorer = 4;
  private TTPBRequest$TTRequestScore$AsianExplorer asianExplorer_ = TTPBRequest$TTRequestScore$AsianExplorer.getDefaultInstance();
  /**
   * Presence comes from bit 0x8 alone. Setting the default instance explicitly still makes
   * hasAsianExplorer true.
   */
  public boolean hasAsianExplorer() { return (bitField0_ & 0x00000008) != 0; }
  public TTPBRequest$TTRequestScore$AsianExplorer getAsianExplorer() { return asianExplorer_; }
  public TTPBRequest$TTRequestScore$AsianExplorerOrBuilder getAsianExplorerOrBuilder() { return asianExplorer_; }
  /**
   * Replaces any earlier value outright, unlike mergeAsianExplorer, and marks the field as set.
   */
  public TTPBRequest$TTRequestScore$Builder setAsianExplorer(TTPBRequest$TTRequestScore$AsianExplorer value) {
    if (value == null) throw new NullPointerException();
    asianExplorer_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestScore$Builder setAsianExplorer(TTPBRequest$TTRequestScore$AsianExplorer$Builder builderForValue) { return setAsianExplorer(builderForValue.build()); }
  /**
   * Merges only when a value is set and is not the shared default instance. Otherwise the argument
   * is stored as it is. Example: with a current value whose points is 5 and two cities, merging a
   * value with points 7 and one city gives points 7 and three cities.
   */
  public TTPBRequest$TTRequestScore$Builder mergeAsianExplorer(TTPBRequest$TTRequestScore$AsianExplorer value) {
    if ((bitField0_ & 0x00000008) != 0 && asianExplorer_ != TTPBRequest$TTRequestScore$AsianExplorer.getDefaultInstance()) {
      asianExplorer_ = TTPBRequest$TTRequestScore$AsianExplorer.newBuilder(asianExplorer_).mergeFrom(value).buildPartial();
    } else {
      asianExplorer_ = value;
    }
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  /**
   * Clears presence and restores the default instance, so getAsianExplorer never returns null.
   */
  public TTPBRequest$TTRequestScore$Builder clearAsianExplorer() {
    bitField0_ &= ~0x00000008;
    asianExplorer_ = TTPBRequest$TTRequestScore$AsianExplorer.getDefaultInstance();
    onChanged();
    return this;
  }
}
