/*
 * Immutable protobuf message for an account record: a status flag, an error code and message, a
 * numeric id, and login, password, partner user id and session token strings. Each field has a
 * presence bit in bitField0_. writeTo and getSerializedSize emit only the fields whose bit is set,
 * in field-number order, followed by any unknown fields. String fields hold either a String or a
 * ByteString and switch between the two lazily, caching whichever form was last asked for.
 * Messages come from a builder, through newBuilder or the parseFrom family, and a shared default
 * instance with every field unset is made in the static block.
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

public final class DowConnectPB$DowAccount extends GeneratedMessage
    implements DowConnectPB$DowAccountOrBuilder {
  // Use DowConnectPB$DowAccount.newBuilder() to construct.
  DowConnectPB$DowAccount(DowConnectPB$DowAccount$Builder builder) { super(builder); }
  /**
   * Used only for the default instance. It bypasses the builder, so the fields keep Java defaults
   * until initFields runs in the static block.
   */
  private DowConnectPB$DowAccount(boolean noInit) {}
  
  private static final DowConnectPB$DowAccount defaultInstance;
  public static DowConnectPB$DowAccount getDefaultInstance() { return defaultInstance; }
  public DowConnectPB$DowAccount getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_DowAccount_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DowConnectPB.internal_static_com_ralretia_application_api_pb_DowAccount_fieldAccessorTable;
  }
  
  /**
   * Presence bits, one per field: 0x01 for status up to 0x80 for session_token. A field whose bit
   * is clear is left out of serialization even if its value is non-default.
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
   * After parsing, the field holds the raw ByteString. The decoded String replaces it only when
   * the bytes are valid UTF-8. Invalid input keeps its original bytes for re-serialization, and
   * each call decodes it again.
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
   * Reverse of getErrorMessage: a String value is encoded to UTF-8 once and the ByteString
   * replaces it, so repeated sizing and writing reuse the same bytes.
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
  // dow_id
  public static final int DOW_ID_FIELD_NUMBER = 4;
  int dowId_;
  public boolean hasDowId() { return (bitField0_ & 0x00000008) == 0x00000008; }
  public int getDowId() { return dowId_; }
  // login
  public static final int LOGIN_FIELD_NUMBER = 5;
  Object login_;
  public boolean hasLogin() { return (bitField0_ & 0x00000010) == 0x00000010; }
  /**
   * Same lazy decode-and-cache scheme as getErrorMessage, and the same applies to the password,
   * partner user id and session token getters below.
   */
  public String getLogin() {
    Object ref = login_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) login_ = s;
    return s;
  }
  private ByteString getLoginBytes() {
    Object ref = login_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      login_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // password
  public static final int PASSWORD_FIELD_NUMBER = 6;
  Object password_;
  public boolean hasPassword() { return (bitField0_ & 0x00000020) == 0x00000020; }
  public String getPassword() {
    Object ref = password_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) password_ = s;
    return s;
  }
  private ByteString getPasswordBytes() {
    Object ref = password_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      password_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // partner_user_id
  public static final int PARTNER_USER_ID_FIELD_NUMBER = 7;
  Object partnerUserId_;
  public boolean hasPartnerUserId() { return (bitField0_ & 0x00000040) == 0x00000040; }
  public String getPartnerUserId() {
    Object ref = partnerUserId_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) partnerUserId_ = s;
    return s;
  }
  private ByteString getPartnerUserIdBytes() {
    Object ref = partnerUserId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      partnerUserId_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // session_token
  public static final int SESSION_TOKEN_FIELD_NUMBER = 8;
  Object sessionToken_;
  public boolean hasSessionToken() { return (bitField0_ & 0x00000080) == 0x00000080; }
  public String getSessionToken() {
    Object ref = sessionToken_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) sessionToken_ = s;
    return s;
  }
  private ByteString getSessionTokenBytes() {
    Object ref = sessionToken_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      sessionToken_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  
  /**
   * Sets every field to its proto default. Only the static block calls it, and the default
   * instance's bitField0_ stays 0, so all its has methods return false.
   */
  private void initFields() {
    status_ = false;
    error_ = 0;
    errorMessage_ = "";
    dowId_ = 0;
    login_ = "";
    password_ = "";
    partnerUserId_ = "";
    sessionToken_ = "";
  }
  /**
   * -1 means not computed yet. No field is required, so the check always ends with 1, meaning
   * true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called first so the size is memoized and each String field is replaced by its cached
    // ByteString; the writes below then reuse those bytes instead of encoding again.
    getSerializedSize();
    // Each tag is the field number shifted left three bits plus the wire type. For example, login
    // (field 5, length-delimited) gets tag 42.
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBool(1, status_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, error_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(3, getErrorMessageBytes());
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeInt32(4, dowId_);
    if ((bitField0_ & 0x00000010) == 0x00000010) output.writeBytes(5, getLoginBytes());
    if ((bitField0_ & 0x00000020) == 0x00000020) output.writeBytes(6, getPasswordBytes());
    if ((bitField0_ & 0x00000040) == 0x00000040) output.writeBytes(7, getPartnerUserIdBytes());
    if ((bitField0_ & 0x00000080) == 0x00000080) output.writeBytes(8, getSessionTokenBytes());
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Memo for getSerializedSize, -1 until the first call. It is never reset, so it reflects the
   * field values at that first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Each term is tag size plus value size. With status true and dow_id 300, that is 1+1 = 2
    // bytes plus 1+2 = 3 bytes (300 needs two varint bytes), 5 in all before unknown fields.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBoolSize(1, status_);
    // A negative error code is sign-extended to 64 bits on the wire, so error_ = -1 costs 1 tag
    // byte plus 10 value bytes.
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, error_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(3, getErrorMessageBytes());
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeInt32Size(4, dowId_);
    if ((bitField0_ & 0x00000010) == 0x00000010) size += CodedOutputStream.computeBytesSize(5, getLoginBytes());
    if ((bitField0_ & 0x00000020) == 0x00000020) size += CodedOutputStream.computeBytesSize(6, getPasswordBytes());
    if ((bitField0_ & 0x00000040) == 0x00000040) size += CodedOutputStream.computeBytesSize(7, getPartnerUserIdBytes());
    if ((bitField0_ & 0x00000080) == 0x00000080) size += CodedOutputStream.computeBytesSize(8, getSessionTokenBytes());
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Every parseFrom overload merges the input into a fresh builder and finishes with buildParsed.
   * Malformed data surfaces as InvalidProtocolBufferException, or IOException for streams.
   */
  public static DowConnectPB$DowAccount parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$DowAccount parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$DowAccount parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static DowConnectPB$DowAccount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$DowAccount parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$DowAccount parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static DowConnectPB$DowAccount parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static DowConnectPB$DowAccount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Reads one length-prefixed message. It returns null when mergeDelimitedFrom reports that no
   * message was read, as at end of stream.
   */
  public static DowConnectPB$DowAccount parseDelimitedFrom(InputStream input) throws IOException {
    DowConnectPB$DowAccount$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static DowConnectPB$DowAccount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    DowConnectPB$DowAccount$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static DowConnectPB$DowAccount$Builder newBuilder() { return DowConnectPB$DowAccount$Builder.create(); }
  public DowConnectPB$DowAccount$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Merges prototype into an empty builder; toBuilder relies on this to give an editable copy of
   * this message.
   */
  public static DowConnectPB$DowAccount$Builder newBuilder(DowConnectPB$DowAccount prototype) { return newBuilder().mergeFrom(prototype); }
  public DowConnectPB$DowAccount$Builder toBuilder() { return newBuilder(this); }
  /**
   * Builder bound to a parent, for when this message sits inside an enclosing builder.
   */
  protected DowConnectPB$DowAccount$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new DowConnectPB$DowAccount$Builder(parent); }
  
  static {
    // The single instance every getDefaultInstance call returns, created once at class load with
    // its fields set by initFields.
    defaultInstance = new DowConnectPB$DowAccount(true);
    defaultInstance.initFields();
  }
}
