/*
 * Gathers the fields of an invitation-accepted request, each optional: a nested PBGame$Invitation
 * (bit 0x1), an int32 table_id (bit 0x2) and a string password (bit 0x4). Setters, mergeFrom and
 * parseFields update the values and bits and call onChanged. buildPartial copies all three into a
 * new PBRequest$InvitationAcceptedRequest. password_ is typed Object so that parsing can store raw
 * bytes, which getPassword turns into a String on first read.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBRequest$InvitationAcceptedRequest$Builder extends PBBuilder<PBRequest$InvitationAcceptedRequest, PBRequest$InvitationAcceptedRequest$Builder>
    implements PBRequest$InvitationAcceptedRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationAcceptedRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationAcceptedRequest_fieldAccessorTable;
  }
  
  private PBRequest$InvitationAcceptedRequest$Builder() {}
  PBRequest$InvitationAcceptedRequest$Builder(Object parent) { super(parent); }
  static PBRequest$InvitationAcceptedRequest$Builder create() { return new PBRequest$InvitationAcceptedRequest$Builder(); }
  
  /**
   * Resets the fields to the default Invitation, 0 and the empty string, and clears every presence
   * bit.
   */
  public PBRequest$InvitationAcceptedRequest$Builder clear() {
    super.clear();
    invitation_ = PBGame$Invitation.getDefaultInstance();
    tableId_ = 0;
    password_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBRequest$InvitationAcceptedRequest getDefaultInstanceForType() { return PBRequest$InvitationAcceptedRequest.getDefaultInstance(); }
  
  /**
   * Bits 0x1, 0x2 and 0x4 map one to one into the result. password_ is passed on in whatever form
   * it holds, String or ByteString, and the message converts it when it is read or written.
   */
  public PBRequest$InvitationAcceptedRequest buildPartial() {
    PBRequest$InvitationAcceptedRequest result = new PBRequest$InvitationAcceptedRequest(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.invitation_ = invitation_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.tableId_ = tableId_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.password_ = password_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * invitation is merged into any current value, while table_id and password replace theirs;
   * unknown fields are merged last.
   */
  public PBRequest$InvitationAcceptedRequest$Builder mergeFrom(PBRequest$InvitationAcceptedRequest other) {
    if (other == PBRequest$InvitationAcceptedRequest.getDefaultInstance()) return this;
    if (other.hasInvitation()) mergeInvitation(other.getInvitation());
    if (other.hasTableId()) setTableId(other.getTableId());
    if (other.hasPassword()) setPassword(other.getPassword());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only the nested invitation can fail this check; table_id and password carry no requirements.
   */
  public final boolean isInitialized() {
    if (hasInvitation() && !getInvitation().isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$InvitationAcceptedRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1, length-delimited. The current invitation is merged into the
        // sub-builder before reading, so repeated copies on the wire combine. setInvitation then
        // sets bit 0x1.
        case 10: {
          PBGame$Invitation$Builder subBuilder = PBGame$Invitation.newBuilder();
          if (hasInvitation()) subBuilder.mergeFrom(getInvitation());
          input.readMessage(subBuilder, extensionRegistry);
          setInvitation(subBuilder.buildPartial());
          break;
        }
        // Tag 16 is field 2 with varint wire type: (2 << 3) | 0.
        case 16: {
          bitField0_ |= 0x00000002;
          tableId_ = input.readInt32();
          break;
        }
        // Tag 26 is field 3, length-delimited. The raw bytes are stored as they are and decoded
        // only when getPassword is called.
        case 26: {
          bitField0_ |= 0x00000004;
          password_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 for invitation, 0x2 for table_id and 0x4 for password.
   */
  private int bitField0_;
  
  // optional com.ralretia.Invitation invitation = 1;
  private PBGame$Invitation invitation_ = PBGame$Invitation.getDefaultInstance();
  public boolean hasInvitation() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$Invitation getInvitation() { return invitation_; }
  public PBGame$InvitationOrBuilder getInvitationOrBuilder() { return invitation_; }
  public PBRequest$InvitationAcceptedRequest$Builder setInvitation(PBGame$Invitation value) {
    // Rejecting null keeps invitation_ non-null; clearInvitation stores the default instance
    // instead.
    if (value == null) throw new NullPointerException();
    invitation_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$InvitationAcceptedRequest$Builder setInvitation(PBGame$Invitation$Builder builderForValue) { return setInvitation(builderForValue.build()); }
  public PBRequest$InvitationAcceptedRequest$Builder mergeInvitation(PBGame$Invitation value) {
    // Merges field by field only when a non-default invitation is already set. On a fresh builder
    // the first merge just stores value.
    if ((bitField0_ & 0x00000001) != 0 && invitation_ != PBGame$Invitation.getDefaultInstance()) {
      invitation_ = PBGame$Invitation.newBuilder(invitation_).mergeFrom(value).buildPartial();
    } else {
      invitation_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBRequest$InvitationAcceptedRequest$Builder clearInvitation() {
    bitField0_ &= ~0x00000001;
    invitation_ = PBGame$Invitation.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional int32 table_id = 2;
  private int tableId_ = 0;
  public boolean hasTableId() { return (bitField0_ & 0x00000002) != 0; }
  public int getTableId() { return tableId_; }
  public PBRequest$InvitationAcceptedRequest$Builder setTableId(int value) {
    tableId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBRequest$InvitationAcceptedRequest$Builder clearTableId() {
    bitField0_ &= ~0x00000002;
    tableId_ = 0;
    onChanged();
    return this;
  }
  
  // optional string password = 3;
  private Object password_ = "";
  public boolean hasPassword() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * Decodes a ByteString left by parseFields as UTF-8 and caches the resulting String in
   * password_, so later calls return it directly.
   */
  public String getPassword() {
    Object ref = password_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    password_ = s;
    return s;
  }
  public PBRequest$InvitationAcceptedRequest$Builder setPassword(String value) {
    // A null password is refused here, so password_ always holds either a String or a ByteString.
    if (value == null) throw new NullPointerException();
    password_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBRequest$InvitationAcceptedRequest$Builder clearPassword() {
    bitField0_ &= ~0x00000004;
    // The default is taken from the default instance's getPassword, which is the empty string set
    // by its initFields.
    password_ = PBRequest$InvitationAcceptedRequest.getDefaultInstance().getPassword();
    onChanged();
    return this;
  }
}
