/*
 * Builds a TTPBRequest$TTRequestClaimedRoute message from a player id and two nested messages, a
 * TTPB$Hand and a TTPB$Route. They are assembled through the setters, the merge methods or
 * parseFields, then copied into a new message by buildPartial. Presence lives in bitField0_: 0x1
 * for the player id, 0x2 for the hand and 0x4 for the route. Every setter, merge and parsed field
 * raises its bit, and clear or the matching clear method lowers it. The nested fields never start
 * as null, since they begin as the shared default instances. The descriptor and accessor table are
 * static fields of TTPBRequest.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TTPBRequest$TTRequestClaimedRoute$Builder extends PBBuilder<TTPBRequest$TTRequestClaimedRoute, TTPBRequest$TTRequestClaimedRoute$Builder>
    implements TTPBRequest$TTRequestClaimedRouteOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedRoute_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedRoute_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestClaimedRoute$Builder() {}
  TTPBRequest$TTRequestClaimedRoute$Builder(Object parent) { super(parent); }
  static TTPBRequest$TTRequestClaimedRoute$Builder create() { return new TTPBRequest$TTRequestClaimedRoute$Builder(); }
  
  /**
   * After this call every field holds its default and bitField0_ is 0, so each has method returns
   * false.
   */
  public TTPBRequest$TTRequestClaimedRoute$Builder clear() {
    super.clear();
    playerId_ = 0;
    hand_ = TTPB$Hand.getDefaultInstance();
    route_ = TTPB$Route.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestClaimedRoute getDefaultInstanceForType() { return TTPBRequest$TTRequestClaimedRoute.getDefaultInstance(); }
  
  /**
   * Each value is copied even when its bit is clear; presence comes only from the copied bits.
   * Example: after setPlayerId(3) and setRoute(r), bitField0_ is 0x5. The result then has a player
   * id of 3 and route r present, and its hand is the default instance with hasHand false.
   */
  public TTPBRequest$TTRequestClaimedRoute buildPartial() {
    TTPBRequest$TTRequestClaimedRoute result = new TTPBRequest$TTRequestClaimedRoute(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.hand_ = hand_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.route_ = route_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Does nothing for the identity-equal default instance. The player id is taken over from other,
   * while hand and route are merged into any non-default value already stored.
   */
  public TTPBRequest$TTRequestClaimedRoute$Builder mergeFrom(TTPBRequest$TTRequestClaimedRoute other) {
    if (other == TTPBRequest$TTRequestClaimedRoute.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasHand()) mergeHand(other.getHand());
    if (other.hasRoute()) mergeRoute(other.getRoute());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * The case labels are tags of the form (field number << 3) | wire type: 8 is field 1 varint, and
   * 18 and 26 are fields 2 and 3 length-delimited. A tag of 0 ends the loop at end of input. An
   * unknown tag for which parseUnknownField returns false also ends it, keeping what was already
   * read.
   */
  protected TTPBRequest$TTRequestClaimedRoute$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // The sub-builder starts from the stored hand when one is present, so a second hand in
          // the input adds to the first rather than replacing it.
          TTPB$Hand$Builder subBuilder = TTPB$Hand.newBuilder();
          if (hasHand()) subBuilder.mergeFrom(getHand());
          input.readMessage(subBuilder, extensionRegistry);
          setHand(subBuilder.buildPartial());
          break;
        }
        case 26: {
          // The route is seeded the same way, so a route field that occurs several times in the
          // input is merged across its occurrences.
          TTPB$Route$Builder subBuilder = TTPB$Route.newBuilder();
          if (hasRoute()) subBuilder.mergeFrom(getRoute());
          input.readMessage(subBuilder, extensionRegistry);
          setRoute(subBuilder.buildPartial());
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
  public TTPBRequest$TTRequestClaimedRoute$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedRoute$Builder clearPlayerId() {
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
   * Returns the stored message itself, since this builder keeps no nested builder for the hand.
   */
  public TTPB$HandOrBuilder getHandOrBuilder() { return hand_; }
  public TTPBRequest$TTRequestClaimedRoute$Builder setHand(TTPB$Hand value) {
    if (value == null) throw new NullPointerException();
    hand_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * The argument is built at the time of the call; changes made to that builder afterwards are not
   * seen here.
   */
  public TTPBRequest$TTRequestClaimedRoute$Builder setHand(TTPB$Hand$Builder builderForValue) { return setHand(builderForValue.build()); }
  public TTPBRequest$TTRequestClaimedRoute$Builder mergeHand(TTPB$Hand value) {
    // Combines the two values only when a non-default hand is already present, by running
    // mergeFrom(value) on a builder seeded with it. When the field is unset or holds the default
    // instance, value is stored as is.
    if ((bitField0_ & 0x00000002) != 0 && hand_ != TTPB$Hand.getDefaultInstance()) {
      hand_ = TTPB$Hand.newBuilder(hand_).mergeFrom(value).buildPartial();
    } else {
      hand_ = value;
    }
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedRoute$Builder clearHand() {
    bitField0_ &= ~0x00000002;
    hand_ = TTPB$Hand.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.Route route = 3;
  private TTPB$Route route_ = TTPB$Route.getDefaultInstance();
  public boolean hasRoute() { return (bitField0_ & 0x00000004) != 0; }
  public TTPB$Route getRoute() { return route_; }
  public TTPB$RouteOrBuilder getRouteOrBuilder() { return route_; }
  public TTPBRequest$TTRequestClaimedRoute$Builder setRoute(TTPB$Route value) {
    if (value == null) throw new NullPointerException();
    route_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedRoute$Builder setRoute(TTPB$Route$Builder builderForValue) { return setRoute(builderForValue.build()); }
  public TTPBRequest$TTRequestClaimedRoute$Builder mergeRoute(TTPB$Route value) {
    // Follows the same rule as mergeHand for the route field, using a fresh TTPB$Route builder
    // seeded with the current route.
    if ((bitField0_ & 0x00000004) != 0 && route_ != TTPB$Route.getDefaultInstance()) {
      route_ = TTPB$Route.newBuilder(route_).mergeFrom(value).buildPartial();
    } else {
      route_ = value;
    }
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedRoute$Builder clearRoute() {
    bitField0_ &= ~0x00000004;
    // Resets the route to the default instance rather than null, which keeps getRoute and
    // buildPartial free of null checks.
    route_ = TTPB$Route.getDefaultInstance();
    onChanged();
    return this;
  }
}
