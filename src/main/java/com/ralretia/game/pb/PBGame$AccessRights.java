/*
 * Represents an access-rights message whose only declared field is a repeated list of Right
 * messages under field number 1, and which may also carry extensions and unknown fields. Instances
 * come from a builder, either directly or through the static parse methods, each of which starts a
 * fresh builder, merges the input and calls buildParsed. writeTo first calls getSerializedSize so
 * the cached total exists, then writes the rights, the extensions and the unknown fields in that
 * order.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBGame$AccessRights extends GeneratedMessage.ExtendableMessage<PBGame$AccessRights> implements PBGame$AccessRightsOrBuilder
{
  public static final int RIGHTS_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty message returned by both default-instance getters; its rights list is filled in
   * by the static block below, which runs after this initializer.
   */
  private static final PBGame$AccessRights defaultInstance = new PBGame$AccessRights(true);
  /**
   * Holds the Right messages; getRights casts each element to Right and writeTo casts it to
   * MessageLite, so any other element type fails at those calls.
   */
  List rights_;
  /**
   * -1 means not yet computed, 0 means invalid and 1 means valid; isInitialized sets it on its
   * first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; otherwise it caches the full encoded size, including extensions and
   * unknown fields.
   */
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.rights_ = Collections.emptyList();
  }

  /**
   * Leaves rights_ unassigned; every getter and both the size and write methods dereference it, so
   * it must be set before any of them run.
   */
  PBGame$AccessRights(PBGame$AccessRights$Builder builder)
  {
    super(builder);
  }

  /**
   * Used only for defaultInstance; it assigns nothing, so rights_ stays null until the static
   * block sets it to an empty list.
   */
  private PBGame$AccessRights(boolean noInit)
  {
  }

  public static PBGame$AccessRights getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return PBGame.internal_static_com_ralretia_AccessRights_descriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBGame.internal_static_com_ralretia_AccessRights_fieldAccessorTable;
  }

  public static PBGame$AccessRights$Builder newBuilder()
  {
    return PBGame$AccessRights$Builder.create();
  }

  public static PBGame$AccessRights$Builder newBuilder(PBGame$AccessRights prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PBGame$AccessRights parseDelimitedFrom(InputStream input)
    throws IOException
  {
    PBGame$AccessRights$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when no message could be read, and this method then returns
    // null rather than throwing, so callers reading a sequence of messages must check for null.
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static PBGame$AccessRights parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PBGame$AccessRights$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static PBGame$AccessRights parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBGame$AccessRights parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static PBGame$AccessRights parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBGame$AccessRights parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBGame$AccessRights parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static PBGame$AccessRights parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static PBGame$AccessRights parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static PBGame$AccessRights parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  private void initFields()
  {
    this.rights_ = Collections.emptyList();
  }

  public final PBGame$AccessRights$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected final PBGame$AccessRights$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new PBGame$AccessRights$Builder(parent);
  }

  public final PBGame$AccessRights$Builder toBuilder()
  {
    return newBuilder(this);
  }

  public final PBGame$AccessRights getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final List getRightsList()
  {
    return this.rights_;
  }

  public final List getRightsOrBuilderList()
  {
    return this.rights_;
  }

  public final int getRightsCount()
  {
    return this.rights_.size();
  }

  /**
   * Index must run from 0 to getRightsCount() minus 1; the list's get throws outside that range.
   */
  public final PBGame$AccessRights$Right getRights(int index)
  {
    return (PBGame$AccessRights$Right)this.rights_.get(index);
  }

  public final PBGame$AccessRights$RightOrBuilder getRightsOrBuilder(int index)
  {
    return (PBGame$AccessRights$RightOrBuilder)this.rights_.get(index);
  }

  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    // Only extensions are checked; the Right entries themselves are not inspected here.
    if (!extensionsAreInitialized())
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
    // Called for its side effect of computing and caching this message's size before anything is
    // written; its return value is not needed.
    getSerializedSize();
    GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriter = newExtensionWriter();
    for (int k = 0; k < this.rights_.size(); k++)
      output.writeMessage(1, (MessageLite)this.rights_.get(k));
    // write the extensions with field numbers below 200
    extensionWriter.writeUntil(200, output);
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize()
  {
    int i = -1;
    int j = this.memoizedSerializedSize;
    if (j != i)
      return j;
    j = 0;
    // Example: two Rights with 3-byte bodies each cost 1 tag byte, 1 length byte and 3 body bytes,
    // so j becomes 10 before extension and unknown-field sizes are added.
    for (int k = 0; k < this.rights_.size(); k++)
      j += CodedOutputStream.computeMessageSize(1, (MessageLite)this.rights_.get(k));
    int m = j + extensionsSerializedSize();
    int n = m + getUnknownFields().getSerializedSize();
    // The total is cached, so every later call returns it at once.
    this.memoizedSerializedSize = n;
    return n;
  }

  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }
}
