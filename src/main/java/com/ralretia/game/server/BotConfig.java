package com.ralretia.game.server;

import com.ralretia.game.Seat;
import com.ralretia.game.bot.Bot;
import com.ralretia.game.bot.BotClient;
import com.ralretia.game.bot.BotHandle;

/**
 * Which bots a server seats and how they are built: the bot classes by name, how many of each may
 * play at once, and the bot, its client (its connection at the table) and its handle (what plays
 * its moves). The bot factories read it.
 */
public interface BotConfig {

	/** The class names of the bots, in bot number order. */
	String[] getBotClassNames();

	/** How many of each bot may play at once, by bot number; -1 for no limit. */
	int[] getBotLimits();

	/** A bot of the named class. */
	Bot createBot(String className);

	/** The bot seated when the named one cannot be built. */
	Bot createDefaultBot();

	/** The bot's connection at a table, in the given seat (null: a seat of its own). */
	BotClient createBotClient(Bot bot, Seat seat);

	/** What plays the bot's moves for its client; botNumber is the bot's place in the names. */
	BotHandle createBotHandle(Bot bot, BotClient client, int botNumber);

	/** What players are told of the bot; null for nothing. */
	String getBotDescription(String botClassName);
}
