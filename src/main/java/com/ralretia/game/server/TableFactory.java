/*
 * Declares how the server gets Room objects: create one with a given handle, restore one with its
 * stored hash and game id, or create one from player bounds and protobuf game data.
 */
package com.ralretia.game.server;

import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameData;

/**
 * Creates the game tables (rooms) for the server.
 */

public interface TableFactory {
    public Room createTableWithId(String identifier, long tableHandle, String tableDescription, boolean isPublic, boolean ranked);
    Room restoreTable(String identifier, long tableHandle, String tableDescription, byte[] hash, int gameId, boolean local, boolean isPublic, boolean ranked);
	Room createTable(String identifier, String tableDescription, boolean isPublic, boolean ranked, int minPlayers, int maxPlayers, PBGame$GameData metadata);
}
