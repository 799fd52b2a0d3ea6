package com.ralretia.game.server;

import com.ralretia.game.bot.BotController;
import com.ralretia.game.bot.BotFactory;
import com.ralretia.scoring.EndOfGameHandler;

/**
 * The services a table works with: the lobby it reports to, the table service it registers with,
 * the game store it records its games and checkpoints in, and the karma, player, bot, chat,
 * notification and statistics services. A game's context wraps another one to add what its
 * tables need.
 */
public class TableContext {

	public final TableServer lobby;
	public final TableService tables;
	public final TableLogService gameStore;
	public final KarmaHandler karma;
	public final PlayerFactory players;
	public final BotController bots;
	public final BotFactory botFactory;
	public final ChatService chat;
	public final NotificationService notifications;
	public final StatsService stats;
	/** Records a finished game and ranks its players; null for none (games kept in memory only). */
	public EndOfGameHandler endOfGame;

	public TableContext(TableService tables, TableServer lobby, KarmaHandler karma, ChatService chat,
			BotController bots, BotFactory botFactory, PlayerFactory players, TableLogService gameStore,
			NotificationService notifications, StatsService stats) {
		this.tables = tables;
		this.lobby = lobby;
		this.karma = karma;
		this.chat = chat;
		this.bots = bots;
		this.botFactory = botFactory;
		this.players = players;
		this.gameStore = gameStore;
		this.notifications = notifications;
		this.stats = stats;
	}

	/** A context with the same services as another. */
	public TableContext(TableContext other) {
		this(other.tables, other.lobby, other.karma, other.chat, other.bots, other.botFactory, other.players,
				other.gameStore, other.notifications, other.stats);
		endOfGame = other.endOfGame;
	}
}
