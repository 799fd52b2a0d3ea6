package com.ralretia.game.bot;

import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.map.TTMap;

import java.util.List;

/**
 * What a bot sees of the table it plays at (the rules engine, TTCoreTable, shows itself this way):
 * the map, the players, the routes still free and the cards on the table. A bot reads it; it
 * changes the game only through the requests its handle sends.
 */
public interface TableView {

	TTMap getMap();

	/** The seated players (TTPlayer) in seat order. */
	List getPlayers();

	/** The routes no player has claimed yet. */
	List getFreeRoutes();

	/** Copies the face-up cards into the array (a null entry is an empty slot). */
	void copyTableCards(TTTrainCarCard[] cards);

	/** The cards left in the train card deck. */
	int getTrainDeckSize();

	/** The tickets left in the ticket deck. */
	int getTicketsLeft();

	/** How many players the table seats: what decides whether both routes of a double route open. */
	int getTicketRoundLimit();
}
