package com.ralretia.game.server;

import com.ralretia.game.GameModel;

/**
 * The engine of a game server: it becomes the process's engine when made, and hands out the game
 * it serves.
 */
public abstract class GameEngine extends Engine {

	protected GameEngine() {
		instance = this;
	}

	public abstract GameModel getGame();
}
