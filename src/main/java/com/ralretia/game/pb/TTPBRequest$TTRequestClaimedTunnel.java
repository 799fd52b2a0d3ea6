/*
 * Holds a tunnel-claim request with a player id, hand, claimed route and its id, removed hand, a
 * list of tunnel integers, success and confirmation flags, an accepted int and an exchanged hand,
 * and converts it to and from the protocol buffer wire format. The nine optional fields each own
 * one bit of bitField0_, from 0x01 for playerId to 0x100 for exchanged. The repeated tunnel list
 * has no bit and counts as present whenever it is non-empty. Every parse entry point fills a fresh
 * builder and ends in buildParsed, and writeTo calls getSerializedSize before writing any bytes so
 * that the cached sizes are ready.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.MessageLite.Builder;

public final class TTPBRequest$TTRequestClaimedTunnel extends GeneratedMessage
    implements TTPBRequest$TTRequestClaimedTunnelOrBuilder {
  // Use TTPBRequest$TTRequestClaimedTunnel.newBuilder() to construct.
  TTPBRequest$TTRequestClaimedTunnel(TTPBRequest$TTRequestClaimedTunnel$Builder builder) {
    super(builder);
  }
  /**
   * Used only to create defaultInstance; every field keeps its Java default, with null messages
   * and a null tunnel list, until the static block calls initFields.
   */
  private TTPBRequest$TTRequestClaimedTunnel(boolean noInit) {}
  
  /**
   * Shared empty message returned by both default-instance getters; the static block fills in its
   * defaults right after this initializer runs.
   */
  private static final com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel defaultInstance = new TTPBRequest$TTRequestClaimedTunnel(true);
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor and the accessor table below are static fields of TTPBRequest, which
    // reflective field access depends on.
    return com.ralretia.game.pb.TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedTunnel_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.ralretia.game.pb.TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedTunnel_fieldAccessorTable;
  }
  
  /**
   * Presence bits: 0x01 playerId, 0x02 hand, 0x04 claimedRoute, 0x08 claimedRouteId, 0x10
   * removedHand, 0x20 success, 0x40 confirmation, 0x80 accepted, 0x100 exchanged. The tunnel list
   * takes no bit.
   */
  int bitField0_;
  // optional int32 playerId = 1;
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  int playerId_;
  public boolean hasPlayerId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getPlayerId() {
    return playerId_;
  }
  
  // optional Hand hand = 2;
  public static final int HAND_FIELD_NUMBER = 2;
  com.ralretia.game.pb.TTPB$Hand hand_;
  public boolean hasHand() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public com.ralretia.game.pb.TTPB$Hand getHand() {
    return hand_;
  }
  public com.ralretia.game.pb.TTPB$HandOrBuilder getHandOrBuilder() {
    return hand_;
  }
  
  // optional Route claimedRoute = 3;
  public static final int CLAIMED_ROUTE_FIELD_NUMBER = 3;
  com.ralretia.game.pb.TTPB$Route claimedRoute_;
  public boolean hasClaimedRoute() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * Returns the Route default instance when hasClaimedRoute() is false, so an empty route and an
   * absent one look the same without the has-check.
   */
  public com.ralretia.game.pb.TTPB$Route getClaimedRoute() {
    return claimedRoute_;
  }
  public com.ralretia.game.pb.TTPB$RouteOrBuilder getClaimedRouteOrBuilder() {
    return claimedRoute_;
  }
  
  // optional int32 claimedRouteId = 4;
  public static final int CLAIMED_ROUTE_ID_FIELD_NUMBER = 4;
  int claimedRouteId_;
  public boolean hasClaimedRouteId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getClaimedRouteId() {
    return claimedRouteId_;
  }
  
  // optional Hand removedHand = 5;
  public static final int REMOVED_HAND_FIELD_NUMBER = 5;
  com.ralretia.game.pb.TTPB$Hand removedHand_;
  public boolean hasRemovedHand() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public com.ralretia.game.pb.TTPB$Hand getRemovedHand() {
    return removedHand_;
  }
  public com.ralretia.game.pb.TTPB$HandOrBuilder getRemovedHandOrBuilder() {
    return removedHand_;
  }
  
  // repeated int32 tunnel = 6;
  public static final int TUNNEL_FIELD_NUMBER = 6;
  /**
   * Raw list whose elements must be Integer, because getTunnel, writeTo and getSerializedSize all
   * cast each element; initFields starts it as the shared immutable empty list.
   */
  java.util.List tunnel_;
  public java.util.List
      getTunnelList() {
    return tunnel_;
  }
  public int getTunnelCount() {
    return tunnel_.size();
  }
  /**
   * An index outside 0 to getTunnelCount()-1 throws IndexOutOfBoundsException from List.get.
   */
  public int getTunnel(int index) {
    return (Integer) tunnel_.get(index);
  }
  
  // optional bool success = 7;
  public static final int SUCCESS_FIELD_NUMBER = 7;
  boolean success_;
  public boolean hasSuccess() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * Returns false both when success was sent as false and when it was never set; hasSuccess()
   * tells the two apart, and the same holds for confirmation.
   */
  public boolean getSuccess() {
    return success_;
  }
  
  // optional bool confirmation = 8;
  public static final int CONFIRMATION_FIELD_NUMBER = 8;
  boolean confirmation_;
  public boolean hasConfirmation() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public boolean getConfirmation() {
    return confirmation_;
  }
  
  // optional int32 accepted = 9;
  public static final int ACCEPTED_FIELD_NUMBER = 9;
  int accepted_;
  public boolean hasAccepted() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public int getAccepted() {
    return accepted_;
  }
  
  // optional Hand exchanged = 10;
  public static final int EXCHANGED_FIELD_NUMBER = 10;
  com.ralretia.game.pb.TTPB$Hand exchanged_;
  public boolean hasExchanged() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public com.ralretia.game.pb.TTPB$Hand getExchanged() {
    return exchanged_;
  }
  public com.ralretia.game.pb.TTPB$HandOrBuilder getExchangedOrBuilder() {
    return exchanged_;
  }
  
  // extension ttClaimedTunnel = 3003;
  public static final int TT_CLAIMED_TUNNEL_FIELD_NUMBER = 3003;
  public static final GeneratedMessage.GeneratedExtension ttClaimedTunnel;
  
  /**
   * Sets defaults of 0, false, the shared empty list and the shared Hand and Route default
   * instances, so getters on the default instance do not return null.
   */
  private void initFields() {
    playerId_ = 0;
    hand_ = com.ralretia.game.pb.TTPB$Hand.getDefaultInstance();
    claimedRoute_ = com.ralretia.game.pb.TTPB$Route.getDefaultInstance();
    claimedRouteId_ = 0;
    removedHand_ = com.ralretia.game.pb.TTPB$Hand.getDefaultInstance();
    tunnel_ = java.util.Collections.emptyList();
    success_ = false;
    confirmation_ = false;
    accepted_ = 0;
    exchanged_ = com.ralretia.game.pb.TTPB$Hand.getDefaultInstance();
  }
  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means true; with no required fields
   * the check always passes.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect: it fills memoizedSerializedSize, and computeMessageSize caches
    // the nested message sizes that writeMessage uses as length prefixes.
    getSerializedSize();
    // Fields are written in field-number order, each only when its presence bit is set.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, playerId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, hand_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, claimedRoute_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, claimedRouteId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, removedHand_);
    }
    // Each tunnel element is written with its own field-6 tag, one after another and not packed,
    // and an empty list writes nothing.
    for (int i = 0; i < tunnel_.size(); i++) {
      output.writeInt32(6, (Integer) tunnel_.get(i));
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBool(7, success_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBool(8, confirmation_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeInt32(9, accepted_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeMessage(10, exchanged_);
    }
    // Unknown fields kept from parsing are written last, so fields this class does not know about
    // survive a parse-then-write round trip.
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The size is cached for the life of the instance; -1 works as the "not computed" marker
    // because a real size is never negative.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, playerId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, hand_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, claimedRoute_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, claimedRouteId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, removedHand_);
    }
    {
      // Varint bytes of the tunnel values, without tags. Example: tunnel [5, 300] gives 1 + 2 = 3
      // data bytes, plus 2 tag bytes, so the list adds 5 bytes in total.
      int dataSize = 0;
      for (int i = 0; i < tunnel_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag((Integer) tunnel_.get(i));
      }
      size += dataSize;
      // Each element costs exactly one tag byte, because field 6 with varint wire type encodes as
      // (6 << 3) | 0 = 48, which is below 128.
      size += 1 * getTunnelList().size();
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(7, success_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, confirmation_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, accepted_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, exchanged_);
    }
    // Adds the bytes of unknown fields kept from parsing, matching what writeTo writes last.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom variant merges its input into a fresh builder and then calls buildParsed;
    // malformed bytes surface as InvalidProtocolBufferException.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder builder = newBuilder();
    // mergeDelimitedFrom reads a varint length and then that many bytes; it returns false when the
    // stream is already at its end, and that case comes back as null rather than an exception.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder newBuilder() { return com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder.create(); }
  public com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder newBuilderForType() { return newBuilder(); }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder newBuilder(com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel prototype) {
    // Copies the set fields and the tunnel list of prototype into a new builder; toBuilder uses
    // this to start an editable copy.
    return newBuilder().mergeFrom(prototype);
  }
  public com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  protected com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder builder = new com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder(parent);
    return builder;
  }
  
  static {
    // initFields must run before the extension is created, because the default instance handed to
    // it should already hold its defaults and an empty tunnel list.
    defaultInstance.initFields();
    // Extension handle for number 3003, scoped to this message type and assigned once here.
    ttClaimedTunnel = GeneratedMessage
        .newMessageScopedGeneratedExtension(
      getDefaultInstance(),
      0,
      com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel.class,
      getDefaultInstance());
  }
}
