package com.ralretia.tt;

import com.ralretia.game.Participant;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.req.GameState;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A player of a TT game: the seat plus the cards in hand, the tickets, the routes and stations
 * claimed, the trains and stations left, and the end-of-game scores and bonuses. The engine, the
 * bots and the app all play through it; the other players' hands hold hidden cards on a client.
 */
public class TTPlayer extends Seat {

	/** Trains and stations a player starts with when no map says otherwise. */
	public static final int DEFAULT_TRAINS = 45;
	public static final int DEFAULT_STATIONS = 3;

	private TTMap map;
	private final Hand hand = new Hand();
	private final List<TTTicketCard> tickets = new ArrayList<TTTicketCard>();
	private final List<TTRoute> claimedRoutes = new ArrayList<TTRoute>();
	private final List<TTCity> claimedCities = new ArrayList<TTCity>();
	/** Other players' routes the stations borrow for the tickets; null before the end. */
	private List<TTRoute> stationRoutes;
	private int remainingTrains = DEFAULT_TRAINS;
	private int remainingStations = DEFAULT_STATIONS;
	private boolean chosenTickets;
	private boolean local;
	/** Each ticket's score, in ticket order, once the game is scored; null before. */
	private int[] ticketScores;
	private int longestPathLength;
	private int longestPathBonus;
	private int ticketsBonus;
	private int explorerBonus;
	private final Set<TTTicketCard> completedTickets = new HashSet<TTTicketCard>();
	private int connectedCityCount;
	private TTLastPlayerAction lastAction;

	public TTPlayer() {
	}

	public TTPlayer(String name) {
		super(name);
	}

	public TTPlayer(PBGame$Player proto) {
		super(proto);
	}

	/** A player taking over a seat (its player fields) for a participant. */
	public TTPlayer(Seat seat, Participant participant) {
		copyFrom(seat);
		setParticipant(participant);
	}

	/**
	 * A player taking over a seat for a participant, as a template participant left it; the
	 * language is the client's, which the game model does not keep.
	 */
	public TTPlayer(Seat seat, String language, Participant template) {
		this(seat, template);
	}

	/**
	 * Takes over another seat; another player's game comes with it (a player back at a table
	 * rebuilt from a save, a bot taking over a seat): hand, tickets, claims, trains and stations.
	 */
	@Override
	public void copyFrom(Seat other) {
		super.copyFrom(other);
		if (other instanceof TTPlayer && other != this) {
			TTPlayer p = (TTPlayer) other;
			map = p.map;
			hand.clear();
			hand.addAllCards(p.hand);
			tickets.clear();
			tickets.addAll(p.tickets);
			claimedRoutes.clear();
			claimedRoutes.addAll(p.claimedRoutes);
			claimedCities.clear();
			claimedCities.addAll(p.claimedCities);
			remainingTrains = p.remainingTrains;
			remainingStations = p.remainingStations;
			chosenTickets = p.chosenTickets;
		}
	}

	/** Sets the map, and the trains and stations it starts a player with. */
	public final void setMap(TTMap map) {
		this.map = map;
		if (map != null && claimedRoutes.isEmpty() && claimedCities.isEmpty()) {
			remainingTrains = map.getTrainLimit();
			remainingStations = map.getStationLimit();
		}
	}

	public final TTMap getMap() {
		return map;
	}

	/**
	 * Starts a table's game as a new player: no cards, tickets or claims, score 0, the map's
	 * trains and stations (a seat that played a game before keeps none of it).
	 */
	public final void newGame(TTMap map) {
		hand.clear();
		tickets.clear();
		claimedRoutes.clear();
		claimedCities.clear();
		chosenTickets = false;
		stationRoutes = null;
		ticketScores = null;
		longestPathLength = 0;
		longestPathBonus = 0;
		ticketsBonus = 0;
		explorerBonus = 0;
		completedTickets.clear();
		connectedCityCount = 0;
		lastAction = null;
		setScore(0);
		setMap(map);
	}

	/** Marks this as the player of the client it runs in (whose hand is known). */
	public final void markAsLocal() {
		local = true;
	}

	public final boolean isLocal() {
		return local;
	}

	/**
	 * Sets the player up from the game state a client receives: score, counts and claims from
	 * the entry with this player's id; hand and tickets when the state is this player's own.
	 * Another player's hand is as many hidden cards as the state counts.
	 */
	public final void initGame(TTMap map, GameState state) {
		setMap(map);
		int id = getId();
		setScore(state.getScore(id));
		remainingTrains = state.getRemainingCars(id);
		remainingStations = state.getRemainingStations(id);
		chosenTickets = !state.getFirstTickets(id);
		claimedRoutes.clear();
		for (Object routeId : state.getRoutesID(id)) {
			claimedRoutes.add(map.getRoute(((Number) routeId).intValue()));
		}
		claimedCities.clear();
		for (Object cityId : state.getCitiesID(id)) {
			claimedCities.add(map.getCity(((Number) cityId).intValue()));
		}
		hand.clear();
		tickets.clear();
		if (state.getPlayerID() == id) {
			hand.addAllCards(state.getHand());
			for (Object ticketId : state.getTicketsID()) {
				tickets.add(map.getTicketCard(((Number) ticketId).intValue()));
			}
		} else {
			for (int i = 0; i < state.getNbCards(id); i++) {
				hand.addCard(TTTrainCarCard.HIDDEN);
			}
		}
	}

	/* ---- train car cards ---- */

	public final Hand getHand() {
		return hand;
	}

	public final int getCardCount() {
		return hand.size();
	}

	public final void addCard(TTTrainCarCard card) {
		hand.addCard(card);
		lastAction = TTLastPlayerAction.drawn(lastAction, card);
	}

	/**
	 * Whether the hand holds this very card.
	 */
	public final boolean hasCard(TTTrainCarCard card) {
		return hand.getCards().contains(card);
	}

	/**
	 * Takes this very card out of the hand (a card the player drags away); false when the hand
	 * does not hold it.
	 */
	public final boolean removeCard(TTTrainCarCard card) {
		return hand.removeCard(card);
	}

	public final int getLocomotiveCount() {
		return hand.countLocomotives();
	}

	/** Adds the count of each colour in hand to counts, indexed by colour. */
	public final void countColors(int[] counts) {
		for (int i = 0; i < hand.size(); i++) {
			TTTrainCarCard card = hand.getCard(i);
			if (card.getColor() >= 0 && card.getColor() < counts.length) {
				counts[card.getColor()]++;
			}
		}
	}

	/** Whether the hand holds these very cards. */
	public final boolean hasCards(Hand cards) {
		return hand.containsAll(cards);
	}

	public final void removeCards(Hand cards) {
		hand.removeAllCards(cards);
	}

	/** Whether the player holds these cards and they pay for the route (Hand.pays). */
	public final boolean canPay(Hand cards, TTRoute route) {
		return hasCards(cards) && cards.pays(route);
	}

	/**
	 * Up to count cards to pay a tunnel's extra cards in a colour: cards of that colour, then
	 * locomotives when the map lets them stand in.
	 */
	public final Hand findCards(int count, int color) {
		return hand.findCards(count, color, map == null || map.usesWildCards());
	}

	/**
	 * The cards the player would pay the route with in a colour (for a grey route, the colour
	 * chosen; a locomotive on a coloured route pays as the route's colour): a ferry's locomotives
	 * first, then cards of the colour, then locomotives, up to the route's length. It may fall
	 * short of the length; null when the colour cannot pay the route.
	 */
	public final Hand getHand(TTRoute route, int color) {
		if (color == TTTrainCarCard.LOCOMOTIVE && route.getColor() != TTRoute.GREY) {
			color = route.getColor();
		}
		if (route.getColor() != TTRoute.GREY && color != route.getColor()) {
			return null;
		}
		Hand paid = hand.findCards(route.getExtraCount(), TTTrainCarCard.LOCOMOTIVE, false);
		if (paid.size() < route.getExtraCount()) {
			return null;
		}
		Hand colored = hand.findCards(route.getLength(), color, true);
		for (int i = 0; i < colored.size(); i++) {
			TTTrainCarCard card = colored.getCard(i);
			if (paid.size() < route.getLength() && !paid.containsSameCard(card)) {
				paid.addCard(card);
			}
		}
		return paid;
	}

	/**
	 * The cards to lay down first for a tunnel: those of getHand, the extra cards being asked
	 * for once the tunnel cards are drawn.
	 */
	public final Hand getTunnelHand(TTRoute route, int color) {
		return getHand(route, color);
	}

	/**
	 * Whether the player's cards of that colour pay the whole route; for a locomotive on a grey
	 * route, whether those of any colour do.
	 */
	public final boolean hasCardsFor(TTRoute route, int color) {
		if (color == TTTrainCarCard.LOCOMOTIVE && route.getColor() == TTRoute.GREY) {
			for (int c = 1; c < TTTrainCarCard.LOCOMOTIVE; c++) {
				if (hasCardsFor(route, c)) {
					return true;
				}
			}
		}
		Hand paid = getHand(route, color);
		return paid != null && paid.pays(route);
	}

	/**
	 * A hand of locomotives locomotives and length - locomotives cards of the colour; null when
	 * the player does not hold them.
	 */
	public final Hand composeHand(int color, int locomotives, int length) {
		Hand paid = hand.findCards(locomotives, TTTrainCarCard.LOCOMOTIVE, false);
		Hand colored = hand.findCards(length - locomotives, color, false);
		if (paid.size() != locomotives || colored.size() != length - locomotives) {
			return null;
		}
		paid.addAllCards(colored);
		return paid;
	}

	/**
	 * Removes the cards played (as many hidden ones when the hand does not show them) and puts
	 * them on the discard pile when there is one.
	 */
	private void pay(Hand cards, List discardPile) {
		if (!hand.removeAllCards(cards)) {
			for (int i = 0; i < cards.size(); i++) {
				hand.removeCard(hand.containsSameCard(TTTrainCarCard.HIDDEN) ? TTTrainCarCard.HIDDEN : cards.getCard(i));
			}
		}
		if (discardPile != null) {
			discardPile.addAll(cards.getCards());
		}
	}

	/* ---- routes and stations ---- */

	/**
	 * Claims the route with the cards: they leave the hand for the discard pile, the route's
	 * trains leave the player's and its points are scored.
	 */
	public final void claimRoute(Hand cards, TTRoute route, List discardPile) {
		pay(cards, discardPile);
		claimedRoutes.add(route);
		remainingTrains -= route.getLength();
		addScore(route.getPoints());
		lastAction = new TTLastPlayerAction(TTLastPlayerAction.Type.CLAIM);
	}

	/** Builds a station in the city with the cards. */
	public final void claimCity(Hand cards, TTCity city, List discardPile) {
		pay(cards, discardPile);
		claimedCities.add(city);
		remainingStations--;
		lastAction = new TTLastPlayerAction(TTLastPlayerAction.Type.STATION);
	}

	public final List<TTRoute> getClaimedRoutes() {
		return claimedRoutes;
	}

	public final boolean ownsRoute(TTRoute route) {
		return claimedRoutes.contains(route);
	}

	/**
	 * Whether the route is closed to others through this player: the player holds it, or holds
	 * its parallel at a table of fewer players than the map opens both routes of a double route to.
	 */
	public final boolean hasClaimedRoute(TTRoute route, int playerCount) {
		if (ownsRoute(route)) {
			return true;
		}
		int doubleLimit = map != null ? map.getDoubleRoutePlayerCount() : 4;
		return route.isDouble() && playerCount < doubleLimit && ownsRoute(route.getParallel());
	}

	/** The points of the routes claimed. */
	public final int getRouteScore() {
		int points = 0;
		for (TTRoute route : claimedRoutes) {
			points += route.getPoints();
		}
		return points;
	}

	public final List<TTCity> getClaimedCities() {
		return claimedCities;
	}

	public final boolean hasClaimedCity(TTCity city) {
		return claimedCities.contains(city);
	}

	public final List<TTRoute> getStationRoutes() {
		return stationRoutes;
	}

	public final void setStationRoutes(List<TTRoute> stationRoutes) {
		this.stationRoutes = stationRoutes;
	}

	public final int getRemainingTrains() {
		return remainingTrains;
	}

	public final int getRemainingStations() {
		return remainingStations;
	}

	/* ---- tickets ---- */

	/** The tickets held, the list itself (the engine takes back those not kept). */
	public final List<TTTicketCard> getTickets() {
		return tickets;
	}

	public final int getTicketCount() {
		return tickets.size();
	}

	public final void addTicket(TTTicketCard ticket) {
		tickets.add(ticket);
	}

	/** Whether the player has answered the ticket choice in progress. */
	public final boolean hasChosenTickets() {
		return chosenTickets;
	}

	public final void setChosenTickets(boolean chosenTickets) {
		this.chosenTickets = chosenTickets;
	}

	/** The player answered the ticket choice in progress; its last action shows how many it kept. */
	public final void keepTickets(int kept) {
		chosenTickets = true;
		lastAction = TTLastPlayerAction.ticketsKept(kept);
	}

	/**
	 * Works out which tickets the claimed routes (and the station routes) complete, and how many
	 * cities they connect.
	 */
	public final void computeTicketResults() {
		completedTickets.clear();
		connectedCityCount = 0;
		if (map == null) {
			return;
		}
		int[] scores = map.scoreTickets(tickets, claimedRoutes, stationRoutes, false, null);
		for (int i = 0; i < tickets.size(); i++) {
			if (scores[i + 1] > 0) {
				completedTickets.add(tickets.get(i));
			}
		}
		Set<TTCity> cities = new HashSet<TTCity>();
		for (TTRoute route : claimedRoutes) {
			cities.add(route.getCity1());
			cities.add(route.getCity2());
		}
		connectedCityCount = cities.size();
	}

	/** The tickets completed as computeTicketResults last found, in ticket order. */
	public final List<TTTicketCard> getCompletedTickets() {
		List<TTTicketCard> completed = new ArrayList<TTTicketCard>();
		for (TTTicketCard ticket : tickets) {
			if (completedTickets.contains(ticket)) {
				completed.add(ticket);
			}
		}
		return completed;
	}

	public final int getCompletedTicketCount() {
		return completedTickets.size();
	}

	/** Tickets held and not completed, as computeTicketResults last found. */
	public final int getPendingCount() {
		return tickets.size() - completedTickets.size();
	}

	/** The cities the claimed routes reach, as computeTicketResults last found. */
	public final int getConnectedCityCount() {
		return connectedCityCount;
	}

	/* ---- end of game ---- */

	/** Each ticket's score in ticket order (positive: completed); null before the end. */
	public final int[] getTicketScores() {
		return ticketScores;
	}

	/**
	 * Keeps the ticket scores from the map's scoring: element 0 its total, the next ones each
	 * ticket's.
	 */
	public final void setTicketScores(int[] scores) {
		ticketScores = new int[scores.length - 1];
		System.arraycopy(scores, 1, ticketScores, 0, ticketScores.length);
	}

	/** Each ticket and its score, for the score animation; empty before the end. */
	public final HashMap<TTTicketCard, Integer> getTicketScoreMap() {
		HashMap<TTTicketCard, Integer> scores = new HashMap<TTTicketCard, Integer>();
		for (int i = 0; ticketScores != null && i < ticketScores.length && i < tickets.size(); i++) {
			scores.put(tickets.get(i), ticketScores[i]);
		}
		return scores;
	}

	public final int getLongestPathLength() {
		return longestPathLength;
	}

	public final void setLongestPathLength(int length) {
		longestPathLength = length;
	}

	/** The longest path bonus won; 0 for none. */
	public final int getLongestPathScore() {
		return longestPathBonus;
	}

	public final void setLongestPathBonus(int bonus) {
		longestPathBonus = bonus;
	}

	public final boolean hasLongestRoute() {
		return longestPathBonus > 0;
	}

	/** The bonus for the most tickets completed (the globetrotter); 0 for none. */
	public final int getMaxCompletedTicketsScore() {
		return ticketsBonus;
	}

	public final void setTicketsBonus(int bonus) {
		ticketsBonus = bonus;
	}

	public final boolean hasGlobeTrotter() {
		return ticketsBonus > 0;
	}

	public final void setExplorerBonus(int bonus) {
		explorerBonus = bonus;
	}

	public final boolean hasAsianExplorer() {
		return explorerBonus > 0;
	}

	/** The bonuses won together. */
	public final int getScoreBonus() {
		return longestPathBonus + ticketsBonus + explorerBonus;
	}

	/** The cars the player's claimed tunnels hold: the mountain crossings of the Asia map. */
	public final int getMountainCrossingCars() {
		int cars = 0;
		for (TTRoute route : claimedRoutes) {
			cars += route.isTunnel() ? route.getLength() : 0;
		}
		return cars;
	}

	public final TTLastPlayerAction getLastAction() {
		return lastAction;
	}

	/* ---- saved games ---- */

	/**
	 * Writes what a saved table needs of the player: id, name, checkpoint id, whether a bot, score,
	 * counts, ticket choice, hand, tickets, routes and stations (by id).
	 */
	public final void write(DataOutputStream out) throws IOException {
		out.writeInt(getId());
		out.writeUTF(getName() != null ? getName() : "");
		out.writeInt(getCheckpointId());
		out.writeBoolean(isBot());
		out.writeInt(getScore());
		out.writeInt(remainingTrains);
		out.writeInt(remainingStations);
		out.writeBoolean(chosenTickets);
		hand.writeTo(out);
		out.writeInt(tickets.size());
		for (TTTicketCard ticket : tickets) {
			out.writeInt(ticket.getId());
		}
		out.writeInt(claimedRoutes.size());
		for (TTRoute route : claimedRoutes) {
			out.writeInt(route.getId());
		}
		out.writeInt(claimedCities.size());
		for (TTCity city : claimedCities) {
			out.writeInt(city.getId());
		}
	}

	/**
	 * The id a checkpoint keeps of the player, which it comes back to the rebuilt table with: its
	 * account's; for a seat of none (a bot's), its id at the table, negated.
	 */
	public final int getCheckpointId() {
		return getWorldId() != 0 ? getWorldId() : -getId();
	}

	/** Reads what write wrote; the map (setMap) resolves the ids. */
	public final void read(DataInputStream in) throws IOException {
		setId(in.readInt());
		setName(in.readUTF());
		setWorldId(in.readInt());
		setBot(in.readBoolean());
		setScore(in.readInt());
		remainingTrains = in.readInt();
		remainingStations = in.readInt();
		chosenTickets = in.readBoolean();
		hand.readFrom(in, map);
		tickets.clear();
		for (int i = in.readInt(); i > 0; i--) {
			tickets.add(map.getTicketCard(in.readInt()));
		}
		claimedRoutes.clear();
		for (int i = in.readInt(); i > 0; i--) {
			claimedRoutes.add(map.getRoute(in.readInt()));
		}
		claimedCities.clear();
		for (int i = in.readInt(); i > 0; i--) {
			claimedCities.add(map.getCity(in.readInt()));
		}
	}

	@Override
	public String toString() {
		return getName() + "#" + getId() + "(" + remainingTrains + " trains, " + claimedRoutes.size() + " routes)";
	}
}
