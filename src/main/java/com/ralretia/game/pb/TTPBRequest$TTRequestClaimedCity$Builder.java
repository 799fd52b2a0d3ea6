/*
 * Builds a TTPBRequest$TTRequestClaimedCity message from three optional fields: an int32 player id
 * and two nested messages, a TTPB$Hand and a TTPB$City. Values come from the setters, the merge
 * methods or parseFields, and buildPartial copies them into a new message. In bitField0_, bit 0x1
 * marks the player id, 0x2 the hand and 0x4 the city. Setters, merges and the parser raise these
 * bits, while clear and the clear methods drop them. The nested fields start as the type's shared
 * default instance, and setHand and setCity reject null. The descriptor and accessor table come
 * from static fields of TTPBRequest.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBRequest$TTRequestClaimedCity$Builder extends PBBuilder<TTPBRequest$TTRequestClaimedCity, TTPBRequest$TTRequestClaimedCity$Builder>
    implements TTPBRequest$TTRequestClaimedCityOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedCity_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedCity_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestClaimedCity$Builder() {}
  TTPBRequest$TTRequestClaimedCity$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestClaimedCity$Builder create() { return new TTPBRequest$TTRequestClaimedCity$Builder(); }
  
  /**
   * Resets every field to its default and zeroes the bits, so each has method reports false
   * afterwards.
   */
  public TTPBRequest$TTRequestClaimedCity$Builder clear() {
    super.clear();
    playerId_ = 0;
    hand_ = TTPB$Hand.getDefaultInstance();
    city_ = TTPB$City.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestClaimedCity getDefaultInstanceForType() { return TTPBRequest$TTRequestClaimedCity.getDefaultInstance(); }
  
  /**
   * Values are copied whatever the bits say, including the default nested instances. The result
   * keeps only the bits set here. Example: bitField0_ 0x5 gives a result with player id and city
   * present and hand absent.
   */
  public TTPBRequest$TTRequestClaimedCity buildPartial() {
    TTPBRequest$TTRequestClaimedCity result = new TTPBRequest$TTRequestClaimedCity(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.hand_ = hand_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.city_ = city_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * The player id is overwritten, but hand and city go through mergeHand and mergeCity, so a
   * nested message that is already set is combined with other's rather than replaced.
   */
  public TTPBRequest$TTRequestClaimedCity$Builder mergeFrom(TTPBRequest$TTRequestClaimedCity other) {
    if (other == TTPBRequest$TTRequestClaimedCity.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasHand()) mergeHand(other.getHand());
    if (other.hasCity()) mergeCity(other.getCity());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Tags are (field number << 3) | wire type: 8 is field 1 varint, and 18 and 26 are fields 2 and
   * 3 length-delimited. Tag 0 ends the input. When parseUnknownField returns false, parsing stops
   * and keeps the fields read so far.
   */
  protected TTPBRequest$TTRequestClaimedCity$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        case 18: {
          // Seeding the sub-builder with the current hand means a hand that appears more than once
          // in the input is merged into the earlier one instead of replacing it.
          TTPB$Hand$Builder subBuilder = TTPB$Hand.newBuilder();
          if (hasHand()) subBuilder.mergeFrom(getHand());
          input.readMessage(subBuilder, extensionRegistry);
          // setHand raises bit 0x2 and stores the message assembled from the stored and newly read
          // parts.
          setHand(subBuilder.buildPartial());
          break;
        }
        case 26: {
          TTPB$City$Builder subBuilder = TTPB$City.newBuilder();
          // Same seeding as for hand, so repeated city entries in the input are merged.
          if (hasCity()) subBuilder.mergeFrom(getCity());
          input.readMessage(subBuilder, extensionRegistry);
          setCity(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public TTPBRequest$TTRequestClaimedCity$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedCity$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.Hand hand = 2;
  private TTPB$Hand hand_ = TTPB$Hand.getDefaultInstance();
  public boolean hasHand() { return (bitField0_ & 0x00000002) != 0; }
  public TTPB$Hand getHand() { return hand_; }
  /**
   * No nested builder is kept, so this returns the same stored message as getHand.
   */
  public TTPB$HandOrBuilder getHandOrBuilder() { return hand_; }
  public TTPBRequest$TTRequestClaimedCity$Builder setHand(TTPB$Hand value) {
    if (value == null) throw new NullPointerException();
    hand_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * The given builder is built now, so later edits to it do not reach this builder.
   */
  public TTPBRequest$TTRequestClaimedCity$Builder setHand(TTPB$Hand$Builder builderForValue) { return setHand(builderForValue.build()); }
  public TTPBRequest$TTRequestClaimedCity$Builder mergeHand(TTPB$Hand value) {
    // Merges only when hand is present and is not the default instance. It does so by calling
    // mergeFrom(value) on a builder seeded with the current hand. Otherwise value is stored
    // directly, so the first merge into an empty field copies nothing.
    if ((bitField0_ & 0x00000002) != 0 && hand_ != TTPB$Hand.getDefaultInstance()) {
      hand_ = TTPB$Hand.newBuilder(hand_).mergeFrom(value).buildPartial();
    } else {
      hand_ = value;
    }
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedCity$Builder clearHand() {
    bitField0_ &= ~0x00000002;
    hand_ = TTPB$Hand.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.City city = 3;
  private TTPB$City city_ = TTPB$City.getDefaultInstance();
  public boolean hasCity() { return (bitField0_ & 0x00000004) != 0; }
  public TTPB$City getCity() { return city_; }
  public TTPB$CityOrBuilder getCityOrBuilder() { return city_; }
  public TTPBRequest$TTRequestClaimedCity$Builder setCity(TTPB$City value) {
    if (value == null) throw new NullPointerException();
    city_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedCity$Builder setCity(TTPB$City$Builder builderForValue) { return setCity(builderForValue.build()); }
  public TTPBRequest$TTRequestClaimedCity$Builder mergeCity(TTPB$City value) {
    // Same rule as mergeHand: a stored non-default city is combined with value through a new
    // TTPB$City builder, and in any other case value replaces it.
    if ((bitField0_ & 0x00000004) != 0 && city_ != TTPB$City.getDefaultInstance()) {
      city_ = TTPB$City.newBuilder(city_).mergeFrom(value).buildPartial();
    } else {
      city_ = value;
    }
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedCity$Builder clearCity() {
    bitField0_ &= ~0x00000004;
    city_ = TTPB$City.getDefaultInstance();
    onChanged();
    return this;
  }
}
