/*
 * Builds a player info request from five single fields (a player id, a ring flag, a nested player
 * message, and the strings h1 and h2) and a repeated list of achievement messages. Bits 0x1 to
 * 0x10 of bitField0_ mark which single fields are present. Bit 0x20 does not mark presence: it
 * means achievements_ is an ArrayList this builder owns and may change in place. A list that is
 * shared, empty or frozen is first copied by ensureAchievementsIsMutable. buildPartial freezes the
 * list and clears 0x20, so the built message and the builder never share a list that can still be
 * changed. Nested messages are merged field by field rather than replaced.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PBRequest$PlayerInfoRequest$Builder extends PBBuilder<PBRequest$PlayerInfoRequest, PBRequest$PlayerInfoRequest$Builder>
    implements PBRequest$PlayerInfoRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_PlayerInfoRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_PlayerInfoRequest_fieldAccessorTable;
  }
  
  private PBRequest$PlayerInfoRequest$Builder() {}
  PBRequest$PlayerInfoRequest$Builder(Object parent) { super(parent); }
  static PBRequest$PlayerInfoRequest$Builder create() { return new PBRequest$PlayerInfoRequest$Builder(); }
  
  public PBRequest$PlayerInfoRequest$Builder clear() {
    super.clear();
    playerId_ = 0;
    ring_ = false;
    player_ = PBGame$Player.getDefaultInstance();
    h1_ = "";
    h2_ = "";
    // The shared empty list goes in with bit 0x20 cleared below, so the next add copies into a
    // fresh ArrayList.
    achievements_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$PlayerInfoRequest getDefaultInstanceForType() { return PBRequest$PlayerInfoRequest.getDefaultInstance(); }
  
  public PBRequest$PlayerInfoRequest buildPartial() {
    PBRequest$PlayerInfoRequest result = new PBRequest$PlayerInfoRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.ring_ = ring_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.player_ = player_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.h1_ = h1_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.h2_ = h2_;
    // Freezes the list handed to the message; clearing 0x20 makes any later change through this
    // builder copy the list first, so the message built here never sees that change.
    if ((bitField0_ & 0x00000020) != 0) {
      achievements_ = Collections.unmodifiableList(achievements_);
      bitField0_ &= ~0x00000020;
    }
    result.achievements_ = achievements_;
    // `to` holds only bits 0x1 to 0x10; the ownership bit 0x20 is never copied into the message.
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$PlayerInfoRequest$Builder mergeFrom(PBRequest$PlayerInfoRequest other) {
    if (other == PBRequest$PlayerInfoRequest.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasRing()) setRing(other.getRing());
    // The player is merged into any existing player rather than replaced, while the id, ring and
    // strings are overwritten.
    if (other.hasPlayer()) mergePlayer(other.getPlayer());
    if (other.hasH1()) setH1(other.getH1());
    if (other.hasH2()) setH2(other.getH2());
    // An empty source list adds nothing and does not call onChanged.
    if (!other.achievements_.isEmpty()) {
      if (achievements_.isEmpty()) {
        // When this builder has no achievements, it takes the other message's list by reference
        // and clears 0x20, so a later change copies the list rather than writing into the other
        // message's.
        achievements_ = other.achievements_;
        bitField0_ &= ~0x00000020;
      } else {
        // Otherwise the builder makes sure it owns its list, then appends; for example, 2 existing
        // entries plus 3 from other gives 5, in that order.
        ensureAchievementsIsMutable();
        achievements_.addAll(other.achievements_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Only nested messages are checked: a present player and every achievement must each report
    // initialized, and an absent player is skipped.
    if (hasPlayer() && !getPlayer().isInitialized()) return false;
    for (int i = 0; i < getAchievementsCount(); i++) if (!getAchievements(i).isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$PlayerInfoRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          ring_ = input.readBool();
          break;
        }
        // Tag 26 is field 3, length-delimited. A player read earlier from the same input seeds the
        // sub-builder, so a repeated field 3 merges into it; setPlayer then sets presence bit 0x4.
        case 26: {
          PBGame$Player$Builder subBuilder = PBGame$Player.newBuilder();
          if (hasPlayer()) subBuilder.mergeFrom(getPlayer());
          input.readMessage(subBuilder, extensionRegistry);
          setPlayer(subBuilder.buildPartial());
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          h1_ = input.readBytes();
          break;
        }
        case 42: {
          bitField0_ |= 0x00000010;
          h2_ = input.readBytes();
          break;
        }
        // Tag 50 is field 6; each occurrence is parsed into a new achievement and appended, so
        // repeated tags build the list in input order.
        case 50: {
          PBGame$PlayerAchievement$Builder subBuilder = PBGame$PlayerAchievement.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addAchievements(subBuilder.buildPartial());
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
  public PBRequest$PlayerInfoRequest$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoRequest$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool ring = 2;
  private boolean ring_ = false;
  public boolean hasRing() { return (bitField0_ & 0x00000002) != 0; }
  public boolean getRing() { return ring_; }
  public PBRequest$PlayerInfoRequest$Builder setRing(boolean value) {
    ring_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoRequest$Builder clearRing() {
    bitField0_ &= ~0x00000002;
    ring_ = false;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.Player player = 3;
  private PBGame$Player player_ = PBGame$Player.getDefaultInstance();
  public boolean hasPlayer() { return (bitField0_ & 0x00000004) != 0; }
  public PBGame$Player getPlayer() { return player_; }
  public PBGame$PlayerOrBuilder getPlayerOrBuilder() { return player_; }
  public PBRequest$PlayerInfoRequest$Builder setPlayer(PBGame$Player value) {
    if (value == null) throw new NullPointerException();
    player_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoRequest$Builder setPlayer(PBGame$Player$Builder builderForValue) { return setPlayer(builderForValue.build()); }
  /**
   * If a player other than the default instance is already present, builds a copy of it with value
   * merged in; otherwise value replaces it outright. Setting player A and then merging B gives A's
   * fields overlaid by the fields set in B.
   */
  public PBRequest$PlayerInfoRequest$Builder mergePlayer(PBGame$Player value) {
    if ((bitField0_ & 0x00000004) != 0 && player_ != PBGame$Player.getDefaultInstance()) {
      player_ = PBGame$Player.newBuilder(player_).mergeFrom(value).buildPartial();
    } else {
      player_ = value;
    }
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoRequest$Builder clearPlayer() {
    bitField0_ &= ~0x00000004;
    player_ = PBGame$Player.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional string h1 = 4;
  private Object h1_ = "";
  public boolean hasH1() { return (bitField0_ & 0x00000008) != 0; }
  /**
   * Decodes a ByteString left by parseFields as UTF-8 and caches the String in h1_ for later
   * calls; getH2 works the same way.
   */
  public String getH1() {
    Object ref = h1_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    h1_ = s;
    return s;
  }
  public PBRequest$PlayerInfoRequest$Builder setH1(String value) {
    // A null string is rejected before anything changes; setH2 does the same.
    if (value == null) throw new NullPointerException();
    h1_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoRequest$Builder clearH1() {
    bitField0_ &= ~0x00000008;
    h1_ = PBRequest$PlayerInfoRequest.getDefaultInstance().getH1();
    onChanged();
    return this;
  }
  
  // optional string h2 = 5;
  private Object h2_ = "";
  public boolean hasH2() { return (bitField0_ & 0x00000010) != 0; }
  public String getH2() {
    Object ref = h2_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    h2_ = s;
    return s;
  }
  public PBRequest$PlayerInfoRequest$Builder setH2(String value) {
    if (value == null) throw new NullPointerException();
    h2_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoRequest$Builder clearH2() {
    bitField0_ &= ~0x00000010;
    h2_ = PBRequest$PlayerInfoRequest.getDefaultInstance().getH2();
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.PlayerAchievement achievements = 6;
  private List<PBGame$PlayerAchievement> achievements_ = Collections.emptyList();
  /**
   * Copies the current list into a new ArrayList once, on the first change after the list was
   * shared, emptied or frozen; while 0x20 stays set, later changes write in place.
   */
  private void ensureAchievementsIsMutable() {
    if ((bitField0_ & 0x00000020) == 0) {
      achievements_ = new ArrayList<PBGame$PlayerAchievement>(achievements_);
      bitField0_ |= 0x00000020;
    }
  }
  /**
   * Callers get a read-only view; changes have to go through the set, add and clear methods so
   * that ownership and onChanged are handled.
   */
  public List<PBGame$PlayerAchievement> getAchievementsList() { return Collections.unmodifiableList(achievements_); }
  public List<? extends PBGame$PlayerAchievementOrBuilder> getAchievementsOrBuilderList() { return Collections.unmodifiableList(achievements_); }
  public int getAchievementsCount() { return achievements_.size(); }
  /**
   * An index outside 0 to count - 1 throws from the list's get; setAchievements likewise relies on
   * the list's set for range checks.
   */
  public PBGame$PlayerAchievement getAchievements(int index) { return achievements_.get(index); }
  public PBGame$PlayerAchievementOrBuilder getAchievementsOrBuilder(int index) { return achievements_.get(index); }
  public PBRequest$PlayerInfoRequest$Builder setAchievements(int index, PBGame$PlayerAchievement value) {
    if (value == null) throw new NullPointerException();
    ensureAchievementsIsMutable();
    achievements_.set(index, value);
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoRequest$Builder addAchievements(PBGame$PlayerAchievement value) {
    if (value == null) throw new NullPointerException();
    ensureAchievementsIsMutable();
    achievements_.add(value);
    onChanged();
    return this;
  }
  public PBRequest$PlayerInfoRequest$Builder setAchievements(int index, PBGame$PlayerAchievement$Builder builderForValue) { return setAchievements(index, builderForValue.build()); }
  public PBRequest$PlayerInfoRequest$Builder addAchievements(PBGame$PlayerAchievement$Builder builderForValue) { return addAchievements(builderForValue.build()); }
  /**
   * Takes ownership of the list first, then uses the protobuf helper to append every element of
   * values.
   */
  public PBRequest$PlayerInfoRequest$Builder addAllAchievements(Iterable<? extends PBGame$PlayerAchievement> values) {
    ensureAchievementsIsMutable();
    GeneratedMessage.Builder.addAll(values, achievements_);
    onChanged();
    return this;
  }
  /**
   * Replaces the list rather than emptying it in place, because the old list may be shared with a
   * built or merged message.
   */
  public PBRequest$PlayerInfoRequest$Builder clearAchievements() {
    achievements_ = Collections.emptyList();
    bitField0_ &= ~0x00000020;
    onChanged();
    return this;
  }
}
