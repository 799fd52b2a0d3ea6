package com.ralretia.client;

import com.ralretia.req.ChatRequest;

/**
 * The lobby of a logged-in player: its lines go to the server as chat requests, under the
 * player's name.
 */
public class ClientInfo implements ClientRoot {

	private final ServerConnection connection;
	private final HeaderAccessor session;

	public ClientInfo(ServerConnection connection, HeaderAccessor session) {
		this.connection = connection;
		this.session = session;
	}

	@Override
	public final void sendChat(String text) {
		connection.writeRequest(new ChatRequest(getPlayerName(), text, -1));
	}

	/** A canned line, by its number. */
	public final void send(int line) {
		connection.writeRequest(new ChatRequest(getPlayerName(), line, -1));
	}

	/** A line the player typed. */
	public final void send(String text) {
		sendChat(text);
	}

	@Override
	public final String getPlayerName() {
		return session.getPlayerName();
	}
}
