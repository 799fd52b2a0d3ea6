/*
 * Holds an immutable start-game request with one optional boolean, ready, and converts it to and
 * from protobuf wire format. The parsing methods push input through a fresh builder and build the
 * result. writeTo and getSerializedSize include field 1 only when its presence bit is set, then
 * add any unknown fields. Size and initialization results are cached per instance. A static block
 * creates the default instance before registering the type as extension number 109 scoped to it.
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

public final class PBRequest$StartGameRequest extends GeneratedMessage implements PBRequest$StartGameRequestOrBuilder
{
  PBRequest$StartGameRequest(PBRequest$StartGameRequest$Builder builder)
  {
    super(builder);
  }
  private PBRequest$StartGameRequest(boolean noInit) {}
  
  private static final PBRequest$StartGameRequest defaultInstance;
  
  public static PBRequest$StartGameRequest getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public PBRequest$StartGameRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBRequest.internal_static_com_ralretia_mm_StartGameRequest_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBRequest.internal_static_com_ralretia_mm_StartGameRequest_fieldAccessorTable;
  }
  
  /**
   * Bit 0 (value 1) records whether ready was explicitly set.
   */
  int bitField0_;
  
  public static final int READY_FIELD_NUMBER = 1;
  
  boolean ready_;
  
  public boolean hasReady()
  {
    return (bitField0_ & 1) == 1;
  }
  
  /**
   * Returns ready_ whether or not it was set, so the default instance reads as true; use hasReady
   * to tell an explicit true from the default.
   */
  public boolean getReady()
  {
    return ready_;
  }
  
  private void initFields()
  {
    // The default is true, not Java's false, so the default instance reports ready as true.
    ready_ = true;
  }
  
  private byte memoizedIsInitialized = -1;
  
  public final boolean isInitialized()
  {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;
    // There are no nested messages or required fields to check, so the first call caches 1 and
    // every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Called first so the size is cached before any bytes are written; the returned value itself
    // is not needed here.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      // Written only when set, so a message without ready omits field 1, and parsing those bytes
      // back gives hasReady false.
      output.writeBool(1, ready_);
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  
  public int getSerializedSize()
  {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    
    size = 0;
    if ((bitField0_ & 1) == 1) {
      // A boolean field costs two bytes: one tag byte for field 1 with varint wire type and one
      // value byte, for true and false alike. For example, ready set with no unknown fields gives
      // a size of 2.
      size += CodedOutputStream.computeBoolSize(1, ready_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected Object writeReplace()
    throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }
  
  private static final long serialVersionUID = 0L;
  
  public static PBRequest$StartGameRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  
  public static PBRequest$StartGameRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static PBRequest$StartGameRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  
  public static PBRequest$StartGameRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static PBRequest$StartGameRequest parseFrom(InputStream input) throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static PBRequest$StartGameRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  /**
   * Returns null when the stream has no further length-prefixed message, instead of throwing.
   */
  public static PBRequest$StartGameRequest parseDelimitedFrom(InputStream input) throws IOException
  {
    PBRequest$StartGameRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static PBRequest$StartGameRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBRequest$StartGameRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static PBRequest$StartGameRequest parseFrom(CodedInputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static PBRequest$StartGameRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static PBRequest$StartGameRequest$Builder newBuilder() {
    return PBRequest$StartGameRequest$Builder.create();
  }
  
  public PBRequest$StartGameRequest$Builder newBuilderForType() {
    return newBuilder();
  }
  
  public static PBRequest$StartGameRequest$Builder newBuilder(PBRequest$StartGameRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public PBRequest$StartGameRequest$Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Builder tied to a parent builder, for editing this message as a nested field.
   */
  protected PBRequest$StartGameRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PBRequest$StartGameRequest$Builder builder = new PBRequest$StartGameRequest$Builder(parent);
    return builder;
  }
  




  /**
   * Extension field number used when this request is carried inside another message.
   */
  public static final int START_GAME_REQUEST_FIELD_NUMBER = 109;
  

  public static final GeneratedMessage.GeneratedExtension startGameRequest;
  

  static
  {
    defaultInstance = new PBRequest$StartGameRequest(true);
    defaultInstance.initFields();
    // Needs defaultInstance already built and initialized, since it supplies both the extension's
    // scope and its default value; swapping these steps would pass null.
    startGameRequest = GeneratedMessage.newMessageScopedGeneratedExtension(
      PBRequest$StartGameRequest.getDefaultInstance(), 

      0, PBRequest$StartGameRequest.class, PBRequest$StartGameRequest.getDefaultInstance());
  }
}
