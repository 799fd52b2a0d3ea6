/*
 * Holds an immutable invitation-accepted request: a nested PBGame$Invitation (field 1), an int32
 * table_id (field 2) and a string password (field 3), each optional with a presence bit in
 * bitField0_. The builder fills the package-private fields through buildPartial, and the static
 * parse methods run that builder over the input bytes. password_ holds either a String or a UTF-8
 * ByteString and switches between them on demand: getPassword caches a decoded String, and
 * getPasswordBytes caches encoded bytes for writeTo and getSerializedSize. Serialization writes
 * the set fields in field-number order, then unknown fields, and the total size is cached.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$InvitationAcceptedRequest extends GeneratedMessage
    implements PBRequest$InvitationAcceptedRequestOrBuilder {
  // Use PBRequest$InvitationAcceptedRequest.newBuilder() to construct.
  PBRequest$InvitationAcceptedRequest(PBRequest$InvitationAcceptedRequest$Builder builder) { super(builder); }
  /**
   * Used only for the default instance, which the static initializer sets up through initFields
   * without a builder.
   */
  private PBRequest$InvitationAcceptedRequest(boolean noInit) {}
  
  private static final PBRequest$InvitationAcceptedRequest defaultInstance;
  public static PBRequest$InvitationAcceptedRequest getDefaultInstance() { return defaultInstance; }
  public PBRequest$InvitationAcceptedRequest getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationAcceptedRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_InvitationAcceptedRequest_fieldAccessorTable;
  }
  
  /**
   * Package-private so the builder's buildPartial can write it; bits 0x1, 0x2 and 0x4 mark
   * invitation, table_id and password as present.
   */
  int bitField0_;
  // invitation
  public static final int INVITATION_FIELD_NUMBER = 1;
  PBGame$Invitation invitation_;
  public boolean hasInvitation() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public PBGame$Invitation getInvitation() { return invitation_; }
  public PBGame$InvitationOrBuilder getInvitationOrBuilder() { return invitation_; }
  // table_id
  public static final int TABLE_ID_FIELD_NUMBER = 2;
  int tableId_;
  public boolean hasTableId() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getTableId() { return tableId_; }
  // password
  public static final int PASSWORD_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString; whichever form was last needed is cached here.
   */
  Object password_;
  public boolean hasPassword() { return (bitField0_ & 0x00000004) == 0x00000004; }
  /**
   * Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes stay as the
   * ByteString, so writing the message out sends the original bytes rather than the decoded text,
   * and each call decodes them again.
   */
  public String getPassword() {
    Object ref = password_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) password_ = s;
    return s;
  }
  /**
   * Encodes a String once and replaces it with the bytes, so getSerializedSize and writeTo share
   * one encoding. Example: password "ab" becomes 2 bytes, and computeBytesSize(3, ...) adds a tag
   * byte and a length byte, for 4 in total.
   */
  private ByteString getPasswordBytes() {
    Object ref = password_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      password_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  
  /**
   * Sets the default instance's values: the default Invitation, 0 and the empty string.
   */
  private void initFields() {
    invitation_ = PBGame$Invitation.getDefaultInstance();
    tableId_ = 0;
    password_ = "";
  }
  /**
   * -1 means not yet computed, 0 false, 1 true. Once stored, the answer is fixed because the
   * message does not change.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    if ((hasInvitation() && !getInvitation().isInitialized())) { memoizedIsInitialized = 0; return false; }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size caches first, including the nested one, because writeMessage prefixes
    // invitation with its length.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeMessage(1, invitation_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, tableId_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(3, getPasswordBytes());
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * Adds up the sizes of the set fields plus unknown fields and caches the total. Example:
   * table_id = 300 alone gives 1 tag byte plus 2 varint bytes, for 3.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeMessageSize(1, invitation_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, tableId_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(3, getPasswordBytes());
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Each parseFrom overload builds through newBuilder, mergeFrom and buildParsed. The overloads
   * differ only in input source and in whether an extension registry is passed.
   */
  public static PBRequest$InvitationAcceptedRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$InvitationAcceptedRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationAcceptedRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$InvitationAcceptedRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationAcceptedRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$InvitationAcceptedRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$InvitationAcceptedRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$InvitationAcceptedRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null when mergeDelimitedFrom returns false, so a caller looping over a stream of
   * length-prefixed messages must test for null.
   */
  public static PBRequest$InvitationAcceptedRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$InvitationAcceptedRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$InvitationAcceptedRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$InvitationAcceptedRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBRequest$InvitationAcceptedRequest$Builder newBuilder() { return PBRequest$InvitationAcceptedRequest$Builder.create(); }
  public PBRequest$InvitationAcceptedRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the set fields and unknown fields of prototype into a new builder; toBuilder relies on
   * this.
   */
  public static PBRequest$InvitationAcceptedRequest$Builder newBuilder(PBRequest$InvitationAcceptedRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$InvitationAcceptedRequest$Builder toBuilder() { return newBuilder(this); }
  /**
   * Creates a builder tied to a parent, for editing this message as a nested field.
   */
  protected PBRequest$InvitationAcceptedRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$InvitationAcceptedRequest$Builder(parent); }
  
  static {
    // Static initializers run in textual order, so this must run before the extension field below,
    // whose initializer calls getDefaultInstance.
    defaultInstance = new PBRequest$InvitationAcceptedRequest(true);
    defaultInstance.initFields();
  }
  
  /**
   * Field number under which this message is carried as an extension of PBRequest$Message.
   */
  public static final int INVITATION_ACCEPTED_REQUEST_FIELD_NUMBER = 211;
  /**
   * Registers the extension on PBRequest$Message, using this type's default instance as the scope
   * and as the default value.
   */
  public static final GeneratedMessage.GeneratedExtension<PBRequest$Message, PBRequest$InvitationAcceptedRequest> invitationAcceptedRequest =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        PBRequest$InvitationAcceptedRequest.getDefaultInstance(), 0, PBRequest$InvitationAcceptedRequest.class, PBRequest$InvitationAcceptedRequest.getDefaultInstance());
}
