package com.ralretia.client;

/**
 * Where the lobby's chat goes: a line the player typed is said to everybody in the lobby.
 */
public interface ClientRoot {

	void sendChat(String text);

	/** The name the player's own lines are shown under. */
	String getPlayerName();
}
