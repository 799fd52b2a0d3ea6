package com.ralretia.game.bot;

import com.ralretia.game.Participant;
import com.ralretia.game.Seat;
import com.ralretia.game.server.BaseTable;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.game.server.ServerContext;
import com.ralretia.game.server.TableContext;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.req.ServerEndMatch;

/**
 * A bot's connection at a table of the server (or of the in-process host of a solo game): what the
 * table tells the seat goes to the bot's handle, and the handle's answers come back through the
 * table server as the seat's requests. A bot with no seat of its own gets a new player from the
 * server's player factory; a bot taking over a seat plays the seat's player.
 */
public class ServerBotClient extends PlayerConnection implements BotClient {

	private final ServerContext context;
	private final Bot bot;
	private BotHandle handle;
	private int playerIndex;
	private int botIndex = -1;
	private volatile boolean stopped;
	private boolean released;

	public ServerBotClient(ServerContext context, Bot bot, Seat seat) {
		this.context = context;
		this.bot = bot;
		if (seat == null) {
			TableContext tables = context.getTableContext();
			seat = tables.players.createPlayer(bot.getName());
			seat.setName(bot.getName());
			seat.setBot(true);
		}
		this.player = seat;
		this.playerName = seat.getName() != null ? seat.getName() : bot.getName();
		this.state = STATE_PLAYING;
	}

	@Override
	public final Bot getBot() {
		return bot;
	}

	@Override
	public final void setHandle(BotHandle handle) {
		this.handle = handle;
	}

	@Override
	public final BotHandle getHandle() {
		return handle;
	}

	/** A hotswap: the bot plays at the table of the participant whose seat it takes. */
	@Override
	public final void prepare() {
		Participant previous = player.getParticipant();
		if (previous != null && previous != this && previous.getRoom() instanceof BaseTable) {
			setTable((BaseTable) previous.getRoom());
		}
	}

	@Override
	public final void setPlayerIndex(int playerIndex) {
		this.playerIndex = playerIndex;
	}

	@Override
	public final int getPlayerIndex() {
		return playerIndex;
	}

	/** A solo game asks for its bots by colour: the index is the colour of the bot's seat. */
	@Override
	public final void setBotIndex(int botIndex) {
		this.botIndex = botIndex;
		player.setColor(botIndex);
	}

	@Override
	public final int getBotIndex() {
		return botIndex;
	}

	/**
	 * Hands what the table tells the seat to the bot's handle. At the end of the match the bot
	 * is done: its factory counts it no more.
	 */
	@Override
	public void send(Request request) {
		if (stopped || handle == null || !(request instanceof GameRequest)) {
			return;
		}
		handle.handleRequest((GameRequest) request);
		if (request instanceof ServerEndMatch) {
			release();
		}
	}

	@Override
	public final void stop() {
		if (!stopped) {
			stopped = true;
			if (handle != null) {
				handle.stop();
			}
		}
	}

	/** The seat goes back to its human: whoever takes the bot back (unhotswap) counts it. */
	@Override
	public final void detach() {
		released = true;
		setTable(null);
	}

	@Override
	public void disconnect() {
		release();
	}

	private synchronized void release() {
		stop();
		if (!released) {
			released = true;
			TableContext tables = context.getTableContext();
			if (tables.botFactory != null && handle != null) {
				tables.botFactory.releaseBot(handle);
			}
		}
	}

	@Override
	public final boolean isNetworked() {
		return false;
	}

	@Override
	public final boolean isBot() {
		return true;
	}
}
