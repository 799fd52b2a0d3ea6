package com.ralretia.game.state;

/**
 * A state that neither plays nor waits and does nothing on entry or exit; states override what
 * differs.
 */
public abstract class AbstractState implements State {

	protected AbstractState() {
	}

	@Override
	public boolean isPlaying() {
		return false;
	}

	@Override
	public boolean isWaiting() {
		return false;
	}

	@Override
	public void onEnter(StateContext context) {
	}

	@Override
	public void onExit(StateContext context) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
