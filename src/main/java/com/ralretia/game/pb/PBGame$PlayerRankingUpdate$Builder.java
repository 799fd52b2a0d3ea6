/*
 * Accumulates a PlayerRankingUpdate message: a required int32 player id, an optional float delta,
 * optional double old and new rank scores and an optional string variant. Each setter and each
 * parsed field sets one presence bit, from 0x1 for the player id to 0x10 for the variant, and
 * buildPartial copies the values and bits into the message. The values are stored independently;
 * nothing here derives delta from the two scores. isInitialized only requires the player id bit.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$PlayerRankingUpdate$Builder extends PBBuilder<PBGame$PlayerRankingUpdate, PBGame$PlayerRankingUpdate$Builder>
    implements PBGame$PlayerRankingUpdateOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_PlayerRankingUpdate_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_PlayerRankingUpdate_fieldAccessorTable;
  }
  
  private PBGame$PlayerRankingUpdate$Builder() {}
  PBGame$PlayerRankingUpdate$Builder(Object parent) { super(parent); }
  static PBGame$PlayerRankingUpdate$Builder create() { return new PBGame$PlayerRankingUpdate$Builder(); }
  
  public PBGame$PlayerRankingUpdate$Builder clear() {
    super.clear();
    playerId_ = 0;
    delta_ = 0F;
    oldRankScore_ = 0D;
    newRankScore_ = 0D;
    variant_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBGame$PlayerRankingUpdate getDefaultInstanceForType() { return PBGame$PlayerRankingUpdate.getDefaultInstance(); }
  
  /**
   * Example: after setPlayerId(7) and setNewRankScore(1500.5), bitField0_ is 0x9, so the result
   * has player id 7 and new score 1500.5 marked present, while delta and old score hold 0 and
   * their has-methods return false. isInitialized is not consulted.
   */
  public PBGame$PlayerRankingUpdate buildPartial() {
    PBGame$PlayerRankingUpdate result = new PBGame$PlayerRankingUpdate(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.delta_ = delta_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.oldRankScore_ = oldRankScore_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.newRankScore_ = newRankScore_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.variant_ = variant_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Every present scalar or string in other overwrites the value here; nothing is added together,
   * so merging two updates keeps the later delta, not their sum.
   */
  public PBGame$PlayerRankingUpdate$Builder mergeFrom(PBGame$PlayerRankingUpdate other) {
    if (other == PBGame$PlayerRankingUpdate.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasDelta()) setDelta(other.getDelta());
    if (other.hasOldRankScore()) setOldRankScore(other.getOldRankScore());
    if (other.hasNewRankScore()) setNewRankScore(other.getNewRankScore());
    if (other.hasVariant()) setVariant(other.getVariant());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * The test is on the bit, not on the value, so an explicit setPlayerId(0) counts as present.
   */
  public final boolean isInitialized() {
    if (!hasPlayerId()) return false;
    return true;
  }
  
  /**
   * Tags combine the field number times eight with the wire type: 8 is field 1 as a varint, 21 is
   * field 2 as 32-bit, 25 and 33 are fields 3 and 4 as 64-bit, and 42 is field 5 length-delimited.
   * A tag with a known number but another wire type goes to parseUnknownField.
   */
  protected PBGame$PlayerRankingUpdate$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          playerId_ = input.readInt32();
          break;
        }
        case 21: {
          bitField0_ |= 0x00000002;
          delta_ = input.readFloat();
          break;
        }
        case 25: {
          bitField0_ |= 0x00000004;
          oldRankScore_ = input.readDouble();
          break;
        }
        case 33: {
          bitField0_ |= 0x00000008;
          newRankScore_ = input.readDouble();
          break;
        }
        case 42: {
          bitField0_ |= 0x00000010;
          // Raw bytes are stored and decoded as UTF-8 only when getVariant is called.
          variant_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 player id, 0x2 delta, 0x4 old score, 0x8 new score, 0x10 variant.
   */
  private int bitField0_;
  
  // required int32 player_id = 1;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public PBGame$PlayerRankingUpdate$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Clearing the required player id makes isInitialized false again.
   */
  public PBGame$PlayerRankingUpdate$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional float delta = 2;
  private float delta_ = 0F;
  public boolean hasDelta() { return (bitField0_ & 0x00000002) != 0; }
  public float getDelta() { return delta_; }
  /**
   * Any float is accepted, including negative values and NaN; there is no range check.
   */
  public PBGame$PlayerRankingUpdate$Builder setDelta(float value) {
    delta_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Resets both the bit and the value, so getDelta returns 0 afterwards, the same as if it had
   * never been set.
   */
  public PBGame$PlayerRankingUpdate$Builder clearDelta() {
    bitField0_ &= ~0x00000002;
    delta_ = 0F;
    onChanged();
    return this;
  }
  
  // optional double old_rank_score = 3;
  private double oldRankScore_ = 0D;
  public boolean hasOldRankScore() { return (bitField0_ & 0x00000004) != 0; }
  public double getOldRankScore() { return oldRankScore_; }
  public PBGame$PlayerRankingUpdate$Builder setOldRankScore(double value) {
    oldRankScore_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$PlayerRankingUpdate$Builder clearOldRankScore() {
    bitField0_ &= ~0x00000004;
    oldRankScore_ = 0D;
    onChanged();
    return this;
  }
  
  // optional double new_rank_score = 4;
  private double newRankScore_ = 0D;
  public boolean hasNewRankScore() { return (bitField0_ & 0x00000008) != 0; }
  public double getNewRankScore() { return newRankScore_; }
  public PBGame$PlayerRankingUpdate$Builder setNewRankScore(double value) {
    newRankScore_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBGame$PlayerRankingUpdate$Builder clearNewRankScore() {
    bitField0_ &= ~0x00000008;
    newRankScore_ = 0D;
    onChanged();
    return this;
  }
  
  // optional string variant = 5;
  private Object variant_ = "";
  public boolean hasVariant() { return (bitField0_ & 0x00000010) != 0; }
  public String getVariant() {
    Object ref = variant_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    // Caches the decoded String so that repeated calls decode only once.
    variant_ = s;
    return s;
  }
  public PBGame$PlayerRankingUpdate$Builder setVariant(String value) {
    if (value == null) throw new NullPointerException();
    variant_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBGame$PlayerRankingUpdate$Builder clearVariant() {
    bitField0_ &= ~0x00000010;
    // The reset value comes from the default message instance.
    variant_ = PBGame$PlayerRankingUpdate.getDefaultInstance().getVariant();
    onChanged();
    return this;
  }
}
