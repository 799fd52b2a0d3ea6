package com.ralretia.game.server;

/**
 * Takes a checkpoint of one table: its state saved so that a table built from it plays on. The
 * rules engine calls it at each turn's end, when the state is whole again.
 */
public interface Checkpointer {

	void checkpoint();
}
