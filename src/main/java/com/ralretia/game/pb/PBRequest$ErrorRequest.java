/*
 * Holds an error request whose single required field is an error kind, and converts it to and from
 * protocol buffer bytes. Whether that field is set is one bit in bitField0_, read by hasError,
 * isInitialized, writeTo and getSerializedSize. The parse methods merge input into a fresh builder
 * and finish with buildParsed. Validity and encoded size are worked out on first use and cached. A
 * static block creates the shared default instance and the errorRequest extension handle.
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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBRequest$ErrorRequest extends
    GeneratedMessage
    implements PBRequest$ErrorRequestOrBuilder {
  // Use PBRequest$ErrorRequest.newBuilder() to construct.
  PBRequest$ErrorRequest(PBRequest$ErrorRequest$Builder builder) {
    super(builder);
  }
  /**
   * Leaves error_ null; as a private constructor it is used only by the static block, which
   * follows it with initFields.
   */
  private PBRequest$ErrorRequest(boolean noInit) {}
  
  private static final PBRequest$ErrorRequest defaultInstance;
  public static PBRequest$ErrorRequest getDefaultInstance() {
    return defaultInstance;
  }
  
  public PBRequest$ErrorRequest getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_ErrorRequest_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_ErrorRequest_fieldAccessorTable;
  }
  
  /**
   * Only bit 0x1 is used; it marks that error was set.
   */
  int bitField0_;
  // required .com.ralretia.mm.ErrorRequest.ErrorType error = 1;
  public static final int ERROR_FIELD_NUMBER = 1;
  PBRequest$ErrorRequest$ErrorType error_;
  public boolean hasError() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * On the default instance this returns ERROR_GENERAL even though hasError is false, so check
   * hasError to tell an explicit ERROR_GENERAL from an unset field.
   */
  public PBRequest$ErrorRequest$ErrorType getError() {
    return error_;
  }
  
  private void initFields() {
    error_ = PBRequest$ErrorRequest$ErrorType.ERROR_GENERAL;
  }
  /**
   * -1 means not yet checked, 0 invalid, 1 valid.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // The required error field must be present; a message without it, such as the default
    // instance, reports false.
    if (!hasError()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public static final int ERROR_REQUEST_FIELD_NUMBER = 204;
  public static final GeneratedMessage.GeneratedExtension errorRequest;
  
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing, so any later size request is answered from the cache.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Writes the wire number, not the declaration index: MAINTENANCE_MODE goes out as 12, not 7.
      output.writeEnum(1, error_.getNumber());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The cached size is kept for the life of the object, so its fields must not change after the
    // first call.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example, error = MAINTENANCE_MODE costs one tag byte plus one varint byte for 12, 2
      // bytes in total.
      size += CodedOutputStream
        .computeEnumSize(1, error_.getNumber());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static PBRequest$ErrorRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$ErrorRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$ErrorRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBRequest$ErrorRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBRequest$ErrorRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$ErrorRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  /**
   * Returns null rather than throwing when mergeDelimitedFrom returns false, which the protobuf
   * library does when the stream is already at its end.
   */
  public static PBRequest$ErrorRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    PBRequest$ErrorRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBRequest$ErrorRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PBRequest$ErrorRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBRequest$ErrorRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBRequest$ErrorRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static PBRequest$ErrorRequest$Builder newBuilder() { return PBRequest$ErrorRequest$Builder.create(); }
  public PBRequest$ErrorRequest$Builder newBuilderForType() { return newBuilder(); }
  public static PBRequest$ErrorRequest$Builder newBuilder(PBRequest$ErrorRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PBRequest$ErrorRequest$Builder toBuilder() { return newBuilder(this); }
  
  @Override
  protected PBRequest$ErrorRequest$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    PBRequest$ErrorRequest$Builder builder = new PBRequest$ErrorRequest$Builder(parent);
    return builder;
  }
  
  static {
    // Creates the default instance, then sets error_ to ERROR_GENERAL with its presence bit left
    // clear.
    defaultInstance = new PBRequest$ErrorRequest(true);
    defaultInstance.initFields();
    // Needs defaultInstance assigned first, since getDefaultInstance supplies both the scope and
    // the default value of the extension handle.
    errorRequest = GeneratedMessage.newMessageScopedGeneratedExtension(
        getDefaultInstance(), 0,
        PBRequest$ErrorRequest.class, getDefaultInstance());
  }
}
