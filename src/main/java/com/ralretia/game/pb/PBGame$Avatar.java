/*
 * The Avatar message holds optional id, location and image, with presence in bitField0_ as set by
 * PBGame$Avatar$Builder.buildPartial. Instances come from a builder, or are the shared default
 * instance made in the static block. Every parseFrom overload runs a new builder's mergeFrom and
 * then buildParsed. writeTo emits each present field in field-number order, then the unknown
 * fields, and getSerializedSize counts the same bytes once and caches the total. Strings are held
 * as either String or ByteString and converted lazily to whichever form the caller needs.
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

public final class PBGame$Avatar extends GeneratedMessage
    implements PBGame$AvatarOrBuilder {
  // Use PBGame$Avatar.newBuilder() to construct.
  PBGame$Avatar(PBGame$Avatar$Builder builder) { super(builder); }
  /**
   * Called only by the static block; the fields stay unset until initFields runs there.
   */
  private PBGame$Avatar(boolean noInit) {}
  
  private static final PBGame$Avatar defaultInstance;
  public static PBGame$Avatar getDefaultInstance() { return defaultInstance; }
  public PBGame$Avatar getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Avatar_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Avatar_fieldAccessorTable;
  }
  
  int bitField0_;
  // id
  public static final int ID_FIELD_NUMBER = 1;
  int id_;
  public boolean hasId() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public int getId() { return id_; }
  // location
  public static final int LOCATION_FIELD_NUMBER = 2;
  Object location_;
  public boolean hasLocation() { return (bitField0_ & 0x00000002) == 0x00000002; }
  /**
   * Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes therefore stay as
   * a ByteString, and writeTo re-emits the original bytes rather than an encoding of the decoded
   * text.
   */
  public String getLocation() {
    Object ref = location_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) location_ = s;
    return s;
  }
  /**
   * Encodes a String to UTF-8 once and caches the ByteString, which getSerializedSize and writeTo
   * then share.
   */
  private ByteString getLocationBytes() {
    Object ref = location_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      location_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  // image
  public static final int IMAGE_FIELD_NUMBER = 3;
  Object image_;
  public boolean hasImage() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public String getImage() {
    Object ref = image_;
    if (ref instanceof String) return (String) ref;
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) image_ = s;
    return s;
  }
  private ByteString getImageBytes() {
    Object ref = image_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      image_ = b;
      return b;
    }
    return (ByteString) ref;
  }
  
  private void initFields() {
    id_ = 0;
    location_ = "";
    image_ = "";
  }
  /**
   * -1 means not yet computed and 1 means true; with no required fields, the first call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * getSerializedSize runs first so the size is memoized, and its getLocationBytes and
   * getImageBytes calls leave the strings cached as ByteString for the writes that follow.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeInt32(1, id_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeBytes(2, getLocationBytes());
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(3, getImageBytes());
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed. Example: with only id 5 set, computeInt32Size gives one tag byte
   * plus one varint byte, so the size is 2, plus any unknown-field bytes.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeInt32Size(1, id_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeBytesSize(2, getLocationBytes());
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(3, getImageBytes());
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static PBGame$Avatar parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$Avatar parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$Avatar parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$Avatar parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$Avatar parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$Avatar parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBGame$Avatar parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$Avatar parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null when mergeDelimitedFrom reports false, instead of building an empty message.
   */
  public static PBGame$Avatar parseDelimitedFrom(InputStream input) throws IOException {
    PBGame$Avatar$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBGame$Avatar parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBGame$Avatar$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBGame$Avatar$Builder newBuilder() { return PBGame$Avatar$Builder.create(); }
  public PBGame$Avatar$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Seeds a new builder through mergeFrom, so only the fields present in prototype, plus its
   * unknown fields, are copied.
   */
  public static PBGame$Avatar$Builder newBuilder(PBGame$Avatar prototype) { return newBuilder().mergeFrom(prototype); }
  public PBGame$Avatar$Builder toBuilder() { return newBuilder(this); }
  /**
   * Creates a builder tied to the given parent through the builder's Object-parent constructor.
   */
  protected PBGame$Avatar$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBGame$Avatar$Builder(parent); }
  
  static {
    // The default instance keeps bitField0_ at 0, so every has method returns false on it, while
    // initFields supplies the 0 and empty strings its getters return.
    defaultInstance = new PBGame$Avatar(true);
    defaultInstance.initFields();
  }
}
