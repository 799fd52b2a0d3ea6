package com.ralretia.game.bot;

import com.ralretia.game.Participant;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;

/**
 * What plays a bot for its client: a game's handle (TTBotHandler) turns each request the table
 * sends the bot's seat into the bot's answer, sent back through the table server.
 */
public abstract class AbstractBotHandle implements BotHandle {

	protected final Bot bot;
	/** The bot's connection at the table: where its requests come from and are sent from. */
	protected final Participant seat;
	/** The player the bot plays: its place at the table, with its hand and routes. */
	protected final Seat participant;
	private final int botNumber;
	/** Whether the bot took over a seat of a game already started (a hotswap). */
	protected boolean hasStarted;

	protected AbstractBotHandle(Bot bot, Participant client, int botNumber) {
		this.bot = bot;
		this.seat = client;
		this.participant = client.getSeat();
		this.botNumber = botNumber;
	}

	/** Called when the bot takes over a seat of a game in progress. */
	@Override
	public void start() {
		hasStarted = true;
	}

	@Override
	public void stop() {
		bot.release();
	}

	@Override
	public final int getBotNumber() {
		return botNumber;
	}

	/** The player of that id at the bot's table; null when none. */
	protected final Seat getParticipant(int playerId) {
		Room room = seat.getRoom();
		if (room != null) {
			for (Seat player : room.getPlayers()) {
				if (player.getId() == playerId) {
					return player;
				}
			}
		}
		return null;
	}

	/** A chat message of the bot to the seat of that id, as the table shows it. */
	public String formatMessage(int seatId, String msg) {
		return bot.getName() + ": " + msg;
	}
}
