package com.ralretia.game.state;

/**
 * One state of a table's state machine (waiting for players, in game ...). States are shared
 * singletons: what changes per table lives in the StateContext.
 */
public interface State {

	/** Whether a game is being played in this state. */
	boolean isPlaying();

	/** Whether the table waits for players in this state. */
	boolean isWaiting();

	/** Called when the machine enters this state. */
	void onEnter(StateContext context);

	/** Called when the machine leaves this state for another. */
	void onExit(StateContext context);
}
