/*
 * Builds a ChangeVisibilityRequest carrying one optional boolean, with bit 0x1 of bitField0_
 * recording whether it was set. Values arrive through setVisible, mergeFrom or parseFields and
 * leave through buildPartial.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$ChangeVisibilityRequest$Builder extends PBBuilder<PBRequest$ChangeVisibilityRequest, PBRequest$ChangeVisibilityRequest$Builder>
    implements PBRequest$ChangeVisibilityRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_ChangeVisibilityRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_ChangeVisibilityRequest_fieldAccessorTable;
  }
  
  private PBRequest$ChangeVisibilityRequest$Builder() {}
  PBRequest$ChangeVisibilityRequest$Builder(Object parent) { super(parent); }
  static PBRequest$ChangeVisibilityRequest$Builder create() { return new PBRequest$ChangeVisibilityRequest$Builder(); }
  
  public PBRequest$ChangeVisibilityRequest$Builder clear() {
    super.clear();
    visible_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBRequest$ChangeVisibilityRequest getDefaultInstanceForType() { return PBRequest$ChangeVisibilityRequest.getDefaultInstance(); }
  
  /**
   * Copies visible_ even when it is unset, so the message gets false together with a cleared
   * presence bit.
   */
  public PBRequest$ChangeVisibilityRequest buildPartial() {
    PBRequest$ChangeVisibilityRequest result = new PBRequest$ChangeVisibilityRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.visible_ = visible_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public PBRequest$ChangeVisibilityRequest$Builder mergeFrom(PBRequest$ChangeVisibilityRequest other) {
    // The identity test against the default instance skips the copy for the shared default.
    if (other == PBRequest$ChangeVisibilityRequest.getDefaultInstance()) return this;
    if (other.hasVisible()) setVisible(other.getVisible());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * There are no required fields, so any state counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  protected PBRequest$ChangeVisibilityRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 8 = (1 << 3) | 0, field 1 read as a varint boolean. Any other tag falls to the
        // default branch and is kept as an unknown field.
        case 8: {
          bitField0_ |= 0x00000001;
          visible_ = input.readBool();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional bool visible = 1;
  private boolean visible_ = false;
  /**
   * setVisible(false) still makes this true; only clearVisible or clear turn it off.
   */
  public boolean hasVisible() { return (bitField0_ & 0x00000001) != 0; }
  public boolean getVisible() { return visible_; }
  public PBRequest$ChangeVisibilityRequest$Builder setVisible(boolean value) {
    visible_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Restores false and drops the bit, leaving the builder as if the field had never been set.
   */
  public PBRequest$ChangeVisibilityRequest$Builder clearVisible() {
    bitField0_ &= ~0x00000001;
    visible_ = false;
    onChanged();
    return this;
  }
}
