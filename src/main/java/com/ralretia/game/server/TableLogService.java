package com.ralretia.game.server;

import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame$GameOutcome;
import com.ralretia.game.pb.PBGame$GameOutcome$Builder;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The game store of the tables: records each game's start, resumption and end, keeps the latest
 * checkpoint of every table in play (what a restarted server rebuilds a table from), and logs
 * what happened at the table.
 */
public abstract class TableLogService {

	private final Map<Room, byte[]> checkpoints = new IdentityHashMap<Room, byte[]>();
	/** The database that keeps the checkpoints too (game_checkpoint, schema.sql); null: memory only. */
	private JdbcTemplate database;
	private String gameCode;
	private TableEventService eventService;

	public abstract void logTable(Room table);

	public abstract PBGame$GameOutcome buildOutcome(Room table);

	public abstract void logTableEvent(int senderId, List<Integer> recipientIds, boolean sequential, String eventDescription);

	public abstract void logTableState(int senderId, List<Integer> recipientIds);

	public abstract void logTablePlayers(int senderId, List<Integer> recipientIds);

	public abstract PBGame$GameOutcome finishOutcome(PBGame$GameOutcome$Builder gameOutcome);

	/** Whether the store takes that checkpoint (its size, its content). */
	public abstract boolean acceptsLogData(byte[] messageData);

	public abstract void flushLog();

	public void recordStart(long tableId, String players, boolean rated, String comment) {
		publish(tableId, "start " + players + (rated ? " rated" : "") + (comment != null && comment.length() > 0 ? " " + comment : ""));
	}

	public void recordResume(long tableId, String players) {
		publish(tableId, "resume " + players);
	}

	public void recordEnd(long tableId, String players) {
		publish(tableId, "end " + players);
	}

	/** Keeps the table's latest checkpoint, when the store accepts it. */
	public final void storeCheckpoint(Room table) {
		byte[] data = table instanceof BaseTable ? ((BaseTable) table).getCheckpointData() : null;
		if (data != null && acceptsLogData(data)) {
			synchronized (checkpoints) {
				checkpoints.put(table, data);
			}
			if (database != null) {
				database.update("REPLACE INTO game_checkpoint (tableID, rated, data) VALUES (?, ?, ?)", table.getTableId(),
						table.isRated(), data);
			}
		}
	}

	/** The latest checkpoint kept of the table; null for none. */
	public final byte[] getCheckpoint(Room table) {
		synchronized (checkpoints) {
			return checkpoints.get(table);
		}
	}

	/** The game is over: its log is written out and its checkpoint no longer kept. */
	public void finishGame(Room table) {
		logTable(table);
		flushLog();
		synchronized (checkpoints) {
			checkpoints.remove(table);
		}
		if (database != null) {
			database.update("DELETE FROM game_checkpoint WHERE tableID=?", table.getTableId());
		}
	}

	/** The checkpoints the database keeps (tableID, rated, data): the games in play when the server stopped. */
	public final List<Map<String, Object>> storedCheckpoints() {
		return database != null ? database.queryForList("SELECT tableID, rated, data FROM game_checkpoint")
				: Collections.<Map<String, Object>>emptyList();
	}

	public final void setDataSource(DataSource dataSource) {
		database = new JdbcTemplate(dataSource);
	}

	private void publish(long tableId, String event) {
		if (eventService != null) {
			eventService.publish(tableId, gameCode + " " + event);
		}
	}

	public final void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public final void setEventService(TableEventService eventService) {
		this.eventService = eventService;
	}
}
