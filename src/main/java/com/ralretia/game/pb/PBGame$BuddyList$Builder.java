/*
 * Builder for a list of PBGame$Buddy messages, kept in one List field with copy-on-write sharing.
 * Bit 0x01 of bitField0_ marks buddy_ as an ArrayList owned by this builder. While the bit is
 * clear, buddy_ may be the shared empty list or a list taken from another message, and each
 * mutator first calls ensureBuddyIsMutable to copy it. buildPartial hands the list to the message
 * and clears the bit, so the next change makes a copy instead of altering the built message.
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

public final class PBGame$BuddyList$Builder extends PBBuilder<PBGame$BuddyList, PBGame$BuddyList$Builder>
    implements PBGame$BuddyListOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_BuddyList_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_BuddyList_fieldAccessorTable;
  }
  
  private PBGame$BuddyList$Builder() {}
  PBGame$BuddyList$Builder(Object parent) { super(parent); }
  static PBGame$BuddyList$Builder create() { return new PBGame$BuddyList$Builder(); }
  
  public PBGame$BuddyList$Builder clear() {
    super.clear();
    buddy_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBGame$BuddyList getDefaultInstanceForType() { return PBGame$BuddyList.getDefaultInstance(); }
  
  public PBGame$BuddyList buildPartial() {
    PBGame$BuddyList result = new PBGame$BuddyList(this);
    // Wrapping the list and clearing the bit means a later addBuddy copies into a new ArrayList.
    // For example, after building with 3 buddies, adding a 4th leaves the built message at 3.
    if ((bitField0_ & 0x00000001) != 0) {
      buddy_ = Collections.unmodifiableList(buddy_);
      bitField0_ &= ~0x00000001;
    }
    result.buddy_ = buddy_;
    onBuilt();
    return result;
  }
  
  public PBGame$BuddyList$Builder mergeFrom(PBGame$BuddyList other) {
    if (other == PBGame$BuddyList.getDefaultInstance()) return this;
    // An empty builder shares other's list without copying and keeps the bit clear, so its next
    // mutation copies the list first. Otherwise its own list is made mutable and other's entries
    // are appended after the existing ones.
    if (!other.buddy_.isEmpty()) {
      if (buddy_.isEmpty()) {
        buddy_ = other.buddy_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureBuddyIsMutable();
        buddy_.addAll(other.buddy_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Every buddy must have id and buddy_id set; an empty list passes.
    for (int i = 0; i < getBuddyCount(); i++) if (!getBuddy(i).isInitialized()) return false;
    return true;
  }
  
  protected PBGame$BuddyList$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1 length-delimited. Each occurrence is parsed into a fresh builder and
        // appended; buildPartial skips the required-field check, so incomplete entries are still
        // added.
        case 10: {
          PBGame$Buddy$Builder subBuilder = PBGame$Buddy.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addBuddy(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.Buddy buddy = 1;
  private List<PBGame$Buddy> buddy_ = Collections.emptyList();
  /**
   * Copies buddy_ into a new ArrayList on the first mutation while the bit is clear. Later calls
   * do nothing until buildPartial, mergeFrom or clearBuddy clears the bit again.
   */
  private void ensureBuddyIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      buddy_ = new ArrayList<PBGame$Buddy>(buddy_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * The view wraps whichever list buddy_ holds at call time.
   */
  public List<PBGame$Buddy> getBuddyList() { return Collections.unmodifiableList(buddy_); }
  public List<? extends PBGame$BuddyOrBuilder> getBuddyOrBuilderList() { return Collections.unmodifiableList(buddy_); }
  public int getBuddyCount() { return buddy_.size(); }
  public PBGame$Buddy getBuddy(int index) { return buddy_.get(index); }
  public PBGame$BuddyOrBuilder getBuddyOrBuilder(int index) { return buddy_.get(index); }
  public PBGame$BuddyList$Builder setBuddy(int index, PBGame$Buddy value) {
    // Null entries are rejected; an index outside 0..size-1 fails in List.set.
    if (value == null) throw new NullPointerException();
    ensureBuddyIsMutable();
    buddy_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$BuddyList$Builder addBuddy(PBGame$Buddy value) {
    if (value == null) throw new NullPointerException();
    ensureBuddyIsMutable();
    buddy_.add(value);
    onChanged();
    return this;
  }
  public PBGame$BuddyList$Builder setBuddy(int index, PBGame$Buddy$Builder builderForValue) { return setBuddy(index, builderForValue.build()); }
  public PBGame$BuddyList$Builder addBuddy(PBGame$Buddy$Builder builderForValue) { return addBuddy(builderForValue.build()); }
  public PBGame$BuddyList$Builder addAllBuddy(Iterable<? extends PBGame$Buddy> values) {
    ensureBuddyIsMutable();
    GeneratedMessage.Builder.addAll(values, buddy_);
    onChanged();
    return this;
  }
  /**
   * Swaps in the shared empty list instead of emptying the current one, which may be held by a
   * built message.
   */
  public PBGame$BuddyList$Builder clearBuddy() {
    buddy_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}
