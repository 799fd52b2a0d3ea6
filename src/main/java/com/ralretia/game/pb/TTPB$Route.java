/*
 * Holds an immutable message with one optional int32 id and any unknown fields, and serialises
 * them in protocol buffer wire format. Each parse helper makes a fresh TTPB$Route$Builder, merges
 * the input into it and returns buildParsed. toBuilder and newBuilder(prototype) go the other way
 * by merging a message into a new builder. Presence of the id is a bit in bitField0_ set by the
 * builder, and the serialised size is memoised because nothing changes after construction.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class TTPB$Route extends GeneratedMessage
    implements TTPB$RouteOrBuilder {
  // Use TTPB$Route.newBuilder() to construct.
  TTPB$Route(TTPB$Route$Builder builder) { super(builder); }
  /**
   * Creates the default instance without a builder. initFields then sets the id.
   */
  private TTPB$Route(boolean noInit) {}
  
  private static final TTPB$Route defaultInstance;
  /**
   * Builders compare against this exact instance to skip empty merges.
   */
  public static TTPB$Route getDefaultInstance() { return defaultInstance; }
  public TTPB$Route getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_Route_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_Route_fieldAccessorTable;
  }
  
  int bitField0_;
  // id
  public static final int ID_FIELD_NUMBER = 1;
  int id_;
  /**
   * True only when the builder had set the id, whatever its value.
   */
  public boolean hasId() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public int getId() { return id_; }
  
  private void initFields() {
    id_ = 0;
  }
  /**
   * -1 marks the check as not yet run. No field is required, so the first call caches 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the size before serialising.
    getSerializedSize();
    // When the bit is clear nothing is written for the id, so parsing the bytes back gives hasId
    // as false.
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeInt32(1, id_);
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // For example, id 300 is one tag byte plus a 2-byte varint, 3 bytes in all. Any negative id
    // needs a 10-byte varint, 11 bytes in all.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeInt32Size(1, id_);
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static TTPB$Route parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$Route parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$Route parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$Route parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$Route parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$Route parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$Route parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$Route parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$Route parseDelimitedFrom(InputStream input) throws IOException {
    TTPB$Route$Builder builder = newBuilder();
    // mergeDelimitedFrom returning false means the stream ended first, which is reported here as
    // null.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static TTPB$Route parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TTPB$Route$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static TTPB$Route$Builder newBuilder() { return TTPB$Route$Builder.create(); }
  public TTPB$Route$Builder newBuilderForType() { return newBuilder(); }
  public static TTPB$Route$Builder newBuilder(TTPB$Route prototype) { return newBuilder().mergeFrom(prototype); }
  public TTPB$Route$Builder toBuilder() { return newBuilder(this); }
  protected TTPB$Route$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new TTPB$Route$Builder(parent); }
  
  static {
    // The default instance has id 0 and no presence bit, and every getDefaultInstance caller
    // shares it.
    defaultInstance = new TTPB$Route(true);
    defaultInstance.initFields();
  }
}
