/*
 * Immutable cancelled-invitation request carrying one optional invitation, with presence tracked
 * in bit 0x1 of bitField0_. Instances come from its builder, whose buildPartial fills the
 * package-private fields, or from the static parse methods. Each parse method runs a fresh
 * builder's mergeFrom and then buildParsed. Validation and serialized size are computed once and
 * cached, and writeTo emits field 1 only when the presence bit is set, followed by any unknown
 * fields.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$InvitationCancelledRequest extends GeneratedMessage
    implements PBRequest$InvitationCancelledRequestOrBuilder {
  // Use PBRequest$InvitationCancelledRequest.newBuilder() to construct.
  PBRequest$InvitationCancelledRequest(PBRequest$InvitationCancelledRequest$Builder builder) { super(builder); }
  /**
   * Used only for the default instance. It skips the builder, and the static initializer then sets
   * invitation_ to its default while bitField0_ stays 0.
   */
  private PBRequest$InvitationCancelledRequest(boolean noInit) {}
  
  private static final PBRequest$InvitationCancelledRequest defaultInstance;
  public static PBRequest$InvitationCancelledRequest getDefaultInstance() { return defaultInstance; }
  public PBRequest$InvitationCancelledRequest getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationCancelledRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationCancelledRequest_fieldAccessorTable;
  }
  
  /**
   * Bit 0x1 says the invitation was set; buildPartial copies it from the builder.
   */
  int bitField0_;
  // invitation
  public static final int INVITATION_FIELD_NUMBER = 1;
  PBGame$Invitation invitation_;
  public boolean hasInvitation() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public PBGame$Invitation getInvitation() { return invitation_; }
  public PBGame$InvitationOrBuilder getInvitationOrBuilder() { return invitation_; }
  
  private void initFields() {
    invitation_ = PBGame$Invitation.getDefaultInstance();
  }
  /**
   * Tri-state cache: -1 means not yet computed, 0 means known incomplete and 1 means known
   * complete. Caching assumes the fields are not changed after buildPartial sets them.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    if ((hasInvitation() && !getInvitation().isInitialized())) { memoizedIsInitialized = 0; return false; }
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * getSerializedSize runs first so that the sizes, including the nested invitation's, are cached
   * before writeMessage writes the length prefix.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeMessage(1, invitation_);
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not computed. With no invitation and no unknown fields the size is 0; with an
   * invitation, computeMessageSize adds the tag, the length prefix and the nested bytes.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeMessageSize(1, invitation_);
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Java serialization goes through the superclass's writeReplace, which yields the object
   * actually written.
   */
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static PBRequest$InvitationCancelledRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$InvitationCancelledRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationCancelledRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$InvitationCancelledRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationCancelledRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$InvitationCancelledRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationCancelledRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$InvitationCancelledRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null instead of a message when mergeDelimitedFrom returns false, so callers reading a
   * sequence must check for null.
   */
  public static PBRequest$InvitationCancelledRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$InvitationCancelledRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$InvitationCancelledRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$InvitationCancelledRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  /**
   * Every builder path starts from create(). newBuilder(prototype) and toBuilder copy an existing
   * message through mergeFrom.
   */
  public static PBRequest$InvitationCancelledRequest$Builder newBuilder() { return PBRequest$InvitationCancelledRequest$Builder.create(); }
  public PBRequest$InvitationCancelledRequest$Builder newBuilderForType() { return newBuilder(); }
  public static PBRequest$InvitationCancelledRequest$Builder newBuilder(PBRequest$InvitationCancelledRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$InvitationCancelledRequest$Builder toBuilder() { return newBuilder(this); }
  /**
   * Builder tied to a parent through the Object-taking constructor.
   */
  protected PBRequest$InvitationCancelledRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$InvitationCancelledRequest$Builder(parent); }
  
  static {
    // Static initializers run in textual order, so the default instance exists before the
    // extension field below reads getDefaultInstance().
    defaultInstance = new PBRequest$InvitationCancelledRequest(true);
    defaultInstance.initFields();
  }
  
  /**
   * Number constant placed beside invitationCancelledRequest, the extension handle whose container
   * is PBRequest$Message and whose value type is this message.
   */
  public static final int INVITATION_CANCELLED_REQUEST_FIELD_NUMBER = 209;
  public static final GeneratedMessage.GeneratedExtension<PBRequest$Message, PBRequest$InvitationCancelledRequest> invitationCancelledRequest =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        PBRequest$InvitationCancelledRequest.getDefaultInstance(), 0, PBRequest$InvitationCancelledRequest.class, PBRequest$InvitationCancelledRequest.getDefaultInstance());
}
