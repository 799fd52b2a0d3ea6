/*
 * Holds an immutable open session response with optional status, error code, error message and
 * partner user id. Each field's presence is one bit of bitField0_, and the fields have package
 * access with no setters in this class. Both text fields hold either a String or a ByteString, and
 * each accessor caches the form it produced. Every parse method feeds a new builder through
 * mergeFrom and buildParsed. writeTo relies on getSerializedSize to size the output and to prepare
 * the byte forms of the text fields.
 */
package com.ralretia.application.api;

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

public final class DowConnectPB$OpenSessionResponse extends GeneratedMessage
    implements DowConnectPB$OpenSessionResponseOrBuilder {
  // Use DowConnectPB$OpenSessionResponse.newBuilder() to construct.
  DowConnectPB$OpenSessionResponse(DowConnectPB$OpenSessionResponse$Builder builder) { super(builder); }
  /**
   * Builds the default instance only. Fields stay at Java defaults, with both text fields null,
   * until initFields runs.
   */
  private DowConnectPB$OpenSessionResponse(boolean noInit) {}
  
  /**
   * The shared empty response. Its bitField0_ is never set, so every has method returns false.
   */
  private static final DowConnectPB$OpenSessionResponse defaultInstance;
  public static DowConnectPB$OpenSessionResponse getDefaultInstance() { return defaultInstance; }
  public DowConnectPB$OpenSessionResponse getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_OpenSessionResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_OpenSessionResponse_fieldAccessorTable;
  }
  
  /**
   * Bit 0x1 marks status, 0x2 error, 0x4 error message and 0x8 partner user id. For example, a
   * failed call that carries status, error and message holds 0x7.
   */
  int bitField0_;
  // status
  public static final int STATUS_FIELD_NUMBER = 1;
  boolean status_;
  public boolean hasStatus() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public boolean getStatus() { return status_; }
  // error
  public static final int ERROR_FIELD_NUMBER = 2;
  int error_;
  public boolean hasError() { return (bitField0_ & 0x00000002) == 0x00000002; }
  /**
   * Returns 0 when error is absent, which hasError distinguishes from an explicit 0.
   */
  public int getError() { return error_; }
  // error_message
  public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
  Object errorMessage_;
  public boolean hasErrorMessage() { return (bitField0_ & 0x00000004) == 0x00000004; }
  /**
   * Converts stored bytes to a String and caches it only when they are valid UTF-8. Otherwise the
   * bytes stay, so re-serializing sends exactly what was received.
   */
  public String getErrorMessage() {
    Object ref = errorMessage_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) errorMessage_ = s;
    return s;
  }
  /**
   * Encodes the String once and replaces it with the ByteString, which the size and write code
   * then reuse.
   */
  private ByteString getErrorMessageBytes() {
    Object ref = errorMessage_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      errorMessage_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // partner_user_id
  public static final int PARTNER_USER_ID_FIELD_NUMBER = 4;
  Object partnerUserId_;
  public boolean hasPartnerUserId() { return (bitField0_ & 0x00000008) == 0x00000008; }
  /**
   * Same scheme as getErrorMessage: decode on demand, and cache the String only for valid UTF-8.
   */
  public String getPartnerUserId() {
    Object ref = partnerUserId_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) partnerUserId_ = s;
    return s;
  }
  /**
   * Supplies partner user id bytes for size and write, caching the encoding.
   */
  private ByteString getPartnerUserIdBytes() {
    Object ref = partnerUserId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      partnerUserId_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  
  private void initFields() {
    status_ = false;
    error_ = 0;
    errorMessage_ = "";
    partnerUserId_ = "";
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Caches 1 after the first call, since there are no required fields to fail.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache first. On first use this also converts set text fields to their byte
    // form for the writes below.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBool(1, status_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, error_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(3, getErrorMessageBytes());
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeBytes(4, getPartnerUserIdBytes());
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBoolSize(1, status_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, error_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(3, getErrorMessageBytes());
    // A text field adds a tag byte, a varint length and its bytes. For example, a partner user id
    // of 127 ASCII characters adds 1 + 1 + 127 = 129, while 128 characters add 1 + 2 + 128 = 131.
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeBytesSize(4, getPartnerUserIdBytes());
    size += getUnknownFields().getSerializedSize();
    // Kept so repeated writeTo calls skip recounting.
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static DowConnectPB$OpenSessionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$OpenSessionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$OpenSessionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$OpenSessionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$OpenSessionResponse parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$OpenSessionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$OpenSessionResponse parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$OpenSessionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$OpenSessionResponse parseDelimitedFrom(InputStream input) throws IOException {
    DowConnectPB$OpenSessionResponse$Builder builder = newBuilder();
    // Produces null when mergeDelimitedFrom returns false, rather than an empty response.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static DowConnectPB$OpenSessionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    DowConnectPB$OpenSessionResponse$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static DowConnectPB$OpenSessionResponse$Builder newBuilder() { return DowConnectPB$OpenSessionResponse$Builder.create(); }
  public DowConnectPB$OpenSessionResponse$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Gives an editable copy by merging prototype into a fresh builder, which copies only the
   * present fields and the unknown fields.
   */
  public static DowConnectPB$OpenSessionResponse$Builder newBuilder(DowConnectPB$OpenSessionResponse prototype) { return newBuilder().mergeFrom(prototype); }
  public DowConnectPB$OpenSessionResponse$Builder toBuilder() { return newBuilder(this); }
  /**
   * Hands the parent to the new builder so its onChanged calls can reach it.
   */
  protected DowConnectPB$OpenSessionResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new DowConnectPB$OpenSessionResponse$Builder(parent); }
  
  static {
    defaultInstance = new DowConnectPB$OpenSessionResponse(true);
    // Has to follow construction; otherwise the default's text fields stay null and their getters
    // throw.
    defaultInstance.initFields();
  }
}
