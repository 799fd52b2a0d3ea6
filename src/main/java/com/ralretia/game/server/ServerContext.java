package com.ralretia.game.server;

import com.ralretia.game.bot.BotController;
import com.ralretia.game.bot.BotFactory;

/**
 * A game server's services, in-process (a solo game) or networked: what its tables get as their
 * TableContext.
 */
public class ServerContext {

	private final TableContext tableContext;

	public ServerContext(TableService tables, TableServer lobby, KarmaHandler karma, ChatService chat,
			BotController bots, BotFactory botFactory, PlayerFactory players, TableLogService gameStore,
			NotificationService notifications, StatsService stats) {
		tableContext = new TableContext(tables, lobby, karma, chat, bots, botFactory, players, gameStore,
				notifications, stats);
		if (lobby != null && bots != null && bots.getScheduler() != null) {
			lobby.setScheduler(bots.getScheduler());
		}
	}

	/** What the server's tables work with. */
	public TableContext getTableContext() {
		return tableContext;
	}

	/** The table server the bots send their moves through (the lobby of the tables). */
	public TableServer getTableServer() {
		return getTableContext().lobby;
	}
}
