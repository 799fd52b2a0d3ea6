package com.ralretia.tt.appcore;

/**
 * The screen a game is played on, as the in-game controls, animations and referees see it.
 */
public interface GameView {

	/**
	 * The game the view shows.
	 */
	TTGame getGame();
}
