package com.ralretia.game.server;

import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The tables of a running server, kept in memory: opened through the game's table factory, each
 * under an id of its own that the lobby lists and clients join by, and dropped when closed.
 */
public class BaseTableService extends TableService {

	private static final Logger logger = LoggerFactory.getLogger(BaseTableService.class);

	private final List<Room> tables = new CopyOnWriteArrayList<Room>();
	private final AtomicLong lastId = new AtomicLong();
	private TableFactory tableFactory;

	public final void setTableFactory(TableFactory tableFactory) {
		this.tableFactory = tableFactory;
	}

	/** Adds every open table to the list. */
	public final void collectTables(List<Object> into) {
		into.addAll(tables);
	}

	/** The open tables, in the order they were opened. */
	public final List<Room> getTables() {
		return new ArrayList<Room>(tables);
	}

	/**
	 * Opens a table through the table factory and gives it its id.
	 *
	 * @throws InterruptedException when the thread is interrupted while the table opens
	 */
	public final Room openTable(String name, String description, boolean rated, boolean lurkable, int maxPlayers,
			int minVersion, PBGame$GameData gameData) throws InterruptedException {
		if (Thread.interrupted()) {
			throw new InterruptedException();
		}
		Room table = tableFactory.createTable(name, description, rated, lurkable, maxPlayers, minVersion, gameData);
		if (table instanceof BaseTable) {
			((BaseTable) table).setLocalId(nextTableId());
		}
		tables.add(table);
		logger.info("table {} opened", table.getTableId());
		return table;
	}

	/**
	 * Rebuilds a table from each checkpoint the game store keeps (the games in play when the server
	 * stopped), under its id: listed private and named "Resumed Game", it waits for its players
	 * (their resurrect requests; its password is nobody's), and the server's bots take the seats
	 * that bots played.
	 */
	public final void restoreTables(TableContext context) {
		for (Map<String, Object> row : context.gameStore.storedCheckpoints()) {
			long id = ((Number) row.get("tableID")).longValue();
			BaseTable table = (BaseTable) tableFactory.restoreTable("Resumed Game", id, "", (byte[]) row.get("data"), 0,
					Boolean.TRUE.equals(row.get("rated")), false, true);
			if (table != null) {
				lastId.accumulateAndGet(id, Math::max);
				int bots = 0;
				for (Seat seat : table.getSeats()) {
					bots += seat.isBot() ? 1 : 0;
				}
				table.setRequirements(UUID.randomUUID().toString(), KarmaHandler.MIN_KARMA, bots);
				tables.add(table);
				if (context.botFactory != null) {
					context.botFactory.fillTable(table, true);
				}
			}
		}
	}

	@Override
	public void removeTable(Room room) {
		tables.remove(room);
	}

	@Override
	public long getTableId(Room room) {
		return room.getTableId();
	}

	@Override
	public Room findTable(long tableId, String gameUUID) {
		for (Room room : tables) {
			if (room.getTableId() == tableId) {
				return room;
			}
		}
		return null;
	}

	@Override
	public Room findOrCreateTable(long tableId, String gameUUID, boolean aiThink) {
		return findTable(tableId, gameUUID);
	}

	@Override
	public long nextTableId() {
		return lastId.incrementAndGet();
	}

	@Override
	public void updateTableState(long tableId, int stateflags) {
		if ((stateflags & STATE_ENDED) != 0) {
			closeTable(tableId);
		}
	}

	@Override
	public void closeTable(long tableId) {
		Room room = findTable(tableId, null);
		if (room != null) {
			removeTable(room);
		}
	}

	@Override
	public Room findTableByPlayer(long userId, String gameUUID, int flags) {
		for (Room room : tables) {
			for (com.ralretia.game.Seat seat : room.getPlayers()) {
				if (seat.getWorldId() == userId) {
					return room;
				}
			}
		}
		return null;
	}

	@Override
	public void saveTable(Room table) {
	}

	@Override
	public void deleteTable(Room table) {
		removeTable(table);
	}

	@Override
	public void lockTable(Room room) {
	}

	@Override
	public Room getTableByIndex(int idx) {
		return idx >= 0 && idx < tables.size() ? tables.get(idx) : null;
	}

	@Override
	public Room findTableByName(long userId, String name) {
		for (Room room : tables) {
			if (name != null && name.equals(room.getName())) {
				return room;
			}
		}
		return null;
	}

	@Override
	public Room createTable(String twin, String name, boolean waitForNewPlayers, boolean isPublic, int maxPlayers,
			int minPlayers, PBGame$GameData gameData) {
		try {
			return openTable(name, twin, isPublic, waitForNewPlayers, maxPlayers, minPlayers, gameData);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
	}

	@Override
	public int countActiveTables(List<Room> activeTablesList) {
		return countTablesOfType(STATE_STARTED, activeTablesList);
	}

	@Override
	public int countFinishedTables(List<Room> finishedTablesList) {
		return 0;
	}

	@Override
	public int countWaitingTables(List<Room> waitingTablesList) {
		return countTablesOfType(0, waitingTablesList);
	}

	@Override
	public int countTablesOfType(int tableTypeFlags, List<Room> tables) {
		int count = 0;
		for (Room room : this.tables) {
			boolean waiting = room instanceof BaseTable && ((BaseTable) room).isWaiting();
			if (waiting == (tableTypeFlags == 0)) {
				count++;
				if (tables != null) {
					tables.add(room);
				}
			}
		}
		return count;
	}

	@Override
	public Room getCurrentTable() {
		return null;
	}
}
