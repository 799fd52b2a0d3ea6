/*
 * Holds an immutable request with a compressed byte payload, a table count and an open flag, and
 * registers it as extension field 105 of PBRequest$Message. Instances come from the builder
 * returned by newBuilder(), and every parseFrom overload feeds its input through such a builder
 * and then calls buildParsed(). Each field's presence is a bit in bitField0_: 1 for compressed, 2
 * for nb_tables and 4 for open. writeTo and getSerializedSize handle only the fields whose bit is
 * set, and then append any unknown fields kept from parsing. The serialized size is cached after
 * it is first computed.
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

public final class PBRequest$CompressedTableListRequest extends GeneratedMessage
    implements PBRequest$CompressedTableListRequestOrBuilder {
  // Use PBRequest$CompressedTableListRequest.newBuilder() to construct.
  PBRequest$CompressedTableListRequest(PBRequest$CompressedTableListRequest$Builder builder) { super(builder); }
  /**
   * Used only by the static block to make the shared default instance; initFields() then gives its
   * fields their values.
   */
  private PBRequest$CompressedTableListRequest(boolean noInit) {}
  
  /**
   * Shared empty message with every presence bit clear, so each has method returns false on it.
   */
  private static final PBRequest$CompressedTableListRequest defaultInstance;
  public static PBRequest$CompressedTableListRequest getDefaultInstance() { return defaultInstance; }
  public PBRequest$CompressedTableListRequest getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_CompressedTableListRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_CompressedTableListRequest_fieldAccessorTable;
  }
  
  /**
   * Presence bits copied in by the builder. A field whose bit is clear is left out of the output
   * even when its value is not the default.
   */
  int bitField0_;
  // compressed
  public static final int COMPRESSED_FIELD_NUMBER = 1;
  ByteString compressed_;
  public boolean hasCompressed() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public ByteString getCompressed() { return compressed_; }
  // nb_tables
  public static final int NB_TABLES_FIELD_NUMBER = 2;
  int nbTables_;
  public boolean hasNbTables() { return (bitField0_ & 0x00000002) == 0x00000002; }
  public int getNbTables() { return nbTables_; }
  // open
  public static final int OPEN_FIELD_NUMBER = 3;
  boolean open_;
  public boolean hasOpen() { return (bitField0_ & 0x00000004) == 0x00000004; }
  public boolean getOpen() { return open_; }
  
  private void initFields() {
    compressed_ = ByteString.EMPTY;
    nbTables_ = 0;
    open_ = false;
  }
  /**
   * Three-state cache: -1 means not yet checked, 1 means initialized and 0 means not initialized.
   * No field here is required, so the first check stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills memoizedSerializedSize before any bytes are written; the returned value is not used
    // here.
    getSerializedSize();
    // Field 1 is written length-delimited, so an empty ByteString whose bit is set still costs a
    // tag byte and a zero length byte.
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, compressed_);
    if ((bitField0_ & 0x00000002) == 0x00000002) output.writeInt32(2, nbTables_);
    if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBool(3, open_);
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The message cannot change after it is built, so the size from the first call stays valid; -1
    // marks a size not yet computed.
    if (size != -1) return size;
    size = 0;
    // For example, a 10-byte payload costs 1 tag byte, 1 length byte and 10 data bytes, 12 in all.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, compressed_);
    // A negative nb_tables is sign-extended to ten bytes by int32 encoding, so with its tag it
    // costs 11 bytes.
    if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeInt32Size(2, nbTables_);
    if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBoolSize(3, open_);
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  /**
   * Merges the data into a fresh builder and finishes with buildParsed(), so nothing from an
   * earlier parse is carried over.
   */
  public static PBRequest$CompressedTableListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$CompressedTableListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$CompressedTableListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$CompressedTableListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBRequest$CompressedTableListRequest parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$CompressedTableListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static PBRequest$CompressedTableListRequest parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$CompressedTableListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null instead of a message when mergeDelimitedFrom reports false; callers must check
   * for null before using the result.
   */
  public static PBRequest$CompressedTableListRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$CompressedTableListRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static PBRequest$CompressedTableListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    PBRequest$CompressedTableListRequest$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static PBRequest$CompressedTableListRequest$Builder newBuilder() { return PBRequest$CompressedTableListRequest$Builder.create(); }
  public PBRequest$CompressedTableListRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype through mergeFrom, which carries over only the fields whose presence bit
   * is set on the prototype.
   */
  public static PBRequest$CompressedTableListRequest$Builder newBuilder(PBRequest$CompressedTableListRequest prototype) { return newBuilder().mergeFrom(prototype); }
  public PBRequest$CompressedTableListRequest$Builder toBuilder() { return newBuilder(this); }
  protected PBRequest$CompressedTableListRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new PBRequest$CompressedTableListRequest$Builder(parent); }
  
  static {
    // The default instance is made without a builder, so its bitField0_ stays 0.
    defaultInstance = new PBRequest$CompressedTableListRequest(true);
    defaultInstance.initFields();
  }
  
  public static final int COMPRESSED_TABLE_LIST_REQUEST_FIELD_NUMBER = 105;
  /**
   * Makes this type reachable as field 105 of PBRequest$Message, and uses the default instance as
   * the extension's empty value.
   */
  public static final GeneratedMessage.GeneratedExtension<PBRequest$Message, PBRequest$CompressedTableListRequest> compressedTableListRequest =
      GeneratedMessage.newMessageScopedGeneratedExtension(
        PBRequest$CompressedTableListRequest.getDefaultInstance(), 0, PBRequest$CompressedTableListRequest.class, PBRequest$CompressedTableListRequest.getDefaultInstance());
}
