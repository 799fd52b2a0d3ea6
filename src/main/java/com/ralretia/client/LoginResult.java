package com.ralretia.client;

/**
 * How the game server answered a login.
 */
public enum LoginResult {
	/** Accepted: the server sent the player's record. */
	OK,
	/** Refused: no account of that name and password. */
	INVALID_LOGIN,
	/** The server takes no more players now (full, in maintenance, or it did not answer). */
	SERVERFULL,
	/** The server answered with something this client does not understand. */
	PROTOCOL_MISMATCH
}
