package com.ralretia.game;

import com.ralretia.req.GameRequest;

/**
 * The room a rules engine (a core table) is attached to, as the engine sees it.
 */
public interface GameTable extends Room {

	/** Tells every participant (the message is recorded and released). */
	void broadcast(GameRequest message);

	/** Tells every participant but one the message, and that one its own message. */
	void broadcastExcept(GameRequest message, Participant exception, GameRequest exceptionMessage);

	/** Tells every participant, without recording the message. */
	void sendToAll(GameRequest message);

	/** What was told so far is complete (the lobby may show it). */
	void flush();
}
