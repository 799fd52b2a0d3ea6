/*
 * Holds a claimed-route request with an optional player id, hand and route, and converts it to and
 * from the protocol buffer wire format. Instances come from the builder, reached through
 * newBuilder() or through any parseFrom or parseDelimitedFrom method, each of which fills a fresh
 * builder and finishes with buildParsed. Each field owns one bit in bitField0_, and writeTo and
 * getSerializedSize read the same bits, so only set fields reach the wire. The serialized size and
 * the initialization check are each worked out once per instance and cached.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.MessageLite.Builder;

public final class TTPBRequest$TTRequestClaimedRoute extends GeneratedMessage
    implements TTPBRequest$TTRequestClaimedRouteOrBuilder {
  // Use TTPBRequest$TTRequestClaimedRoute.newBuilder() to construct.
  TTPBRequest$TTRequestClaimedRoute(TTPBRequest$TTRequestClaimedRoute$Builder builder) {
    super(builder);
  }
  /**
   * Used only to create defaultInstance; hand_ and route_ stay null until the static block calls
   * initFields.
   */
  private TTPBRequest$TTRequestClaimedRoute(boolean noInit) {}
  
  /**
   * Shared empty message returned by both default-instance getters; the static block below fills
   * in its defaults.
   */
  private static final com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute defaultInstance = new TTPBRequest$TTRequestClaimedRoute(true);
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor and the accessor table below are static fields of TTPBRequest, and reflective
    // access to fields by name goes through them.
    return com.ralretia.game.pb.TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedRoute_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.ralretia.game.pb.TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedRoute_fieldAccessorTable;
  }
  
  /**
   * Presence bits: 0x1 playerId, 0x2 hand, 0x4 route; when a bit is clear the getter returns the
   * initFields default and the field is left off the wire.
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
  /**
   * On the default instance this is the Hand default instance, not null, so use hasHand() to tell
   * an absent hand from an empty one.
   */
  public com.ralretia.game.pb.TTPB$Hand getHand() {
    return hand_;
  }
  public com.ralretia.game.pb.TTPB$HandOrBuilder getHandOrBuilder() {
    return hand_;
  }
  
  // optional Route route = 3;
  public static final int ROUTE_FIELD_NUMBER = 3;
  com.ralretia.game.pb.TTPB$Route route_;
  public boolean hasRoute() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public com.ralretia.game.pb.TTPB$Route getRoute() {
    return route_;
  }
  public com.ralretia.game.pb.TTPB$RouteOrBuilder getRouteOrBuilder() {
    return route_;
  }
  
  // extension ttClaimedRoute = 3002;
  public static final int TT_CLAIMED_ROUTE_FIELD_NUMBER = 3002;
  /**
   * Extension handle for number 3002, assigned once in the static block.
   */
  public static final GeneratedMessage.GeneratedExtension ttClaimedRoute;
  
  /**
   * Gives each field its default: 0 for playerId and the shared default instances for hand and
   * route, so these getters do not return null on the default instance.
   */
  private void initFields() {
    playerId_ = 0;
    hand_ = com.ralretia.game.pb.TTPB$Hand.getDefaultInstance();
    route_ = com.ralretia.game.pb.TTPB$Route.getDefaultInstance();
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
    // the sizes of hand_ and route_, which writeMessage then uses as length prefixes.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, playerId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, hand_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, route_);
    }
    // Unknown fields kept from parsing are written after the known ones, so fields this class does
    // not know about survive a parse-then-write round trip.
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The size is cached for the life of the instance. Example: with only playerId 7 set, the size
    // is 1 tag byte plus 1 value byte, which is 2; with playerId -1 it is 1 + 10 = 11, because
    // negative int32 values are sign-extended to ten varint bytes.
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
        .computeMessageSize(3, route_);
    }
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
  
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom variant merges its input into a fresh builder and then calls buildParsed;
    // malformed bytes surface as InvalidProtocolBufferException.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder builder = newBuilder();
    // mergeDelimitedFrom reads a varint length and then that many bytes; it returns false when the
    // stream is already at its end, and this method reports that case as null rather than
    // throwing.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder newBuilder() { return com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder.create(); }
  public com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the set fields of prototype into a new builder; toBuilder uses this to start an
   * editable copy of the current message.
   */
  public static com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder newBuilder(com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  protected com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder builder = new com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder(parent);
    return builder;
  }
  
  static {
    // initFields must run before the extension is created, because the default instance passed to
    // it should already hold its default hand and route.
    defaultInstance.initFields();
    ttClaimedRoute = GeneratedMessage
        .newMessageScopedGeneratedExtension(
      getDefaultInstance(),
      0,
      com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute.class,
      getDefaultInstance());
  }
}
