/*
 * Builds a BuddyListRequest from four fields: an Action enum, a zigzag-encoded buddy id, a nested
 * PBGame$BuddyList message and a Kind enum, each tracked by a bit in bitField0_. Wire data enters
 * through parseFields and other messages through mergeFrom, and buildPartial hands the values and
 * bits to a new PBRequest$BuddyListRequest. The nested list is the only part that can make
 * isInitialized fail. Parsing and mergeBuddyList both merge into a list that is already present
 * rather than replacing it.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$BuddyListRequest$Builder extends PBBuilder<PBRequest$BuddyListRequest, PBRequest$BuddyListRequest$Builder>
    implements PBRequest$BuddyListRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_BuddyListRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_BuddyListRequest_fieldAccessorTable;
  }
  
  private PBRequest$BuddyListRequest$Builder() {}
  PBRequest$BuddyListRequest$Builder(Object parent) { super(parent); }
  static PBRequest$BuddyListRequest$Builder create() { return new PBRequest$BuddyListRequest$Builder(); }
  
  /**
   * The defaults are NONE for action, BUDDY for list and the shared empty BuddyList instance,
   * matching the field initialisers.
   */
  public PBRequest$BuddyListRequest$Builder clear() {
    super.clear();
    action_ = PBRequest$BuddyListRequest$Action.NONE;
    buddyId_ = 0;
    buddyList_ = PBGame$BuddyList.getDefaultInstance();
    list_ = PBRequest$BuddyListRequest$Kind.BUDDY;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$BuddyListRequest getDefaultInstanceForType() { return PBRequest$BuddyListRequest.getDefaultInstance(); }
  
  /**
   * The bits only carry presence; values are copied whether set or not, so an unset buddyList_
   * passes along the default instance.
   */
  public PBRequest$BuddyListRequest buildPartial() {
    PBRequest$BuddyListRequest result = new PBRequest$BuddyListRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.action_ = action_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.buddyId_ = buddyId_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.buddyList_ = buddyList_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.list_ = list_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$BuddyListRequest$Builder mergeFrom(PBRequest$BuddyListRequest other) {
    if (other == PBRequest$BuddyListRequest.getDefaultInstance()) return this;
    if (other.hasAction()) setAction(other.getAction());
    if (other.hasBuddyId()) setBuddyId(other.getBuddyId());
    // The nested list is merged rather than set, so fields already built up here survive unless
    // other overrides them.
    if (other.hasBuddyList()) mergeBuddyList(other.getBuddyList());
    if (other.hasList()) setList(other.getList());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // No field of its own is required. Only a present buddy list that is itself incomplete makes
    // this false; an absent one is not checked.
    if (hasBuddyList() && !getBuddyList().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$BuddyListRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 is field 1 as a varint. valueOf returns null for a number that Action has no
        // constant for. That raw number is then kept as unknown field 1 instead of being dropped,
        // and action stays unset.
        case 8: {
          int rawValue = input.readEnum();
          PBRequest$BuddyListRequest$Action value = PBRequest$BuddyListRequest$Action.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(1, rawValue);
          else setAction(value);
          break;
        }
        // Tag 16 is field 2; readSInt32 undoes zigzag encoding, so wire values 0, 1, 2 and 3
        // become 0, -1, 1 and -2.
        case 16: {
          bitField0_ |= 0x00000002;
          buddyId_ = input.readSInt32();
          break;
        }
        // Tag 26 is field 3. A list repeated on the wire is merged into the one already held.
        // buildPartial keeps the list even if it is incomplete, leaving that check to
        // isInitialized.
        case 26: {
          PBGame$BuddyList$Builder subBuilder = PBGame$BuddyList.newBuilder();
          if (hasBuddyList()) subBuilder.mergeFrom(getBuddyList());
          input.readMessage(subBuilder, extensionRegistry);
          setBuddyList(subBuilder.buildPartial());
          break;
        }
        case 32: {
          int rawValue = input.readEnum();
          PBRequest$BuddyListRequest$Kind value = PBRequest$BuddyListRequest$Kind.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(4, rawValue);
          else setList(value);
          break;
        }
      }
    }
  }
  
  /**
   * Bits 0x1 to 0x8 mark action, buddy id, buddy list and list, in field order.
   */
  private int bitField0_;
  
  // optional com.ralretia.mm.BuddyListRequest.Action action = 1;
  private PBRequest$BuddyListRequest$Action action_ = PBRequest$BuddyListRequest$Action.NONE;
  public boolean hasAction() { return (bitField0_ & 0x00000001) != 0; }
  public PBRequest$BuddyListRequest$Action getAction() { return action_; }
  public PBRequest$BuddyListRequest$Builder setAction(PBRequest$BuddyListRequest$Action value) {
    if (value == null) throw new NullPointerException();
    action_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$BuddyListRequest$Builder clearAction() {
    bitField0_ &= ~0x00000001;
    action_ = PBRequest$BuddyListRequest$Action.NONE;
    onChanged();
    return this;
  }
  
  // optional sint32 buddy_id = 2;
  private int buddyId_ = 0;
  public boolean hasBuddyId() { return (bitField0_ & 0x00000002) != 0; }
  public int getBuddyId() { return buddyId_; }
  public PBRequest$BuddyListRequest$Builder setBuddyId(int value) {
    buddyId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$BuddyListRequest$Builder clearBuddyId() {
    bitField0_ &= ~0x00000002;
    buddyId_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.BuddyList buddy_list = 3;
  private PBGame$BuddyList buddyList_ = PBGame$BuddyList.getDefaultInstance();
  public boolean hasBuddyList() { return (bitField0_ & 0x00000004) != 0; }
  public PBGame$BuddyList getBuddyList() { return buddyList_; }
  public PBGame$BuddyListOrBuilder getBuddyListOrBuilder() { return buddyList_; }
  public PBRequest$BuddyListRequest$Builder setBuddyList(PBGame$BuddyList value) {
    if (value == null) throw new NullPointerException();
    buddyList_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  /**
   * Uses build() on the given builder, whereas parsing and merging use buildPartial.
   */
  public PBRequest$BuddyListRequest$Builder setBuddyList(PBGame$BuddyList$Builder builderForValue) { return setBuddyList(builderForValue.build()); }
  /**
   * Merges only when a list is already present and is not the shared default instance; otherwise
   * value replaces it outright. Either way the bit is set, so merging in a default list still
   * marks the field as present.
   */
  public PBRequest$BuddyListRequest$Builder mergeBuddyList(PBGame$BuddyList value) {
    if ((bitField0_ & 0x00000004) != 0 && buddyList_ != PBGame$BuddyList.getDefaultInstance()) {
      buddyList_ = PBGame$BuddyList.newBuilder(buddyList_).mergeFrom(value).buildPartial();
    } else {
      buddyList_ = value;
    }
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$BuddyListRequest$Builder clearBuddyList() {
    bitField0_ &= ~0x00000004;
    buddyList_ = PBGame$BuddyList.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.mm.BuddyListRequest.Kind list = 4;
  private PBRequest$BuddyListRequest$Kind list_ = PBRequest$BuddyListRequest$Kind.BUDDY;
  public boolean hasList() { return (bitField0_ & 0x00000008) != 0; }
  public PBRequest$BuddyListRequest$Kind getList() { return list_; }
  public PBRequest$BuddyListRequest$Builder setList(PBRequest$BuddyListRequest$Kind value) {
    if (value == null) throw new NullPointerException();
    list_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBRequest$BuddyListRequest$Builder clearList() {
    bitField0_ &= ~0x00000008;
    list_ = PBRequest$BuddyListRequest$Kind.BUDDY;
    onChanged();
    return this;
  }
}
