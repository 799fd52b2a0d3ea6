/*
 * Holds one player's final result as an immutable protocol buffer message with five optional
 * fields: player id, rank, winner flag, float score and games count. A presence bit in bitField0_
 * for each field is read by the has-methods and decides whether writeTo and getSerializedSize
 * include that field. Every parse method starts from a new builder, merges the input and finishes
 * with buildParsed. The shared default instance is set up once in the static block, and the
 * serialized size is cached on first use, which writeTo triggers before writing.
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
import com.google.protobuf.MessageLite.Builder;

import java.io.IOException;
import java.io.InputStream;

public final class PBGame$FinalScore extends GeneratedMessage
    implements PBGame$FinalScoreOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use PBGame$FinalScore.newBuilder() to construct.
  PBGame$FinalScore(PBGame$FinalScore$Builder builder) {
    super(builder);
  }
  /**
   * Private, so only the static block uses it, to make the default instance without a builder;
   * initFields then sets its fields.
   */
  private PBGame$FinalScore(boolean noInit) {}
  
  private static final PBGame$FinalScore defaultInstance;
  /**
   * The shared instance never has a presence bit set, so every has-method on it returns false and
   * every getter returns zero or false.
   */
  public static PBGame$FinalScore getDefaultInstance() {
    return defaultInstance;
  }
  
  public PBGame$FinalScore getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return PBGame.internal_static_com_ralretia_FinalScore_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_FinalScore_fieldAccessorTable;
  }
  
  /**
   * Presence bits: 0x01 player_id, 0x02 game_rank, 0x04 winner, 0x08 game_score, 0x10 nb_games;
   * for example 0x05 means only player_id and winner are set and serialized.
   */
  int bitField0_;
  // optional int32 player_id = 1;
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  int playerId_;
  public boolean hasPlayerId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getPlayerId() {
    return playerId_;
  }
  
  // optional int32 game_rank = 2;
  public static final int GAME_RANK_FIELD_NUMBER = 2;
  int gameRank_;
  public boolean hasGameRank() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getGameRank() {
    return gameRank_;
  }
  
  // optional bool winner = 3;
  public static final int WINNER_FIELD_NUMBER = 3;
  boolean winner_;
  public boolean hasWinner() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public boolean getWinner() {
    return winner_;
  }
  
  // optional float game_score = 4;
  public static final int GAME_SCORE_FIELD_NUMBER = 4;
  float gameScore_;
  public boolean hasGameScore() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public float getGameScore() {
    return gameScore_;
  }
  
  // optional int32 nb_games = 5;
  public static final int NB_GAMES_FIELD_NUMBER = 5;
  int nbGames_;
  public boolean hasNbGames() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getNbGames() {
    return nbGames_;
  }
  
  /**
   * Resets every field to its proto default; the static block runs it on the default instance.
   */
  private void initFields() {
    playerId_ = 0;
    gameRank_ = 0;
    winner_ = false;
    gameScore_ = 0F;
    nbGames_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // With no required or nested message fields there is nothing to check, so it caches 1 and
    // succeeds.
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effect of filling memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    // Fields are written in field-number order and only when their bit is set, so a value equal to
    // its default is still written if the bit is set.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, playerId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, gameRank_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBool(3, winner_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeFloat(4, gameScore_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, nbGames_);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed; the first result is kept and returned from then on.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    // Example with all bits set, id 7, rank 1, winner true, score 3.5 and 2 games: each int32 and
    // the bool take a 1-byte tag plus a 1-byte varint, and the float takes a tag plus 4 fixed
    // bytes, giving 2+2+2+5+2 = 13 bytes plus unknown fields; a negative int32 takes 11 bytes.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt32Size(1, playerId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, gameRank_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBoolSize(3, winner_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeFloatSize(4, gameScore_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeInt32Size(5, nbGames_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Java serialization goes through the superclass's replacement object.
   */
  @java.lang.Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  /**
   * Every parseFrom overload merges the input into a fresh builder and finishes with buildParsed;
   * registry overloads pass the registry to mergeFrom.
   */
  public static PBGame$FinalScore parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$FinalScore parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBGame$FinalScore parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static PBGame$FinalScore parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static PBGame$FinalScore parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$FinalScore parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  /**
   * Returns null rather than throwing when mergeDelimitedFrom reports false, which it does when
   * the stream has already ended.
   */
  public static PBGame$FinalScore parseDelimitedFrom(InputStream input)
      throws IOException {
    PBGame$FinalScore$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBGame$FinalScore parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PBGame$FinalScore$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static PBGame$FinalScore parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static PBGame$FinalScore parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static PBGame$FinalScore$Builder newBuilder() { return PBGame$FinalScore$Builder.create(); }
  public PBGame$FinalScore$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's contents into a new builder through mergeFrom; toBuilder passes the
   * current message.
   */
  public static PBGame$FinalScore$Builder newBuilder(PBGame$FinalScore prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PBGame$FinalScore$Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Makes a builder attached to a parent builder, used when this message is edited inside an
   * enclosing message's builder.
   */
  @java.lang.Override
  protected PBGame$FinalScore$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    PBGame$FinalScore$Builder builder = new PBGame$FinalScore$Builder(parent);
    return builder;
  }
  
  static {
    // Built at class load, so getDefaultInstance has a value before any other method runs.
    defaultInstance = new PBGame$FinalScore(true);
    defaultInstance.initFields();
  }
}
