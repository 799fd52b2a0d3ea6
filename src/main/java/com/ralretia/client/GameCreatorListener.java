package com.ralretia.client;

import java.util.List;

/**
 * Told of the lobby's lists as the server sends them: the opened tables (taking players) or the
 * closed ones (playing), with the clients in the lobby.
 */
public interface GameCreatorListener {

	/** The tables (PBGame$Table) and clients (PBGame$Client); whether the lists were taken. */
	boolean updateLists(boolean opened, List tables, List clients);
}
