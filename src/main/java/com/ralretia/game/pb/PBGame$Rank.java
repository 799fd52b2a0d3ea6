/*
 * Holds one rank record and converts it to and from the protocol buffer wire format. It has four
 * optional fields: a rank number, a float score, a name and a games count. Each field's presence
 * is one bit in bitField0_, and the has-methods, getSerializedSize and writeTo all test that bit,
 * so a field whose bit is clear is neither reported nor written. Instances come from a builder,
 * either directly or through the parseFrom family, which merges bytes into a fresh builder and
 * then calls buildParsed. The serialized size and the initialization check are computed once and
 * cached in fields that start at -1.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

// Message pour définir un rang
public final class PBGame$Rank extends GeneratedMessage
    implements PBGame$RankOrBuilder
{
  /**
   * Wire field numbers: rank is field 1, score is field 2, name is field 3 and the games count is
   * field 4, even though the constants are listed in a different order here.
   */
  public static final int NAME_FIELD_NUMBER = 3;
  public static final int NB_GAMES_FIELD_NUMBER = 4;
  public static final int RANK_FIELD_NUMBER = 1;
  public static final int RANK_SCORE_FIELD_NUMBER = 2;
  /**
   * Shared empty instance; its field values are set by the static block at the end of the class,
   * not by this constructor.
   */
  private static final PBGame$Rank defaultInstance = new PBGame$Rank(true);
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 0x1 is rank, 0x2 is rankScore, 0x4 is name and 0x8 is nbGames.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString; getName and getNameBytes switch it to whichever form
   * was last asked for.
   */
  Object name_;
  int nbGames_;
  int rank_;
  float rankScore_;
  /**
   * -1 means not yet computed; getSerializedSize fills it in.
   */
  private int memoizedSerializedSize;
  /**
   * -1 means unknown, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized;

  PBGame$Rank(PBGame$Rank$Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  /**
   * Used only for the default instance; it leaves the fields at Java defaults until initFields
   * runs.
   */
  private PBGame$Rank(boolean noInit) { this.memoizedIsInitialized = -1; this.memoizedSerializedSize = -1; } 
  public static PBGame$Rank getDefaultInstance() {
    return defaultInstance;
  }

  public final PBGame$Rank getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Rank_descriptor;
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PBGame.internal_static_com_ralretia_Rank_fieldAccessorTable;
  }

  public final boolean hasRank()
  {
    // Tests the lowest bit. For bitField0_ = 0b0101 this is true, and so is hasName, while
    // hasRankScore and hasNbGames are false.
    return (this.bitField0_ & 0x1) == 1;
  }

  public final int getRank()
  {
    return this.rank_;
  }

  public final boolean hasRankScore()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final float getRankScore()
  {
    return this.rankScore_;
  }

  public final boolean hasName()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * Decodes a ByteString name as UTF-8 and keeps the decoded String only when the bytes are valid
   * UTF-8, so invalid input is decoded again on every call.
   */
  public final String getName() {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.name_ = s;
    }
    return s;
  }

  /**
   * Encodes a String name to UTF-8 once and stores the bytes back in name_, so later size and
   * write calls reuse them.
   */
  private ByteString getNameBytes()
  {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasNbGames()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public final int getNbGames()
  {
    return this.nbGames_;
  }

  /**
   * Sets the defaults: rank 1, score 1500.0, an empty name and 0 games. It is called only for the
   * default instance, from the static block.
   */
  private void initFields() {
    this.rank_ = 1;
    this.rankScore_ = 1500.0F;
    this.name_ = "";
    this.nbGames_ = 0;
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    // Returns the cached answer when there is one; with no required fields, the check itself
    // always ends by caching and returning true.
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output) throws IOException
  {
    // Computes and caches the size before any bytes are written.
    getSerializedSize();
    // Fields are written in ascending field number, each only when its presence bit is set. A
    // message with only rank set to 1 writes two bytes: tag 8, then the value 1.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.rank_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeFloat(2, this.rankScore_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getNameBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeInt32(4, this.nbGames_);
    }
    // Fields that were read but not recognised during parsing are written back unchanged after the
    // known ones.
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Example: with rank 1 and a score set, computeInt32Size gives 2 and computeFloatSize gives 5
    // (one tag byte plus four fixed bytes), so the total is 7 before unknown fields.
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.rank_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeFloatSize(2, this.rankScore_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getNameBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, this.nbGames_);
    }

    size += getUnknownFields().getSerializedSize();
    // Later calls return this stored value without walking the fields again.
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
   * Each parseFrom overload merges the input into a new builder and finishes with buildParsed; the
   * registry variants can also recognise the extensions listed in the registry.
   */
  public static PBGame$Rank parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$Rank parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$Rank parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$Rank parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static PBGame$Rank parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$Rank parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  /**
   * Returns null when mergeDelimitedFrom reports that the stream ended before another
   * length-prefixed message.
   */
  public static PBGame$Rank parseDelimitedFrom(InputStream input) throws IOException { PBGame$Rank$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBGame$Rank parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { PBGame$Rank$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static PBGame$Rank parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$Rank parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed());
  }

  public static PBGame$Rank$Builder newBuilder() {
    return PBGame$Rank$Builder.create();
  }
  public final PBGame$Rank$Builder newBuilderForType() { return newBuilder(); }

  /**
   * Starts a fresh builder and merges every set field of prototype into it.
   */
  public static PBGame$Rank$Builder newBuilder(PBGame$Rank prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final PBGame$Rank$Builder toBuilder() { return newBuilder(this); }

  /**
   * Creates a builder tied to a parent builder, used when this message is edited inside an
   * enclosing message.
   */
  protected final PBGame$Rank$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PBGame$Rank$Builder builder = new PBGame$Rank$Builder(parent);
    return builder;
  }
  static {
    // Runs after defaultInstance is constructed and gives it the default field values.
    defaultInstance.initFields();
  }
}
