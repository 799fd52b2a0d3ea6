package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by TTRequestScore and its builder. The indexed getters take indexes from 0 to
 * the matching count minus one.
 */
public abstract interface TTPBRequest$TTRequestScoreOrBuilder extends MessageOrBuilder
{

    public abstract TTPBRequest$TTRequestScore$AsianExplorer getAsianExplorer();

    public abstract TTPBRequest$TTRequestScore$AsianExplorerOrBuilder getAsianExplorerOrBuilder();

    public abstract TTPBRequest$TTRequestScore$Bonus getBonus(int paramInt);

    public abstract int getBonusCount();

    public abstract List getBonusList();

    public abstract TTPBRequest$TTRequestScore$BonusOrBuilder getBonusOrBuilder(int paramInt);

    public abstract List getBonusOrBuilderList();

    public abstract TTPBRequest$TTRequestScore$Path getPath(int paramInt);

    public abstract int getPathCount();

    public abstract List getPathList();

    public abstract TTPBRequest$TTRequestScore$PathOrBuilder getPathOrBuilder(int paramInt);

    public abstract List getPathOrBuilderList();

    public abstract TTPBRequest$TTRequestScore$EncodedPlayer getPlayer(int paramInt);

    public abstract int getPlayerCount();

    public abstract List getPlayerList();

    public abstract TTPBRequest$TTRequestScore$EncodedPlayerOrBuilder getPlayerOrBuilder(int paramInt);

    public abstract List getPlayerOrBuilderList();

    /**
     * True only when asianExplorer was set. In TTRequestScore, getAsianExplorer still returns the
     * default instance when this is false.
     */
    public abstract boolean hasAsianExplorer();
}
