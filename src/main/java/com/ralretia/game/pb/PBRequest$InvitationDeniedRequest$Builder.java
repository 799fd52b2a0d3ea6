/*
 * Mutable builder for the denied-invitation request, which holds a single optional invitation
 * whose presence lives in bit 0x1 of bitField0_. Content comes from setInvitation,
 * mergeInvitation, mergeFrom or parseFields. buildPartial hands the invitation and bit to a new
 * PBRequest$InvitationDeniedRequest, and each mutator ends with onChanged.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$InvitationDeniedRequest$Builder extends PBBuilder<PBRequest$InvitationDeniedRequest, PBRequest$InvitationDeniedRequest$Builder>
    implements PBRequest$InvitationDeniedRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationDeniedRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationDeniedRequest_fieldAccessorTable;
  }
  
  private PBRequest$InvitationDeniedRequest$Builder() {}
  PBRequest$InvitationDeniedRequest$Builder(Object parent) { super(parent); }
  static PBRequest$InvitationDeniedRequest$Builder create() { return new PBRequest$InvitationDeniedRequest$Builder(); }
  
  /**
   * Returns to the empty state that a fresh builder from create() starts in: default invitation
   * and no presence bits.
   */
  public PBRequest$InvitationDeniedRequest$Builder clear() {
    super.clear();
    invitation_ = PBGame$Invitation.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$InvitationDeniedRequest getDefaultInstanceForType() { return PBRequest$InvitationDeniedRequest.getDefaultInstance(); }
  
  /**
   * Copies the bit only when set, but always copies the invitation reference. An unset field
   * therefore reaches the message as the default instance with hasInvitation false.
   */
  public PBRequest$InvitationDeniedRequest buildPartial() {
    PBRequest$InvitationDeniedRequest result = new PBRequest$InvitationDeniedRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.invitation_ = invitation_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Returns at once for the default instance. A present invitation in other goes through
   * mergeInvitation, so existing subfields survive unless other overrides them.
   */
  public PBRequest$InvitationDeniedRequest$Builder mergeFrom(PBRequest$InvitationDeniedRequest other) {
    if (other == PBRequest$InvitationDeniedRequest.getDefaultInstance()) return this;
    if (other.hasInvitation()) mergeInvitation(other.getInvitation());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * There is nothing else to check here; the answer depends only on a present invitation's own
   * check.
   */
  public final boolean isInitialized() {
    if (hasInvitation() && !getInvitation().isInitialized()) return false;
    return true;
  }
  
  /**
   * Tag 0 marks end of input, and default hands any unrecognized tag to parseUnknownField,
   * stopping when that returns false. Unknown fields are saved on both exit paths so none read so
   * far are lost.
   */
  protected PBRequest$InvitationDeniedRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Field 1 as a length-delimited message: (1 << 3) | 2 = 10. The sub-builder starts from
        // any earlier invitation, so two occurrences of field 1 merge, and buildPartial keeps
        // parsing going when the nested message is incomplete.
        case 10: {
          PBGame$Invitation$Builder subBuilder = PBGame$Invitation.newBuilder();
          if (hasInvitation()) subBuilder.mergeFrom(getInvitation());
          input.readMessage(subBuilder, extensionRegistry);
          setInvitation(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional com.ralretia.Invitation invitation = 1;
  private PBGame$Invitation invitation_ = PBGame$Invitation.getDefaultInstance();
  public boolean hasInvitation() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$Invitation getInvitation() { return invitation_; }
  public PBGame$InvitationOrBuilder getInvitationOrBuilder() { return invitation_; }
  /**
   * Null is rejected. The presence bit is set even when value is the default instance.
   */
  public PBRequest$InvitationDeniedRequest$Builder setInvitation(PBGame$Invitation value) {
    if (value == null) throw new NullPointerException();
    invitation_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$InvitationDeniedRequest$Builder setInvitation(PBGame$Invitation$Builder builderForValue) { return setInvitation(builderForValue.build()); }
  /**
   * Merges only into a set, non-default invitation. On a fresh builder, for example, value is
   * stored as is and the bit becomes set.
   */
  public PBRequest$InvitationDeniedRequest$Builder mergeInvitation(PBGame$Invitation value) {
    if ((bitField0_ & 0x00000001) != 0 && invitation_ != PBGame$Invitation.getDefaultInstance()) {
      invitation_ = PBGame$Invitation.newBuilder(invitation_).mergeFrom(value).buildPartial();
    } else {
      invitation_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$InvitationDeniedRequest$Builder clearInvitation() {
    bitField0_ &= ~0x00000001;
    invitation_ = PBGame$Invitation.getDefaultInstance();
    onChanged();
    return this;
  }
}
