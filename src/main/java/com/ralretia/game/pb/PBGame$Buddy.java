/*
 * Immutable buddy record that writes its present fields in protobuf wire format and is parsed
 * through PBGame$Buddy$Builder. Every parseFrom and parseDelimitedFrom overload creates a new
 * builder, merges the input and calls buildParsed, while the builder's buildPartial fills this
 * class's package-private fields directly. One default instance is built in the static initializer
 * and serves getDefaultInstance and the builders' merge shortcut. isInitialized and
 * getSerializedSize cache their results, and the string fields switch between String and
 * ByteString form as they are read or written.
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

public final class PBGame$Buddy extends GeneratedMessage
    implements PBGame$BuddyOrBuilder {
  // Use PBGame$Buddy.newBuilder() to construct.
  PBGame$Buddy(PBGame$Buddy$Builder builder) { super(builder); }
  /**
   * Used only by the static initializer to create the default instance; fields keep Java defaults
   * until initFields runs.
   */
  private PBGame$Buddy(boolean noInit) {}
  
  private static final PBGame$Buddy defaultInstance;
  public static PBGame$Buddy getDefaultInstance() { return defaultInstance; }
  public PBGame$Buddy getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Buddy_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Buddy_fieldAccessorTable;
  }
  
  /**
   * Presence bits copied from the builder: 0x01 id through 0x20 login, one bit per field number in
   * order.
   */
  int bitField0_;
  // id
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Package-private so PBGame$Buddy$Builder.buildPartial can assign it after construction.
   */
  int id_;
  public boolean hasId() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public int getId() { return id_; }
  // buddy_id
  public static final int BUDDY_ID_FIELD_NUMBER = 2;
  int buddyId_;
  public boolean hasBuddyId() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getBuddyId() { return buddyId_; }
  // last_activity
  public static final int LAST_ACTIVITY_FIELD_NUMBER = 3;
  long lastActivity_;
  public boolean hasLastActivity() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public long getLastActivity() { return lastActivity_; }
  // status
  public static final int STATUS_FIELD_NUMBER = 4;
  int status_;
  public boolean hasStatus() { return (bitField0_ & 0x00000008) == 0x00000008; }
  public int getStatus() { return status_; }
  // other
  public static final int OTHER_FIELD_NUMBER = 5;
  Object other_;
  public boolean hasOther() { return (bitField0_ & 0x00000010) == 0x00000010; }
  /**
   * The decoded String is cached only when the bytes are valid UTF-8. Otherwise the ByteString is
   * kept, so writeTo still emits the original bytes rather than the decoded text with replacement
   * characters.
   */
  public String getOther() {
    Object ref = other_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) other_ = s;
    return s;
  }
  /**
   * Encodes a String once and caches the ByteString in its place, so getSerializedSize and writeTo
   * reuse the same bytes.
   */
  private ByteString getOtherBytes() {
    Object ref = other_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      other_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // login
  public static final int LOGIN_FIELD_NUMBER = 6;
  Object login_;
  public boolean hasLogin() { return (bitField0_ & 0x00000020) == 0x00000020; }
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
  
  /**
   * Runs only for the default instance; both strings start as empty String objects.
   */
  private void initFields() {
    id_ = 0;
    buddyId_ = 0;
    lastActivity_ = 0L;
    status_ = 0;
    other_ = "";
    login_ = "";
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // A message built with buildPartial and missing id or buddy_id reports false here.
    if (!hasId()) { memoizedIsInitialized = 0; return false; }
    if (!hasBuddyId()) { memoizedIsInitialized = 0; return false; }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computing the size first also converts both strings to cached ByteStrings. The writes then
    // follow field-number order, followed by any unknown fields.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeInt32(1, id_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, buddyId_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeInt64(3, lastActivity_);
    if ((bitField0_ & 0x00000008) == 0x00000008) output.writeInt32(4, status_);
    if ((bitField0_ & 0x00000010) == 0x00000010) output.writeBytes(5, getOtherBytes());
    if ((bitField0_ & 0x00000020) == 0x00000020) output.writeBytes(6, getLoginBytes());
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * With id 1 and buddy_id 300 set, the sum is 2 + 3 = 5: each int32 costs one tag byte plus its
   * varint, which is 1 byte for 1 and 2 bytes for 300. A negative int32 is sign-extended and takes
   * 10 varint bytes.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeInt32Size(1, id_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, buddyId_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeInt64Size(3, lastActivity_);
    if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeInt32Size(4, status_);
    if ((bitField0_ & 0x00000010) == 0x00000010) size += CodedOutputStream.computeBytesSize(5, getOtherBytes());
    if ((bitField0_ & 0x00000020) == 0x00000020) size += CodedOutputStream.computeBytesSize(6, getLoginBytes());
    size += getUnknownFields().getSerializedSize();
    // Once cached, the size is returned without recomputing, so the fields must not change after
    // the first call.
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  /**
   * Java serialization is delegated to the superclass's replacement object.
   */
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static PBGame$Buddy parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$Buddy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$Buddy parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$Buddy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$Buddy parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$Buddy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBGame$Buddy parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$Buddy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null when mergeDelimitedFrom reports false, instead of building an empty message.
   */
  public static PBGame$Buddy parseDelimitedFrom(InputStream input) throws IOException {
    PBGame$Buddy$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBGame$Buddy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBGame$Buddy$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBGame$Buddy$Builder newBuilder() { return PBGame$Buddy$Builder.create(); }
  public PBGame$Buddy$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a fresh builder and copies into it only the fields present in prototype.
   */
  public static PBGame$Buddy$Builder newBuilder(PBGame$Buddy prototype) { return newBuilder().mergeFrom(prototype); }
  public PBGame$Buddy$Builder toBuilder() { return newBuilder(this); }
  /**
   * Creates a builder tied to a parent through the package-private constructor that passes parent
   * to the superclass.
   */
  protected PBGame$Buddy$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBGame$Buddy$Builder(parent); }
  
  static {
    // bitField0_ stays 0 after initFields, so every hasX() on the default instance is false.
    defaultInstance = new PBGame$Buddy(true);
    defaultInstance.initFields();
  }
}
