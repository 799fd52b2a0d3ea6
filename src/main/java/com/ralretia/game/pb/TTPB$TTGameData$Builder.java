/*
 * Mutable builder for a TTGameData message with eight optional fields: the map string, three ints
 * for max_player, min_player and lurk_mode, and four bools. Each field owns one bit of bitField0_,
 * from 0x01 for map up to 0x80 for talking_bots, raised by its setter and by parseFields and
 * dropped by its clear method. mergeFrom copies only fields present in the source, and
 * buildPartial moves values and set bits into a new TTGameData.
 */
package com.ralretia.game.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPB$TTGameData$Builder extends PBBuilder<TTPB$TTGameData, TTPB$TTGameData$Builder>
    implements TTPB$TTGameDataOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPB.internal_static_com_ralretia_tt_TTGameData_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPB.internal_static_com_ralretia_tt_TTGameData_fieldAccessorTable;
  }
  
  private TTPB$TTGameData$Builder() {}
  TTPB$TTGameData$Builder(Object parent) { super(parent); }
  static TTPB$TTGameData$Builder create() { return new TTPB$TTGameData$Builder(); }
  
  public TTPB$TTGameData$Builder clear() {
    super.clear();
    map_ = "";
    maxPlayer_ = 0;
    minPlayer_ = 0;
    lurkMode_ = 0;
    notFirst_ = false;
    noCards_ = false;
    meFirst_ = false;
    talkingBots_ = false;
    // Zeroing all eight bits is what makes every has* method false after clear.
    bitField0_ = 0;
    return this;
  }
  public TTPB$TTGameData getDefaultInstanceForType() { return TTPB$TTGameData.getDefaultInstance(); }
  
  public TTPB$TTGameData buildPartial() {
    TTPB$TTGameData result = new TTPB$TTGameData(this);
    // Only set bits carry over: if just setMinPlayer and setMeFirst ran, from is 0x04 | 0x40 =
    // 0x44, so the result reports hasMinPlayer and hasMeFirst true and the other six false, with
    // those six still at their defaults.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.map_ = map_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.maxPlayer_ = maxPlayer_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.minPlayer_ = minPlayer_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.lurkMode_ = lurkMode_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.notFirst_ = notFirst_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.noCards_ = noCards_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.meFirst_ = meFirst_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.talkingBots_ = talkingBots_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  public TTPB$TTGameData$Builder mergeFrom(TTPB$TTGameData other) {
    // The shared default instance is skipped by identity, before any field is read.
    if (other == TTPB$TTGameData.getDefaultInstance()) return this;
    if (other.hasMap()) setMap(other.getMap());
    // Each present field in other overwrites this builder's value and absent ones leave it alone,
    // so merging a message that carries only max_player 6 changes nothing else.
    if (other.hasMaxPlayer()) setMaxPlayer(other.getMaxPlayer());
    if (other.hasMinPlayer()) setMinPlayer(other.getMinPlayer());
    if (other.hasLurkMode()) setLurkMode(other.getLurkMode());
    if (other.hasNotFirst()) setNotFirst(other.getNotFirst());
    if (other.hasNoCards()) setNoCards(other.getNoCards());
    if (other.hasMeFirst()) setMeFirst(other.getMeFirst());
    if (other.hasTalkingBots()) setTalkingBots(other.getTalkingBots());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected TTPB$TTGameData$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is field number times 8 plus wire type: 10 is map, length-delimited; 16, 24 and 32
      // are the int fields 2 to 4 as varints; 40, 48, 56 and 64 are the bool fields 5 to 8.
      // readTag returns 0 at end of input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Unhandled tags are stored in unknownFields; a false return ends parsing, and both
          // exits save the collected set.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          bitField0_ |= 0x00000001;
          // Kept as raw bytes; getMap decodes them on first read.
          map_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          // Any int32 is accepted as read, negatives included; nothing here checks min_player
          // against max_player.
          maxPlayer_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          minPlayer_ = input.readInt32();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          lurkMode_ = input.readInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          // readBool gives true for any nonzero varint.
          notFirst_ = input.readBool();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          noCards_ = input.readBool();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          meFirst_ = input.readBool();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          talkingBots_ = input.readBool();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits, one per field in field-number order: 0x01 map, 0x02 max_player, 0x04
   * min_player, 0x08 lurk_mode, 0x10 not_first, 0x20 no_cards, 0x40 me_first, 0x80 talking_bots.
   */
  private int bitField0_;
  
  // optional string map = 1;
  private Object map_ = "";
  public boolean hasMap() { return (bitField0_ & 0x00000001) != 0; }
  public String getMap() {
    Object ref = map_;
    if (ref instanceof String) return (String) ref;
    // Replaces the stored bytes with the decoded String so later calls skip decoding.
    String s = ((ByteString) ref).toStringUtf8();
    map_ = s;
    return s;
  }
  public TTPB$TTGameData$Builder setMap(String value) {
    // Null is rejected; use clearMap to unset the field.
    if (value == null) throw new NullPointerException();
    map_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPB$TTGameData$Builder clearMap() {
    bitField0_ &= ~0x00000001;
    // Restores the default instance's map, which initFields sets to the empty string.
    map_ = TTPB$TTGameData.getDefaultInstance().getMap();
    onChanged();
    return this;
  }
  
  // optional int32 max_player = 2;
  private int maxPlayer_ = 0;
  public boolean hasMaxPlayer() { return (bitField0_ & 0x00000002) != 0; }
  public int getMaxPlayer() { return maxPlayer_; }
  /**
   * Any value is stored, and setting 0 still raises the bit, so hasMaxPlayer is true even though
   * the value equals the default.
   */
  public TTPB$TTGameData$Builder setMaxPlayer(int value) {
    maxPlayer_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPB$TTGameData$Builder clearMaxPlayer() {
    bitField0_ &= ~0x00000002;
    maxPlayer_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 min_player = 3;
  private int minPlayer_ = 0;
  public boolean hasMinPlayer() { return (bitField0_ & 0x00000004) != 0; }
  public int getMinPlayer() { return minPlayer_; }
  public TTPB$TTGameData$Builder setMinPlayer(int value) {
    minPlayer_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPB$TTGameData$Builder clearMinPlayer() {
    bitField0_ &= ~0x00000004;
    minPlayer_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 lurk_mode = 4;
  private int lurkMode_ = 0;
  public boolean hasLurkMode() { return (bitField0_ & 0x00000008) != 0; }
  public int getLurkMode() { return lurkMode_; }
  public TTPB$TTGameData$Builder setLurkMode(int value) {
    lurkMode_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPB$TTGameData$Builder clearLurkMode() {
    bitField0_ &= ~0x00000008;
    lurkMode_ = 0;
    onChanged();
    return this;
  }
  
  // optional bool not_first = 5;
  private boolean notFirst_ = false;
  public boolean hasNotFirst() { return (bitField0_ & 0x00000010) != 0; }
  public boolean getNotFirst() { return notFirst_; }
  /**
   * Setting false still marks the field present, so it is written on output, unlike an unset one.
   */
  public TTPB$TTGameData$Builder setNotFirst(boolean value) {
    notFirst_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPB$TTGameData$Builder clearNotFirst() {
    bitField0_ &= ~0x00000010;
    notFirst_ = false;
    onChanged();
    return this;
  }
  
  // optional bool no_cards = 6;
  private boolean noCards_ = false;
  public boolean hasNoCards() { return (bitField0_ & 0x00000020) != 0; }
  public boolean getNoCards() { return noCards_; }
  public TTPB$TTGameData$Builder setNoCards(boolean value) {
    noCards_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public TTPB$TTGameData$Builder clearNoCards() {
    bitField0_ &= ~0x00000020;
    noCards_ = false;
    onChanged();
    return this;
  }
  
  // optional bool me_first = 7;
  private boolean meFirst_ = false;
  public boolean hasMeFirst() { return (bitField0_ & 0x00000040) != 0; }
  public boolean getMeFirst() { return meFirst_; }
  public TTPB$TTGameData$Builder setMeFirst(boolean value) {
    meFirst_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public TTPB$TTGameData$Builder clearMeFirst() {
    bitField0_ &= ~0x00000040;
    meFirst_ = false;
    onChanged();
    return this;
  }
  
  // optional bool talking_bots = 8;
  private boolean talkingBots_ = false;
  public boolean hasTalkingBots() { return (bitField0_ & 0x00000080) != 0; }
  public boolean getTalkingBots() { return talkingBots_; }
  public TTPB$TTGameData$Builder setTalkingBots(boolean value) {
    talkingBots_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  /**
   * Drops only bit 0x80 and restores false; presence of the other seven fields is unaffected.
   */
  public TTPB$TTGameData$Builder clearTalkingBots() {
    bitField0_ &= ~0x00000080;
    talkingBots_ = false;
    onChanged();
    return this;
  }
}
