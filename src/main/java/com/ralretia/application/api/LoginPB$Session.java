/*
 * Immutable login Session message with the same fields as its builder, written to and parsed from
 * protobuf wire format. One shared default instance, built in the static block, has every field at
 * its default and no presence bits. String fields hold either a String or a ByteString and switch
 * lazily: getters decode and cache valid UTF-8, while the private Bytes methods encode and cache
 * for serialization. The serialized size and the initialized check are computed once and memoized.
 * Parsing goes through a fresh builder, and toBuilder or newBuilder(prototype) copies the set
 * fields into one.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class LoginPB$Session extends GeneratedMessage
    implements LoginPB$SessionOrBuilder {
  // Use LoginPB$Session.newBuilder() to construct.
  LoginPB$Session(LoginPB$Session$Builder builder) { super(builder); }
  /**
   * Skips field setup; the static block uses it for the default instance and then calls
   * initFields.
   */
  private LoginPB$Session(boolean noInit) {}
  
  private static final LoginPB$Session defaultInstance;
  public static LoginPB$Session getDefaultInstance() { return defaultInstance; }
  public LoginPB$Session getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return LoginPB.internal_static_com_ralretia_application_api_pb_Session_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return LoginPB.internal_static_com_ralretia_application_api_pb_Session_fieldAccessorTable;
  }
  
  /**
   * Presence bits differ from the builder's: password hash is 0x20 here, since features has no
   * bit.
   */
  int bitField0_;
  // result
  public static final int RESULT_FIELD_NUMBER = 1;
  int result_;
  public boolean hasResult() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public int getResult() { return result_; }
  // error_data
  public static final int ERROR_DATA_FIELD_NUMBER = 3;
  Object errorData_;
  public boolean hasErrorData() { return (bitField0_ & 0x00000002) == 0x00000002; }
  /**
   * Bytes that are not valid UTF-8 are decoded on every call but never cached, so the original
   * bytes are kept for reserialization.
   */
  public String getErrorData() {
    Object ref = errorData_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) errorData_ = s;
    return s;
  }
  /**
   * Encodes a String value to UTF-8 once and caches the ByteString, so writeTo and
   * getSerializedSize reuse it.
   */
  private ByteString getErrorDataBytes() {
    Object ref = errorData_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      errorData_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // ses_id
  public static final int SES_ID_FIELD_NUMBER = 4;
  Object sesId_;
  public boolean hasSesId() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public String getSesId() {
    Object ref = sesId_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) sesId_ = s;
    return s;
  }
  private ByteString getSesIdBytes() {
    Object ref = sesId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      sesId_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // user_id
  public static final int USER_ID_FIELD_NUMBER = 5;
  int userId_;
  public boolean hasUserId() { return (bitField0_ & 0x00000008) == 0x00000008; }
  public int getUserId() { return userId_; }
  // login_name
  public static final int LOGIN_NAME_FIELD_NUMBER = 6;
  Object loginName_;
  public boolean hasLoginName() { return (bitField0_ & 0x00000010) == 0x00000010; }
  public String getLoginName() {
    Object ref = loginName_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) loginName_ = s;
    return s;
  }
  private ByteString getLoginNameBytes() {
    Object ref = loginName_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      loginName_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // features
  public static final int FEATURES_FIELD_NUMBER = 7;
  LazyStringList features_;
  /**
   * Returns the list itself. In a built message it is the shared empty list, a list wrapped
   * unmodifiable by buildPartial, or a list adopted from another message through mergeFrom.
   */
  public List<String> getFeaturesList() { return features_; }
  public int getFeaturesCount() { return features_.size(); }
  public String getFeatures(int index) { return features_.get(index); }
  // password_hash
  public static final int PASSWORD_HASH_FIELD_NUMBER = 8;
  Object passwordHash_;
  public boolean hasPasswordHash() { return (bitField0_ & 0x00000020) == 0x00000020; }
  public String getPasswordHash() {
    Object ref = passwordHash_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) passwordHash_ = s;
    return s;
  }
  private ByteString getPasswordHashBytes() {
    Object ref = passwordHash_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      passwordHash_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  
  /**
   * Sets the defaults for the default instance only; other messages get their values from
   * buildPartial.
   */
  private void initFields() {
    result_ = 0;
    errorData_ = "";
    sesId_ = "";
    userId_ = 0;
    loginName_ = "";
    features_ = LazyStringArrayList.EMPTY;
    passwordHash_ = "";
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field is required, so the first call stores 1 and the method always returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * getSerializedSize runs first so the size is memoized and the string fields already hold cached
   * ByteStrings. Fields go out in field-number order, each only when its bit is set, and unknown
   * fields come last.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeInt32(1, result_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeBytes(3, getErrorDataBytes());
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(4, getSesIdBytes());
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeInt32(5, userId_);
    if ((bitField0_ & 0x00000010) == 0x00000010) output.writeBytes(6, getLoginNameBytes());
    // Each element is written as its own field-7 entry; an empty list writes nothing.
    for (int i = 0; i < features_.size(); i++) output.writeBytes(7, features_.getByteString(i));
    if ((bitField0_ & 0x00000020) == 0x00000020) output.writeBytes(8, getPasswordHashBytes());
    getUnknownFields().writeTo(output);
  }
  
  /**
   * A value of -1 means not yet computed; the message cannot change, so the first result stays
   * valid.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeInt32Size(1, result_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeBytesSize(3, getErrorDataBytes());
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(4, getSesIdBytes());
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeInt32Size(5, userId_);
    if ((bitField0_ & 0x00000010) == 0x00000010) size += CodedOutputStream.computeBytesSize(6, getLoginNameBytes());
    for (int i = 0; i < features_.size(); i++) size += CodedOutputStream.computeBytesSizeNoTag(features_.getByteString(i));
    // Adds one byte per element for tag 58, which fits in a single varint byte. For example,
    // features {"ab", "c"} add (1+2) + (1+1) + 2 = 7 bytes.
    size += 1 * features_.size();
    if ((bitField0_ & 0x00000020) == 0x00000020) size += CodedOutputStream.computeBytesSize(8, getPasswordHashBytes());
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Each parseFrom variant fills a new builder from the input and calls buildParsed on it.
   */
  public static LoginPB$Session parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static LoginPB$Session parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static LoginPB$Session parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static LoginPB$Session parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static LoginPB$Session parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static LoginPB$Session parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static LoginPB$Session parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static LoginPB$Session parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null when mergeDelimitedFrom reports that no message was read, as at end of stream.
   */
  public static LoginPB$Session parseDelimitedFrom(InputStream input) throws IOException {
    LoginPB$Session$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static LoginPB$Session parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    LoginPB$Session$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static LoginPB$Session$Builder newBuilder() { return LoginPB$Session$Builder.create(); }
  public LoginPB$Session$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the set fields, the features list and the unknown fields of prototype into a new
   * builder.
   */
  public static LoginPB$Session$Builder newBuilder(LoginPB$Session prototype) { return newBuilder().mergeFrom(prototype); }
  public LoginPB$Session$Builder toBuilder() { return newBuilder(this); }
  protected LoginPB$Session$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new LoginPB$Session$Builder(parent); }
  
  static {
    // The default instance is built without a builder, so initFields must run here before any
    // getter is used.
    defaultInstance = new LoginPB$Session(true);
    defaultInstance.initFields();
  }
}
