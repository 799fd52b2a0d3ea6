package com.ralretia.game;

import com.ralretia.req.GameRequest;

/**
 * A connection whose game requests go to the table it plays at.
 */
public interface GamePlayer {

	String getName();

	void processRequest(GameRequest request);
}
