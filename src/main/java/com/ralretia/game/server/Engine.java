package com.ralretia.game.server;

/**
 * The engine a program runs its games with: one per process, the one made last.
 */
public abstract class Engine {

	protected static Engine instance;

	protected Engine() {
	}

	public static Engine getInstance() {
		return instance;
	}
}
