/*
 * Mutable builder for an invitation request, holding one optional invitation details message with
 * presence in bit 0x1 of bitField0_. The setters, mergeInvitationDetails, mergeFrom and
 * parseFields all write the same pair of fields, and buildPartial transfers them to a new
 * PBRequest$InvitationRequest. onChanged follows every change.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$InvitationRequest$Builder extends PBBuilder<PBRequest$InvitationRequest, PBRequest$InvitationRequest$Builder>
    implements PBRequest$InvitationRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationRequest_fieldAccessorTable;
  }
  
  private PBRequest$InvitationRequest$Builder() {}
  PBRequest$InvitationRequest$Builder(Object parent) { super(parent); }
  static PBRequest$InvitationRequest$Builder create() { return new PBRequest$InvitationRequest$Builder(); }
  
  /**
   * Empties the builder: the details go back to the default instance and all presence bits are
   * cleared.
   */
  public PBRequest$InvitationRequest$Builder clear() {
    super.clear();
    invitationDetails_ = PBGame$Invitation.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$InvitationRequest getDefaultInstanceForType() { return PBRequest$InvitationRequest.getDefaultInstance(); }
  
  /**
   * Always copies the details reference, which is the default instance when unset, and sets the
   * result's bit 0x1 only if it was set here.
   */
  public PBRequest$InvitationRequest buildPartial() {
    PBRequest$InvitationRequest result = new PBRequest$InvitationRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.invitationDetails_ = invitationDetails_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * A source identical to the default instance is ignored. Set details are merged into the
   * existing ones rather than replacing them, and unknown fields are appended.
   */
  public PBRequest$InvitationRequest$Builder mergeFrom(PBRequest$InvitationRequest other) {
    if (other == PBRequest$InvitationRequest.getDefaultInstance()) return this;
    if (other.hasInvitationDetails()) mergeInvitationDetails(other.getInvitationDetails());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Absent details are acceptable; present ones must pass their own isInitialized.
   */
  public final boolean isInitialized() {
    if (hasInvitationDetails() && !getInvitationDetails().isInitialized()) return false;
    return true;
  }
  
  /**
   * Each pass reads one tag. 0 ends the input and 10 is the details field; anything else is kept
   * as unknown unless parseUnknownField returns false, which also ends parsing.
   */
  protected PBRequest$InvitationRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // (1 << 3) | 2 = 10, field 1 length-delimited. Prior details seed the sub-builder so that
        // repeated occurrences merge, and buildPartial lets an incomplete nested message through.
        case 10: {
          PBGame$Invitation$Builder subBuilder = PBGame$Invitation.newBuilder();
          if (hasInvitationDetails()) subBuilder.mergeFrom(getInvitationDetails());
          input.readMessage(subBuilder, extensionRegistry);
          setInvitationDetails(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional com.ralretia.Invitation invitation_details = 1;
  private PBGame$Invitation invitationDetails_ = PBGame$Invitation.getDefaultInstance();
  public boolean hasInvitationDetails() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$Invitation getInvitationDetails() { return invitationDetails_; }
  public PBGame$InvitationOrBuilder getInvitationDetailsOrBuilder() { return invitationDetails_; }
  /**
   * Rejects null. Any non-null value, including the default instance, marks the field present.
   */
  public PBRequest$InvitationRequest$Builder setInvitationDetails(PBGame$Invitation value) {
    if (value == null) throw new NullPointerException();
    invitationDetails_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$InvitationRequest$Builder setInvitationDetails(PBGame$Invitation$Builder builderForValue) { return setInvitationDetails(builderForValue.build()); }
  /**
   * Only an already-set, non-default value is merged through a new PBGame$Invitation builder; in
   * every other case value is stored directly.
   */
  public PBRequest$InvitationRequest$Builder mergeInvitationDetails(PBGame$Invitation value) {
    if ((bitField0_ & 0x00000001) != 0 && invitationDetails_ != PBGame$Invitation.getDefaultInstance()) {
      invitationDetails_ = PBGame$Invitation.newBuilder(invitationDetails_).mergeFrom(value).buildPartial();
    } else {
      invitationDetails_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * After this, hasInvitationDetails is false and buildPartial passes on the default instance.
   */
  public PBRequest$InvitationRequest$Builder clearInvitationDetails() {
    bitField0_ &= ~0x00000001;
    invitationDetails_ = PBGame$Invitation.getDefaultInstance();
    onChanged();
    return this;
  }
}
