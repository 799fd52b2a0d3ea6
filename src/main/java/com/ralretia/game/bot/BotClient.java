package com.ralretia.game.bot;

import com.ralretia.game.Participant;

/**
 * A bot's connection at a table: the participant in its seat. What the table sends it goes to its
 * handle, which plays the bot's moves.
 */
public interface BotClient extends Participant {

	Bot getBot();

	void setHandle(BotHandle handle);

	BotHandle getHandle();

	/** Gets the client ready to take over a seat of a game in progress (a hotswap). */
	void prepare();

	/** The player's number at the table: its seat index plus one. */
	void setPlayerIndex(int playerIndex);

	int getPlayerIndex();

	/** The index the bot's seat was asked for with (the colour a solo game gives it). */
	void setBotIndex(int botIndex);

	int getBotIndex();

	/** Stops the bot's play; its handle ignores what still comes. */
	void stop();

	/** The client leaves its seat (the seat goes back to a human): it no longer counts as a bot. */
	void detach();
}
