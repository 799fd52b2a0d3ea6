/*
 * Builder for AchievementUpdate, whose only field is a repeated list of PlayerAchievementUpdate
 * messages. Here bit 0x1 of bitField0_ is not a presence flag; it records that achievementUpdates_
 * is an ArrayList this builder owns and may mutate. Otherwise the list is the shared empty list or
 * one taken from another message, so every mutator calls ensureAchievementUpdatesIsMutable to copy
 * it first. buildPartial gives the list to the message as an unmodifiable view and drops the bit,
 * so later edits work on a copy.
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

public final class PBGame$AchievementUpdate$Builder extends PBBuilder<PBGame$AchievementUpdate, PBGame$AchievementUpdate$Builder>
    implements PBGame$AchievementUpdateOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_AchievementUpdate_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_AchievementUpdate_fieldAccessorTable;
  }
  
  private PBGame$AchievementUpdate$Builder() {}
  PBGame$AchievementUpdate$Builder(Object parent) { super(parent); }
  static PBGame$AchievementUpdate$Builder create() { return new PBGame$AchievementUpdate$Builder(); }
  
  public PBGame$AchievementUpdate$Builder clear() {
    super.clear();
    achievementUpdates_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBGame$AchievementUpdate getDefaultInstanceForType() { return PBGame$AchievementUpdate.getDefaultInstance(); }
  
  /**
   * Clearing the bit after wrapping means the next add copies into a fresh ArrayList; without
   * this, edits to the builder would change the list already held by the built message. When the
   * bit is already clear, the borrowed or empty list is passed on as it is.
   */
  public PBGame$AchievementUpdate buildPartial() {
    PBGame$AchievementUpdate result = new PBGame$AchievementUpdate(this);
    if ((bitField0_ & 0x00000001) != 0) {
      achievementUpdates_ = Collections.unmodifiableList(achievementUpdates_);
      bitField0_ &= ~0x00000001;
    }
    result.achievementUpdates_ = achievementUpdates_;
    onBuilt();
    return result;
  }
  
  /**
   * When our list is empty, other's list is adopted without copying and the bit is cleared to mark
   * it as borrowed. Otherwise it is appended to our own copy: for example, ours [a] and other [b,
   * c] give [a, b, c].
   */
  public PBGame$AchievementUpdate$Builder mergeFrom(PBGame$AchievementUpdate other) {
    if (other == PBGame$AchievementUpdate.getDefaultInstance()) return this;
    if (!other.achievementUpdates_.isEmpty()) {
      if (achievementUpdates_.isEmpty()) {
        achievementUpdates_ = other.achievementUpdates_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureAchievementUpdatesIsMutable();
        achievementUpdates_.addAll(other.achievementUpdates_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Valid only when every element reports itself initialized; an empty list passes.
   */
  public final boolean isInitialized() {
    for (int i = 0; i < getAchievementUpdatesCount(); i++) if (!getAchievementUpdates(i).isInitialized()) return false;
    return true;
  }
  
  protected PBGame$AchievementUpdate$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1 with wire type 2, and each occurrence is one element. It is read into
        // a fresh sub-builder and appended with buildPartial, so an element missing required
        // fields is still added; isInitialized is what detects it.
        case 10: {
          PBGame$PlayerAchievementUpdate$Builder subBuilder = PBGame$PlayerAchievementUpdate.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addAchievementUpdates(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.PlayerAchievementUpdate achievement_updates = 1;
  private List<PBGame$PlayerAchievementUpdate> achievementUpdates_ = Collections.emptyList();
  /**
   * Copies the current contents into a new ArrayList once; while the bit stays set, later calls do
   * nothing.
   */
  private void ensureAchievementUpdatesIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      achievementUpdates_ = new ArrayList<PBGame$PlayerAchievementUpdate>(achievementUpdates_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * Callers get a read-only view and cannot mutate the list around the setters.
   */
  public List<PBGame$PlayerAchievementUpdate> getAchievementUpdatesList() { return Collections.unmodifiableList(achievementUpdates_); }
  public List<? extends PBGame$PlayerAchievementUpdateOrBuilder> getAchievementUpdatesOrBuilderList() { return Collections.unmodifiableList(achievementUpdates_); }
  public int getAchievementUpdatesCount() { return achievementUpdates_.size(); }
  public PBGame$PlayerAchievementUpdate getAchievementUpdates(int index) { return achievementUpdates_.get(index); }
  public PBGame$PlayerAchievementUpdateOrBuilder getAchievementUpdatesOrBuilder(int index) { return achievementUpdates_.get(index); }
  public PBGame$AchievementUpdate$Builder setAchievementUpdates(int index, PBGame$PlayerAchievementUpdate value) {
    if (value == null) throw new NullPointerException();
    ensureAchievementUpdatesIsMutable();
    achievementUpdates_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$AchievementUpdate$Builder addAchievementUpdates(PBGame$PlayerAchievementUpdate value) {
    if (value == null) throw new NullPointerException();
    ensureAchievementUpdatesIsMutable();
    achievementUpdates_.add(value);
    onChanged();
    return this;
  }
  /**
   * These overloads build the element first and then delegate to the overloads taking a message,
   * which reject null.
   */
  public PBGame$AchievementUpdate$Builder setAchievementUpdates(int index, PBGame$PlayerAchievementUpdate$Builder builderForValue) { return setAchievementUpdates(index, builderForValue.build()); }
  public PBGame$AchievementUpdate$Builder addAchievementUpdates(PBGame$PlayerAchievementUpdate$Builder builderForValue) { return addAchievementUpdates(builderForValue.build()); }
  /**
   * Takes ownership of the list first, then appends every element of values in order.
   */
  public PBGame$AchievementUpdate$Builder addAllAchievementUpdates(Iterable<? extends PBGame$PlayerAchievementUpdate> values) {
    ensureAchievementUpdatesIsMutable();
    GeneratedMessage.Builder.addAll(values, achievementUpdates_);
    onChanged();
    return this;
  }
  /**
   * Returns to the shared empty list and clears the bit, so the next add allocates a new
   * ArrayList.
   */
  public PBGame$AchievementUpdate$Builder clearAchievementUpdates() {
    achievementUpdates_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}
