/*
 * Read-only view shared by the rematch-accepted message and its builder, giving presence checks
 * and getters for the table id, password and game data.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$RematchAcceptedRequestOrBuilder extends MessageOrBuilder {

    boolean hasTableId();

    int getTableId();

    boolean hasPassword();

    String getPassword();

    boolean hasGameData();

    PBGame$GameData getGameData();

    PBGame$GameDataOrBuilder getGameDataOrBuilder();
}
