package com.ralretia.tt.map;

import com.ralretia.game.CardLookup;
import com.ralretia.game.UnicityManager;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.util.UIProperties;

import java.util.List;
import java.util.Map;

/**
 * A board: its cities, routes, train car cards and tickets, and the rules its global section sets.
 * Cards, routes, cities and tickets are numbered from 0 in the order the map file lists them; a
 * request or a saved game names them by that number. As a UnicityManager and a CardLookup it
 * resolves train car card ids.
 */
public interface TTMap extends UnicityManager, CardLookup {

	String getName();

	/** The map's localised strings (city names), or null. */
	UIProperties getUIProperties();

	/** Whether city lines carry a marker position after the label position. */
	boolean hasMarkerPositions();

	List<TTCity> getCities();

	TTCity getCity(int id);

	TTCity getCity(String name);

	List<TTRoute> getRoutes();

	TTRoute getRoute(int id);

	/** The routes of the given list that join the two cities. */
	List<TTRoute> getRoutesBetween(List routes, TTCity city1, TTCity city2);

	TTTrainCarCard[] getTrainCardSet();

	TTTrainCarCard getCard(int id);

	/** The regular tickets. */
	TTTicketCard[] getTicketCards();

	/** The long tickets, dealt from a deck of their own; empty on most maps. */
	TTTicketCard[] getLongTicketCards();

	TTTicketCard getTicketCard(int id);

	List<TTTicketCard> resolveTickets(List<Integer> ids);

	boolean hasLongTickets();

	/** Trains each player starts with. */
	int getTrainLimit();

	/** Players a table of this map seats at most. */
	int getPlayerLimit();

	/** Stations each player has (0: the map has none). */
	int getStationLimit();

	boolean hasStations();

	/** Fewest players at which both routes of a double route may be claimed. */
	int getDoubleRoutePlayerCount();

	/** Whether locomotives may pay the extra cards of a tunnel. */
	boolean usesWildCards();

	int getTicketsPerPlayer();

	int getLongTicketsPerPlayer();

	/** Tickets offered by a ticket draw. */
	int getTicketDrawCount();

	/** Fewest tickets kept of a draw during the game. */
	int getMinTicketsKept();

	/** Fewest tickets kept of the first deal. */
	int getMinFirstTicketsKept();

	boolean returnsUnkeptTickets();

	boolean returnsFirstUnkeptTickets();

	/** End-of-game bonuses by name (longest, tickets, explorer) and their points. */
	Map<String, Integer> getBonuses();

	/** Whether the face-up cards hold as many locomotives as make the row be dealt again. */
	boolean hasTooManyLocomotives(TTTrainCarCard[] faceUpCards);

	/**
	 * The length in trains of the longest continuous path the routes make (each route taken once),
	 * its routes put into path in order.
	 */
	int computeLongestPath(List routes, List path);

	/**
	 * Scores tickets against claimed routes, plus the extra routes (those borrowed through
	 * stations; may be null): element 0 is the total, element i+1 the score of ticket i, its
	 * value when done and minus its value when not (a multiple ticket: its best destination
	 * reached, or minus its lowest).
	 */
	int[] scoreTickets(List tickets, List routes, List extraRoutes, boolean trace, String traceId);
}
