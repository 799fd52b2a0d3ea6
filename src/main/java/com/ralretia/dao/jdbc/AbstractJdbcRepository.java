package com.ralretia.dao.jdbc;

import com.ralretia.dao.Repository;
import com.ralretia.game.Seat;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The accounts in the player table of a SQL database (schema.sql); the password is kept as the
 * clients send it (the hex SHA-1 of the typed password). Each game's repository extends it.
 */
public abstract class AbstractJdbcRepository implements Repository {

	private JdbcTemplate jdbcTemplate;

	public final void setDataSource(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	protected final JdbcTemplate getSimpleJdbcTemplate() {
		return jdbcTemplate;
	}

	@Override
	public int authenticate(String name, String password) {
		List<Integer> ids = jdbcTemplate.queryForList("SELECT id FROM player WHERE name=? AND password=LOWER(?)", Integer.class,
				name, password);
		return ids.isEmpty() ? -1 : ids.get(0);
	}

	@Override
	public boolean loadPlayer(Seat seat, String name) {
		List<Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT id, name FROM player WHERE name=?", name);
		if (rows.isEmpty()) {
			return false;
		}
		int id = ((Number) rows.get(0).get("id")).intValue();
		seat.setId(id);
		seat.setWorldId(id);
		seat.setName((String) rows.get(0).get("name"));
		return true;
	}

	@Override
	public void registerGame(Seat seat, String game) {
		jdbcTemplate.update("INSERT IGNORE INTO game_rank (playerID, game) VALUES (?, ?)", seat.getId(), game);
		seat.setKarma(jdbcTemplate.queryForObject("SELECT karma FROM game_rank WHERE playerID=? AND game=?", Integer.class,
				seat.getId(), game));
	}
}
