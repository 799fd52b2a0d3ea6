/*
 * Message type with no declared fields, so its whole payload is the unknown-field set held by
 * GeneratedMessage. Every parseFrom and parseDelimitedFrom overload makes a fresh builder through
 * newBuilder, merges the input into it and finishes with buildParsed. toBuilder and
 * newBuilder(prototype) work the other way, merging an existing message into a new builder. One
 * default instance is made in the static block without a builder. The serialized size is computed
 * once and cached, and writeTo fills that cache before it writes.
 */
package com.ralretia.application.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class UserInfoPB$boardgame extends GeneratedMessage
    implements UserInfoPB$boardgameOrBuilder {
  // Use UserInfoPB$boardgame.newBuilder() to construct.
  UserInfoPB$boardgame(UserInfoPB$boardgame$Builder builder) { super(builder); }
  /**
   * Called only by the static block, to make the default instance without a builder; the flag is
   * not read.
   */
  private UserInfoPB$boardgame(boolean noInit) {}
  
  private static final UserInfoPB$boardgame defaultInstance;
  public static UserInfoPB$boardgame getDefaultInstance() { return defaultInstance; }
  public UserInfoPB$boardgame getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_boardgame_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_boardgame_fieldAccessorTable;
  }
  
  int bitField0_;
  
  private void initFields() {
  }
  /**
   * Three-state cache: -1 means not yet checked and 1 means initialized. With no fields to check,
   * the first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called for its side effect of filling memoizedSerializedSize before the unknown fields are
    // written.
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * The size counts the unknown-field bytes only. For example, unknown fields totalling 12 bytes
   * make the first call store 12, and later calls return 12 without walking the set again. A value
   * of -1 marks the cache as empty.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static UserInfoPB$boardgame parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static UserInfoPB$boardgame parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static UserInfoPB$boardgame parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static UserInfoPB$boardgame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static UserInfoPB$boardgame parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static UserInfoPB$boardgame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static UserInfoPB$boardgame parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static UserInfoPB$boardgame parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static UserInfoPB$boardgame parseDelimitedFrom(InputStream input) throws IOException {
    UserInfoPB$boardgame$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream ends before a length prefix, so a clean end
    // of input gives null rather than an exception.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static UserInfoPB$boardgame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UserInfoPB$boardgame$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static UserInfoPB$boardgame$Builder newBuilder() { return UserInfoPB$boardgame$Builder.create(); }
  public UserInfoPB$boardgame$Builder newBuilderForType() { return newBuilder(); }
  public static UserInfoPB$boardgame$Builder newBuilder(UserInfoPB$boardgame prototype) { return newBuilder().mergeFrom(prototype); }
  public UserInfoPB$boardgame$Builder toBuilder() { return newBuilder(this); }
  /**
   * Builder tied to a parent builder, for use when this message is nested inside another message
   * that is being built.
   */
  protected UserInfoPB$boardgame$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new UserInfoPB$boardgame$Builder(parent); }
  
  static {
    // Made directly with the no-builder constructor; initFields has nothing to set because there
    // are no fields.
    defaultInstance = new UserInfoPB$boardgame(true);
    defaultInstance.initFields();
  }
}
