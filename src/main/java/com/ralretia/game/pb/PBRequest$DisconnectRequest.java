/*
 * Holds an immutable disconnect request with an optional table_death flag and an optional
 * player_id, and registers it as extension field 103 of PBRequest$Message. The builder fills the
 * values and bitField0_ and then constructs the message. After that, writeTo and getSerializedSize
 * read only the fields whose bit is set. The size is cached after the first call, and writeTo
 * computes it before writing anything. Parsing always goes through a fresh builder and
 * buildParsed(). parseDelimitedFrom returns null when the builder reports false.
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

public final class PBRequest$DisconnectRequest extends GeneratedMessage
    implements PBRequest$DisconnectRequestOrBuilder {
  // Use PBRequest$DisconnectRequest.newBuilder() to construct.
  PBRequest$DisconnectRequest(PBRequest$DisconnectRequest$Builder builder) { super(builder); }
  /**
   * Used only by the static block to make the shared default instance; initFields() then sets its
   * values.
   */
  private PBRequest$DisconnectRequest(boolean noInit) {}
  
  private static final PBRequest$DisconnectRequest defaultInstance;
  public static PBRequest$DisconnectRequest getDefaultInstance() { return defaultInstance; }
  public PBRequest$DisconnectRequest getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_DisconnectRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_DisconnectRequest_fieldAccessorTable;
  }
  
  /**
   * Bit 1 marks table_death and bit 2 marks player_id. The builder sets these bits, and this class
   * only reads them.
   */
  int bitField0_;
  // table_death
  public static final int TABLE_DEATH_FIELD_NUMBER = 1;
  boolean tableDeath_;
  public boolean hasTableDeath() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public boolean getTableDeath() { return tableDeath_; }
  // player_id
  public static final int PLAYER_ID_FIELD_NUMBER = 2;
  int playerId_;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getPlayerId() { return playerId_; }
  
  private void initFields() {
    tableDeath_ = false;
    playerId_ = 0;
  }
  /**
   * -1 means not yet checked. No field is required, so the first call stores 1 and every later
   * call returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills memoizedSerializedSize before any bytes are written; the returned value is not used.
    getSerializedSize();
    // A false table_death whose bit is set is still written, and costs 2 bytes: one for the tag
    // and one for the value.
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBool(1, tableDeath_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, playerId_);
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * For example, with table_death set and player_id = 300, the size is 2 + 3 = 5 bytes, because
   * 300 needs a two-byte varint after its one-byte tag.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBoolSize(1, tableDeath_);
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, playerId_);
    size += getUnknownFields().getSerializedSize();
    // Safe to cache because a built message never changes its fields or its unknown fields.
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Merges the data into a fresh builder and finishes with buildParsed().
   */
  public static PBRequest$DisconnectRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$DisconnectRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$DisconnectRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$DisconnectRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$DisconnectRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$DisconnectRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$DisconnectRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$DisconnectRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null instead of a message when mergeDelimitedFrom reports false, so callers must test
   * the result.
   */
  public static PBRequest$DisconnectRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$DisconnectRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$DisconnectRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$DisconnectRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBRequest$DisconnectRequest$Builder newBuilder() { return PBRequest$DisconnectRequest$Builder.create(); }
  public PBRequest$DisconnectRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the prototype fields whose presence bit is set; unset fields stay at the builder
   * defaults.
   */
  public static PBRequest$DisconnectRequest$Builder newBuilder(PBRequest$DisconnectRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$DisconnectRequest$Builder toBuilder() { return newBuilder(this); }
  protected PBRequest$DisconnectRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$DisconnectRequest$Builder(parent); }
  
  static {
    // The default instance skips the builder, so both presence bits stay clear and both has
    // methods return false.
    defaultInstance = new PBRequest$DisconnectRequest(true);
    defaultInstance.initFields();
  }
  
  public static final int DISCONNECT_REQUEST_FIELD_NUMBER = 103;
  /**
   * Makes this type reachable as field 103 of PBRequest$Message, and uses the default instance as
   * the extension's empty value.
   */
  public static final GeneratedMessage.GeneratedExtension<PBRequest$Message, PBRequest$DisconnectRequest> disconnectRequest =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        PBRequest$DisconnectRequest.getDefaultInstance(), 0, PBRequest$DisconnectRequest.class, PBRequest$DisconnectRequest.getDefaultInstance());
}
