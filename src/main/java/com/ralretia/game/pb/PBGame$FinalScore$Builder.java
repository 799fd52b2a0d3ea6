/*
 * Accumulates the five optional fields of a final-score record (player id, rank, winner flag,
 * float score and games count) and turns them into an immutable PBGame$FinalScore. Each field has
 * a value slot plus one bit in bitField0_ that records whether it was set, so a field explicitly
 * set to 0 or false still reads as present. Values arrive through the setters, through mergeFrom
 * copying another record's present fields, or through parseFields reading the wire format.
 * buildPartial then copies the values and presence bits into the result.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$FinalScore$Builder extends PBBuilder<PBGame$FinalScore, PBGame$FinalScore$Builder>
    implements PBGame$FinalScoreOrBuilder {
  /**
   * Returns the schema held statically on PBGame; the accessor table below comes from the same
   * class and must describe the same five fields.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_FinalScore_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_FinalScore_fieldAccessorTable;
  }
  
  private PBGame$FinalScore$Builder() {}
  PBGame$FinalScore$Builder(Object parent) { super(parent); }
  static PBGame$FinalScore$Builder create() { return new PBGame$FinalScore$Builder(); }
  
  /**
   * super.clear() runs first so base builder state is reset too; then every value returns to its
   * default and all presence bits drop together.
   */
  public PBGame$FinalScore$Builder clear() {
    super.clear();
    playerId_ = 0;
    gameRank_ = 0;
    winner_ = false;
    gameScore_ = 0F;
    nbGames_ = 0;
    bitField0_ = 0;
    return this;
  }
  public PBGame$FinalScore getDefaultInstanceForType() { return PBGame$FinalScore.getDefaultInstance(); }
  
  /**
   * Copies each value into the new message unconditionally but carries over only the presence bits
   * that are set, so an unset field shows its default with has false; no completeness check is
   * made here.
   */
  public PBGame$FinalScore buildPartial() {
    PBGame$FinalScore result = new PBGame$FinalScore(this);
    // Bits map one to one: 0x01 player id, 0x02 rank, 0x04 winner, 0x08 score, 0x10 games count;
    // e.g. from = 0x05 gives to = 0x05, marking only player id and winner as present.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.gameRank_ = gameRank_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.winner_ = winner_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.gameScore_ = gameScore_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.nbGames_ = nbGames_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Overwrites only the fields the other record reports as present and leaves the rest untouched;
   * e.g. merging {rank 3} into {player 7, rank 1} yields {player 7, rank 3}. The identity test
   * against the default instance skips the work when there is nothing to copy.
   */
  public PBGame$FinalScore$Builder mergeFrom(PBGame$FinalScore other) {
    if (other == PBGame$FinalScore.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasGameRank()) setGameRank(other.getGameRank());
    if (other.hasWinner()) setWinner(other.getWinner());
    if (other.hasGameScore()) setGameScore(other.getGameScore());
    if (other.hasNbGames()) setNbGames(other.getNbGames());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * No field is checked, so any mix of set and unset fields counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until the input ends (tag 0) or parseUnknownField returns false, collecting
   * unrecognised fields into a copy of the existing unknown set so earlier ones are kept; a field
   * number seen twice leaves the later value.
   */
  protected PBGame$FinalScore$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Each tag is field number times 8 plus the wire type: 8, 16, 24 and 40 are fields 1, 2, 3
        // and 5 as varints, and 37 is field 4 (4*8+5) as a fixed 32-bit float.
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
          playerId_ = input.readInt32();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          gameRank_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          winner_ = input.readBool();
          break;
        }
        case 37: {
          bitField0_ |= 0x00000008;
          gameScore_ = input.readFloat();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          nbGames_ = input.readInt32();
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  /**
   * True only after a setter, merge or parse sets bit 0x01, even when the stored value is 0.
   */
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBGame$FinalScore$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Drops the bit and restores 0 together, so hasPlayerId and getPlayerId return to their defaults
   * as a pair.
   */
  public PBGame$FinalScore$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 game_rank = 2;
  private int gameRank_ = 0;
  public boolean hasGameRank() { return (bitField0_ & 0x00000002) != 0; }
  public int getGameRank() { return gameRank_; }
  public PBGame$FinalScore$Builder setGameRank(int value) {
    gameRank_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$FinalScore$Builder clearGameRank() {
    bitField0_ &= ~0x00000002;
    gameRank_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool winner = 3;
  private boolean winner_ = false;
  public boolean hasWinner() { return (bitField0_ & 0x00000004) != 0; }
  public boolean getWinner() { return winner_; }
  public PBGame$FinalScore$Builder setWinner(boolean value) {
    winner_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$FinalScore$Builder clearWinner() {
    bitField0_ &= ~0x00000004;
    winner_ = false;
    onChanged();
    return this;
  }
  
  // optional float game_score = 4;
  private float gameScore_ = 0F;
  public boolean hasGameScore() { return (bitField0_ & 0x00000008) != 0; }
  public float getGameScore() { return gameScore_; }
  public PBGame$FinalScore$Builder setGameScore(float value) {
    gameScore_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBGame$FinalScore$Builder clearGameScore() {
    bitField0_ &= ~0x00000008;
    gameScore_ = 0F;
    onChanged();
    return this;
  }
  
  // optional int32 nb_games = 5;
  private int nbGames_ = 0;
  public boolean hasNbGames() { return (bitField0_ & 0x00000010) != 0; }
  public int getNbGames() { return nbGames_; }
  public PBGame$FinalScore$Builder setNbGames(int value) {
    nbGames_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBGame$FinalScore$Builder clearNbGames() {
    bitField0_ &= ~0x00000010;
    nbGames_ = 0;
    onChanged();
    return this;
  }
}
