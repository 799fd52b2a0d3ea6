/*
 * Holds an immutable protocol-buffer request with three optional fields: a table-death flag, a
 * player id and a kicked flag, each with one presence bit in bitField0_. Instances come from the
 * companion builder, either directly or through the parseFrom and parseDelimitedFrom helpers,
 * which all go through newBuilder().mergeFrom(...).buildParsed(). writeTo and getSerializedSize
 * test the same presence bits, so only set fields reach the wire, and the size is computed once
 * and cached. The static block builds the shared default instance first, then the leaveGameRequest
 * extension that depends on it.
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

public final class PBRequest$LeaveGameRequest extends GeneratedMessage
  implements PBRequest$LeaveGameRequestOrBuilder
{
  /**
   * Shared empty instance returned by getDefaultInstance and getDefaultInstanceForType; the static
   * block assigns it before the extension reads it.
   */
  private static final PBRequest$LeaveGameRequest defaultInstance;
  public static final int TABLE_DEATH_FIELD_NUMBER = 1;
  boolean tableDeath_;
  public static final int PLAYER_ID_FIELD_NUMBER = 2;
  /**
   * Value of field 2; it only counts as present when bit 0x2 of bitField0_ is set, and it is -1 in
   * the default instance.
   */
  int playerId_;
  public static final int KICKED_FIELD_NUMBER = 3;
  boolean kicked_;
  /**
   * Presence bits: 0x1 for tableDeath, 0x2 for playerId and 0x4 for kicked. For example, 5 (binary
   * 101) marks tableDeath and kicked as present and playerId as absent, so writeTo emits only
   * fields 1 and 3.
   */
  int bitField0_;
  /**
   * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Cached wire size, where -1 means not yet computed; the cache relies on the fields not changing
   * after the message is built.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  public static final int LEAVE_GAME_REQUEST_FIELD_NUMBER = 205;
  public static final GeneratedMessage.GeneratedExtension leaveGameRequest;

  PBRequest$LeaveGameRequest(PBRequest$LeaveGameRequest$Builder builder)
  {
    super(builder);
  }

  /**
   * Used only by the static block to create the default instance; the flag is ignored and fields
   * keep Java defaults until initFields runs.
   */
  private PBRequest$LeaveGameRequest(boolean noInit)
  {
  }

  public static PBRequest$LeaveGameRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final PBRequest$LeaveGameRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBRequest.internal_static_com_ralretia_mm_LeaveGameRequest_descriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBRequest.internal_static_com_ralretia_mm_LeaveGameRequest_fieldAccessorTable;
  }

  @Override
  public final boolean hasTableDeath()
  {
    // Presence comes from bitField0_, not from the value, so a field explicitly set to false still
    // reports true here.
    return (this.bitField0_ & 0x1) == 1;
  }

  @Override
  public final boolean getTableDeath()
  {
    return this.tableDeath_;
  }

  @Override
  public final boolean hasPlayerId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  @Override
  public final int getPlayerId()
  {
    return this.playerId_;
  }

  @Override
  public final boolean hasKicked()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  @Override
  public final boolean getKicked()
  {
    return this.kicked_;
  }

  /**
   * Called only on the default instance, so there playerId reads -1 while hasPlayerId stays false
   * because no presence bit is set.
   */
  private void initFields()
  {
    this.tableDeath_ = false;
    this.playerId_ = -1;
    this.kicked_ = false;
  }

  @Override
  public final boolean isInitialized()
  {
    // No field is required, so the first call caches 1 and every call returns true.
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
    // Called only to cache the size; its return value is not used.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBool(1, this.tableDeath_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeInt32(2, this.playerId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBool(3, this.kicked_);
    }
    // Unknown fields are written after the known ones, so bytes that parsing kept without
    // recognizing them still reach the output.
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

    // Example: tableDeath=true and playerId=7 take 2 bytes each (one tag byte plus one value
    // byte), 4 in total. A negative playerId such as -1 is sign-extended to a 10-byte varint, so
    // that field alone takes 11 bytes.
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBoolSize(1, this.tableDeath_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.playerId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBoolSize(3, this.kicked_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static PBRequest$LeaveGameRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Each parseFrom overload merges the input into a fresh builder and finishes with buildParsed.
    // Malformed bytes raise InvalidProtocolBufferException, and the registry variants let
    // extensions in the input be recognized.
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$LeaveGameRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, registry).buildParsed();
  }

  public static PBRequest$LeaveGameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$LeaveGameRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, registry).buildParsed();
  }

  public static PBRequest$LeaveGameRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$LeaveGameRequest parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, registry).buildParsed();
  }

  /**
   * Reads one length-prefixed message, so several can be read one after another from one stream.
   * When mergeDelimitedFrom returns false, this returns null rather than a message, so callers
   * must check for null.
   */
  public static PBRequest$LeaveGameRequest parseDelimitedFrom(InputStream input) throws IOException {
    PBRequest$LeaveGameRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBRequest$LeaveGameRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
    PBRequest$LeaveGameRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, registry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBRequest$LeaveGameRequest parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$LeaveGameRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, registry).buildParsed();
  }

  public static PBRequest$LeaveGameRequest$Builder newBuilder()
  {
    return PBRequest$LeaveGameRequest$Builder.create();
  }

  @Override
  public final PBRequest$LeaveGameRequest$Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies an existing message into a new builder, which toBuilder uses to edit a copy while this
   * instance is left as it is.
   */
  public static PBRequest$LeaveGameRequest$Builder newBuilder(PBRequest$LeaveGameRequest request) {
    return newBuilder().mergeFrom(request);
  }

  @Override
  public final PBRequest$LeaveGameRequest$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected final PBRequest$LeaveGameRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // The builder is tied to a parent builder, for use when this message is edited inside an
    // enclosing builder.
    PBRequest$LeaveGameRequest$Builder builder = new PBRequest$LeaveGameRequest$Builder(parent);
    return builder;
  }

  static
  {
    // Order matters here: the default instance must exist before getDefaultInstance is passed to
    // the extension below, or the extension would receive null.
    defaultInstance = new PBRequest$LeaveGameRequest(true);

    defaultInstance.initFields();

    // Registers leaveGameRequest as a message-scoped extension whose value type is this message
    // class.
    leaveGameRequest = GeneratedMessage.newMessageScopedGeneratedExtension(getDefaultInstance(), 0, PBRequest$LeaveGameRequest.class, getDefaultInstance());
  }
}
