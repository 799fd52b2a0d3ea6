/*
 * Read accessors for the player entry, implemented by
 * TTPBRequest$TTRequestGameState$EncodedPlayer, so callers can read fields without naming the
 * concrete class.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBRequest$TTRequestGameState$EncodedPlayerOrBuilder
        extends MessageOrBuilder
{
  /**
   * Each scalar pairs a has method, which reports whether the field was set, with a get method,
   * which returns zero or false either way when the field is absent.
   */
  public abstract boolean hasId();
  
  public abstract int getId();
  
  public abstract boolean hasScore();
  
  public abstract int getScore();
  
  public abstract boolean hasNbCards();
  
  public abstract int getNbCards();
  
  public abstract boolean hasNbTickets();
  
  public abstract int getNbTickets();
  
  public abstract boolean hasRemainingCars();
  
  public abstract int getRemainingCars();
  
  public abstract boolean hasRemainingStations();
  
  public abstract int getRemainingStations();
  
  public abstract boolean hasFirstTickets();
  
  public abstract boolean getFirstTickets();
  
  /**
   * Repeated fields have only list, count and indexed getters, and the index must be below the
   * count.
   */
  public abstract List<Integer> getClaimedRoutesList();
  
  public abstract int getClaimedRoutesCount();
  
  public abstract int getClaimedRoutes(int index);
  
  public abstract List<Integer> getClaimedCitiesList();
  
  public abstract int getClaimedCitiesCount();
  
  public abstract int getClaimedCities(int index);
}
