/*
 * Immutable protocol buffer message carrying one required signed 64-bit timestamp, whose presence
 * is tracked by a bit in bitField0_. Every parseFrom and parseDelimitedFrom variant creates a
 * fresh builder, merges the input into it and calls buildParsed. newBuilder, toBuilder and
 * newBuilderForType hand out builders for constructing or copying a message. Serialization writes
 * the timestamp only when its bit is set, then any unknown fields kept from parsing. The
 * descriptor and reflection accessor table come from static fields of PBRequest, and the
 * initialized check and serialized size are cached after their first computation.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$PingRequest extends GeneratedMessage
    implements PBRequest$PingRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use PBRequest$PingRequest.newBuilder() to construct.
  PBRequest$PingRequest(PBRequest$PingRequest$Builder builder) {
    super(builder);
  }
  /**
   * Leaves timestamp_ and bitField0_ at zero; only the static block uses it, filling the default
   * instance through initFields afterwards.
   */
  private PBRequest$PingRequest(boolean noInit) {}
  
  /**
   * Shared empty instance with no presence bit set, so hasTimestamp is false on it and
   * isInitialized returns false.
   */
  private static final PBRequest$PingRequest defaultInstance;
  public static PBRequest$PingRequest getDefaultInstance() {
    return defaultInstance;
  }
  
  public final PBRequest$PingRequest getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.ralretia.game.pb.PBRequest.internal_static_com_ralretia_mm_PingRequest_descriptor;
  }
  
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.ralretia.game.pb.PBRequest.internal_static_com_ralretia_mm_PingRequest_fieldAccessorTable;
  }
  
  /**
   * Presence bits: 0x1 marks timestamp as set. Package-private, like timestamp_, so other classes
   * in this package can write it.
   */
  int bitField0_;
  // required int64 timestamp = 1;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  long timestamp_;
  public final boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final long getTimestamp() {
    return timestamp_;
  }
  
  private void initFields() {
    timestamp_ = 0L;
  }
  /**
   * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. Caching holds because nothing
   * in this class changes a field after construction.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // timestamp is required, so a message without its presence bit fails; for example, parsing an
    // empty byte array leaves bit 0x1 clear and this returns false.
    if (!hasTimestamp()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called only to fill memoizedSerializedSize before any bytes are written; the returned value
    // is ignored.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, timestamp_);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Same -1 sentinel as memoizedIsInitialized: any other value is a size already computed.
   */
  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Tag byte plus varint of the value: timestamp 1000 gives 1 + 2 = 3 bytes, while any
      // negative value takes a 10-byte varint, giving 11.
      size += CodedOutputStream
        .computeInt64Size(1, timestamp_);
    }
    // Unknown fields kept from parsing count toward the size, so a re-serialized message still
    // carries them.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static PBRequest$PingRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$PingRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$PingRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$PingRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$PingRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$PingRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$PingRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    PBRequest$PingRequest$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream ends before a length prefix, and that case
    // is reported as null rather than as an exception.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBRequest$PingRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PBRequest$PingRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBRequest$PingRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$PingRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static PBRequest$PingRequest$Builder newBuilder() { return PBRequest$PingRequest$Builder.create(); }
  public final PBRequest$PingRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's set fields into a fresh builder; toBuilder uses this to start an
   * editable copy of the current message.
   */
  public static PBRequest$PingRequest$Builder newBuilder(PBRequest$PingRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final PBRequest$PingRequest$Builder toBuilder() { return newBuilder(this); }
  /**
   * Builder attached to a parent builder, used when this message is edited inside an enclosing
   * builder.
   */
  protected final PBRequest$PingRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    PBRequest$PingRequest$Builder builder = new PBRequest$PingRequest$Builder(parent);
    return builder;
  }
  
  static {
    // Static initializers run in textual order, so this block must stay above the pingRequest
    // field; otherwise getDefaultInstance would still return null when the extension is built.
    defaultInstance = new PBRequest$PingRequest(true);
    defaultInstance.initFields();
  }
  
  public static final int PING_REQUEST_FIELD_NUMBER = 777;
  /**
   * Extension whose value type is this message, scoped to this message and placed at index 0 of
   * its extensions.
   */
  public static final GeneratedMessage.GeneratedExtension pingRequest = GeneratedMessage
          .newMessageScopedGeneratedExtension(
        PBRequest$PingRequest.getDefaultInstance(),
        0,
        PBRequest$PingRequest.class,
        PBRequest$PingRequest.getDefaultInstance());
}
