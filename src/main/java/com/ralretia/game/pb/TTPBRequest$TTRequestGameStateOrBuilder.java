/*
 * Read-only accessor contract implemented by TTPBRequest$TTRequestGameState, so code can read
 * game-state fields without depending on the concrete class. Singular fields come in has and get
 * pairs. Repeated fields expose a list, a count and an indexed getter.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBRequest$TTRequestGameStateOrBuilder
  extends MessageOrBuilder
{
  /**
   * The has-methods report presence separately, because the paired getters return 0 or false both
   * when unset and when set to that value.
   */
  public abstract boolean hasCurrentPlayerId();

  public abstract int getCurrentPlayerId();

  public abstract boolean hasFirstPlayerId();

  public abstract int getFirstPlayerId();

  public abstract boolean hasPlayerId();

  public abstract int getPlayerId();

  public abstract boolean hasHand();

  public abstract TTPB$Hand getHand();

  public abstract TTPB$HandOrBuilder getHandOrBuilder();

  public abstract boolean hasRemainingTicketsCount();

  public abstract int getRemainingTicketsCount();

  public abstract boolean hasRemainingCardsCount();

  public abstract int getRemainingCardsCount();

  public abstract boolean hasTrainDeckSize();

  public abstract int getTrainDeckSize();

  public abstract boolean hasDeckExhausted();

  public abstract boolean getDeckExhausted();

  public abstract List<Integer> getDrawnCardList();

  public abstract int getDrawnCardCount();

  public abstract int getDrawnCard(int index);

  public abstract boolean hasFirstTickets();

  public abstract boolean getFirstTickets();

  public abstract List<Integer> getTicketList();

  public abstract int getTicketCount();

  public abstract int getTicket(int index);

  public abstract List<TTPBRequest$TTRequestGameState$EncodedPlayer> getPlayerList();

  public abstract TTPBRequest$TTRequestGameState$EncodedPlayer getPlayer(int index);

  public abstract int getPlayerCount();

  /**
   * Gives the same player elements typed as their read-only interface. This lets callers inspect
   * players through either a message or a builder view.
   */
  public abstract List<? extends TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder> getPlayerOrBuilderList();

  public abstract TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder getPlayerOrBuilder(int index);

  public abstract List<Integer> getOrderedIdsList();

  public abstract int getOrderedIdsCount();

  public abstract int getOrderedIds(int index);
}
