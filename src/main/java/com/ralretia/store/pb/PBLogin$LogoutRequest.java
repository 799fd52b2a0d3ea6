/*
 * Holds an immutable logout request carrying the single string field sub and a presence bit for
 * it. sub is stored as a String or a ByteString. The getter caches the decoded text only when the
 * bytes are valid UTF-8, and getSubBytes caches the encoding used by writeTo and
 * getSerializedSize. Parsing always goes through a new builder's mergeFrom and buildParsed, and
 * the initialised check and the serialised size are both memoised.
 */
package com.ralretia.store.pb;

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

public final class PBLogin$LogoutRequest extends GeneratedMessage
    implements PBLogin$LogoutRequestOrBuilder {
  // Use PBLogin$LogoutRequest.newBuilder() to construct.
  PBLogin$LogoutRequest(PBLogin$LogoutRequest$Builder builder) { super(builder); }
  /**
   * Used only for the default instance. initFields in the static block supplies sub afterwards.
   */
  private PBLogin$LogoutRequest(boolean noInit) {}
  
  private static final PBLogin$LogoutRequest defaultInstance;
  public static PBLogin$LogoutRequest getDefaultInstance() { return defaultInstance; }
  public PBLogin$LogoutRequest getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBLogin.internal_static_login_common_dow_LogoutRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBLogin.internal_static_login_common_dow_LogoutRequest_fieldAccessorTable;
  }
  
  int bitField0_;
  // sub
  public static final int SUB_FIELD_NUMBER = 1;
  Object sub_;
  public boolean hasSub() { return (bitField0_ & 0x00000001) == 0x00000001; }
  /**
   * Keeps the raw bytes when they are not valid UTF-8, so re-serialising writes back exactly what
   * was parsed.
   */
  public String getSub() {
    Object ref = sub_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) sub_ = s;
    return s;
  }
  /**
   * Converts a String to UTF-8 bytes once and caches them in sub_ for later writes.
   */
  private ByteString getSubBytes() {
    Object ref = sub_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      sub_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  
  private void initFields() {
    sub_ = "logout";
  }
  /**
   * -1 means not yet checked. 0 or 1 caches the answer, which depends only on hasSub().
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    if (!hasSub()) { memoizedIsInitialized = 0; return false; }
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Calls getSerializedSize first so sub is already cached as bytes and the size is memoised. sub
   * is written only when present, followed by any unknown fields.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getSubBytes());
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * For a present sub of "logout" the sum is 1 tag byte + 1 length byte + 6 content bytes = 8,
   * plus whatever the unknown fields add.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getSubBytes());
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static PBLogin$LogoutRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBLogin$LogoutRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBLogin$LogoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBLogin$LogoutRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBLogin$LogoutRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBLogin$LogoutRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBLogin$LogoutRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBLogin$LogoutRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null when mergeDelimitedFrom reports false rather than returning an empty request.
   */
  public static PBLogin$LogoutRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBLogin$LogoutRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBLogin$LogoutRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBLogin$LogoutRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBLogin$LogoutRequest$Builder newBuilder() { return PBLogin$LogoutRequest$Builder.create(); }
  public PBLogin$LogoutRequest$Builder newBuilderForType() { return newBuilder(); }
  public static PBLogin$LogoutRequest$Builder newBuilder(PBLogin$LogoutRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBLogin$LogoutRequest$Builder toBuilder() { return newBuilder(this); }
  protected PBLogin$LogoutRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBLogin$LogoutRequest$Builder(parent); }
  
  static {
    // The default instance has sub "logout" but no presence bit, so it serialises to nothing
    // beyond unknown fields and is not initialised.
    defaultInstance = new PBLogin$LogoutRequest(true);
    defaultInstance.initFields();
  }
}
