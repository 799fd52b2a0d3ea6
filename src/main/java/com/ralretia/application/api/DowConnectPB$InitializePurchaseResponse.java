/*
 * Holds an immutable protobuf response with four optional fields: a boolean status, an int32 error
 * code, a UTF-8 error message and an int64 purchase id. A bit in bitField0_ records whether each
 * field is present, and the class has no setters of its own because its fields and bitField0_ have
 * package access. Every parseFrom and parseDelimitedFrom goes through a fresh builder's mergeFrom
 * and then buildParsed. getSerializedSize and writeTo count and emit only fields whose bit is set,
 * followed by any unknown fields.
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

public final class DowConnectPB$InitializePurchaseResponse extends GeneratedMessage
    implements DowConnectPB$InitializePurchaseResponseOrBuilder {
  // Use DowConnectPB$InitializePurchaseResponse.newBuilder() to construct.
  DowConnectPB$InitializePurchaseResponse(DowConnectPB$InitializePurchaseResponse$Builder builder) { super(builder); }
  /**
   * Used only by the static initializer. It leaves every field at its Java default, so
   * errorMessage_ is null until initFields runs.
   */
  private DowConnectPB$InitializePurchaseResponse(boolean noInit) {}
  
  /**
   * The shared empty message. Its bitField0_ stays 0, so every has method returns false and each
   * getter returns the value from initFields.
   */
  private static final DowConnectPB$InitializePurchaseResponse defaultInstance;
  public static DowConnectPB$InitializePurchaseResponse getDefaultInstance() { return defaultInstance; }
  public DowConnectPB$InitializePurchaseResponse getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_InitializePurchaseResponse_fieldAccessorTable;
  }
  
  /**
   * Holds one presence bit per field: 0x1 status, 0x2 error, 0x4 error_message and 0x8
   * purchase_id. For example, with status and purchase id set it holds 0x9, and hasError tests 0x9
   * & 0x2 = 0, so it returns false.
   */
  int bitField0_;
  // status
  public static final int STATUS_FIELD_NUMBER = 1;
  boolean status_;
  public boolean hasStatus() { return (bitField0_ & 0x00000001) == 0x00000001; }
  /**
   * Returns false both when status is unset and when false was sent; only hasStatus tells the two
   * apart.
   */
  public boolean getStatus() { return status_; }
  // error
  public static final int ERROR_FIELD_NUMBER = 2;
  int error_;
  public boolean hasError() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getError() { return error_; }
  // error_message
  public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
  /**
   * Holds either a String or the ByteString read off the wire, and the two accessors below swap it
   * in place for the form they return.
   */
  Object errorMessage_;
  public boolean hasErrorMessage() { return (bitField0_ & 0x00000004) == 0x00000004; }
  /**
   * Decodes the bytes as UTF-8, but stores the String back only when the bytes are valid UTF-8.
   * Malformed input therefore keeps its original bytes for getErrorMessageBytes and writeTo, while
   * the caller still gets a decoded String.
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
   * Encodes a String once and keeps the ByteString, so later size and write calls reuse the same
   * bytes.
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
  // purchase_id
  public static final int PURCHASE_ID_FIELD_NUMBER = 4;
  long purchaseId_;
  public boolean hasPurchaseId() { return (bitField0_ & 0x00000008) == 0x00000008; }
  public long getPurchaseId() { return purchaseId_; }
  
  private void initFields() {
    status_ = false;
    error_ = 0;
    errorMessage_ = "";
    purchaseId_ = 0L;
  }
  /**
   * Caches the answer, with -1 meaning not yet computed and 1 meaning true. No field is required,
   * so the check always ends true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the size first. On that first pass it also turns a set String error
    // message into its ByteString, which the writes below reuse.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBool(1, status_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, error_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(3, getErrorMessageBytes());
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeInt64(4, purchaseId_);
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Each set field adds a tag byte plus its payload. Status true adds 1 + 1 = 2 bytes and error
    // 5 adds 2. Error -1 adds 1 + 10 = 11, because negative int32 values are sign-extended to 64
    // bits. A message of "abc" adds 1 + 1 + 3 = 5, and purchase id 300 adds 1 + 2 = 3.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBoolSize(1, status_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, error_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(3, getErrorMessageBytes());
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeInt64Size(4, purchaseId_);
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static DowConnectPB$InitializePurchaseResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$InitializePurchaseResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$InitializePurchaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$InitializePurchaseResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$InitializePurchaseResponse parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$InitializePurchaseResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$InitializePurchaseResponse parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$InitializePurchaseResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$InitializePurchaseResponse parseDelimitedFrom(InputStream input) throws IOException {
    DowConnectPB$InitializePurchaseResponse$Builder builder = newBuilder();
    // Returns null rather than an empty message when mergeDelimitedFrom returns false.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static DowConnectPB$InitializePurchaseResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    DowConnectPB$InitializePurchaseResponse$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static DowConnectPB$InitializePurchaseResponse$Builder newBuilder() { return DowConnectPB$InitializePurchaseResponse$Builder.create(); }
  public DowConnectPB$InitializePurchaseResponse$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a fresh builder and merges prototype into it. toBuilder uses this to give an editable
   * copy of this message.
   */
  public static DowConnectPB$InitializePurchaseResponse$Builder newBuilder(DowConnectPB$InitializePurchaseResponse prototype) { return newBuilder().mergeFrom(prototype); }
  public DowConnectPB$InitializePurchaseResponse$Builder toBuilder() { return newBuilder(this); }
  protected DowConnectPB$InitializePurchaseResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new DowConnectPB$InitializePurchaseResponse$Builder(parent); }
  
  static {
    defaultInstance = new DowConnectPB$InitializePurchaseResponse(true);
    // Must run right after construction; otherwise errorMessage_ stays null and getErrorMessage on
    // the default instance throws.
    defaultInstance.initFields();
  }
}
