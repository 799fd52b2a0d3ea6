/*
 * Read accessors shared by the Bonus message and its builder, covering its name and winner id
 * list.
 */
package com.ralretia.game.pb;

public interface TTPBRequest$TTRequestScore$BonusOrBuilder
       extends com.google.protobuf.MessageOrBuilder {
    
    boolean hasName();
    String getName();
    
    java.util.List<Integer> getWinnerIdList();
    int getWinnerIdCount();
    int getWinnerId(int index);
}
