/*
 * The interface gives read access to a claimed-tunnel message or its builder, so code can inspect
 * either one through a single type. Each single field pairs a has-check with a getter, and nested
 * hand and route fields also give an or-builder view. Tunnel is a list of ints, read as the whole
 * list, as a count, or by index.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TTPBRequest$TTRequestClaimedTunnelOrBuilder extends
    MessageOrBuilder {
  
  boolean hasPlayerId();
  int getPlayerId();
  
  boolean hasClaimedRoute();
  TTPB$Route getClaimedRoute();
  TTPB$RouteOrBuilder getClaimedRouteOrBuilder();
  
  boolean hasConfirmation();
  boolean getConfirmation();
  
  boolean hasClaimedRouteId();
  int getClaimedRouteId();
  
  boolean hasHand();
  TTPB$Hand getHand();
  TTPB$HandOrBuilder getHandOrBuilder();
  
  boolean hasSuccess();
  boolean getSuccess();
  
  List<Integer> getTunnelList();
  int getTunnelCount();
  int getTunnel(int index);
  
  boolean hasRemovedHand();
  TTPB$Hand getRemovedHand();
  TTPB$HandOrBuilder getRemovedHandOrBuilder();
  
  boolean hasExchanged();
  TTPB$Hand getExchanged();
  TTPB$HandOrBuilder getExchangedOrBuilder();
  
  boolean hasAccepted();
  int getAccepted();
}
