/*
 * Collects ranking details for one game: a game id and variant as text, a rated flag, an enum
 * ranking condition, a repeated list of PBGame$FinalScore records and a repeated list of integer
 * forfeiters. Bits 0x01 to 0x08 of bitField0_ mark the four singular fields as present; 0x10 and
 * 0x20 instead mark finalScore_ and forfeiter_ as private ArrayLists this builder may change. The
 * two text fields hold either a String or the raw ByteString read from input, decoded only when
 * first read.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PBGame$GameRankingInfo$Builder extends PBBuilder<PBGame$GameRankingInfo, PBGame$GameRankingInfo$Builder>
    implements PBGame$GameRankingInfoOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_GameRankingInfo_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_GameRankingInfo_fieldAccessorTable;
  }
  
  private PBGame$GameRankingInfo$Builder() {}
  PBGame$GameRankingInfo$Builder(Object parent) { super(parent); }
  static PBGame$GameRankingInfo$Builder create() { return new PBGame$GameRankingInfo$Builder(); }
  
  /**
   * Resets the condition to NO_FORFEITER, the same value the field starts with, and swaps the
   * lists for shared empties instead of clearing them, since a built message may share them.
   */
  public PBGame$GameRankingInfo$Builder clear() {
    super.clear();
    gameId_ = "";
    variant_ = "";
    rated_ = false;
    condition_ = PBGame$GameRankingInfo$RankingUpdateCondition.NO_FORFEITER;
    finalScore_ = Collections.emptyList();
    forfeiter_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBGame$GameRankingInfo getDefaultInstanceForType() { return PBGame$GameRankingInfo.getDefaultInstance(); }
  
  /**
   * Only the four singular presence bits reach the result; text fields are passed in whatever form
   * they hold, String or ByteString.
   */
  public PBGame$GameRankingInfo buildPartial() {
    PBGame$GameRankingInfo result = new PBGame$GameRankingInfo(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.gameId_ = gameId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.variant_ = variant_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.rated_ = rated_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.condition_ = condition_;
    // Freezing the owned list and dropping bit 0x10 lets the result share it; a later
    // addFinalScore then copies before writing, so the built message keeps its size.
    if ((bitField0_ & 0x00000010) != 0) {
      finalScore_ = Collections.unmodifiableList(finalScore_);
      bitField0_ &= ~0x00000010;
    }
    result.finalScore_ = finalScore_;
    if ((bitField0_ & 0x00000020) != 0) {
      forfeiter_ = Collections.unmodifiableList(forfeiter_);
      bitField0_ &= ~0x00000020;
    }
    result.forfeiter_ = forfeiter_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Singular fields present in the other message replace this builder's values; lists are appended
   * after this builder's entries. E.g. forfeiters [2] merged with [5, 6] give [2, 5, 6], while an
   * empty list here simply adopts the other list without copying until the next write.
   */
  public PBGame$GameRankingInfo$Builder mergeFrom(PBGame$GameRankingInfo other) {
    if (other == PBGame$GameRankingInfo.getDefaultInstance()) return this;
    if (other.hasGameId()) setGameId(other.getGameId());
    if (other.hasVariant()) setVariant(other.getVariant());
    if (other.hasRated()) setRated(other.getRated());
    if (other.hasCondition()) setCondition(other.getCondition());
    if (!other.finalScore_.isEmpty()) {
      if (finalScore_.isEmpty()) {
        finalScore_ = other.finalScore_;
        bitField0_ &= ~0x00000010;
      } else {
        ensureFinalScoreIsMutable();
        finalScore_.addAll(other.finalScore_);
      }
      onChanged();
    }
    if (!other.forfeiter_.isEmpty()) {
      if (forfeiter_.isEmpty()) {
        forfeiter_ = other.forfeiter_;
        bitField0_ &= ~0x00000020;
      } else {
        ensureForfeiterIsMutable();
        forfeiter_.addAll(other.forfeiter_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Nothing is checked, including the nested final scores, so any state counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads until tag 0 or until parseUnknownField returns false, adding to the unknown fields
   * already held.
   */
  protected PBGame$GameRankingInfo$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tags 10 and 18 are fields 1 and 2, length-delimited; readBytes keeps the raw bytes so
        // UTF-8 decoding waits for the getter.
        case 10: {
          bitField0_ |= 0x00000001;
          gameId_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          variant_ = input.readBytes();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          rated_ = input.readBool();
          break;
        }
        // Tag 32 is field 4 as a varint. A number with no matching enum constant is kept as
        // unknown field 4 instead of being dropped, and the current condition and its presence bit
        // stay as they were.
        case 32: {
          int rawValue = input.readEnum();
          PBGame$GameRankingInfo$RankingUpdateCondition value = PBGame$GameRankingInfo$RankingUpdateCondition.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(4, rawValue);
          else setCondition(value);
          break;
        }
        // Tag 42 (5*8+2) appends one final score per occurrence, with no completeness check on it.
        case 42: {
          PBGame$FinalScore$Builder subBuilder = PBGame$FinalScore.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addFinalScore(subBuilder.buildPartial());
          break;
        }
        // Tag 48 is field 6 as a single varint and tag 50 its packed form; both append to the same
        // list, so an input mixing them keeps every value in the order read.
        case 48: {
          ensureForfeiterIsMutable();
          forfeiter_.add(input.readInt32());
          break;
        }
        // The pushed limit bounds reading to the packed length, e.g. a length of 2 holding 4 and 9
        // adds two forfeiters; popLimit restores the enclosing limit for the next tag.
        case 50: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addForfeiter(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional string game_id = 1;
  private Object gameId_ = "";
  public boolean hasGameId() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * On first call decodes a ByteString from parsing as UTF-8 and stores the String back, so later
   * calls return it without decoding again.
   */
  public String getGameId() {
    Object ref = gameId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    gameId_ = s;
    return s;
  }
  /**
   * Stores the String itself; null is rejected before any change.
   */
  public PBGame$GameRankingInfo$Builder setGameId(String value) {
    if (value == null) throw new NullPointerException();
    gameId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$GameRankingInfo$Builder clearGameId() {
    bitField0_ &= ~0x00000001;
    // Takes the value from the default message's getter instead of a literal.
    gameId_ = PBGame$GameRankingInfo.getDefaultInstance().getGameId();
    onChanged();
    return this;
  }
  
  // optional string variant = 2;
  private Object variant_ = "";
  public boolean hasVariant() { return (bitField0_ & 0x00000002) != 0; }
  public String getVariant() {
    Object ref = variant_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    variant_ = s;
    return s;
  }
  public PBGame$GameRankingInfo$Builder setVariant(String value) {
    if (value == null) throw new NullPointerException();
    variant_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$GameRankingInfo$Builder clearVariant() {
    bitField0_ &= ~0x00000002;
    variant_ = PBGame$GameRankingInfo.getDefaultInstance().getVariant();
    onChanged();
    return this;
  }
  
  // optional bool rated = 3;
  private boolean rated_ = false;
  public boolean hasRated() { return (bitField0_ & 0x00000004) != 0; }
  public boolean getRated() { return rated_; }
  public PBGame$GameRankingInfo$Builder setRated(boolean value) {
    rated_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$GameRankingInfo$Builder clearRated() {
    bitField0_ &= ~0x00000004;
    rated_ = false;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.GameRankingInfo.RankingUpdateCondition condition = 4;
  private PBGame$GameRankingInfo$RankingUpdateCondition condition_ = PBGame$GameRankingInfo$RankingUpdateCondition.NO_FORFEITER;
  /**
   * Presence is tracked apart from the value: a condition set to NO_FORFEITER reports true, while
   * an unset one returns NO_FORFEITER with false.
   */
  public boolean hasCondition() { return (bitField0_ & 0x00000008) != 0; }
  public PBGame$GameRankingInfo$RankingUpdateCondition getCondition() { return condition_; }
  public PBGame$GameRankingInfo$Builder setCondition(PBGame$GameRankingInfo$RankingUpdateCondition value) {
    if (value == null) throw new NullPointerException();
    condition_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBGame$GameRankingInfo$Builder clearCondition() {
    bitField0_ &= ~0x00000008;
    condition_ = PBGame$GameRankingInfo$RankingUpdateCondition.NO_FORFEITER;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.FinalScore final_score = 5;
  private List<PBGame$FinalScore> finalScore_ = Collections.emptyList();
  /**
   * Copies a possibly shared or immutable list into a fresh ArrayList the first time a write needs
   * it and marks it owned with bit 0x10; later writes skip the copy until buildPartial or
   * clearFinalScore gives ownership up.
   */
  private void ensureFinalScoreIsMutable() {
    if ((bitField0_ & 0x00000010) == 0) {
      finalScore_ = new ArrayList<PBGame$FinalScore>(finalScore_);
      bitField0_ |= 0x00000010;
    }
  }
  /**
   * Unmodifiable views over the live list, so later adds show through them but writes through them
   * fail.
   */
  public List<PBGame$FinalScore> getFinalScoreList() { return Collections.unmodifiableList(finalScore_); }
  public List<? extends PBGame$FinalScoreOrBuilder> getFinalScoreOrBuilderList() { return Collections.unmodifiableList(finalScore_); }
  public int getFinalScoreCount() { return finalScore_.size(); }
  public PBGame$FinalScore getFinalScore(int index) { return finalScore_.get(index); }
  public PBGame$FinalScoreOrBuilder getFinalScoreOrBuilder(int index) { return finalScore_.get(index); }
  /**
   * The index must already exist; this replaces an entry and never appends.
   */
  public PBGame$GameRankingInfo$Builder setFinalScore(int index, PBGame$FinalScore value) {
    if (value == null) throw new NullPointerException();
    ensureFinalScoreIsMutable();
    finalScore_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$GameRankingInfo$Builder addFinalScore(PBGame$FinalScore value) {
    if (value == null) throw new NullPointerException();
    ensureFinalScoreIsMutable();
    finalScore_.add(value);
    onChanged();
    return this;
  }
  public PBGame$GameRankingInfo$Builder setFinalScore(int index, PBGame$FinalScore$Builder builderForValue) { return setFinalScore(index, builderForValue.build()); }
  public PBGame$GameRankingInfo$Builder addFinalScore(PBGame$FinalScore$Builder builderForValue) { return addFinalScore(builderForValue.build()); }
  public PBGame$GameRankingInfo$Builder addAllFinalScore(Iterable<? extends PBGame$FinalScore> values) {
    ensureFinalScoreIsMutable();
    GeneratedMessage.Builder.addAll(values, finalScore_);
    onChanged();
    return this;
  }
  /**
   * Replacing the list, rather than clearing it, keeps any built message that shares it intact.
   */
  public PBGame$GameRankingInfo$Builder clearFinalScore() {
    finalScore_ = Collections.emptyList();
    bitField0_ &= ~0x00000010;
    onChanged();
    return this;
  }
  
  // repeated int32 forfeiter = 6;
  private List<Integer> forfeiter_ = Collections.emptyList();
  /**
   * Same copy-on-first-write rule for forfeiters, with bit 0x20.
   */
  private void ensureForfeiterIsMutable() {
    if ((bitField0_ & 0x00000020) == 0) {
      forfeiter_ = new ArrayList<Integer>(forfeiter_);
      bitField0_ |= 0x00000020;
    }
  }
  public List<Integer> getForfeiterList() { return Collections.unmodifiableList(forfeiter_); }
  public int getForfeiterCount() { return forfeiter_.size(); }
  /**
   * Unboxes the stored Integer; the index must be below getForfeiterCount().
   */
  public int getForfeiter(int index) { return forfeiter_.get(index); }
  public PBGame$GameRankingInfo$Builder setForfeiter(int index, int value) {
    ensureForfeiterIsMutable();
    forfeiter_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$GameRankingInfo$Builder addForfeiter(int value) {
    ensureForfeiterIsMutable();
    forfeiter_.add(value);
    onChanged();
    return this;
  }
  public PBGame$GameRankingInfo$Builder addAllForfeiter(Iterable<? extends Integer> values) {
    ensureForfeiterIsMutable();
    GeneratedMessage.Builder.addAll(values, forfeiter_);
    onChanged();
    return this;
  }
  /**
   * Like clearFinalScore, replaces the list and gives up ownership.
   */
  public PBGame$GameRankingInfo$Builder clearForfeiter() {
    forfeiter_ = Collections.emptyList();
    bitField0_ &= ~0x00000020;
    onChanged();
    return this;
  }
}
