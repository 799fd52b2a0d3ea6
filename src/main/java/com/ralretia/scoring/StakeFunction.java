package com.ralretia.scoring;

import com.ralretia.game.Seat;

/**
 * The rating points a player has at stake in a game: more while the player's rating is new
 * (fewer than PROVISIONAL_GAMES games), so that it settles quickly.
 */
public class StakeFunction {

	public static final int PROVISIONAL_GAMES = 30;

	public double getStake(Seat player) {
		return player.getNbGames() < PROVISIONAL_GAMES ? 32 : 16;
	}
}
