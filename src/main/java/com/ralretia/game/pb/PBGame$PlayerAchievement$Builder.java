/*
 * Accumulates a PlayerAchievement message: one required nested Achievement and three optional
 * strings, date, game and opponent. Setters, mergeFrom and parseFields write the fields and set
 * one presence bit each in bitField0_, and buildPartial copies the values and those bits into a
 * new message. Strings read from the wire stay as ByteString until a getter decodes them as UTF-8
 * and caches the result. isInitialized reports false until an achievement is present and itself
 * initialized, so validity hinges on setAchievement, mergeAchievement or parsing field 1.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$PlayerAchievement$Builder extends PBBuilder<PBGame$PlayerAchievement, PBGame$PlayerAchievement$Builder>
    implements PBGame$PlayerAchievementOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_PlayerAchievement_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_PlayerAchievement_fieldAccessorTable;
  }
  
  private PBGame$PlayerAchievement$Builder() {}
  PBGame$PlayerAchievement$Builder(Object parent) { super(parent); }
  static PBGame$PlayerAchievement$Builder create() { return new PBGame$PlayerAchievement$Builder(); }
  
  /**
   * Restores every field to its default and drops all four presence bits, so afterwards
   * isInitialized is false until an achievement is set again.
   */
  public PBGame$PlayerAchievement$Builder clear() {
    super.clear();
    achievement_ = PBGame$Achievement.getDefaultInstance();
    date_ = "";
    game_ = "";
    opponent_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBGame$PlayerAchievement getDefaultInstanceForType() { return PBGame$PlayerAchievement.getDefaultInstance(); }
  
  /**
   * Copies all four values unconditionally but carries a presence bit only where it was set, and
   * never checks isInitialized, so a message without the required achievement can come out.
   * Example: with achievement and game set, bitField0_ is 0x5, to becomes 0x5, and the result
   * holds date_ as "" with hasDate false.
   */
  public PBGame$PlayerAchievement buildPartial() {
    PBGame$PlayerAchievement result = new PBGame$PlayerAchievement(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.achievement_ = achievement_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.date_ = date_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.game_ = game_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.opponent_ = opponent_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Merging the shared default instance does nothing. The nested achievement is merged field by
   * field through mergeAchievement, while each present string replaces the current one; fields
   * absent in other leave this builder untouched.
   */
  public PBGame$PlayerAchievement$Builder mergeFrom(PBGame$PlayerAchievement other) {
    if (other == PBGame$PlayerAchievement.getDefaultInstance()) return this;
    if (other.hasAchievement()) mergeAchievement(other.getAchievement());
    if (other.hasDate()) setDate(other.getDate());
    if (other.hasGame()) setGame(other.getGame());
    if (other.hasOpponent()) setOpponent(other.getOpponent());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Both conditions must hold: the achievement bit is set and the nested message reports itself
   * initialized.
   */
  public final boolean isInitialized() {
    if (!hasAchievement()) return false;
    if (hasAchievement() && !getAchievement().isInitialized()) return false;
    return true;
  }
  
  /**
   * Reads tags until tag 0 marks the end of input or parseUnknownField returns false. Each tag is
   * the field number times eight plus the wire type: 10 is field 1, 18 field 2, 26 field 3 and 34
   * field 4, all wire type 2, length-delimited.
   */
  protected PBGame$PlayerAchievement$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the builder's current unknown fields so unrecognised tags from this parse are
    // added to what was already held instead of replacing it.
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
        case 10: {
          PBGame$Achievement$Builder subBuilder = PBGame$Achievement.newBuilder();
          // When the builder already has an achievement, for example because field 1 occurs twice
          // in the input, the new bytes are merged into the existing value rather than replacing
          // it.
          if (hasAchievement()) subBuilder.mergeFrom(getAchievement());
          input.readMessage(subBuilder, extensionRegistry);
          setAchievement(subBuilder.buildPartial());
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // Keeps the raw ByteString; getDate decodes it on first access.
          date_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          game_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          opponent_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits: 0x1 achievement, 0x2 date, 0x4 game, 0x8 opponent.
   */
  private int bitField0_;
  
  // required com.ralretia.Achievement achievement = 1;
  private PBGame$Achievement achievement_ = PBGame$Achievement.getDefaultInstance();
  public boolean hasAchievement() { return (bitField0_ & 0x00000001) != 0; }
  public PBGame$Achievement getAchievement() { return achievement_; }
  public PBGame$AchievementOrBuilder getAchievementOrBuilder() { return achievement_; }
  public PBGame$PlayerAchievement$Builder setAchievement(PBGame$Achievement value) {
    if (value == null) throw new NullPointerException();
    achievement_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$PlayerAchievement$Builder setAchievement(PBGame$Achievement$Builder builderForValue) { return setAchievement(builderForValue.build()); }
  public PBGame$PlayerAchievement$Builder mergeAchievement(PBGame$Achievement value) {
    // Only a present, non-default achievement is merged into; otherwise value is taken as it is,
    // which avoids building a copy of an empty message.
    if ((bitField0_ & 0x00000001) != 0 && achievement_ != PBGame$Achievement.getDefaultInstance()) {
      achievement_ = PBGame$Achievement.newBuilder(achievement_).mergeFrom(value).buildPartial();
    } else {
      achievement_ = value;
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBGame$PlayerAchievement$Builder clearAchievement() {
    bitField0_ &= ~0x00000001;
    achievement_ = PBGame$Achievement.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional string date = 2;
  private Object date_ = "";
  public boolean hasDate() { return (bitField0_ & 0x00000002) != 0; }
  public String getDate() {
    Object ref = date_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    // Writing the decoded String back means later calls skip decoding; getGame and getOpponent
    // follow the same pattern.
    date_ = s;
    return s;
  }
  public PBGame$PlayerAchievement$Builder setDate(String value) {
    if (value == null) throw new NullPointerException();
    date_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBGame$PlayerAchievement$Builder clearDate() {
    bitField0_ &= ~0x00000002;
    // Takes the reset value from the default message instance rather than from a literal.
    date_ = PBGame$PlayerAchievement.getDefaultInstance().getDate();
    onChanged();
    return this;
  }
  
  // optional string game = 3;
  private Object game_ = "";
  public boolean hasGame() { return (bitField0_ & 0x00000004) != 0; }
  public String getGame() {
    Object ref = game_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    game_ = s;
    return s;
  }
  public PBGame$PlayerAchievement$Builder setGame(String value) {
    if (value == null) throw new NullPointerException();
    game_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBGame$PlayerAchievement$Builder clearGame() {
    bitField0_ &= ~0x00000004;
    game_ = PBGame$PlayerAchievement.getDefaultInstance().getGame();
    onChanged();
    return this;
  }
  
  // optional string opponent = 4;
  private Object opponent_ = "";
  public boolean hasOpponent() { return (bitField0_ & 0x00000008) != 0; }
  public String getOpponent() {
    Object ref = opponent_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    opponent_ = s;
    return s;
  }
  public PBGame$PlayerAchievement$Builder setOpponent(String value) {
    if (value == null) throw new NullPointerException();
    opponent_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBGame$PlayerAchievement$Builder clearOpponent() {
    bitField0_ &= ~0x00000008;
    opponent_ = PBGame$PlayerAchievement.getDefaultInstance().getOpponent();
    onChanged();
    return this;
  }
}
