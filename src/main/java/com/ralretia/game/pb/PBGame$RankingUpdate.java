/*
 * Carries a list of player ranking updates as repeated field 1 and converts it to and from the
 * protocol buffer wire format. The list is kept in update_, which starts empty on the default
 * instance and is returned directly by both list getters. Parsing merges input into a fresh
 * builder and finishes with buildParsed. Writing emits each element in list order as a
 * length-prefixed nested message. Size and the initialization check are computed once and cached
 * in fields that start at -1.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PBGame$RankingUpdate extends GeneratedMessage
    implements PBGame$RankingUpdateOrBuilder
{
  /**
   * Wire number of the repeated update field.
   */
  public static final int UPDATE_FIELD_NUMBER = 1;
  private static final PBGame$RankingUpdate defaultInstance = new PBGame$RankingUpdate(true);
  private static final long serialVersionUID = 0L;
  /**
   * Raw list of PBGame$PlayerRankingUpdate elements; the getters cast each element when it is
   * read.
   */
  List update_;
  private int memoizedSerializedSize;
  private byte memoizedIsInitialized;

  PBGame$RankingUpdate(PBGame$RankingUpdate$Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private PBGame$RankingUpdate(boolean noInit) { this.memoizedIsInitialized = -1; this.memoizedSerializedSize = -1; } 
  public static PBGame$RankingUpdate getDefaultInstance() {
    return defaultInstance;
  }

  public final PBGame$RankingUpdate getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_RankingUpdate_descriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBGame.internal_static_com_ralretia_RankingUpdate_fieldAccessorTable;
  }

  /**
   * Returns the stored list object itself; the same object also backs getUpdateOrBuilderList.
   */
  public final List<PBGame$PlayerRankingUpdate> getUpdateList()
  {
    return this.update_;
  }
  public final List getUpdateOrBuilderList() {
    return this.update_;
  }
  public final int getUpdateCount() {
    return this.update_.size();
  }
  /**
   * The index must be between 0 and getUpdateCount() - 1; the list's own bounds check applies
   * otherwise.
   */
  public final PBGame$PlayerRankingUpdate getUpdate(int index) {
    return (PBGame$PlayerRankingUpdate)this.update_.get(index);
  }
  public final PBGame$PlayerRankingUpdateOrBuilder getUpdateOrBuilder(int index) {
    return (PBGame$PlayerRankingUpdateOrBuilder)this.update_.get(index);
  }

  private void initFields() {
    // The default is the shared immutable empty list, set only for the default instance by the
    // static block.
    this.update_ = Collections.emptyList();
  }
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // The message counts as initialized only if every nested update does. The first failing
    // element stops the loop and caches 0, while an empty list caches 1.
    for (int i = 0; i < getUpdateCount(); i++) {
      if (!getUpdate(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output) throws IOException
  {
    // Computes and caches the sizes before writing.
    getSerializedSize();
    for (int i = 0; i < this.update_.size(); i++) {
      // Each element is written as field 1 with a length prefix, in list order, so the order
      // survives a round trip.
      output.writeMessage(1, (MessageLite)this.update_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < this.update_.size(); i++) {
      // Example: two updates of 5 bytes each cost 1 tag byte, 1 length byte and 5 body bytes
      // apiece, so 14 bytes in total.
      size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.update_.get(i));
    }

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
   * Each parseFrom overload merges the input into a new builder and finishes with buildParsed.
   */
  public static PBGame$RankingUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$RankingUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$RankingUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$RankingUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$RankingUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$RankingUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Returns null when mergeDelimitedFrom reports that the stream ended before another
   * length-prefixed message.
   */
  public static PBGame$RankingUpdate parseDelimitedFrom(InputStream input) throws IOException { PBGame$RankingUpdate$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBGame$RankingUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { PBGame$RankingUpdate$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBGame$RankingUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$RankingUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed());
  }

  public static PBGame$RankingUpdate$Builder newBuilder() {
    return PBGame$RankingUpdate$Builder.create();
  }
  public final PBGame$RankingUpdate$Builder newBuilderForType() { return newBuilder(); }

  /**
   * Starts a fresh builder and merges the prototype's update list into it.
   */
  public static PBGame$RankingUpdate$Builder newBuilder(PBGame$RankingUpdate prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final PBGame$RankingUpdate$Builder toBuilder() { return newBuilder(this); }

  /**
   * Creates a builder tied to a parent builder, used when this message is edited inside an
   * enclosing message.
   */
  protected final PBGame$RankingUpdate$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PBGame$RankingUpdate$Builder builder = new PBGame$RankingUpdate$Builder(parent);
    return builder;
  }
  static {
    // Gives the default instance its empty update list once the instance exists.
    defaultInstance.initFields();
  }
}
