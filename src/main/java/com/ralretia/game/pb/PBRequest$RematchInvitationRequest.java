/*
 * Holds an immutable rematch-invitation request message carrying one optional nested player
 * message, and lets it be parsed, sized and written in protobuf wire format. The static parseFrom
 * and parseDelimitedFrom methods feed bytes into a fresh builder and build the result. writeTo and
 * getSerializedSize emit field 1 only when its presence bit is set, followed by any unknown fields
 * kept from parsing. Size and initialization results are cached per instance, which holds because
 * a built message does not change. A static block creates the shared default instance first, then
 * registers this type as extension number 214 scoped to it.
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

public final class PBRequest$RematchInvitationRequest extends GeneratedMessage implements PBRequest$RematchInvitationRequestOrBuilder
{
  PBRequest$RematchInvitationRequest(PBRequest$RematchInvitationRequest$Builder builder)
  {
    super(builder);
  }
  /**
   * Builds an instance without a builder; only the static block uses it, to make the default
   * instance, whose fields initFields then sets.
   */
  private PBRequest$RematchInvitationRequest(boolean noInit) {}
  
  private static final PBRequest$RematchInvitationRequest defaultInstance;
  
  public static PBRequest$RematchInvitationRequest getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public PBRequest$RematchInvitationRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBRequest.internal_static_com_ralretia_mm_RematchInvitationRequest_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBRequest.internal_static_com_ralretia_mm_RematchInvitationRequest_fieldAccessorTable;
  }
  
  /**
   * Presence flags for optional fields: bit 0 (value 1) marks that player was set, so a player
   * equal to its default is still told apart from an absent one.
   */
  int bitField0_;
  
  public static final int PLAYER_FIELD_NUMBER = 1;
  
  PBGame$Player player_;
  
  public boolean hasPlayer()
  {
    return (bitField0_ & 1) == 1;
  }
  
  public PBGame$Player getPlayer()
  {
    return player_;
  }
  
  public PBGame$PlayerOrBuilder getPlayerOrBuilder()
  {
    return player_;
  }
  
  private void initFields()
  {
    player_ = PBGame$Player.getDefaultInstance();
  }
  
  /**
   * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  
  public final boolean isInitialized()
  {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;
    // Only a present player is checked; an absent player cannot make this message incomplete, but
    // a present one that is itself incomplete fails the whole message.
    if ((hasPlayer()) && (!getPlayer().isInitialized())) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Computing the size first caches sizes through the whole tree, so the nested player's length
    // prefix can reuse its memoized size when it is written.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, player_);
    }
    // Unknown fields read during parsing are written back after the known field, so a round trip
    // keeps fields this type does not define.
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
      // Counts the tag for field 1, the varint length prefix and the player's own encoded bytes.
      size += CodedOutputStream.computeMessageSize(1, player_);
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
  
  public static PBRequest$RematchInvitationRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  
  public static PBRequest$RematchInvitationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static PBRequest$RematchInvitationRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  
  public static PBRequest$RematchInvitationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static PBRequest$RematchInvitationRequest parseFrom(InputStream input) throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static PBRequest$RematchInvitationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  /**
   * Reads one length-prefixed message and returns null instead of throwing when the stream holds
   * no further message.
   */
  public static PBRequest$RematchInvitationRequest parseDelimitedFrom(InputStream input) throws IOException
  {
    PBRequest$RematchInvitationRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static PBRequest$RematchInvitationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBRequest$RematchInvitationRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static PBRequest$RematchInvitationRequest parseFrom(CodedInputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static PBRequest$RematchInvitationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static PBRequest$RematchInvitationRequest$Builder newBuilder() {
    return PBRequest$RematchInvitationRequest$Builder.create();
  }
  
  public PBRequest$RematchInvitationRequest$Builder newBuilderForType() {
    return newBuilder();
  }
  
  public static PBRequest$RematchInvitationRequest$Builder newBuilder(PBRequest$RematchInvitationRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public PBRequest$RematchInvitationRequest$Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Makes a builder tied to a parent builder, for editing this message as a nested field of
   * another builder.
   */
  protected PBRequest$RematchInvitationRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PBRequest$RematchInvitationRequest$Builder builder = new PBRequest$RematchInvitationRequest$Builder(parent);
    return builder;
  }
  




  /**
   * Field number under which this message is attached as an extension of another message type.
   */
  public static final int REMATCH_INVITATION_REQUEST_FIELD_NUMBER = 214;
  

  public static final GeneratedMessage.GeneratedExtension rematchInvitationRequest;
  

  static
  {
    defaultInstance = new PBRequest$RematchInvitationRequest(true);
    defaultInstance.initFields();
    // Order matters: the default instance must already exist and be initialized, because the
    // extension takes it both as its scope and as its default value; if the steps were reversed,
    // both arguments would be null.
    rematchInvitationRequest = GeneratedMessage.newMessageScopedGeneratedExtension(
      PBRequest$RematchInvitationRequest.getDefaultInstance(), 

      0, PBRequest$RematchInvitationRequest.class, PBRequest$RematchInvitationRequest.getDefaultInstance());
  }
}
