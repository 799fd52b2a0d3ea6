/*
 * Collects a repeated list of TTPB$TTAccessRights$GamePlayed messages and builds an immutable
 * TTPB$TTAccessRights holding them. Bit 0x1 of bitField0_ says whether gamePlayed_ is this
 * builder's own ArrayList. While the bit is clear the list may be the empty list or another
 * message's list, so each change first goes through ensureGamePlayedIsMutable. buildPartial gives
 * the message an unmodifiable wrap of the list and clears the bit. Parsing reads each nested entry
 * into its own sub-builder before appending it.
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

public final class TTPB$TTAccessRights$Builder extends PBBuilder<TTPB$TTAccessRights, TTPB$TTAccessRights$Builder>
    implements TTPB$TTAccessRightsOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_TTAccessRights_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_TTAccessRights_fieldAccessorTable;
  }
  
  private TTPB$TTAccessRights$Builder() {}
  TTPB$TTAccessRights$Builder(Object parent) { super(parent); }
  static TTPB$TTAccessRights$Builder create() { return new TTPB$TTAccessRights$Builder(); }
  
  public TTPB$TTAccessRights$Builder clear() {
    super.clear();
    gamePlayed_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public TTPB$TTAccessRights getDefaultInstanceForType() { return TTPB$TTAccessRights.getDefaultInstance(); }
  
  public TTPB$TTAccessRights buildPartial() {
    TTPB$TTAccessRights result = new TTPB$TTAccessRights(this);
    if ((bitField0_ & 0x00000001) != 0) {
      // Clearing the bit makes the next edit copy the list instead of changing the one the built
      // message holds.
      gamePlayed_ = Collections.unmodifiableList(gamePlayed_);
      bitField0_ &= ~0x00000001;
    }
    result.gamePlayed_ = gamePlayed_;
    onBuilt();
    return result;
  }
  
  public TTPB$TTAccessRights$Builder mergeFrom(TTPB$TTAccessRights other) {
    if (other == TTPB$TTAccessRights.getDefaultInstance()) return this;
    if (!other.gamePlayed_.isEmpty()) {
      // A builder with no entries of its own takes other's list by reference, and the cleared bit
      // makes the first later change copy it. Otherwise entries are appended; for example, [A]
      // merged with [B, C] gives [A, B, C].
      if (gamePlayed_.isEmpty()) {
        gamePlayed_ = other.gamePlayed_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureGamePlayedIsMutable();
        gamePlayed_.addAll(other.gamePlayed_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected TTPB$TTAccessRights$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. Each occurrence
        // holds one whole entry.
        case 10: {
          TTPB$TTAccessRights$GamePlayed$Builder subBuilder = TTPB$TTAccessRights$GamePlayed.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          // The entry is built with buildPartial and appended in wire order.
          addGamePlayed(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.tt.TTAccessRights.GamePlayed game_played = 1;
  private List<TTPB$TTAccessRights$GamePlayed> gamePlayed_ = Collections.emptyList();
  private void ensureGamePlayedIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      gamePlayed_ = new ArrayList<TTPB$TTAccessRights$GamePlayed>(gamePlayed_);
      bitField0_ |= 0x00000001;
    }
  }
  public List<TTPB$TTAccessRights$GamePlayed> getGamePlayedList() { return Collections.unmodifiableList(gamePlayed_); }
  /**
   * Returns the same contents as getGamePlayedList, typed for callers that only read.
   */
  public List<? extends TTPB$TTAccessRights$GamePlayedOrBuilder> getGamePlayedOrBuilderList() { return Collections.unmodifiableList(gamePlayed_); }
  public int getGamePlayedCount() { return gamePlayed_.size(); }
  public TTPB$TTAccessRights$GamePlayed getGamePlayed(int index) { return gamePlayed_.get(index); }
  public TTPB$TTAccessRights$GamePlayedOrBuilder getGamePlayedOrBuilder(int index) { return gamePlayed_.get(index); }
  /**
   * index must lie between 0 and getGamePlayedCount() - 1, or List.set throws
   * IndexOutOfBoundsException.
   */
  public TTPB$TTAccessRights$Builder setGamePlayed(int index, TTPB$TTAccessRights$GamePlayed value) {
    // Null is rejected before the list is touched, so a failed call leaves the builder unchanged.
    if (value == null) throw new NullPointerException();
    ensureGamePlayedIsMutable();
    gamePlayed_.set(index, value);
    onChanged();
    return this;
  }
  public TTPB$TTAccessRights$Builder addGamePlayed(TTPB$TTAccessRights$GamePlayed value) {
    if (value == null) throw new NullPointerException();
    ensureGamePlayedIsMutable();
    gamePlayed_.add(value);
    onChanged();
    return this;
  }
  /**
   * Calls build() on the given builder and passes the resulting message to the null-checking
   * setter.
   */
  public TTPB$TTAccessRights$Builder setGamePlayed(int index, TTPB$TTAccessRights$GamePlayed$Builder builderForValue) { return setGamePlayed(index, builderForValue.build()); }
  public TTPB$TTAccessRights$Builder addGamePlayed(TTPB$TTAccessRights$GamePlayed$Builder builderForValue) { return addGamePlayed(builderForValue.build()); }
  public TTPB$TTAccessRights$Builder addAllGamePlayed(Iterable<? extends TTPB$TTAccessRights$GamePlayed> values) {
    ensureGamePlayedIsMutable();
    GeneratedMessage.Builder.addAll(values, gamePlayed_);
    onChanged();
    return this;
  }
  public TTPB$TTAccessRights$Builder clearGamePlayed() {
    // Replaces the list reference instead of clearing the list, because the old list may be shared
    // with a built message.
    gamePlayed_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}
