/*
 * Computes and stores rankings at the end of a rated game. computeRanking first loads each
 * player's ranks, then runs the ranking function over the same players three times: once for the
 * game variant, once for either the two-player or the multiplayer pool, and once more for the
 * overall score, which is returned. applyRankings copies each result into the matching seat.
 * saveRanks batches the scores into the game_rank table, but not for tournament games.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$PlayerRankingUpdate;
import com.ralretia.game.pb.PBGame$Rank;
import com.ralretia.game.pb.PBGame$Rank$Builder;
import com.ralretia.game.pb.PBGame$RankingUpdate;
import com.ralretia.persistence.jdbc.JdbcRanking;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTRanking extends JdbcRanking
{
	private final static Logger LOGGER = LoggerFactory.getLogger(TTRanking.class);

	@Override
	public PBGame$RankingUpdate computeRanking(List players, Room game)
	{
		// Unrated tables return this default, empty update.
		PBGame$RankingUpdate result = PBGame$RankingUpdate.getDefaultInstance();

		LOGGER.info("Computing ranks for {}", game.getTableId());

		// Ranks are loaded for every table, rated or not, before anything reads them.
		refreshPlayers(players);

		if (game.isRated())
		{
			LOGGER.info("computing ranks for {} / {}",game.getTableId(), game.getGameVariant());

			// Game specific

			game.getRankingType();
			game.getGameVariant();
			applyRankings(players, computeUpdate(players, rankingFunction), game.getGameVariant());

			// Multiplayers

			if (game.getPlayerCount() == 2)
			{
				LOGGER.info("computing ranks for {} / 2p", game.getTableId());
				game.getRankingType();
				applyRankings(players, computeUpdate(players, rankingFunction), "2p");

			}
			else
			{
				LOGGER.info("computing ranks for {} / mp", game.getTableId());
				game.getRankingType();
				applyRankings(players, computeUpdate(players, rankingFunction), "mp");
			}

			// Common ranking, returned to the caller

			game.getRankingType();
			result = computeUpdate(players, rankingFunction);

			// A null name sends the overall result to the seat's own rank score and game count
			// rather than to a named rank.
			applyRankings(players, result, null);

			LOGGER.info("End computing ranks for {} / {}",game.getTableId(), game.getGameVariant());
		}
		else
		{
			LOGGER.info("Table {} is not rated, skipping rank computation", game.getTableId());
		}

		// Tournament games are ranked in memory only. The variant name is passed as the identity
		// that picks which other named ranks get written.
		if (game.isRated() && game.getTournament() == null)
			saveRanks(game.getGameVariant(), players);

		return result;
	}

	private static void applyRankings(List<Seat> players, PBGame$RankingUpdate rank, String rankName)
	{
		for (Seat player : players)
		{	// Search the player result
			for (PBGame$PlayerRankingUpdate p : rank.getUpdateList())
			{
				//see if it's the result for that player
				if (p.getPlayerId() == player.getId())
				{
					LOGGER.info("Computed ranking for {} - {}: {} -> {} [delta {}]", new Object[] { rankName != null ? rankName : "overall",
							Integer.valueOf(player.getId()),
							Double.valueOf(p.getOldRankScore()),
							Double.valueOf(p.getNewRankScore()),
							Float.valueOf(p.getDelta())});
					if (rankName != null)
					{
						// The named rank starts from the seat's existing one, with the new score
						// and name. Its game count is the seat's overall count plus one: a seat
						// with 9 games gets 10 on this rank, and the overall count only rises
						// later, in the null-name pass.
						PBGame$Rank$Builder r = PBGame$Rank.newBuilder(player.getRank(rankName)).setRankScore((float)p.getNewRankScore()).setName(rankName);
						r.setNbGames(player.getNbGames() + 1);
						player.setRank(rankName, r.build());
					}
					else
					{
						player.setRankScore(p.getNewRankScore());
						player.setNbGames(player.getNbGames() + 1);
					}
					// Only the first update carrying this player's id is applied; any later ones
					// are ignored.
					break;
				}
			}
		}
	}

	@Override
	public void refreshPlayers(List players)
	{
		for (Object p : players)
		{
			rankLoader.loadRanks((Seat)p);
		}
	}

	@Override
	public void saveRanks(String identity, List players)
	{
		List<Object[]> ranksToUpdate = new ArrayList(players.size());

		for (Object p : players)
		{
            Seat seat = (Seat)p;

            // Every seat gets one overall row keyed by gameName before any of its named-rank rows.
            ranksToUpdate.add(new Object[] { Integer.valueOf(seat.getId()), gameName, Double.valueOf(seat.getRankScore()), Integer.valueOf(seat.getKarma()) });

            for (PBGame$Rank rank : seat.getRanks())
            {
                // A 2p rank is written only from two-player tables and an mp rank only from tables
                // of three or more, so a pool rank earned at another table size is not rewritten.
                // A rank named after identity is written in every case.
                if ((rank.getName().equals("2p")) && (players.size() == 2))
                {
                	ranksToUpdate.add(new Object[] { Integer.valueOf(seat.getId()), gameName + "_" + rank.getName(), Double.valueOf(rank.getRankScore()), Integer.valueOf(seat.getKarma()) });
                }
                else if ((rank.getName().equals("mp")) && (players.size() > 2))
                {
                	ranksToUpdate.add(new Object[] { Integer.valueOf(seat.getId()), gameName + "_" + rank.getName(), Double.valueOf(rank.getRankScore()), Integer.valueOf(seat.getKarma()) });
                }
                else if (rank.getName().equals(identity))
                {
                	ranksToUpdate.add(new Object[] { Integer.valueOf(seat.getId()), gameName + "_" + rank.getName(), Double.valueOf(rank.getRankScore()), Integer.valueOf(seat.getKarma()) });
                }
            }
		}
		
		// nbgames is not a parameter: new rows start at 1 and existing rows add 1, so a row at 5
		// games becomes 6 whatever the seat holds. Each Object[] fills the four placeholders in
		// order.
		jdbcTemplate.batchUpdate("INSERT INTO game_rank (playerID,game,rankscore,karma,nbgames) VALUES(?,?,?,?,1) ON DUPLICATE KEY UPDATE rankscore=VALUES(rankscore), karma=VALUES(karma), nbgames=nbgames+1", ranksToUpdate);
	}
}
