package com.ralretia.persistence.jdbc;

import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$Rank;

import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Loads a seat's ranks from game_rank: the game's row is its overall rank score and game count
 * (its karma, loaded at login, is the seat's as play changed it); a row game_NAME is its rank NAME
 * (a variant, 2p, mp).
 */
public class RankLoader {

	private final JdbcTemplate jdbcTemplate;
	private final String gameName;

	public RankLoader(JdbcTemplate jdbcTemplate, String gameName) {
		this.jdbcTemplate = jdbcTemplate;
		this.gameName = gameName;
	}

	public void loadRanks(Seat seat) {
		for (Map<String, Object> row : jdbcTemplate.queryForList(
				"SELECT game, rankscore, karma, nbgames FROM game_rank WHERE playerID=? AND (game=? OR game LIKE ?)", seat.getId(),
				gameName, gameName + "\\_%")) {
			String game = (String) row.get("game");
			double score = ((Number) row.get("rankscore")).doubleValue();
			int games = ((Number) row.get("nbgames")).intValue();
			if (game.equals(gameName)) {
				seat.setRankScore(score);
				seat.setNbGames(games);
			} else {
				String name = game.substring(gameName.length() + 1);
				seat.setRank(name, PBGame$Rank.newBuilder().setName(name).setRankScore((float) score).setNbGames(games).build());
			}
		}
	}
}
