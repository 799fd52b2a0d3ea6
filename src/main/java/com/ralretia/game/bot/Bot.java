package com.ralretia.game.bot;

import com.ralretia.game.Seat;

/**
 * A robot player: what the bot factories make, seat at a table and hand to a bot handle, whatever
 * the game. A game's own bots add their moves (TTBot).
 */
public interface Bot {

	/** The bot's kind as players see it (DumbBot, NebulousBot, ...). */
	String getName();

	/** Sets the bot up; true when it takes over a seat of a game in progress (a hotswap). */
	void init(boolean initialSetup);

	/** The bot sits down at the table, in the given seat; called again when its view changes. */
	void join(TableView table, Seat me);

	/** The bot leaves its table for good. */
	void release();

	/** What the bot answers a chat message from another seat; null for nothing. */
	String chat(Seat from, String text);
}
