package com.ralretia.persistence.jdbc;

import com.ralretia.scoring.Ranking;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/** A ranking kept in the game_rank table of a SQL database, under the game's name. */
public abstract class JdbcRanking extends Ranking {

	protected JdbcTemplate jdbcTemplate;
	protected RankLoader rankLoader;

	public final void setDataSource(DataSource dataSource, String gameName) {
		setGameName(gameName);
		jdbcTemplate = new JdbcTemplate(dataSource);
		rankLoader = new RankLoader(jdbcTemplate, gameName);
	}
}
