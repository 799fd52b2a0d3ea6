/*
 * Checkpoints one table by logging it and asking the table to store its checkpoint.
 */
package com.ralretia.tt.server;

import com.ralretia.game.server.Checkpointer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTCheckpointer implements Checkpointer {
	private static final Logger logger = LoggerFactory.getLogger(TTCheckpointer.class);

	private final TTTable table;

	public TTCheckpointer(TTTable table) {
		this.table = table;
	}

	@Override
	public void checkpoint() {
		logger.debug("checkpoint of {}", table);
		table.storeCheckpoint();
	}
}
