/*
 * Immutable protobuf message carrying a status flag, an integer error code and an error message.
 * Presence of each field is tracked in bitField0_, and getSerializedSize and writeTo consult those
 * bits so only set fields reach the wire, followed by unknown fields. The error message is held as
 * a String or a ByteString and converted lazily in either direction. Instances come from
 * DowConnectPB$DowConnectResponse$Builder through newBuilder, toBuilder or the parseFrom
 * overloads. A static default instance with nothing set is created at class load.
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

public final class DowConnectPB$DowConnectResponse extends GeneratedMessage
    implements DowConnectPB$DowConnectResponseOrBuilder {
  // Use DowConnectPB$DowConnectResponse.newBuilder() to construct.
  DowConnectPB$DowConnectResponse(DowConnectPB$DowConnectResponse$Builder builder) { super(builder); }
  /**
   * No-init constructor used only for the default instance; its values come from initFields in the
   * static block.
   */
  private DowConnectPB$DowConnectResponse(boolean noInit) {}
  
  private static final DowConnectPB$DowConnectResponse defaultInstance;
  public static DowConnectPB$DowConnectResponse getDefaultInstance() { return defaultInstance; }
  public DowConnectPB$DowConnectResponse getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_DowConnectResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_DowConnectResponse_fieldAccessorTable;
  }
  
  /**
   * Filled by the builder's buildPartial: 0x1 for status, 0x2 for error, 0x4 for error_message.
   * Fields whose bit is clear are omitted when writing.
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
  public int getError() { return error_; }
  // error_message
  public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
  Object errorMessage_;
  public boolean hasErrorMessage() { return (bitField0_ & 0x00000004) == 0x00000004; }
  /**
   * Parsed bytes are decoded on request. The String is cached only if the bytes are valid UTF-8;
   * otherwise the bytes stay, so re-serialization keeps them exact and each call decodes again.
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
   * Encodes a String value once and caches the ByteString, so the size computation and writeTo
   * share it.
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
  
  private void initFields() {
    status_ = false;
    error_ = 0;
    errorMessage_ = "";
  }
  /**
   * Memo where -1 is unknown and 1 is true. No field is required, so the check always succeeds.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Sizing first fills the memo and caches the error message as bytes, which the write below
    // reuses.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBool(1, status_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, error_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(3, getErrorMessageBytes());
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Computed once and never reset; -1 marks not computed yet.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // For example, status true, error 5 and error_message "ok" give 2 + 2 + (1 tag + 1 length + 2
    // bytes) = 8 bytes before unknown fields.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBoolSize(1, status_);
    // A negative error code becomes a ten-byte varint, so -1 costs 11 bytes with its tag.
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, error_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(3, getErrorMessageBytes());
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * All parseFrom variants merge the input into a fresh builder and finish with buildParsed.
   * Malformed data surfaces as InvalidProtocolBufferException, or IOException for streams.
   */
  public static DowConnectPB$DowConnectResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$DowConnectResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$DowConnectResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$DowConnectResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$DowConnectResponse parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$DowConnectResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$DowConnectResponse parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$DowConnectResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Reads one length-prefixed message; null means mergeDelimitedFrom read no message, as at end of
   * stream.
   */
  public static DowConnectPB$DowConnectResponse parseDelimitedFrom(InputStream input) throws IOException {
    DowConnectPB$DowConnectResponse$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static DowConnectPB$DowConnectResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    DowConnectPB$DowConnectResponse$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static DowConnectPB$DowConnectResponse$Builder newBuilder() { return DowConnectPB$DowConnectResponse$Builder.create(); }
  public DowConnectPB$DowConnectResponse$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies prototype through the builder's mergeFrom, which takes only the fields whose presence
   * bit is set. toBuilder uses this for an editable copy.
   */
  public static DowConnectPB$DowConnectResponse$Builder newBuilder(DowConnectPB$DowConnectResponse prototype) { return newBuilder().mergeFrom(prototype); }
  public DowConnectPB$DowConnectResponse$Builder toBuilder() { return newBuilder(this); }
  /**
   * Uses the builder's parent constructor so the new builder is tied to an enclosing one.
   */
  protected DowConnectPB$DowConnectResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new DowConnectPB$DowConnectResponse$Builder(parent); }
  
  static {
    // The default instance has bitField0_ 0 and default values from initFields. The builder's
    // mergeFrom compares against it, and clearErrorMessage reads from it.
    defaultInstance = new DowConnectPB$DowConnectResponse(true);
    defaultInstance.initFields();
  }
}
