/*
 * Table log service whose logging hooks do nothing: logTable, logTableEvent, logTableState,
 * logTablePlayers and flushLog have empty bodies. Only outcome handling does work. buildOutcome
 * returns the outcome the room already holds, finishOutcome builds the given builder, and
 * acceptsLogData accepts any data.
 */
package com.ralretia.tt.application;

import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame$GameOutcome;
import com.ralretia.game.pb.PBGame$GameOutcome$Builder;
import com.ralretia.game.server.TableLogService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppTableLogService extends TableLogService {
	private static final Logger logger = LoggerFactory.getLogger(AppTableLogService.class);
	
	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableLogService#logTable(com.ralretia.game.Room)
	 */
	@Override
	public final void logTable(final Room table) {
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableLogService#buildOutcome(com.ralretia.game.Room)
	 */
	@Override
	public final PBGame$GameOutcome buildOutcome(final Room table) {
		// No outcome is assembled here; the room's own outcome is returned as is, null included.
		return table.getOutcome();
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableLogService#logTableEvent(int, java.util.List, boolean, java.lang.String)
	 */
	@Override
	public final void logTableEvent(int senderId, List<Integer> recipientIds,
			boolean sequential, String eventDescription) {
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableLogService#logTableState(int, java.util.List)
	 */
	@Override
	public final void logTableState(int senderId, List<Integer> recipientIds) {
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableLogService#logTablePlayers(int, java.util.List)
	 */
	@Override
	public final void logTablePlayers(int senderId, List<Integer> recipientIds) {
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableLogService#finishOutcome(com.ralretia.game.pb.PBGame.GameOutcome.Builder)
	 */
	@Override
	public final PBGame$GameOutcome finishOutcome(
			PBGame$GameOutcome$Builder gameOutcome) {
		// Builds the message from the builder's current fields with nothing added.
		return gameOutcome.build();
	}
	
	@Override
	public final boolean acceptsLogData(final byte[] messageData) {
		// Returns true for every payload without looking at it.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ralretia.game.server.TableLogService#flushLog()
	 */
	@Override
	public final void flushLog() {
	}

}
