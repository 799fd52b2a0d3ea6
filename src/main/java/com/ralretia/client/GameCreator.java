package com.ralretia.client;

import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBRequest$TableRequest$GameDetail;

/**
 * Opens games on the game server for a create-game screen: asks for a table of the given details
 * and settings, and drops the request when the screen is left.
 */
public interface GameCreator {

	/** Asks the server for a table of these details and game settings. */
	void createGame(PBRequest$TableRequest$GameDetail gameDetail, PBGame$GameData gameData, PBGame$PlayerPreferences preferences);

	/** Stops waiting for the table asked for on that thread. */
	void cancel(Thread thread);
}
