package com.ralretia.game.server;

/**
 * Hands the server's context to what is built before the server is (the table factory): set once
 * the server is up.
 */
public class ServerHolder {

	private volatile ServerContext server;

	public ServerHolder() {
	}

	public ServerHolder(ServerContext server) {
		this.server = server;
	}

	public final void setServer(ServerContext server) {
		this.server = server;
	}

	/** The context the server's tables are built with; null before the server is set. */
	public final TableContext getContext() {
		return server != null ? server.getTableContext() : null;
	}
}
