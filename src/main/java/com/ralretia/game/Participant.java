package com.ralretia.game;

import com.ralretia.req.GameRequest;

/**
 * Someone connected to the game server (or to the in-process host of a solo game): a player's
 * connection, a bot's, or a lurker's. It sits in at most one seat of one room at a time.
 */
public interface Participant {

	int getId();

	String getName();

	/** The seat the participant plays in; null for a lurker or before a table seats it. */
	Seat getSeat();

	/** The room (table) the participant is in; null when in the lobby. */
	Room getRoom();

	/** The account's profile (access rights, friends); null for a bot. */
	PlayerProfile getProfile();

	ClientPlatform getPlatform();

	/** What tells two connections of one login apart from two logins; null for a bot. */
	Object getSession();

	boolean isBot();

	/** Whether the participant only chats (it plays no game). */
	boolean isChatOnly();

	/** Whether the participant lets only friends lurk at its table. */
	boolean isFriendsOnly();

	/** When the participant last sent a request, in milliseconds. */
	long getLastActivity();

	/** Starts the clock of the participant's turn (its timeout counts from here). */
	void setTurnStart(long millis);

	void send(GameRequest request);

	void disconnect();
}
