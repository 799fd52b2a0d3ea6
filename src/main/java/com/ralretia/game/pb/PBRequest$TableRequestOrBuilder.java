package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view of TableRequest fields. has-methods report presence; getters return defaults when a
 * field is unset.
 */
public interface PBRequest$TableRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>required .com.ralretia.mm.TableRequest.Type type = 1;</code>
     */
    boolean hasType();

    /**
     * <code>required .com.ralretia.mm.TableRequest.Type type = 1;</code>
     */
    PBRequest$TableRequest$Type getType();

    /**
     * <code>optional string resTableId = 2;</code>
     */
    boolean hasResTableId();

    /**
     * <code>optional string resTableId = 2;</code>
     */
    String getResTableId();

    /**
     * <code>optional int32 tableId = 3;</code>
     */
    boolean hasTableId();

    /**
     * <code>optional int32 tableId = 3;</code>
     */
    int getTableId();

    /**
     * <code>optional int32 playerId = 4;</code>
     */
    boolean hasPlayerId();

    /**
     * <code>optional int32 playerId = 4;</code>
     */
    int getPlayerId();

    /**
     * Repeated field with no has-method; no players means an empty list, not null.
     */
    List<PBGame$Player>
    getPlayersList();

    PBGame$Player getPlayers(int index);

    int getPlayersCount();

    List<? extends PBGame$PlayerOrBuilder>
    getPlayersOrBuilderList();

    PBGame$PlayerOrBuilder getPlayersOrBuilder(
            int index);

    /**
     * When gameDetails is absent, getGameDetails returns the default instance, so only this method
     * tells set from unset.
     */
    boolean hasGameDetails();

    PBRequest$TableRequest$GameDetail getGameDetails();

    PBRequest$TableRequest$GameDetailOrBuilder getGameDetailsOrBuilder();

    boolean hasGameData();

    PBGame$GameData getGameData();

    PBGame$GameDataOrBuilder getGameDataOrBuilder();

    boolean hasPlayerPreferences();

    PBGame$PlayerPreferences getPlayerPreferences();

    PBGame$PlayerPreferencesOrBuilder getPlayerPreferencesOrBuilder();
}
