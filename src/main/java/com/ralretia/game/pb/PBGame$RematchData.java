/*
 * Models a message with no fields of its own, whose content is only extensions and unknown fields,
 * and converts it to and from the protocol buffer wire format. Extension values live in the
 * ExtendableMessage base, so size, the initialization check and writing all delegate to its
 * extension helpers. Parsing merges input into a fresh builder and finishes with buildParsed. The
 * registry overloads are the ones that can recognise extensions; without a registry, extension
 * data is kept as unknown fields.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBGame$RematchData extends GeneratedMessage.ExtendableMessage<PBGame$RematchData>
    implements PBGame$RematchDataOrBuilder
{
  /**
   * Shared empty instance; with no declared fields it has no values to set, and initFields is
   * empty.
   */
  private static final PBGame$RematchData defaultInstance = new PBGame$RematchData(true);
  private static final long serialVersionUID = 0L;
  private int memoizedSerializedSize;
  private byte memoizedIsInitialized;

  PBGame$RematchData(PBGame$RematchData$Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  /**
   * Used only for the default instance, so the caches start at -1 without a builder.
   */
  private PBGame$RematchData(boolean noInit) { this.memoizedIsInitialized = -1; this.memoizedSerializedSize = -1; } 
  public static PBGame$RematchData getDefaultInstance() {
    return defaultInstance;
  }

  public final PBGame$RematchData getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_RematchData_descriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBGame.internal_static_com_ralretia_RematchData_fieldAccessorTable;
  }

  private void initFields() {
  }
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Initialization depends solely on whether every set extension is initialized; the result is
    // cached as 0 or 1.
    if (!extensionsAreInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    // Writes the set extensions in field number order up to 200, then any unknown fields.
    newExtensionWriter().writeUntil(200, output);
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;

    // The total size is the extensions' encoded size plus the unknown fields' size; for an empty
    // message both are 0.
    size += extensionsSerializedSize();
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization writes whatever the protobuf base class returns here in place of this
   * object.
   */
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Each parseFrom overload merges the input into a new builder and finishes with buildParsed;
   * only the registry variants can turn extension data into typed extension values.
   */
  public static PBGame$RematchData parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$RematchData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$RematchData parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$RematchData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$RematchData parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$RematchData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Returns null when mergeDelimitedFrom reports that the stream ended before another
   * length-prefixed message.
   */
  public static PBGame$RematchData parseDelimitedFrom(InputStream input) throws IOException { PBGame$RematchData$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBGame$RematchData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { PBGame$RematchData$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBGame$RematchData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$RematchData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed());
  }

  public static PBGame$RematchData$Builder newBuilder() {
    return PBGame$RematchData$Builder.create();
  }
  public final PBGame$RematchData$Builder newBuilderForType() { return newBuilder(); }

  /**
   * Starts a fresh builder and merges the prototype's extensions and unknown fields into it.
   */
  public static PBGame$RematchData$Builder newBuilder(PBGame$RematchData prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final PBGame$RematchData$Builder toBuilder() { return newBuilder(this); }

  /**
   * Creates a builder tied to a parent builder, used when this message is edited inside an
   * enclosing message.
   */
  protected final PBGame$RematchData$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PBGame$RematchData$Builder builder = new PBGame$RematchData$Builder(parent);
    return builder;
  }
}
