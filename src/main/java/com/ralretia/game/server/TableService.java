/*
 * Keeps a server's tables behind abstract lookup, creation, saving and counting operations that a
 * concrete store supplies, and adds a registration lifecycle on top. register takes a fresh id
 * from nextTableId, saves the table and publishes "registered". markFull, markStarted and
 * markEnded pass cumulative state flags to updateTableState, and the last two also publish an
 * event.
 */
package com.ralretia.game.server;

import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame$GameData;

import java.util.List;
import java.util.Properties;

/**
 * Where a server keeps its tables: finds, creates, saves and counts them. A table registers here
 * when its game starts and is marked full and started; those marks go to updateTableState as
 * flags.
 */
public abstract class TableService {

	/**
	 * Distinct bits, so states combine with OR: a full, started and ended table carries 1|2|4 = 7.
	 */
	public static final int STATE_FULL = 1;
	public static final int STATE_STARTED = 2;
	public static final int STATE_ENDED = 4;

	private Properties properties = new Properties();
	private String gameCode;
	private TableEventService eventService;

	public abstract void removeTable(Room room);

	public abstract long getTableId(Room room);

	public abstract Room findTable(long tableId, String gameUUID);

	public abstract Room findOrCreateTable(long tableId, String gameUUID, boolean aiThink);

	public abstract long nextTableId();

	public abstract void updateTableState(long tableId, int stateflags);

	public abstract void closeTable(long tableId);

	public abstract Room findTableByPlayer(long userId, String gameUUID, int flags);

	public abstract void saveTable(Room table);

	public abstract void deleteTable(Room table);

	public abstract void lockTable(Room room);

	public abstract Room getTableByIndex(int idx);

	public abstract Room findTableByName(long userId, String name);

	public abstract Room createTable(String twin, String name, boolean waitForNewPlayers, boolean isPublic,
			int maxPlayers, int minPlayers, PBGame$GameData gameData);

	public abstract int countActiveTables(List<Room> activeTablesList);

	public abstract int countFinishedTables(List<Room> finishedTablesList);

	public abstract int countWaitingTables(List<Room> waitingTablesList);

	public abstract int countTablesOfType(int tableTypeFlags, List<Room> tables);

	public abstract Room getCurrentTable();

	/** Registers a table whose game starts and returns its id. */
	public long register(Room room) {
		// The id returned and published comes from nextTableId, not from getTableId(room).
		long id = nextTableId();
		saveTable(room);
		publish(id, "registered");
		return id;
	}

	public void markFull(Room room) {
		updateTableState(getTableId(room), STATE_FULL);
	}

	public void markStarted(Room room) {
		// The flags accumulate, so a started table still reads as full: 1|2 = 3.
		updateTableState(getTableId(room), STATE_FULL | STATE_STARTED);
		publish(getTableId(room), "started");
	}

	/**
	 * Passes every flag (7) and publishes "ended" under the id getTableId reports.
	 */
	public void markEnded(Room room) {
		updateTableState(getTableId(room), STATE_FULL | STATE_STARTED | STATE_ENDED);
		publish(getTableId(room), "ended");
	}

	protected final void publish(long tableId, String event) {
		if (eventService != null) {
			// Prefixes the game code, so with code g the event "started" becomes "g started"; an
			// unset code concatenates as "null started". With no event service set, nothing is
			// published.
			eventService.publish(tableId, gameCode + " " + event);
		}
	}

	public final void setProperties(Properties properties) {
		// A null argument becomes an empty Properties, so getProperties never returns null.
		this.properties = properties != null ? properties : new Properties();
	}

	public final Properties getProperties() {
		return properties;
	}

	public final void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public final void setEventService(TableEventService eventService) {
		this.eventService = eventService;
	}
}
