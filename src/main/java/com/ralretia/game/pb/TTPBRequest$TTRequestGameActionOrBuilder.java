/*
 * Read-only view shared by the message and its builder: each has-method reports whether an
 * optional field is present, and its matching get-method returns the value or its default.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPBRequest$TTRequestGameActionOrBuilder extends MessageOrBuilder {
   boolean hasDone();

   boolean getDone();

   boolean hasType();

   TTPBRequest$TTRequestGameAction$Type getType();

   boolean hasPlayerId();

   int getPlayerId();

   boolean hasHand();

   TTPB$Hand getHand();

   TTPB$HandOrBuilder getHandOrBuilder();

   boolean hasRouteId();

   int getRouteId();

   boolean hasDrawnCard();

   int getDrawnCard();

   boolean hasCardId();

   int getCardId();

   boolean hasCityId();

   int getCityId();
}
