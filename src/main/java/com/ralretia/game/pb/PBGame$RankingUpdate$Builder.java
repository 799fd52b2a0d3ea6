/*
 * Collects a repeated list of PBGame$PlayerRankingUpdate entries and builds a PBGame$RankingUpdate
 * from them. The list is shared copy-on-write: bit 0x1 of bitField0_ means update_ is an ArrayList
 * this builder owns and may edit. When the bit is off, ensureUpdateIsMutable copies the list
 * before any edit. mergeFrom and buildPartial hand the list to another holder and clear the bit,
 * so the next edit copies first instead of altering a list a message already holds.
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

public final class PBGame$RankingUpdate$Builder extends PBBuilder<PBGame$RankingUpdate, PBGame$RankingUpdate$Builder>
    implements PBGame$RankingUpdateOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_RankingUpdate_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_RankingUpdate_fieldAccessorTable;
  }
  
  private PBGame$RankingUpdate$Builder() {}
  PBGame$RankingUpdate$Builder(Object parent) { super(parent); }
  static PBGame$RankingUpdate$Builder create() { return new PBGame$RankingUpdate$Builder(); }
  
  public PBGame$RankingUpdate$Builder clear() {
    super.clear();
    update_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBGame$RankingUpdate getDefaultInstanceForType() { return PBGame$RankingUpdate.getDefaultInstance(); }
  
  /**
   * Wraps the list in an unmodifiable view and clears the ownership bit before giving it to the
   * message. A later addUpdate therefore copies into a fresh ArrayList rather than changing the
   * built message's entries.
   */
  public PBGame$RankingUpdate buildPartial() {
    PBGame$RankingUpdate result = new PBGame$RankingUpdate(this);
    if ((bitField0_ & 0x00000001) != 0) {
      update_ = Collections.unmodifiableList(update_);
      bitField0_ &= ~0x00000001;
    }
    result.update_ = update_;
    onBuilt();
    return result;
  }
  
  public PBGame$RankingUpdate$Builder mergeFrom(PBGame$RankingUpdate other) {
    if (other == PBGame$RankingUpdate.getDefaultInstance()) return this;
    // When this builder's list is empty, it adopts the other message's list without copying and
    // marks it as not owned. Otherwise it takes its own copy and appends. Example: merging two
    // entries into a builder holding one yields three, with the existing entry first.
    if (!other.update_.isEmpty()) {
      if (update_.isEmpty()) {
        update_ = other.update_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureUpdateIsMutable();
        update_.addAll(other.update_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Initialized only when every entry reports isInitialized; an empty list passes.
    for (int i = 0; i < getUpdateCount(); i++) if (!getUpdate(i).isInitialized()) return false;
    return true;
  }
  
  protected PBGame$RankingUpdate$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1, length-delimited. Each occurrence is parsed into a fresh sub-builder
        // and appended, so repeated tags accumulate in wire order.
        case 10: {
          PBGame$PlayerRankingUpdate$Builder subBuilder = PBGame$PlayerRankingUpdate.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addUpdate(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.PlayerRankingUpdate update = 1;
  private List<PBGame$PlayerRankingUpdate> update_ = Collections.emptyList();
  /**
   * Copies only when bit 0x1 is clear, so a list already owned is edited in place. The empty
   * default list and adopted lists are replaced by a copy.
   */
  private void ensureUpdateIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      update_ = new ArrayList<PBGame$PlayerRankingUpdate>(update_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * Returns a read-only view of the current list, so callers see later additions but cannot edit
   * through it.
   */
  public List<PBGame$PlayerRankingUpdate> getUpdateList() { return Collections.unmodifiableList(update_); }
  public List<? extends PBGame$PlayerRankingUpdateOrBuilder> getUpdateOrBuilderList() { return Collections.unmodifiableList(update_); }
  public int getUpdateCount() { return update_.size(); }
  public PBGame$PlayerRankingUpdate getUpdate(int index) { return update_.get(index); }
  public PBGame$PlayerRankingUpdateOrBuilder getUpdateOrBuilder(int index) { return update_.get(index); }
  public PBGame$RankingUpdate$Builder setUpdate(int index, PBGame$PlayerRankingUpdate value) {
    if (value == null) throw new NullPointerException();
    ensureUpdateIsMutable();
    update_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$RankingUpdate$Builder addUpdate(PBGame$PlayerRankingUpdate value) {
    if (value == null) throw new NullPointerException();
    ensureUpdateIsMutable();
    update_.add(value);
    onChanged();
    return this;
  }
  public PBGame$RankingUpdate$Builder setUpdate(int index, PBGame$PlayerRankingUpdate$Builder builderForValue) { return setUpdate(index, builderForValue.build()); }
  public PBGame$RankingUpdate$Builder addUpdate(PBGame$PlayerRankingUpdate$Builder builderForValue) { return addUpdate(builderForValue.build()); }
  /**
   * Takes ownership of the list first if it is shared, then appends every value through the
   * library's addAll helper.
   */
  public PBGame$RankingUpdate$Builder addAllUpdate(Iterable<? extends PBGame$PlayerRankingUpdate> values) {
    ensureUpdateIsMutable();
    GeneratedMessage.Builder.addAll(values, update_);
    onChanged();
    return this;
  }
  /**
   * Drops back to the shared empty list and clears the bit, so the next add starts a new
   * ArrayList.
   */
  public PBGame$RankingUpdate$Builder clearUpdate() {
    update_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}
