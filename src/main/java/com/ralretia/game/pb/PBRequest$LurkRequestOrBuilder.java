/*
 * Declares read access to a lurk request, implemented by PBRequest$LurkRequest: has/get pairs for
 * the single-valued fields, plus list, count and indexed access to the repeated player field.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBRequest$LurkRequestOrBuilder extends
        MessageOrBuilder {

    // required int32 table_id = 1;
    public boolean hasTableId();

    public int getTableId();

    // optional sint32 player_id = 2 [default = -1];
    public boolean hasPlayerId();

    public int getPlayerId();

    // repeated Player player = 3;
    public List
    getPlayerList();

    public int getPlayerCount();

    /**
     * In PBRequest$LurkRequest, valid indexes run from 0 to getPlayerCount() - 1.
     */
    public PBGame$Player getPlayer(int index);

    public List
    getPlayerOrBuilderList();

    public PBGame$PlayerOrBuilder getPlayerOrBuilder(
            int index);

    // optional int32 current_player_id = 4;
    public boolean hasCurrentPlayerId();

    public int getCurrentPlayerId();

    // optional GameData game_data = 5;
    public boolean hasGameData();

    public PBGame$GameData getGameData();

    public PBGame$GameDataOrBuilder getGameDataOrBuilder();

    // optional Player my_player = 6;
    public boolean hasMyPlayer();

    public PBGame$Player getMyPlayer();

    public PBGame$PlayerOrBuilder getMyPlayerOrBuilder();
}
