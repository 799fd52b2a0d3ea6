/*
 * Read-only accessors, implemented by TTPBRequest$TTRequestClaimedRoute, for the player id, hand
 * and route; each accessor is paired with a has-check that tells a set field apart from its
 * default.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPBRequest$TTRequestClaimedRouteOrBuilder
    extends MessageOrBuilder {
  
  // optional int32 playerId = 1;
  boolean hasPlayerId();
  int getPlayerId();
  
  // optional Hand hand = 2;
  boolean hasHand();
  com.ralretia.game.pb.TTPB$Hand getHand();
  com.ralretia.game.pb.TTPB$HandOrBuilder getHandOrBuilder();
  
  // optional Route route = 3;
  boolean hasRoute();
  com.ralretia.game.pb.TTPB$Route getRoute();
  com.ralretia.game.pb.TTPB$RouteOrBuilder getRouteOrBuilder();
}
