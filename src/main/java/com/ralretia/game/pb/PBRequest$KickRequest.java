/*
 * Holds a request message with one optional int32 field, field 1, the player id, and converts it
 * to and from the protocol buffer wire format. Each parse overload feeds its input into a new
 * builder and finishes with buildParsed. Bit 0 of bitField0_ marks the field as present, and it
 * decides whether hasPlayerId reports the field and whether the field is sized and written. The
 * static initializer builds the shared default instance, then registers the message as extension
 * kickRequest.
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

public final class PBRequest$KickRequest extends GeneratedMessage
  implements PBRequest$KickRequestOrBuilder
{
  private static final PBRequest$KickRequest defaultInstance;
  /**
   * Presence bits; only bit 0x1 is read, and it belongs to playerId_. Nothing in this class
   * assigns it, so its value is set from elsewhere in the package.
   */
  int bitField0_;
  public static final int KICK_REQUEST_FIELD_NUMBER = 218;
  public static final GeneratedMessage.GeneratedExtension kickRequest;
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  /**
   * Reads 0 both when unset and when set to 0, so only hasPlayerId tells the two cases apart.
   */
  int playerId_;
  /**
   * Validity cache: -1 means unknown and 1 means valid. With no required fields, the check never
   * yields invalid.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  PBRequest$KickRequest(PBRequest$KickRequest$Builder builder)
  {
    super(builder);
  }

  private PBRequest$KickRequest(boolean noInit)
  {
  }

  public static PBRequest$KickRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public final PBRequest$KickRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBRequest.internal_static_com_ralretia_mm_KickRequest_descriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBRequest.internal_static_com_ralretia_mm_KickRequest_fieldAccessorTable;
  }

  public final boolean hasPlayerId()
  {
    // Presence comes from the bit, not from the value, so an id explicitly set to 0 still reports
    // true.
    return (0x1 & this.bitField0_) == 1;
  }

  public final int getPlayerId()
  {
    return this.playerId_;
  }

  private void initFields()
  {
    this.playerId_ = 0;
  }

  public final boolean isInitialized()
  {
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1)
    {
      return memoized == 1;
    }
    // The message has no required fields and no nested messages, so every instance is valid.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size before writing, although nothing in this body depends on that
    // value.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeInt32(1, this.playerId_);
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1)
      return memoized;
    int size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeInt32Size(1, this.playerId_);
    // Unknown fields read during parsing are counted here and written back by writeTo, so they
    // survive a round trip.
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static PBRequest$KickRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Every parseFrom overload merges its input into a fresh builder and then calls buildParsed on
    // that builder.
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$KickRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBRequest$KickRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$KickRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBRequest$KickRequest parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$KickRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBRequest$KickRequest parseDelimitedFrom(InputStream input)
    throws IOException
  {
    PBRequest$KickRequest$Builder builder = newBuilder();
    // A false return means the stream was already at its end, so the caller gets null instead of a
    // message.
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static PBRequest$KickRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBRequest$KickRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static PBRequest$KickRequest parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$KickRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBRequest$KickRequest$Builder newBuilder()
  {
    return PBRequest$KickRequest$Builder.create();
  }

  public final PBRequest$KickRequest$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static PBRequest$KickRequest$Builder newBuilder(PBRequest$KickRequest prototype)
  {
    // Creates a fresh builder merged from the prototype. toBuilder relies on it, so edits never
    // touch this instance.
    return newBuilder().mergeFrom(prototype);
  }

  public final PBRequest$KickRequest$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final PBRequest$KickRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new PBRequest$KickRequest$Builder(parent);
  }

  static
  {
    // The default instance must exist, with its field set, before the extension call below reads
    // getDefaultInstance(); otherwise that call would receive null.
    defaultInstance = new PBRequest$KickRequest(true);
    defaultInstance.initFields();
    kickRequest = GeneratedMessage.newMessageScopedGeneratedExtension(PBRequest$KickRequest.getDefaultInstance(), 0, PBRequest$KickRequest.class, PBRequest$KickRequest.getDefaultInstance());
  }
}
