package com.ralretia.scoring;

import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$PlayerRankingUpdate;
import com.ralretia.game.pb.PBGame$RankingUpdate;
import com.ralretia.game.pb.PBGame$RankingUpdate$Builder;

import java.util.List;

/** Ranks the players of a finished game and keeps their ranks, under the game's name. */
public abstract class Ranking {

	protected String gameName;
	protected RankingFunction rankingFunction;

	public final void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public final void setRankingFunction(RankingFunction rankingFunction) {
		this.rankingFunction = rankingFunction;
	}

	/** Ranks the players of the finished game, keeps their ranks and returns the update. */
	public abstract PBGame$RankingUpdate computeRanking(List players, Room game);

	/** Loads the players' stored ranks into their seats. */
	public abstract void refreshPlayers(List players);

	/** Stores the players' ranks (their overall one and those of the variant). */
	public abstract void saveRanks(String identity, List players);

	/** Each player's old and new rank score by the function, from the seats' scores. */
	protected final PBGame$RankingUpdate computeUpdate(List players, RankingFunction function) {
		PBGame$RankingUpdate$Builder update = PBGame$RankingUpdate.newBuilder();
		for (Object p : players) {
			Seat seat = (Seat) p;
			double delta = function.computeDelta(seat, players);
			update.addUpdate(PBGame$PlayerRankingUpdate.newBuilder().setPlayerId(seat.getId()).setDelta((float) delta)
					.setOldRankScore(seat.getRankScore()).setNewRankScore(seat.getRankScore() + delta));
		}
		return update.build();
	}
}
