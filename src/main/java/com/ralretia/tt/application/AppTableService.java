/*
 * Table service that keeps no tables. Every lookup and creation method returns null, every id and
 * count method returns 0, and removeTable, updateTableState, closeTable, saveTable, deleteTable
 * and lockTable have empty bodies. Callers must therefore cope with null rooms, zero ids and zero
 * counts.
 */
package com.ralretia.tt.application;

import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.server.TableService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppTableService extends TableService {
	private static final Logger logger = LoggerFactory.getLogger(AppTableService.class);
	
	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#removeTable(com.ralretia.game.Room)
	 */
	@Override
	public final void removeTable(final Room room) {
		
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#getTableId(com.ralretia.game.Room)
	 */
	@Override
	public final long getTableId(final Room room) {
		// Every room maps to id 0, the same value nextTableId returns.
		return 0;
	}


	@Override
	public final Room findTable(final long tableId, final String gameUUID) {
		return null;
	}

	@Override
	public final Room findOrCreateTable(final long tableId, final String gameUUID, final boolean aiThink) {
		// Nothing is found or created: the result is null for every id, UUID and aiThink value.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#nextTableId()
	 */
	@Override
	public final long nextTableId() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#updateTableState(long, int)
	 */
	@Override
	public final void updateTableState(long tableId, int stateflags) {
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#closeTable(long)
	 */
	@Override
	public final void closeTable(long tableId) {
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#findTableByPlayer(long, java.lang.String, int)
	 */
	@Override
	public final Room findTableByPlayer(long userId, String gameUUID,
			int flags) {
		// No table is ever found for a player, whatever the flags.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#saveTable(com.ralretia.game.Room)
	 */
	@Override
	public final void saveTable(Room table) {
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#deleteTable(com.ralretia.game.Room)
	 */
	@Override
	public final void deleteTable(Room table) {
		
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableService#lockTable(com.ralretia.game.Room)
	 */
	@Override
	public final void lockTable(Room room) {
	}

	@Override
	public final Room getTableByIndex(int idx) {
		return null;
	}

	@Override
	public final Room findTableByName(long userId, String name) {
		return null;
	}

	@Override
	public final Room createTable(String twin, final String name, boolean waitForNewPlayers, boolean isPublic,
			int maxPlayers, int minPlayers, PBGame$GameData gameData) {
		// No room is built and the game data is not read; callers receive null.
		return null;
	}

	@Override
	public final int countActiveTables(List<Room> activeTablesList) {
		// The given list is not touched, so it is not filled and the count stays 0.
		return 0;
	}

	@Override
	public final int countFinishedTables(List<Room> finishedTablesList) {
		return 0;
	}

	@Override
	public final int countWaitingTables(List<Room> waitingTablesList) {
		return 0;
	}

	@Override
	public final int countTablesOfType(int tableTypeFlags, List<Room> tables) {
		return 0;
	}

	@Override
	public final Room getCurrentTable() {
		// There is never a current table here.
		return null;
	}
}
