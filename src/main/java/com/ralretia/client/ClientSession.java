package com.ralretia.client;

import com.ralretia.game.pb.PBGame$Player;

/**
 * A login the game server accepted: the player's record as the server sent it.
 */
public interface ClientSession extends HeaderAccessor {
	PBGame$Player getUser();
}
