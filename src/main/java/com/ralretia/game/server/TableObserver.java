package com.ralretia.game.server;

/**
 * Told when what the lobby shows of a table (its players, its state) has changed.
 */
public interface TableObserver {

	void notifyChanged();
}
