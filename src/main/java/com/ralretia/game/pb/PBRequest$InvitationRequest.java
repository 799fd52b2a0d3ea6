/*
 * Holds a request message with one optional nested field, field 1, of type PBGame$Invitation, and
 * converts it to and from the protocol buffer wire format. Every parse overload merges its input
 * into a new builder and then calls buildParsed. Bit 0 of bitField0_ records whether the field is
 * present, and hasInvitationDetails, getSerializedSize and writeTo all read that bit. Validity and
 * byte size are cached on first use. The static initializer builds the shared default instance
 * before it registers the message as extension invitationRequest.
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

public final class PBRequest$InvitationRequest extends GeneratedMessage
  implements PBRequest$InvitationRequestOrBuilder
{
  private static final PBRequest$InvitationRequest defaultInstance;
  /**
   * Presence bits, where bit 0x1 marks invitationDetails_ as set. No method in this class assigns
   * it, so its value always comes from outside, and every presence check, size count and write
   * depends on it.
   */
  int bitField0_;
  public static final int INVITATION_DETAILS_FIELD_NUMBER = 1;
  PBGame$Invitation invitationDetails_;
  public static final int INVITATION_REQUEST_FIELD_NUMBER = 208;
  public static final GeneratedMessage.GeneratedExtension invitationRequest;
  /**
   * Tri-state cache for isInitialized: -1 means not yet checked, 0 means invalid and 1 means
   * valid.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached result of getSerializedSize; -1 means it has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  PBRequest$InvitationRequest(PBRequest$InvitationRequest$Builder builder)
  {
    super(builder);
  }

  /**
   * Called only by the static block. It bypasses the builder, so initFields has to run afterwards
   * to fill the field.
   */
  private PBRequest$InvitationRequest(boolean noInit)
  {
  }

  public static PBRequest$InvitationRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public final PBRequest$InvitationRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBRequest.internal_static_com_ralretia_mm_InvitationRequest_descriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBRequest.internal_static_com_ralretia_mm_InvitationRequest_fieldAccessorTable;
  }

  public final boolean hasInvitationDetails()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final PBGame$Invitation getInvitationDetails()
  {
    return this.invitationDetails_;
  }

  public final PBGame$InvitationOrBuilder getInvitationDetailsOrBuilder()
  {
    return this.invitationDetails_;
  }

  /**
   * Gives the default instance an empty invitation instead of null, so getInvitationDetails on it
   * returns a usable object.
   */
  private void initFields()
  {
    this.invitationDetails_ = PBGame$Invitation.getDefaultInstance();
  }

  public final boolean isInitialized()
  {
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1)
    {
      return memoized == 1;
    }
    // Only a present invitation is validated, and an absent one leaves this message valid. The
    // result is cached either way.
    if ((hasInvitationDetails()) && (!getInvitationDetails().isInitialized()))
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before any bytes are written, so later size lookups, such as for a
    // length prefix, read the stored value.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeMessage(1, this.invitationDetails_);
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1)
      return memoized;
    int size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeMessageSize(1, this.invitationDetails_);
    // Fields kept as unknown during parsing are added to the size, so re-encoding keeps them.
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static PBRequest$InvitationRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Each parseFrom overload merges its input into a fresh builder and finishes with buildParsed.
    // The overloads differ only in the input type and in whether an extension registry is
    // supplied.
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$InvitationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBRequest$InvitationRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBRequest$InvitationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBRequest$InvitationRequest parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$InvitationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBRequest$InvitationRequest parseDelimitedFrom(InputStream input)
    throws IOException
  {
    PBRequest$InvitationRequest$Builder builder = newBuilder();
    // mergeDelimitedFrom reads a varint length and then that many bytes. It returns false when the
    // stream is already at its end, and that case becomes null rather than an exception.
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static PBRequest$InvitationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBRequest$InvitationRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static PBRequest$InvitationRequest parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBRequest$InvitationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBRequest$InvitationRequest$Builder newBuilder()
  {
    return PBRequest$InvitationRequest$Builder.create();
  }

  public final PBRequest$InvitationRequest$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static PBRequest$InvitationRequest$Builder newBuilder(PBRequest$InvitationRequest prototype)
  {
    // Copies the prototype's set fields into a fresh builder, so toBuilder yields an editable copy
    // and leaves this message unchanged.
    return newBuilder().mergeFrom(prototype);
  }

  public final PBRequest$InvitationRequest$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final PBRequest$InvitationRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new PBRequest$InvitationRequest$Builder(parent);
  }

  static
  {
    // Order matters here. The extension below is handed getDefaultInstance(), so the default
    // instance must exist, with its field filled, before that call, or null would be passed.
    defaultInstance = new PBRequest$InvitationRequest(true);
    defaultInstance.initFields();
    invitationRequest = GeneratedMessage.newMessageScopedGeneratedExtension(PBRequest$InvitationRequest.getDefaultInstance(), 0, PBRequest$InvitationRequest.class, PBRequest$InvitationRequest.getDefaultInstance());
  }
}
