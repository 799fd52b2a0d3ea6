/*
 * Builds and parses a TTRequestClaimedTunnel protobuf message. The message holds a player id,
 * three Hand sub-messages, a Route, a route id, a repeated int32 tunnel list, two booleans and an
 * accepted int32. Each setter stores a value and sets its bit in bitField0_, so hasX() can tell an
 * explicitly set field from one left at its default. parseFields feeds wire tags into these
 * fields, mergeFrom copies only what the other message has set, and buildPartial copies every
 * field into a new message while translating presence bits. The tunnel list is shared with built
 * or merged messages until a write forces a private copy through ensureTunnelIsMutable.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTPBRequest$TTRequestClaimedTunnel$Builder extends PBBuilder<TTPBRequest$TTRequestClaimedTunnel, TTPBRequest$TTRequestClaimedTunnel$Builder>
    implements TTPBRequest$TTRequestClaimedTunnelOrBuilder {
  /**
   * Returns the descriptor kept in TTPBRequest's static tables, which protobuf reflection uses to
   * look up this message's fields by number and name.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedTunnel_descriptor;
  }
  /**
   * Supplies the accessor table the GeneratedMessage base uses to reach these fields reflectively.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedTunnel_fieldAccessorTable;
  }
  
  private TTPBRequest$TTRequestClaimedTunnel$Builder() {}
  TTPBRequest$TTRequestClaimedTunnel$Builder(Object parent) { super(parent); }
  /**
   * create() is the only path here to the private no-arg constructor; the package constructor
   * passes its parent object on to PBBuilder.
   */
  static TTPBRequest$TTRequestClaimedTunnel$Builder create() { return new TTPBRequest$TTRequestClaimedTunnel$Builder(); }
  
  /**
   * Resets each field to the same default as its initializer and zeroes bitField0_, so every
   * hasX() reads false afterwards. tunnel_ goes back to the shared immutable empty list, so the
   * next add copies it first.
   */
  public TTPBRequest$TTRequestClaimedTunnel$Builder clear() {
    super.clear();
    playerId_ = 0;
    hand_ = TTPB$Hand.getDefaultInstance();
    claimedRoute_ = TTPB$Route.getDefaultInstance();
    claimedRouteId_ = 0;
    removedHand_ = TTPB$Hand.getDefaultInstance();
    tunnel_ = Collections.emptyList();
    success_ = false;
    confirmation_ = false;
    accepted_ = 0;
    exchanged_ = TTPB$Hand.getDefaultInstance();
    bitField0_ = 0;
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel getDefaultInstanceForType() { return TTPBRequest$TTRequestClaimedTunnel.getDefaultInstance(); }
  
  /**
   * Copies every field value into a new message, set or not, but carries only the set bits into
   * the message's own bitField0_. The message uses no presence bit for the repeated tunnel field,
   * so fields after removed_hand move down one bit. For example, builder bit 0x40 for success
   * becomes message bit 0x20, and 0x200 for exchanged becomes 0x100.
   */
  public TTPBRequest$TTRequestClaimedTunnel buildPartial() {
    TTPBRequest$TTRequestClaimedTunnel result = new TTPBRequest$TTRequestClaimedTunnel(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.playerId_ = playerId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.hand_ = hand_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.claimedRoute_ = claimedRoute_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.claimedRouteId_ = claimedRouteId_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.removedHand_ = removedHand_;
    // Builder bit 0x20 means tunnel_ is a private mutable list. Wrapping it read-only and clearing
    // the bit lets the message share it, and the next builder write copies it again instead of
    // changing the built message.
    if ((bitField0_ & 0x00000020) != 0) {
      tunnel_ = Collections.unmodifiableList(tunnel_);
      bitField0_ &= ~0x00000020;
    }
    result.tunnel_ = tunnel_;
    if ((from & 0x00000040) != 0) to |= 0x00000020;
    result.success_ = success_;
    if ((from & 0x00000080) != 0) to |= 0x00000040;
    result.confirmation_ = confirmation_;
    if ((from & 0x00000100) != 0) to |= 0x00000080;
    result.accepted_ = accepted_;
    if ((from & 0x00000200) != 0) to |= 0x00000100;
    result.exchanged_ = exchanged_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Merging the default instance changes nothing, so it returns at once. Scalars from other
   * overwrite, sub-messages merge field by field through the mergeX methods, and tunnel values are
   * appended after any already held.
   */
  public TTPBRequest$TTRequestClaimedTunnel$Builder mergeFrom(TTPBRequest$TTRequestClaimedTunnel other) {
    if (other == TTPBRequest$TTRequestClaimedTunnel.getDefaultInstance()) return this;
    if (other.hasPlayerId()) setPlayerId(other.getPlayerId());
    if (other.hasHand()) mergeHand(other.getHand());
    if (other.hasClaimedRoute()) mergeClaimedRoute(other.getClaimedRoute());
    if (other.hasClaimedRouteId()) setClaimedRouteId(other.getClaimedRouteId());
    if (other.hasRemovedHand()) mergeRemovedHand(other.getRemovedHand());
    if (!other.tunnel_.isEmpty()) {
      // When this list is empty it adopts other's list by reference rather than copying it;
      // clearing bit 0x20 marks it as shared so a later add copies it first.
      if (tunnel_.isEmpty()) {
        tunnel_ = other.tunnel_;
        bitField0_ &= ~0x00000020;
      } else {
        ensureTunnelIsMutable();
        tunnel_.addAll(other.tunnel_);
      }
      onChanged();
    }
    if (other.hasSuccess()) setSuccess(other.getSuccess());
    if (other.hasConfirmation()) setConfirmation(other.getConfirmation());
    if (other.hasAccepted()) setAccepted(other.getAccepted());
    if (other.hasExchanged()) mergeExchanged(other.getExchanged());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Returns true whatever is set, so no field here blocks building.
   */
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Reads tags until the stream ends and routes each one to its field. A tag is the field number
   * shifted left three bits plus the wire type, so field 2 as a length-delimited message is 2*8+2
   * = 18. Fields not listed here are collected in unknownFields and stored back on every exit.
   */
  protected TTPBRequest$TTRequestClaimedTunnel$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 means the input has ended.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // parseUnknownField returns false on an end-group tag, which also ends this message.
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
          // If hand is already set, the incoming bytes are merged onto it, so a field that occurs
          // twice in the input combines rather than replaces. buildPartial skips any
          // initialization check on the sub-message.
          TTPB$Hand$Builder subBuilder = TTPB$Hand.newBuilder();
          if (hasHand()) subBuilder.mergeFrom(getHand());
          input.readMessage(subBuilder, extensionRegistry);
          setHand(subBuilder.buildPartial());
          break;
        }
        case 26: {
          TTPB$Route$Builder subBuilder = TTPB$Route.newBuilder();
          if (hasClaimedRoute()) subBuilder.mergeFrom(getClaimedRoute());
          input.readMessage(subBuilder, extensionRegistry);
          setClaimedRoute(subBuilder.buildPartial());
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          claimedRouteId_ = input.readInt32();
          break;
        }
        case 42: {
          TTPB$Hand$Builder subBuilder = TTPB$Hand.newBuilder();
          if (hasRemovedHand()) subBuilder.mergeFrom(getRemovedHand());
          input.readMessage(subBuilder, extensionRegistry);
          setRemovedHand(subBuilder.buildPartial());
          break;
        }
        // Tag 48 (6*8+0) is one tunnel value in unpacked form; tag 50 (6*8+2) is the packed form,
        // a byte length followed by varints. Both forms are accepted.
        case 48: {
          ensureTunnelIsMutable();
          tunnel_.add(input.readInt32());
          break;
        }
        case 50: {
          // pushLimit bounds reading to the packed length so the loop stops at its end; popLimit
          // then restores the outer limit.
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addTunnel(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          success_ = input.readBool();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          confirmation_ = input.readBool();
          break;
        }
        case 72: {
          bitField0_ |= 0x00000100;
          accepted_ = input.readInt32();
          break;
        }
        case 82: {
          TTPB$Hand$Builder subBuilder = TTPB$Hand.newBuilder();
          if (hasExchanged()) subBuilder.mergeFrom(getExchanged());
          input.readMessage(subBuilder, extensionRegistry);
          setExchanged(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits, one per field in declaration order from 0x01 for player_id to 0x200 for
   * exchanged; bit 0x20 instead records whether tunnel_ is privately owned.
   */
  private int bitField0_;
  
  // optional int32 player_id = 1;
  private int playerId_ = 0;
  public boolean hasPlayerId() { return (bitField0_ & 0x00000001) != 0; }
  public int getPlayerId() { return playerId_; }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setPlayerId(int value) {
    playerId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearPlayerId() {
    bitField0_ &= ~0x00000001;
    playerId_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.Hand hand = 2;
  private TTPB$Hand hand_ = TTPB$Hand.getDefaultInstance();
  public boolean hasHand() { return (bitField0_ & 0x00000002) != 0; }
  public TTPB$Hand getHand() { return hand_; }
  public TTPB$HandOrBuilder getHandOrBuilder() { return hand_; }
  /**
   * Rejects null, so hand_ always holds a real message.
   */
  public TTPBRequest$TTRequestClaimedTunnel$Builder setHand(TTPB$Hand value) {
    if (value == null) throw new NullPointerException();
    hand_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * Builds the given builder at once, so later changes to that builder do not reach this field.
   */
  public TTPBRequest$TTRequestClaimedTunnel$Builder setHand(TTPB$Hand$Builder builderForValue) { return setHand(builderForValue.build()); }
  /**
   * Merges field by field only when hand is already set to something other than the default
   * instance; otherwise value simply replaces it. Either way the field is then marked set.
   */
  public TTPBRequest$TTRequestClaimedTunnel$Builder mergeHand(TTPB$Hand value) {
    if ((bitField0_ & 0x00000002) != 0 && hand_ != TTPB$Hand.getDefaultInstance()) {
      hand_ = TTPB$Hand.newBuilder(hand_).mergeFrom(value).buildPartial();
    } else {
      hand_ = value;
    }
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearHand() {
    bitField0_ &= ~0x00000002;
    hand_ = TTPB$Hand.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.Route claimed_route = 3;
  private TTPB$Route claimedRoute_ = TTPB$Route.getDefaultInstance();
  public boolean hasClaimedRoute() { return (bitField0_ & 0x00000004) != 0; }
  public TTPB$Route getClaimedRoute() { return claimedRoute_; }
  public TTPB$RouteOrBuilder getClaimedRouteOrBuilder() { return claimedRoute_; }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setClaimedRoute(TTPB$Route value) {
    if (value == null) throw new NullPointerException();
    claimedRoute_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setClaimedRoute(TTPB$Route$Builder builderForValue) { return setClaimedRoute(builderForValue.build()); }
  /**
   * Same merge rule as mergeHand, applied through Route's own builder.
   */
  public TTPBRequest$TTRequestClaimedTunnel$Builder mergeClaimedRoute(TTPB$Route value) {
    if ((bitField0_ & 0x00000004) != 0 && claimedRoute_ != TTPB$Route.getDefaultInstance()) {
      claimedRoute_ = TTPB$Route.newBuilder(claimedRoute_).mergeFrom(value).buildPartial();
    } else {
      claimedRoute_ = value;
    }
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearClaimedRoute() {
    bitField0_ &= ~0x00000004;
    claimedRoute_ = TTPB$Route.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // optional int32 claimed_route_id = 4;
  private int claimedRouteId_ = 0;
  public boolean hasClaimedRouteId() { return (bitField0_ & 0x00000008) != 0; }
  public int getClaimedRouteId() { return claimedRouteId_; }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setClaimedRouteId(int value) {
    claimedRouteId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearClaimedRouteId() {
    bitField0_ &= ~0x00000008;
    claimedRouteId_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.Hand removed_hand = 5;
  private TTPB$Hand removedHand_ = TTPB$Hand.getDefaultInstance();
  public boolean hasRemovedHand() { return (bitField0_ & 0x00000010) != 0; }
  public TTPB$Hand getRemovedHand() { return removedHand_; }
  public TTPB$HandOrBuilder getRemovedHandOrBuilder() { return removedHand_; }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setRemovedHand(TTPB$Hand value) {
    if (value == null) throw new NullPointerException();
    removedHand_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setRemovedHand(TTPB$Hand$Builder builderForValue) { return setRemovedHand(builderForValue.build()); }
  public TTPBRequest$TTRequestClaimedTunnel$Builder mergeRemovedHand(TTPB$Hand value) {
    if ((bitField0_ & 0x00000010) != 0 && removedHand_ != TTPB$Hand.getDefaultInstance()) {
      removedHand_ = TTPB$Hand.newBuilder(removedHand_).mergeFrom(value).buildPartial();
    } else {
      removedHand_ = value;
    }
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearRemovedHand() {
    bitField0_ &= ~0x00000010;
    removedHand_ = TTPB$Hand.getDefaultInstance();
    onChanged();
    return this;
  }
  
  // repeated int32 tunnel = 6;
  private List<Integer> tunnel_ = Collections.emptyList();
  /**
   * Copies the list into a fresh ArrayList on the first write after it was shared, empty, or
   * handed to a built message, then marks it owned with bit 0x20.
   */
  private void ensureTunnelIsMutable() {
    if ((bitField0_ & 0x00000020) == 0) {
      tunnel_ = new ArrayList<Integer>(tunnel_);
      bitField0_ |= 0x00000020;
    }
  }
  /**
   * Returns a read-only view so callers can change the list only through the builder's methods.
   */
  public List<Integer> getTunnelList() { return Collections.unmodifiableList(tunnel_); }
  public int getTunnelCount() { return tunnel_.size(); }
  /**
   * Unboxes the stored Integer; an index outside 0 to count-1 throws from List.get.
   */
  public int getTunnel(int index) { return tunnel_.get(index); }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setTunnel(int index, int value) {
    ensureTunnelIsMutable();
    tunnel_.set(index, value);
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder addTunnel(int value) {
    ensureTunnelIsMutable();
    tunnel_.add(value);
    onChanged();
    return this;
  }
  /**
   * Makes the list mutable first, then appends the values through GeneratedMessage.Builder.addAll.
   */
  public TTPBRequest$TTRequestClaimedTunnel$Builder addAllTunnel(Iterable<? extends Integer> values) {
    ensureTunnelIsMutable();
    GeneratedMessage.Builder.addAll(values, tunnel_);
    onChanged();
    return this;
  }
  /**
   * Drops back to the shared empty list rather than clearing in place, since the current list may
   * be shared with a built message.
   */
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearTunnel() {
    tunnel_ = Collections.emptyList();
    bitField0_ &= ~0x00000020;
    onChanged();
    return this;
  }
  
  // optional bool success = 7;
  private boolean success_ = false;
  public boolean hasSuccess() { return (bitField0_ & 0x00000040) != 0; }
  public boolean getSuccess() { return success_; }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setSuccess(boolean value) {
    success_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearSuccess() {
    bitField0_ &= ~0x00000040;
    success_ = false;
    onChanged();
    return this;
  }
  
  // optional bool confirmation = 8;
  private boolean confirmation_ = false;
  public boolean hasConfirmation() { return (bitField0_ & 0x00000080) != 0; }
  public boolean getConfirmation() { return confirmation_; }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setConfirmation(boolean value) {
    confirmation_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearConfirmation() {
    bitField0_ &= ~0x00000080;
    confirmation_ = false;
    onChanged();
    return this;
  }
  
  // optional int32 accepted = 9;
  private int accepted_ = 0;
  public boolean hasAccepted() { return (bitField0_ & 0x00000100) != 0; }
  public int getAccepted() { return accepted_; }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setAccepted(int value) {
    accepted_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearAccepted() {
    bitField0_ &= ~0x00000100;
    accepted_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.tt.Hand exchanged = 10;
  private TTPB$Hand exchanged_ = TTPB$Hand.getDefaultInstance();
  public boolean hasExchanged() { return (bitField0_ & 0x00000200) != 0; }
  public TTPB$Hand getExchanged() { return exchanged_; }
  public TTPB$HandOrBuilder getExchangedOrBuilder() { return exchanged_; }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setExchanged(TTPB$Hand value) {
    if (value == null) throw new NullPointerException();
    exchanged_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder setExchanged(TTPB$Hand$Builder builderForValue) { return setExchanged(builderForValue.build()); }
  public TTPBRequest$TTRequestClaimedTunnel$Builder mergeExchanged(TTPB$Hand value) {
    if ((bitField0_ & 0x00000200) != 0 && exchanged_ != TTPB$Hand.getDefaultInstance()) {
      exchanged_ = TTPB$Hand.newBuilder(exchanged_).mergeFrom(value).buildPartial();
    } else {
      exchanged_ = value;
    }
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public TTPBRequest$TTRequestClaimedTunnel$Builder clearExchanged() {
    bitField0_ &= ~0x00000200;
    exchanged_ = TTPB$Hand.getDefaultInstance();
    onChanged();
    return this;
  }
}
