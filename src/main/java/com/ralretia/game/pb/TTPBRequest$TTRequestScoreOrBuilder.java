/*
 * Read accessors for the score request: a count, an indexed getter, the whole list and OrBuilder
 * variants for each of player, path and bonus, plus a getter and a presence test for
 * asianExplorer. TTRequestScore implements them so callers can read through this type.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBRequest$TTRequestScoreOrBuilder extends MessageOrBuilder
{

    public abstract TTPBRequest$TTRequestScore$AsianExplorer getAsianExplorer();

    public abstract TTPBRequest$TTRequestScore$AsianExplorerOrBuilder getAsianExplorerOrBuilder();

    public abstract TTPBRequest$TTRequestScore$Bonus getBonus(int index);

    public abstract int getBonusCount();

    public abstract List getBonusList();

    public abstract TTPBRequest$TTRequestScore$BonusOrBuilder getBonusOrBuilder(int index);

    public abstract List getBonusOrBuilderList();

    public abstract TTPBRequest$TTRequestScore$Path getPath(int index);

    public abstract int getPathCount();

    public abstract List getPathList();

    public abstract TTPBRequest$TTRequestScore$PathOrBuilder getPathOrBuilder(int index);

    public abstract List getPathOrBuilderList();

    public abstract TTPBRequest$TTRequestScore$EncodedPlayer getPlayer(int index);

    public abstract int getPlayerCount();

    public abstract List getPlayerList();

    public abstract TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder getPlayerOrBuilder(int index);

    public abstract List getPlayerOrBuilderList();

    /**
     * Reports whether asianExplorer is present; in TTRequestScore, getAsianExplorer returns a
     * value either way.
     */
    public abstract boolean hasAsianExplorer();
}
