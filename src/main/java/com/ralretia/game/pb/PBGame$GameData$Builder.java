/*
 * Builds a PBGame$GameData holding one optional nested PBGame$GameOutcome plus extension fields.
 * Bit 0x01 of bitField0_ marks the nested outcome as present; while unset, the slot holds the
 * shared default instance rather than null. Setting replaces the outcome, while merging, whether
 * from mergeFrom or from repeated occurrences in parseFields, combines it field by field with any
 * outcome already held.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$GameData$Builder extends PBExtendableBuilder<PBGame$GameData, PBGame$GameData$Builder>
    implements PBGame$GameDataOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_GameData_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_GameData_fieldAccessorTable;
  }
  
  private PBGame$GameData$Builder() {}
  PBGame$GameData$Builder(Object parent) { super(parent); }
  static PBGame$GameData$Builder create() { return new PBGame$GameData$Builder(); }
  
  /**
   * Restores the nested slot to the default instance, not null, so getters keep returning a usable
   * object after a reset.
   */
  public PBGame$GameData$Builder clear() {
    super.clear();
    lastGameOutcome_ = PBGame$GameOutcome.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBGame$GameData getDefaultInstanceForType() { return PBGame$GameData.getDefaultInstance(); }
  
  /**
   * The nested outcome reference is handed to the result whether or not bit 0x01 is set; only the
   * presence bit decides whether the result reports it.
   */
  public PBGame$GameData buildPartial() {
    PBGame$GameData result = new PBGame$GameData(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.lastGameOutcome_ = lastGameOutcome_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Merges rather than replaces the nested outcome, then folds in the other message's extension
   * and unknown fields.
   */
  public PBGame$GameData$Builder mergeFrom(PBGame$GameData other) {
    if (other == PBGame$GameData.getDefaultInstance()) return this;
    if (other.hasLastGameOutcome()) mergeLastGameOutcome(other.getLastGameOutcome());
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Complete only when a present nested outcome is itself complete and all extensions are; an
   * unset outcome is not inspected.
   */
  public final boolean isInitialized() {
    if (hasLastGameOutcome() && !getLastGameOutcome().isInitialized()) return false;
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  protected PBGame$GameData$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1, length-delimited. Any outcome already held is loaded into the
        // sub-builder first, so two occurrences of field 1 in the input are merged instead of the
        // later one replacing the earlier; buildPartial skips the completeness check.
        case 10: {
          PBGame$GameOutcome$Builder subBuilder = PBGame$GameOutcome.newBuilder();
          if (hasLastGameOutcome()) subBuilder.mergeFrom(getLastGameOutcome());
          input.readMessage(subBuilder, extensionRegistry);
          setLastGameOutcome(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional com.ralretia.GameOutcome last_game_outcome = 1;
  private PBGame$GameOutcome lastGameOutcome_ = PBGame$GameOutcome.getDefaultInstance();
  public boolean hasLastGameOutcome() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$GameOutcome getLastGameOutcome() { return lastGameOutcome_; }
  public PBGame$GameOutcomeOrBuilder getLastGameOutcomeOrBuilder() { return lastGameOutcome_; }
  /**
   * Null is rejected before any state changes, so a failed call leaves the builder as it was.
   */
  public PBGame$GameData$Builder setLastGameOutcome(PBGame$GameOutcome value) {
    if (value == null) throw new NullPointerException();
    lastGameOutcome_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Uses build() on the argument, which checks completeness, unlike the buildPartial used during
   * parsing.
   */
  public PBGame$GameData$Builder setLastGameOutcome(PBGame$GameOutcome$Builder builderForValue) { return setLastGameOutcome(builderForValue.build()); }
  /**
   * When an outcome is present and is not the default instance, builds a fresh merged copy instead
   * of changing the held message; otherwise the argument is adopted directly, e.g. with nothing
   * set yet, value becomes the field with no copying.
   */
  public PBGame$GameData$Builder mergeLastGameOutcome(PBGame$GameOutcome value) {
    if ((bitField0_ & 0x00000001) != 0 && lastGameOutcome_ != PBGame$GameOutcome.getDefaultInstance()) {
      lastGameOutcome_ = PBGame$GameOutcome.newBuilder(lastGameOutcome_).mergeFrom(value).buildPartial();
    } else {
      lastGameOutcome_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$GameData$Builder clearLastGameOutcome() {
    bitField0_ &= ~0x00000001;
    lastGameOutcome_ = PBGame$GameOutcome.getDefaultInstance();
    onChanged();
    return this;
  }
}
