package com.ralretia.client;

/**
 * The name the player is known by on the game server, as shown in headers and default game names.
 */
public interface HeaderAccessor {
	String getPlayerName();
}
