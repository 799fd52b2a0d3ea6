/*
 * Immutable denied-invitation request with one optional invitation, whose presence is bit 0x1 of
 * bitField0_. Messages are built by its builder or parsed by the static parseFrom and
 * parseDelimitedFrom methods, each of which feeds a new builder and finishes with buildParsed.
 * isInitialized and getSerializedSize cache their results on first call. writeTo relies on that
 * size cache before writing field 1 and the unknown fields.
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

public final class PBRequest$InvitationDeniedRequest extends GeneratedMessage
    implements PBRequest$InvitationDeniedRequestOrBuilder {
  // Use PBRequest$InvitationDeniedRequest.newBuilder() to construct.
  PBRequest$InvitationDeniedRequest(PBRequest$InvitationDeniedRequest$Builder builder) { super(builder); }
  /**
   * Constructor for the default instance alone. Fields stay unset until the static block calls
   * initFields, and bitField0_ stays 0.
   */
  private PBRequest$InvitationDeniedRequest(boolean noInit) {}
  
  private static final PBRequest$InvitationDeniedRequest defaultInstance;
  public static PBRequest$InvitationDeniedRequest getDefaultInstance() { return defaultInstance; }
  public PBRequest$InvitationDeniedRequest getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationDeniedRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationDeniedRequest_fieldAccessorTable;
  }
  
  /**
   * Presence bits filled by the builder; only 0x1, for the invitation, is used.
   */
  int bitField0_;
  // invitation
  public static final int INVITATION_FIELD_NUMBER = 1;
  PBGame$Invitation invitation_;
  /**
   * Comparing the masked bit with 0x1 is equivalent to a non-zero test for a single bit.
   */
  public boolean hasInvitation() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public PBGame$Invitation getInvitation() { return invitation_; }
  public PBGame$InvitationOrBuilder getInvitationOrBuilder() { return invitation_; }
  
  private void initFields() {
    invitation_ = PBGame$Invitation.getDefaultInstance();
  }
  /**
   * -1 means unknown, 0 incomplete and 1 complete. A single computation suffices because nothing
   * here changes the fields once buildPartial has filled them.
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
   * The size call is made for its side effect: it fills the cached sizes that writing the
   * length-prefixed invitation depends on.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeMessage(1, invitation_);
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 until first computed. An unset invitation contributes nothing, so a message with no
   * invitation and no unknown fields has size 0; otherwise computeMessageSize counts the tag, the
   * length prefix and the nested body.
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
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * All parseFrom overloads share one path: a new builder merges the input, optionally with an
   * extension registry, and then buildParsed produces the message.
   */
  public static PBRequest$InvitationDeniedRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$InvitationDeniedRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationDeniedRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$InvitationDeniedRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationDeniedRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$InvitationDeniedRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationDeniedRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$InvitationDeniedRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Yields null when mergeDelimitedFrom returns false, rather than an empty message; callers must
   * handle that.
   */
  public static PBRequest$InvitationDeniedRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$InvitationDeniedRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$InvitationDeniedRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$InvitationDeniedRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBRequest$InvitationDeniedRequest$Builder newBuilder() { return PBRequest$InvitationDeniedRequest$Builder.create(); }
  public PBRequest$InvitationDeniedRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copying through mergeFrom means only set fields and unknown fields pass into the new builder.
   */
  public static PBRequest$InvitationDeniedRequest$Builder newBuilder(PBRequest$InvitationDeniedRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$InvitationDeniedRequest$Builder toBuilder() { return newBuilder(this); }
  protected PBRequest$InvitationDeniedRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$InvitationDeniedRequest$Builder(parent); }
  
  static {
    // Runs before the extension field below is initialized, because static initializers execute in
    // textual order, and that field reads getDefaultInstance().
    defaultInstance = new PBRequest$InvitationDeniedRequest(true);
    defaultInstance.initFields();
  }
  
  /**
   * Constant 210 sits beside invitationDeniedRequest, an extension handle on PBRequest$Message
   * whose value type is this message.
   */
  public static final int INVITATION_DENIED_REQUEST_FIELD_NUMBER = 210;
  public static final GeneratedMessage.GeneratedExtension<PBRequest$Message, PBRequest$InvitationDeniedRequest> invitationDeniedRequest =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        PBRequest$InvitationDeniedRequest.getDefaultInstance(), 0, PBRequest$InvitationDeniedRequest.class, PBRequest$InvitationDeniedRequest.getDefaultInstance());
}
