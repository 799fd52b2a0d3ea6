/*
 * Declares the read accessors shared by the EncodedPlayer message and its builder, so callers can
 * read either one: has and get pairs for the five optional integers, and list, count and index
 * getters for the three repeated integer lists.
 */
package com.ralretia.game.pb;

public interface TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder
       extends com.google.protobuf.MessageOrBuilder {
    
    boolean hasId();
    int getId();
    
    boolean hasScore();
    int getScore();
    
    boolean hasLonguestPathScore();
    int getLonguestPathScore();
    
    boolean hasLonguestPathLength();
    int getLonguestPathLength();
    
    java.util.List<Integer> getTicketsScoresList();
    int getTicketsScoresCount();
    int getTicketsScores(int index);
    
    java.util.List<Integer> getTicketsList();
    int getTicketsCount();
    int getTickets(int index);
    
    java.util.List<Integer> getStationRoutesList();
    int getStationRoutesCount();
    int getStationRoutes(int index);
    
    boolean hasMaxCompletedTicketsScore();
    int getMaxCompletedTicketsScore();
}
