package com.ralretia.client;

import com.ralretia.game.pb.PBGame$Player;

/**
 * Gives the local player's record (rights, games played, rank).
 */
public interface PlayerSource {

	PBGame$Player getPlayer();
}
