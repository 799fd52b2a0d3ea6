/*
 * Creates TTTable instances for the server in three ways: from game-data options, with a known id
 * on the default map, or restored from checkpoint bytes. setServerContext must be called first,
 * since each path reads its context from the holder.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.server.ServerHolder;
import com.ralretia.game.server.TableFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTTableFactory implements TableFactory {
	private static final Logger logger = LoggerFactory.getLogger(TTTableFactory.class);
	
	private ServerHolder serverContext;

	public final void setServerContext(ServerHolder serverContext) {
		this.serverContext = serverContext;
	}


	@Override
	public final Room createTable(String identifier, String description, boolean rated, boolean lurkable, int maxPlayers, int minVersion, PBGame$GameData gameData) {
		return new TTTable(serverContext.getContext(), identifier, description, rated, lurkable, maxPlayers, minVersion, gameData);
	}

	@Override
	public final Room createTableWithId(String identifier, long tableId,
			String description, boolean rated, boolean lurkable) {
		return new TTTable(serverContext.getContext(), identifier, tableId, description, rated, lurkable);
	}
	
	@Override
	public final Room restoreTable(String tableName, long tableId, String tableType,
			byte[] b, int operationId, boolean rated, boolean lurkable,
			boolean resurrected) {
		TTTable tTamble = null;
		try {
		// The restore constructor throws IllegalStateException when the bytes cannot be read; it
		// is logged here and null is returned.
		tTamble = new TTTable(serverContext.getContext(), tableName, tableId, tableType, b, operationId, rated, lurkable, resurrected);
		} catch (IllegalStateException e) {
			logger.error("Could not restore table " + tableName + " (" + tableId + ")", e);
		}
		return tTamble;
	}


}
