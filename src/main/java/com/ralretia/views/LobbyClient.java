package com.ralretia.views;

import com.ralretia.game.pb.PBGame$Client;

/**
 * A client in the lobby's player list: the client as the server listed it, and whether the local
 * player has it as a buddy or ignores it.
 */
public class LobbyClient {

	private final PBGame$Client client;
	private final boolean buddy;
	private final boolean ignored;

	public LobbyClient(PBGame$Client client, boolean buddy, boolean ignored) {
		this.client = client;
		this.buddy = buddy;
		this.ignored = ignored;
	}

	public final PBGame$Client getClient() {
		return client;
	}

	public final boolean isBuddy() {
		return buddy;
	}

	public final boolean isIgnored() {
		return ignored;
	}

	/** Entries of one client are equal, whatever the lists say of it. */
	@Override
	public boolean equals(Object o) {
		return o instanceof LobbyClient && ((LobbyClient) o).client.getId() == client.getId();
	}

	@Override
	public int hashCode() {
		return client.getId();
	}
}
