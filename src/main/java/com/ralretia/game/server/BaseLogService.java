/*
 * Turns table activity into slf4j log lines: the table's id, name and outcome at info level, and
 * each event, state or player-list send with its sender and recipients at debug level. Outcomes
 * pass through unchanged, and checkpoint data is judged by its length alone.
 */
package com.ralretia.game.server;

import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame$GameOutcome;
import com.ralretia.game.pb.PBGame$GameOutcome$Builder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A game store that writes the table log to the server's log and takes checkpoints up to a size
 * limit.
 */
public class BaseLogService extends TableLogService {

	private static final Logger logger = LoggerFactory.getLogger(BaseLogService.class);

	/** The largest checkpoint kept, in bytes. */
	private int maxLogData = 64 * 1024;

	@Override
	public void logTable(Room table) {
		logger.info("table {} ({}): outcome {}", table.getTableId(), table.getName(), table.getOutcome());
	}

	@Override
	public PBGame$GameOutcome buildOutcome(Room table) {
		return table.getOutcome();
	}

	@Override
	public void logTableEvent(int senderId, List<Integer> recipientIds, boolean sequential, String eventDescription) {
		logger.debug("event from {} to {}{}: {}", senderId, recipientIds, sequential ? " (sequential)" : "", eventDescription);
	}

	@Override
	public void logTableState(int senderId, List<Integer> recipientIds) {
		logger.debug("state from {} to {}", senderId, recipientIds);
	}

	@Override
	public void logTablePlayers(int senderId, List<Integer> recipientIds) {
		logger.debug("players from {} to {}", senderId, recipientIds);
	}

	/**
	 * Builds the outcome exactly as given, adding nothing to it.
	 */
	@Override
	public PBGame$GameOutcome finishOutcome(PBGame$GameOutcome$Builder gameOutcome) {
		return gameOutcome.build();
	}

	/**
	 * The limit is inclusive: 65536 bytes is accepted, 65537 is not.
	 */
	@Override
	public boolean acceptsLogData(byte[] messageData) {
		return messageData.length <= maxLogData;
	}

	/**
	 * Each line goes out as soon as it is logged, so nothing is left to flush.
	 */
	@Override
	public void flushLog() {
	}
}
