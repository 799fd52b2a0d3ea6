/*
 * Accumulates the four optional fields of a PBGame$Rank message (an int rank, a float score, a
 * name and a game count) and turns them into an immutable message. Values arrive through the
 * setters, through mergeFrom from another message, or through parseFields reading protobuf wire
 * tags. Each path sets the matching bit in bitField0_, which the has methods read and buildPartial
 * carries into the message. clear and the per-field clear methods drop a bit and restore that
 * field's default.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$Rank$Builder extends PBBuilder<PBGame$Rank, PBGame$Rank$Builder>
    implements PBGame$RankOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_Rank_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_Rank_fieldAccessorTable;
  }
  
  private PBGame$Rank$Builder() {}
  PBGame$Rank$Builder(Object parent) { super(parent); }
  static PBGame$Rank$Builder create() { return new PBGame$Rank$Builder(); }
  
  /**
   * Resets every field to its default (rank 1, score 1500, empty name, zero games) and clears all
   * presence bits, so every has method answers false afterwards.
   */
  public PBGame$Rank$Builder clear() {
    super.clear();
    rank_ = 1;
    rankScore_ = 1500F;
    name_ = "";
    nbGames_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBGame$Rank getDefaultInstanceForType() { return PBGame$Rank.getDefaultInstance(); }
  
  /**
   * Every value is copied even when its bit is off, so an unset field carries its default; only
   * bits that are set reach the message's own bitField0_. Example: after setName alone, from is
   * 0x4 and to becomes 0x4, so the result has rank 1 with hasRank false.
   */
  public PBGame$Rank buildPartial() {
    PBGame$Rank result = new PBGame$Rank(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.rank_ = rank_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.rankScore_ = rankScore_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.name_ = name_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.nbGames_ = nbGames_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Only fields the other message reports as present overwrite this builder's values. The identity
   * check skips the default instance outright.
   */
  public PBGame$Rank$Builder mergeFrom(PBGame$Rank other) {
    if (other == PBGame$Rank.getDefaultInstance()) return this;
    if (other.hasRank()) setRank(other.getRank());
    if (other.hasRankScore()) setRankScore(other.getRankScore());
    if (other.hasName()) setName(other.getName());
    if (other.hasNbGames()) setNbGames(other.getNbGames());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until readTag returns 0 at end of input. Each tag is the field number shifted left
   * three, plus the wire type: 8 is field 1 varint, 21 is field 2 fixed 32-bit float, 26 is field
   * 3 length-delimited, and 32 is field 4 varint. Other tags are collected into unknownFields, and
   * a false result from parseUnknownField also ends the loop.
   */
  protected PBGame$Rank$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          bitField0_ |= 0x00000001;
          rank_ = input.readInt32();
          break;
        }
        case 21: {
          bitField0_ |= 0x00000002;
          rankScore_ = input.readFloat();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          // The raw bytes are stored as they are; getName decodes them as UTF-8 on first read.
          name_ = input.readBytes();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          nbGames_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 rank, 0x2 score, 0x4 name, 0x8 game count. A bit marks the field present
   * independently of its value, so an explicit 1 or 1500 still counts as set.
   */
  private int bitField0_;
  
  // optional int32 rank = 1;
  private int rank_ = 1;
  public boolean hasRank() { return (bitField0_ & 0x00000001) != 0; }
  public int getRank() { return rank_; }
  public PBGame$Rank$Builder setRank(int value) {
    rank_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$Rank$Builder clearRank() {
    bitField0_ &= ~0x00000001;
    rank_ = 1;
    onChanged();
    return this;
  }
  
  // optional float rank_score = 2;
  private float rankScore_ = 1500F;
  public boolean hasRankScore() { return (bitField0_ & 0x00000002) != 0; }
  public float getRankScore() { return rankScore_; }
  public PBGame$Rank$Builder setRankScore(float value) {
    rankScore_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$Rank$Builder clearRankScore() {
    bitField0_ &= ~0x00000002;
    rankScore_ = 1500F;
    onChanged();
    return this;
  }
  
  // optional string name = 3;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000004) != 0; }
  /**
   * name_ holds either a String or the ByteString stored by parseFields. The first call decodes
   * and replaces it, so later calls return the cached String.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBGame$Rank$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$Rank$Builder clearName() {
    bitField0_ &= ~0x00000004;
    name_ = PBGame$Rank.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // optional int32 nb_games = 4;
  private int nbGames_ = 0;
  public boolean hasNbGames() { return (bitField0_ & 0x00000008) != 0; }
  public int getNbGames() { return nbGames_; }
  public PBGame$Rank$Builder setNbGames(int value) {
    nbGames_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBGame$Rank$Builder clearNbGames() {
    bitField0_ &= ~0x00000008;
    nbGames_ = 0;
    onChanged();
    return this;
  }
}
