package com.ralretia.client;

import java.util.List;

/**
 * Told of the lobby's tables (PBGame$Table) as the server lists them: every table, and those
 * where no bot sits.
 */
public interface TablesListener {

	/** ownerIsMe: the local player sits at one of them. Whether the lists were taken. */
	boolean tablesUpdated(boolean ownerIsMe, List tables, List nonAITables);
}
