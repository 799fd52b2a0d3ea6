package com.ralretia.tt.bot;

import com.ralretia.game.bot.Bot;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;

import java.util.List;
import java.util.Vector;

/**
 * A TT bot: the decisions TTBotHandler asks of it when the table turns to its seat,
 * and what it is told of the other players' moves.
 */
public interface TTBot extends Bot {

	/** The move of the bot's turn; lastTurn when a player is down to its last trains. */
	TTBotAction play(boolean lastTurn);

	/** The index of the second card to draw (a face-up slot, or -1 for the deck). */
	int chooseSecondCard(TTTrainCarCard firstCard);

	/**
	 * The indexes of the tickets to keep among those offered; with null, among the tickets the
	 * bot was dealt at the start of the game.
	 */
	Vector chooseTickets(List tickets);

	/** Whether the bot pays the extra cards a tunnel claim asks for. */
	boolean askForTunnel(TTPlayer player, TTRoute route, Hand cards);

	/** The bot's tunnel claim failed. */
	void tunnelFailed();

	/** Another player made a move. */
	void played(TTPlayer player, TTBotAction action);

	/** The bot's turn is over. */
	void turn();
}
