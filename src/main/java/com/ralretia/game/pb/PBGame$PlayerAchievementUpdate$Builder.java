/*
 * Accumulates a PlayerAchievementUpdate message: an optional int32 player id and a repeated list
 * of PlayerAchievement entries. Bit 0x1 of bitField0_ marks the player id as present, but bit 0x2
 * instead marks that achievements_ is an ArrayList this builder owns and may write to. The list is
 * shared copy-on-write: buildPartial and mergeFrom can hand a list over without copying, and
 * ensureAchievementsIsMutable copies it before the next write. isInitialized asks every entry,
 * since each entry carries a required achievement.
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

public final class PBGame$PlayerAchievementUpdate$Builder extends PBBuilder<PBGame$PlayerAchievementUpdate, PBGame$PlayerAchievementUpdate$Builder>
    implements PBGame$PlayerAchievementUpdateOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_PlayerAchievementUpdate_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_PlayerAchievementUpdate_fieldAccessorTable;
  }
  
  private PBGame$PlayerAchievementUpdate$Builder() {}
  PBGame$PlayerAchievementUpdate$Builder(Object parent) { super(parent); }
  static PBGame$PlayerAchievementUpdate$Builder create() { return new PBGame$PlayerAchievementUpdate$Builder(); }
  
  public PBGame$PlayerAchievementUpdate$Builder clear() {
    super.clear();
    playerId_ = 0;
    achievements_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBGame$PlayerAchievementUpdate getDefaultInstanceForType() { return PBGame$PlayerAchievementUpdate.getDefaultInstance(); }
  
  /**
   * Freezes the list as unmodifiable and gives up ownership by clearing bit 0x2, so the built
   * message and this builder can share it and the builder's next write copies first. Only bit 0x1
   * is passed to the result.
   */
  public PBGame$PlayerAchievementUpdate buildPartial() {
    PBGame$PlayerAchievementUpdate result = new PBGame$PlayerAchievementUpdate(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((bitField0_ & 0x00000002) != 0) {
      achievements_ = Collections.unmodifiableList(achievements_);
      bitField0_ &= ~0x00000002;
    }
    result.achievements_ = achievements_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBGame$PlayerAchievementUpdate$Builder mergeFrom(PBGame$PlayerAchievementUpdate other) {
    if (other == PBGame$PlayerAchievementUpdate.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    // An empty builder list simply adopts the other message's list and marks it as not owned, so a
    // later write copies it; a non-empty one is made mutable and extended. Example: three entries
    // here plus two in other gives five.
    if (!other.achievements_.isEmpty()) {
      if (achievements_.isEmpty()) {
        achievements_ = other.achievements_;
        bitField0_ &= ~0x00000002;
      } else {
        ensureAchievementsIsMutable();
        achievements_.addAll(other.achievements_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * An empty list counts as initialized; the player id is optional and is not checked.
   */
  public final boolean isInitialized() {
    for (int i = 0; i < getAchievementsCount(); i++) if (!getAchievements(i).isInitialized()) return false;
    return true;
  }
  
  protected PBGame$PlayerAchievementUpdate$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is field 1 as a varint; tag 18 is field 2, length-delimited, and each occurrence
        // appends one parsed entry rather than merging into an earlier one.
        case 8: {
          bitField0_ |= 0x00000001;
          playerId_ = input.readInt32();
          break;
        }
        case 18: {
          PBGame$PlayerAchievement$Builder subBuilder = PBGame$PlayerAchievement.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addAchievements(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bit 0x1 marks the player id as present; bit 0x2 marks the achievements list as owned by this
   * builder.
   */
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBGame$PlayerAchievementUpdate$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$PlayerAchievementUpdate$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.PlayerAchievement achievements = 2;
  private List<PBGame$PlayerAchievement> achievements_ = Collections.emptyList();
  /**
   * Copies the list into a fresh ArrayList only when this builder does not already own it, as
   * after buildPartial, after mergeFrom adopts a list, or after clearAchievements, where the
   * current list may be immutable or shared.
   */
  private void ensureAchievementsIsMutable() {
    if ((bitField0_ & 0x00000002) == 0) {
      achievements_ = new ArrayList<PBGame$PlayerAchievement>(achievements_);
      bitField0_ |= 0x00000002;
    }
  }
  public List<PBGame$PlayerAchievement> getAchievementsList() { return Collections.unmodifiableList(achievements_); }
  public List<? extends PBGame$PlayerAchievementOrBuilder> getAchievementsOrBuilderList() { return Collections.unmodifiableList(achievements_); }
  public int getAchievementsCount() { return achievements_.size(); }
  /**
   * The index must lie between 0 and getAchievementsCount() minus one; the list itself rejects
   * anything outside that range.
   */
  public PBGame$PlayerAchievement getAchievements(int index) { return achievements_.get(index); }
  public PBGame$PlayerAchievementOrBuilder getAchievementsOrBuilder(int index) { return achievements_.get(index); }
  public PBGame$PlayerAchievementUpdate$Builder setAchievements(int index, PBGame$PlayerAchievement value) {
    if (value == null) throw new NullPointerException();
    ensureAchievementsIsMutable();
    achievements_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$PlayerAchievementUpdate$Builder addAchievements(PBGame$PlayerAchievement value) {
    if (value == null) throw new NullPointerException();
    ensureAchievementsIsMutable();
    achievements_.add(value);
    onChanged();
    return this;
  }
  public PBGame$PlayerAchievementUpdate$Builder setAchievements(int index, PBGame$PlayerAchievement$Builder builderForValue) { return setAchievements(index, builderForValue.build()); }
  public PBGame$PlayerAchievementUpdate$Builder addAchievements(PBGame$PlayerAchievement$Builder builderForValue) { return addAchievements(builderForValue.build()); }
  /**
   * The list is made owned before the library's addAll appends into it, so the values never land
   * in a shared or immutable list.
   */
  public PBGame$PlayerAchievementUpdate$Builder addAllAchievements(Iterable<? extends PBGame$PlayerAchievement> values) {
    ensureAchievementsIsMutable();
    GeneratedMessage.Builder.addAll(values, achievements_);
    onChanged();
    return this;
  }
  /**
   * Returns to the shared empty list and clears bit 0x2; without clearing the bit, the next add
   * would write into Collections.emptyList() and fail.
   */
  public PBGame$PlayerAchievementUpdate$Builder clearAchievements() {
    achievements_ = Collections.emptyList();
    bitField0_ &= ~0x00000002;
    onChanged();
    return this;
  }
}
