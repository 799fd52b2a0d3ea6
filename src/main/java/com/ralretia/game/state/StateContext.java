package com.ralretia.game.state;

/**
 * What a state machine runs on: one table's current state.
 */
public interface StateContext {

	State getState();

	void setState(State state);

	/** The state a new table starts in. */
	State getInitialState();
}
