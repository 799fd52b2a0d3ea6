package com.ralretia.scoring;

import com.ralretia.game.Seat;

import java.util.List;

/**
 * Elo rating of a game of several players, taken as the duels of each pair: a higher score wins
 * a duel, an equal one draws. A player's change is the stake times the sum of (result minus the
 * expected result) over the other players, divided by their number.
 */
public class RankingFunction {

	private StakeFunction stakeFunction = new StakeFunction();

	public final void setStakeFunction(StakeFunction stakeFunction) {
		this.stakeFunction = stakeFunction;
	}

	/** The change of the player's rank score after a game against the others of the list. */
	public double computeDelta(Seat player, List<Seat> players) {
		double sum = 0;
		for (Seat other : players) {
			if (other != player) {
				double expected = 1 / (1 + Math.pow(10, (other.getRankScore() - player.getRankScore()) / 400));
				double result = player.getScore() > other.getScore() ? 1 : player.getScore() == other.getScore() ? 0.5 : 0;
				sum += result - expected;
			}
		}
		return players.size() > 1 ? stakeFunction.getStake(player) * sum / (players.size() - 1) : 0;
	}
}
