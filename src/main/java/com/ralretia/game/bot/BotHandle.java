package com.ralretia.game.bot;

import com.ralretia.req.GameRequest;

/**
 * A running bot as its factory tracks it: the bot's number (its place in the factory's bot list),
 * the start and end of its play, and what it makes of each request its table sends its seat.
 */
public interface BotHandle {

	void start();

	int getBotNumber();

	/** A request the table sent the bot's seat; the handle answers it through the table server. */
	void handleRequest(GameRequest request);

	/** The bot stops playing: requests that still come are ignored. */
	void stop();
}
