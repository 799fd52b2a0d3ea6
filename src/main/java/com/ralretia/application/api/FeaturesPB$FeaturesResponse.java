/*
 * Immutable protobuf message with two optional fields: an int result (field 1) and a string
 * result_str (field 2). Presence is tracked as bits in bitField0_. Serialization writes only the
 * fields whose bits are set, and the computed size is cached. Every parse overload merges the
 * input into a fresh builder and builds from it. The shared default instance gets its field
 * defaults in the static block at the end.
 */
package com.ralretia.application.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class FeaturesPB$FeaturesResponse extends GeneratedMessage
  implements FeaturesPB$FeaturesResponseOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Built through the no-init constructor; its field values are filled in only by the static block
   * at the bottom.
   */
  private static final FeaturesPB$FeaturesResponse defaultInstance = new FeaturesPB$FeaturesResponse(true);
  /**
   * Bit 0x1 marks result as present and bit 0x2 marks result_str; writeTo and getSerializedSize
   * emit only fields whose bit is set.
   */
  int bitField0_;
  public static final int RESULT_FIELD_NUMBER = 1;
  int result_;
  public static final int RESULT_STR_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; the two accessors below convert between them and cache
   * the result in place.
   */
  Object resultStr_;
  /**
   * -1 means not yet computed; once computed it holds 1.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * -1 until the first getSerializedSize call stores the total here.
   */
  private int memoizedSerializedSize = -1;

  FeaturesPB$FeaturesResponse(FeaturesPB$FeaturesResponse$Builder builder)
  {
    super(builder);
  }
  private FeaturesPB$FeaturesResponse(boolean noInit) {
  }

  public static FeaturesPB$FeaturesResponse getDefaultInstance() { return defaultInstance; } 
  public FeaturesPB$FeaturesResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return FeaturesPB.internal_static_com_ralretia_application_api_pb_FeaturesResponse_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return FeaturesPB.internal_static_com_ralretia_application_api_pb_FeaturesResponse_fieldAccessorTable;
  }

  public boolean hasResult() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getResult() {
    // Returns result_ even when hasResult is false, so an absent result on the default instance
    // reads as 1.
    return this.result_;
  }

  public boolean hasResultStr() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public String getResultStr()
  {
    Object ref = this.resultStr_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // The decoded text replaces the bytes only when they are valid UTF-8; otherwise the original
    // bytes stay stored, so getResultStrBytes still returns them unchanged.
    if (Internal.isValidUtf8(bs)) {
      this.resultStr_ = s;
    }
    return s;
  }

  private ByteString getResultStrBytes() {
    Object ref = this.resultStr_;
    if ((ref instanceof String)) {
      // Encodes once and stores the bytes, so a following getSerializedSize and writeTo share the
      // same ByteString.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.resultStr_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    // Gives result a default of 1 and result_str an empty string; the presence bits stay clear.
    this.result_ = 1;
    this.resultStr_ = "";
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    // The message has no required fields, so this always ends up true.
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computing the size first caches it and converts result_str to bytes, which the write below
    // then reuses.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.result_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getResultStrBytes());
    }
    // Fields kept from parsing that this type does not know are written back after the known ones.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // Safe to reuse because the fields never change after the message is built.
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.result_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getResultStrBytes());
    }
    // Example: with only result = 7 set, computeInt32Size gives one tag byte plus one value byte,
    // so the total is 2.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static FeaturesPB$FeaturesResponse parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Each overload creates a new builder, merges the input into it and returns buildParsed's
    // message.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static FeaturesPB$FeaturesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static FeaturesPB$FeaturesResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static FeaturesPB$FeaturesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static FeaturesPB$FeaturesResponse parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static FeaturesPB$FeaturesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  public static FeaturesPB$FeaturesResponse parseDelimitedFrom(InputStream input) throws IOException {
    FeaturesPB$FeaturesResponse$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    // Null is returned when mergeDelimitedFrom reports that no message was read.
    return null;
  }
  public static FeaturesPB$FeaturesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    FeaturesPB$FeaturesResponse$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static FeaturesPB$FeaturesResponse parseFrom(CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static FeaturesPB$FeaturesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static FeaturesPB$FeaturesResponse$Builder newBuilder() {
    return FeaturesPB$FeaturesResponse$Builder.create();
  }
  public FeaturesPB$FeaturesResponse$Builder newBuilderForType() {
    return newBuilder();
  }
  public static FeaturesPB$FeaturesResponse$Builder newBuilder(FeaturesPB$FeaturesResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public FeaturesPB$FeaturesResponse$Builder toBuilder() {
    return newBuilder(this);
  }
  protected FeaturesPB$FeaturesResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // The parent passed here links the new builder to the builder that contains it.
    FeaturesPB$FeaturesResponse$Builder builder = new FeaturesPB$FeaturesResponse$Builder(parent);
    return builder;
  }

  static {
    // Static initialisation runs in source order, so defaultInstance already exists when
    // initFields sets its defaults.
    defaultInstance.initFields();
  }
}
