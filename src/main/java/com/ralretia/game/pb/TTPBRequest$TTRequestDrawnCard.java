/*
 * Holds a drawn-card message with seven optional fields, six ints and one bool, and marks each
 * field present with its own bit in bitField0_. Serialization first computes and caches the
 * encoded size, then writes only the present fields in field-number order, followed by any unknown
 * fields. Every parse entry point creates a fresh builder, merges the input into it and finishes
 * with buildParsed. One default instance, made in the static block, backs getDefaultInstance and
 * the extension declared at the end.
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

public final class TTPBRequest$TTRequestDrawnCard extends GeneratedMessage
  implements TTPBRequest$TTRequestDrawnCardOrBuilder
{
  
  public static final int TT_DRAWN_CARD_FIELD_NUMBER = 3004;
  private static final long serialVersionUID = 0L;
  
  // Presence bits of the optional fields
  int bitField0_;
  
  // optional int32 player_id = 1;
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  int playerId_;
  
  public final boolean hasPlayerId()
  {
    // The fields use bits 0x1 for player_id, 0x2 position, 0x4 exhausted, 0x8 card_id, 0x10
    // new_card_id, 0x20 left and 0x40 deck_size. Each getter returns the stored value whatever its
    // bit says, so an absent field reads as 0 or false.
    return (bitField0_ & 0x1) == 0x1;
  }
  
  public final int getPlayerId()
  {
    return playerId_;
  }
  
  // optional int32 position = 2;
  public static final int POSITION_FIELD_NUMBER = 2;
  int position_;
  
  public final boolean hasPosition()
  {
    return (bitField0_ & 0x2) == 0x2;
  }
  
  public final int getPosition()
  {
    return position_;
  }
  
  // optional bool exhausted = 3;
  public static final int EXHAUSTED_FIELD_NUMBER = 3;
  boolean exhausted_;
  
  public final boolean hasExhausted()
  {
    return (bitField0_ & 0x4) == 0x4;
  }
  
  public final boolean getExhausted()
  {
    return exhausted_;
  }
  
  // optional int32 card_id = 4;
  public static final int CARD_ID_FIELD_NUMBER = 4;
  int cardId_;
  
  public final boolean hasCardId()
  {
    return (bitField0_ & 0x8) == 0x8;
  }
  
  public final int getCardId()
  {
    return cardId_;
  }
  
  // optional int32 new_card_id = 5;
  public static final int NEW_CARD_ID_FIELD_NUMBER = 5;
  int newCardId_;
  
  public final boolean hasNewCardId()
  {
    return (bitField0_ & 0x10) == 0x10;
  }
  
  public final int getNewCardId()
  {
    return newCardId_;
  }
  
  // optional int32 left = 6;
  public static final int LEFT_FIELD_NUMBER = 6;
  int left_;
  
  public final boolean hasLeft()
  {
    return (bitField0_ & 0x20) == 0x20;
  }
  
  public final int getLeft()
  {
    return left_;
  }
  
  // optional int32 deck_size = 7;
  public static final int DECK_SIZE_FIELD_NUMBER = 7;
  int deckSize_;
  
  public final boolean hasDeckSize()
  {
    return (bitField0_ & 0x40) == 0x40;
  }
  
  public final int getDeckSize()
  {
    return deckSize_;
  }
  
  /**
   * Sets every field to its protobuf default; the static block calls it only on the default
   * instance.
   */
  private void initFields()
  {
    playerId_ = 0;
    position_ = 0;
    exhausted_ = false;
    cardId_ = 0;
    newCardId_ = 0;
    left_ = 0;
    deckSize_ = 0;
  }
  
  /**
   * A value of -1 means not yet checked and 1 means initialized; no field here is required, so the
   * first check caches 1 and returns true.
   */
  private byte memoizedIsInitialized = -1;
  
  public final boolean isInitialized()
  {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    // Called for its side effect: the size is computed and memoized before any bytes are written,
    // as the protobuf runtime expects.
    getSerializedSize();
    if (((bitField0_ & 0x1) == 0x1))
    {
      output.writeInt32(1, playerId_);
    }
    if (((bitField0_ & 0x2) == 0x2))
    {
      output.writeInt32(2, position_);
    }
    if (((bitField0_ & 0x4) == 0x4))
    {
      output.writeBool(3, exhausted_);
    }
    if (((bitField0_ & 0x8) == 0x8))
    {
      output.writeInt32(4, cardId_);
    }
    if (((bitField0_ & 0x10) == 0x10))
    {
      output.writeInt32(5, newCardId_);
    }
    if (((bitField0_ & 0x20) == 0x20))
    {
      output.writeInt32(6, left_);
    }
    if (((bitField0_ & 0x40) == 0x40))
    {
      output.writeInt32(7, deckSize_);
    }
    // Unknown fields kept from parsing are written back, so a round trip does not drop data this
    // schema does not name.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * A value of -1 means the size has not been computed; after the first call the cached total is
   * returned without walking the fields again.
   */
  private int memoizedSerializedSize = -1;
  
  public final int getSerializedSize()
  {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x1) == 0x1))
    {
      // For example, playerId_ = 5 costs one tag byte plus one varint byte, so 2 bytes. A negative
      // int32 is sign-extended to 64 bits and costs 10 value bytes.
      size += CodedOutputStream.computeInt32Size(1, playerId_);
    }
    if (((bitField0_ & 0x2) == 0x2))
    {
      size += CodedOutputStream.computeInt32Size(2, position_);
    }
    if (((bitField0_ & 0x4) == 0x4))
    {
      // A bool field always takes 2 bytes: one tag byte and one value byte.
      size += CodedOutputStream.computeBoolSize(3, exhausted_);
    }
    if (((bitField0_ & 0x8) == 0x8))
    {
      size += CodedOutputStream.computeInt32Size(4, cardId_);
    }
    if (((bitField0_ & 0x10) == 0x10))
    {
      size += CodedOutputStream.computeInt32Size(5, newCardId_);
    }
    if (((bitField0_ & 0x20) == 0x20))
    {
      size += CodedOutputStream.computeInt32Size(6, left_);
    }
    if (((bitField0_ & 0x40) == 0x40))
    {
      size += CodedOutputStream.computeInt32Size(7, deckSize_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Hands Java serialization to GeneratedMessage's replacement object rather than serializing this
   * object's fields directly.
   */
  @Override
  protected final Object writeReplace()
      throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public static TTPBRequest$TTRequestDrawnCard parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    // Each parseFrom overload follows the same path: a new builder, a merge of the source, with or
    // without an extension registry, then buildParsed.
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static TTPBRequest$TTRequestDrawnCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static TTPBRequest$TTRequestDrawnCard parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static TTPBRequest$TTRequestDrawnCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  
  public static TTPBRequest$TTRequestDrawnCard parseFrom(InputStream input) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static TTPBRequest$TTRequestDrawnCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  /**
   * Reads a varint length prefix and then that many bytes. It returns null instead of a message
   * when mergeDelimitedFrom reports false, which happens when the stream ends before a message
   * starts.
   */
  public static TTPBRequest$TTRequestDrawnCard parseDelimitedFrom(InputStream input) throws IOException
  {
    TTPBRequest$TTRequestDrawnCard$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) return builder.buildParsed();
    return null;
  }

  public static TTPBRequest$TTRequestDrawnCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    TTPBRequest$TTRequestDrawnCard$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) return builder.buildParsed();
    return null;
  }
  
  public static TTPBRequest$TTRequestDrawnCard parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  
  public static TTPBRequest$TTRequestDrawnCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static TTPBRequest$TTRequestDrawnCard$Builder newBuilder()
  {
    return TTPBRequest$TTRequestDrawnCard$Builder.create();
  }
  
  public final TTPBRequest$TTRequestDrawnCard$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  /**
   * Starts from an empty builder and merges the prototype's fields into it; toBuilder uses this
   * path with the current message.
   */
  public static TTPBRequest$TTRequestDrawnCard$Builder newBuilder(TTPBRequest$TTRequestDrawnCard prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public final TTPBRequest$TTRequestDrawnCard$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * Builds a builder linked to a parent, so that changes to this message as a nested builder can
   * be reported up to the enclosing builder.
   */
  @Override
  protected final TTPBRequest$TTRequestDrawnCard$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    TTPBRequest$TTRequestDrawnCard$Builder builder = new TTPBRequest$TTRequestDrawnCard$Builder(parent);
    return builder;
  }
  
  
  /**
   * This block sits above the ttDrawnCard initializer, so it runs first and getDefaultInstance()
   * is already non-null when the extension is built.
   */
  static
  {
    defaultInstance = new TTPBRequest$TTRequestDrawnCard(true);
    TTPBRequest$TTRequestDrawnCard.defaultInstance.initFields();
  }
  
  TTPBRequest$TTRequestDrawnCard(TTPBRequest$TTRequestDrawnCard$Builder builder) {
    super(builder);
  }
  
  /**
   * Used only for the default instance; its fields stay at Java defaults until initFields runs.
   */
  private TTPBRequest$TTRequestDrawnCard(boolean noInit) {}
  
  private static final TTPBRequest$TTRequestDrawnCard defaultInstance;
  
  public static TTPBRequest$TTRequestDrawnCard getDefaultInstance() {
    return defaultInstance;
  }
  
  public final TTPBRequest$TTRequestDrawnCard getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor and accessor table are static members of the outer TTPBRequest class.
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestDrawnCard_descriptor;
  }
  
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Supplies the table that GeneratedMessage's reflection-based field access uses for this type.
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestDrawnCard_fieldAccessorTable;
  }
  
  /**
   * A message-scoped extension whose scope and default value are both this type's default
   * instance.
   */
  public static final GeneratedMessage.GeneratedExtension ttDrawnCard =
          GeneratedMessage.newMessageScopedGeneratedExtension(
                  getDefaultInstance(),
                  0,
                  TTPBRequest$TTRequestDrawnCard.class,
                  getDefaultInstance());
}
