package com.ralretia.game.bot;

import com.ralretia.server.ClientController;
import com.ralretia.util.Scheduler;

/**
 * What runs a server's bots: the factory that seats them, the scheduler their moves are timed on
 * and the client controller their requests go through.
 */
public class BotController {

	private final BotFactory botFactory;
	private Scheduler scheduler;
	private ClientController clientController;

	public BotController(BotFactory botFactory) {
		this.botFactory = botFactory;
	}

	public final void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	public final Scheduler getScheduler() {
		return scheduler;
	}

	public final void setClientController(ClientController clientController) {
		this.clientController = clientController;
	}
}
