/*
 * Immutable protocol buffer message with an optional 32-bit player_id and an optional UTF-8 name,
 * each marked present by its own bit in bitField0_. The name is stored as either a String or a
 * ByteString, and getName and getNameBytes switch it between the two on demand. Parsing goes
 * through a new builder and buildParsed. writeTo emits only present fields, then any unknown
 * fields. Because both fields are optional, isInitialized always ends true, and that result and
 * the serialized size are cached after their first computation.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$PlayerInfoChangedRequest extends GeneratedMessage
    implements PBRequest$PlayerInfoChangedRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use PBRequest$PlayerInfoChangedRequest.newBuilder() to construct.
  PBRequest$PlayerInfoChangedRequest(PBRequest$PlayerInfoChangedRequest$Builder builder) {
    super(builder);
  }
  /**
   * Leaves every field at its zero value; only the static block uses it, filling the default
   * instance through initFields.
   */
  private PBRequest$PlayerInfoChangedRequest(boolean noInit) {}
  
  /**
   * Empty shared instance: no presence bit set, playerId 0 and name "" once initFields has run.
   */
  private static final PBRequest$PlayerInfoChangedRequest defaultInstance;
  public static PBRequest$PlayerInfoChangedRequest getDefaultInstance() {
    return defaultInstance;
  }
  
  public final PBRequest$PlayerInfoChangedRequest getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.ralretia.game.pb.PBRequest.internal_static_com_ralretia_mm_PlayerInfoChangedRequest_descriptor;
  }
  
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.ralretia.game.pb.PBRequest.internal_static_com_ralretia_mm_PlayerInfoChangedRequest_fieldAccessorTable;
  }
  
  /**
   * Presence bits: 0x1 for player_id, 0x2 for name. A field whose bit is clear is left out of the
   * size and the output, whatever its stored value.
   */
  int bitField0_;
  // optional int32 player_id = 1;
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  int playerId_;
  public final boolean hasPlayerId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final int getPlayerId() {
    return playerId_;
  }
  
  // optional string name = 2;
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes; whichever form is stored, the accessors
   * below convert it to the other form and cache that on demand.
   */
  Object name_;
  public final boolean hasName() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String only when the bytes are valid UTF-8; otherwise the raw bytes
      // stay stored, so re-serialization writes them unchanged and each getName call decodes them
      // again.
      if (Internal.isValidUtf8(bs)) {
        name_ = s;
      }
      return s;
    }
  }
  private ByteString getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      // Encodes once and replaces the stored String with the bytes, so repeated serialization
      // doesn't re-encode; a later getName decodes them back to a String.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  private void initFields() {
    playerId_ = 0;
    name_ = "";
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Shares the -1, 0, 1 cache scheme, but with no required field there is nothing that can fail.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Besides caching the size, this runs getNameBytes when name is set, so the write below reuses
    // bytes that are already encoded.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, playerId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Tag plus varint: playerId 5 gives 1 + 1 = 2 bytes, while a negative id is sign-extended to
      // a 10-byte varint, giving 11.
      size += CodedOutputStream
        .computeInt32Size(1, playerId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Tag, length varint and the bytes themselves: name "abc" gives 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    } 
    // Unknown fields kept from parsing count toward the size, so they survive re-serialization.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static PBRequest$PlayerInfoChangedRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$PlayerInfoChangedRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$PlayerInfoChangedRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$PlayerInfoChangedRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$PlayerInfoChangedRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$PlayerInfoChangedRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$PlayerInfoChangedRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    PBRequest$PlayerInfoChangedRequest$Builder builder = newBuilder();
    // A false result means the stream ended before a length prefix, and the caller gets null
    // instead of an exception.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBRequest$PlayerInfoChangedRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PBRequest$PlayerInfoChangedRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBRequest$PlayerInfoChangedRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$PlayerInfoChangedRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static PBRequest$PlayerInfoChangedRequest$Builder newBuilder() { return PBRequest$PlayerInfoChangedRequest$Builder.create(); }
  public final PBRequest$PlayerInfoChangedRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's set fields into a fresh builder; toBuilder uses this to start an
   * editable copy.
   */
  public static PBRequest$PlayerInfoChangedRequest$Builder newBuilder(PBRequest$PlayerInfoChangedRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final PBRequest$PlayerInfoChangedRequest$Builder toBuilder() { return newBuilder(this); }
  /**
   * Builder attached to a parent builder, used when this message is edited inside an enclosing
   * builder.
   */
  protected final PBRequest$PlayerInfoChangedRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    PBRequest$PlayerInfoChangedRequest$Builder builder = new PBRequest$PlayerInfoChangedRequest$Builder(parent);
    return builder;
  }
  
  static {
    // Must stay above the playerInfoChangedRequest field, since static initializers run in textual
    // order and the extension reads getDefaultInstance.
    defaultInstance = new PBRequest$PlayerInfoChangedRequest(true);
    defaultInstance.initFields();
  }
  
  public static final int PLAYER_INFO_CHANGED_REQUEST_FIELD_NUMBER = 220;
  /**
   * Extension whose value type is this message, scoped to this message and placed at index 0 of
   * its extensions.
   */
  public static final GeneratedMessage.GeneratedExtension playerInfoChangedRequest = GeneratedMessage
          .newMessageScopedGeneratedExtension(
        PBRequest$PlayerInfoChangedRequest.getDefaultInstance(),
        0,
        PBRequest$PlayerInfoChangedRequest.class,
        PBRequest$PlayerInfoChangedRequest.getDefaultInstance());
}
