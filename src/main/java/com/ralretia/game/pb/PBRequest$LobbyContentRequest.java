/*
 * Holds a protocol-buffer request that declares no fields of its own, so its wire content is only
 * the unknown fields it carries. It follows the same pattern as LeaveGameRequest: the parse
 * helpers go through a fresh builder and buildParsed, and the size is computed once and cached.
 * The static block sets up the default instance before the lobbyContentRequest extension that
 * needs it. A freshly built instance with no unknown fields serializes to zero bytes.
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

public final class PBRequest$LobbyContentRequest extends GeneratedMessage
  implements PBRequest$LobbyContentRequestOrBuilder
{
  /**
   * Shared empty instance, assigned in the static block before the extension reads it.
   */
  private static final PBRequest$LobbyContentRequest defaultInstance;
  private byte memoizedIsInitialized = -1;

  /**
   * Cached wire size, where -1 means not yet computed.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  public static final int LOBBY_CONTENT_REQUEST_FIELD_NUMBER = 216;
  public static final GeneratedMessage.GeneratedExtension lobbyContentRequest;

  PBRequest$LobbyContentRequest(PBRequest$LobbyContentRequest$Builder builder)
  {
    super(builder);
  }

  /**
   * Used only by the static block; the flag is ignored.
   */
  private PBRequest$LobbyContentRequest(boolean noInit)
  {
  }

  public static PBRequest$LobbyContentRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final PBRequest$LobbyContentRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBRequest.internal_static_com_ralretia_mm_LobbyContentRequest_descriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBRequest.internal_static_com_ralretia_mm_LobbyContentRequest_fieldAccessorTable;
  }

  /**
   * Empty because the message declares no fields, though the static block still calls it.
   */
  private void initFields()
  {
  }

  @Override
  public final boolean isInitialized()
  {
    // With no required fields, the first call caches 1 and every call returns true.
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
    {
      return initialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Caches the size first; only unknown fields are written, so an instance that has none writes
    // nothing.
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
    {
      return size;
    }

    // Example: an empty message gives 0, while one carrying an unknown varint field 9 with value 1
    // gives 2 (one tag byte plus one value byte).
    size = 0;
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  /**
   * Every parseFrom overload merges into a fresh builder and ends with buildParsed; malformed
   * input raises InvalidProtocolBufferException.
   */
  public static PBRequest$LobbyContentRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$LobbyContentRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, registry).buildParsed();
  }

  public static PBRequest$LobbyContentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$LobbyContentRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, registry).buildParsed();
  }

  public static PBRequest$LobbyContentRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$LobbyContentRequest parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, registry).buildParsed();
  }

  /**
   * Reads one length-prefixed request from a stream and returns null when mergeDelimitedFrom
   * returns false, so callers must check for null.
   */
  public static PBRequest$LobbyContentRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$LobbyContentRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBRequest$LobbyContentRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
    PBRequest$LobbyContentRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, registry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBRequest$LobbyContentRequest parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$LobbyContentRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, registry).buildParsed();
  }

  public static PBRequest$LobbyContentRequest$Builder newBuilder()
  {
    return PBRequest$LobbyContentRequest$Builder.create();
  }

  @Override
  public final PBRequest$LobbyContentRequest$Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies a message into a new builder; toBuilder uses this to produce an editable copy.
   */
  public static PBRequest$LobbyContentRequest$Builder newBuilder(PBRequest$LobbyContentRequest request) {
    return newBuilder().mergeFrom(request);
  }

  @Override
  public final PBRequest$LobbyContentRequest$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected final PBRequest$LobbyContentRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // The builder is attached to a parent builder, for editing inside an enclosing builder.
    PBRequest$LobbyContentRequest$Builder builder = new PBRequest$LobbyContentRequest$Builder(parent);
    return builder;
  }

  static
  {
    // The default instance must be created before the extension below, which reads it through
    // getDefaultInstance.
    defaultInstance = new PBRequest$LobbyContentRequest(true);

    defaultInstance.initFields();

    // Registers lobbyContentRequest as a message-scoped extension whose value type is this
    // message.
    lobbyContentRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, PBRequest$LobbyContentRequest.class, getDefaultInstance());
  }
}
