/*
 * Holds an immutable message with one optional int32 id, plus any unknown fields met while
 * parsing, and writes it back in protocol buffer wire format. Instances come from
 * TTPB$City$Builder, either built directly or through the parseFrom and parseDelimitedFrom
 * helpers. Each of those helpers makes a fresh builder, merges the input into it and calls
 * buildParsed. The presence bit in bitField0_ decides both whether hasId is true and whether the
 * id is written. The encoded size is computed once and cached, because the fields never change
 * after construction.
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

public final class TTPB$City extends GeneratedMessage
    implements TTPB$CityOrBuilder {
  // Use TTPB$City.newBuilder() to construct.
  TTPB$City(TTPB$City$Builder builder) { super(builder); }
  /**
   * Used only for the default instance. Its fields stay unset until the static block calls
   * initFields.
   */
  private TTPB$City(boolean noInit) {}
  
  private static final TTPB$City defaultInstance;
  public static TTPB$City getDefaultInstance() { return defaultInstance; }
  public TTPB$City getDefaultInstanceForType() { return defaultInstance; }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_City_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_City_fieldAccessorTable;
  }
  
  int bitField0_;
  // id
  public static final int ID_FIELD_NUMBER = 1;
  int id_;
  public boolean hasId() { return (bitField0_ & 0x00000001) == 0x00000001; }
  public int getId() { return id_; }
  
  private void initFields() {
    id_ = 0;
  }
  /**
   * -1 means the check has not run yet. City has no required fields, so the check always caches 1
   * and returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called first so that the size cache is filled before any bytes are written.
    getSerializedSize();
    // An id that was never set is left out entirely, even though getId would return 0 for it.
    if ((bitField0_ & 0x00000001) == 0x00000001) output.writeInt32(1, id_);
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // For example, id 5 costs one tag byte plus one varint byte, 2 bytes in all. A negative id
    // takes a 10-byte varint, so 11 bytes.
    if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeInt32Size(1, id_);
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }
  
  public static TTPB$City parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$City parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$City parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static TTPB$City parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static TTPB$City parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$City parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$City parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static TTPB$City parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static TTPB$City parseDelimitedFrom(InputStream input) throws IOException {
    TTPB$City$Builder builder = newBuilder();
    // Returns null when mergeDelimitedFrom reports that the stream holds no further message.
    return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
  }
  public static TTPB$City parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    TTPB$City$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
  }
  
  public static TTPB$City$Builder newBuilder() { return TTPB$City$Builder.create(); }
  public TTPB$City$Builder newBuilderForType() { return newBuilder(); }
  /**
   * The builder starts with prototype's fields, so edits to the returned builder never change
   * prototype.
   */
  public static TTPB$City$Builder newBuilder(TTPB$City prototype) { return newBuilder().mergeFrom(prototype); }
  public TTPB$City$Builder toBuilder() { return newBuilder(this); }
  protected TTPB$City$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new TTPB$City$Builder(parent); }
  
  static {
    defaultInstance = new TTPB$City(true);
    // Leaves the default instance with id 0 and no presence bit, so hasId is false on it.
    defaultInstance.initFields();
  }
}
