package com.ralretia.tt;

import com.ralretia.game.Seat;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.req.GameState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Board questions the tutorial asks about the game in progress: which routes are claimed, which
 * the local player may still take, the routes that would complete a ticket, and the cards that
 * would claim a route.
 */
public final class TTMapUtils {

	private TTMapUtils() {
	}

	/** The routes the game state shows claimed, by any player. */
	public static List<TTRoute> collectRoutes(TTMap map, GameState state) {
		List<TTRoute> claimed = new ArrayList<TTRoute>();
		if (state == null) {
			return claimed;
		}
		for (Object o : state.getDetails().getPlayerList()) {
			int id = ((com.ralretia.game.pb.TTPBRequest$TTRequestGameState$EncodedPlayer) o).getId();
			for (Object routeId : state.getRoutesID(id)) {
				claimed.add(map.getRoute(((Number) routeId).intValue()));
			}
		}
		return claimed;
	}

	/**
	 * The routes the player may use toward a ticket: those still free and the player's own,
	 * leaving out the claimed ones and those closed by another player's parallel claim.
	 */
	public static List<TTRoute> filterRoutes(List<? extends Seat> players, TTMap map, TTPlayer player, List<TTRoute> claimed) {
		List<TTRoute> usable = new ArrayList<TTRoute>();
		for (TTRoute route : map.getRoutes()) {
			if (player.ownsRoute(route)) {
				usable.add(route);
				continue;
			}
			if (claimed.contains(route)) {
				continue;
			}
			boolean closed = false;
			for (Seat seat : players) {
				closed |= seat instanceof TTPlayer && ((TTPlayer) seat).hasClaimedRoute(route, players.size());
			}
			if (!closed) {
				usable.add(route);
			}
		}
		return usable;
	}

	/**
	 * The routes the player still has to claim to complete the ticket along the cheapest path
	 * over the usable routes (the player's own cost what the callback says, usually nothing);
	 * empty when the ticket is done or cannot be.
	 */
	public static Set<TTRoute> findTicketRoutes(TTMap map, GameState state, TTPlayer player, TTTicketCard ticket, List<TTRoute> usable,
			Dijkstra.DistanceCallBack callBack) {
		Set<TTRoute> toClaim = new HashSet<TTRoute>();
		if (ticket == null) {
			return toClaim;
		}
		Dijkstra dijkstra = new Dijkstra(map, usable, callBack);
		dijkstra.findPath(ticket.getStartCity(), ticket.getEndCity());
		if (dijkstra.getHopCount(ticket.getEndCity()) == Integer.MAX_VALUE) {
			return toClaim;
		}
		for (TTCity city = ticket.getEndCity(); dijkstra.getPredecessor(city) != null; city = dijkstra.getPredecessor(city)) {
			TTRoute cheapest = null;
			for (TTRoute route : map.getRoutesBetween(usable, city, dijkstra.getPredecessor(city))) {
				if (cheapest == null || callBack.getDistance(route) < callBack.getDistance(cheapest)) {
					cheapest = route;
				}
			}
			if (cheapest != null && !player.ownsRoute(cheapest)) {
				toClaim.add(cheapest);
			}
		}
		return toClaim;
	}

	/** The cards that would claim the route now (its own colour, or any one colour for grey); null for none. */
	public static Hand findClaimHand(GameState state, TTPlayer player, TTRoute route) {
		return findClaimHandWithCard(state, player, route, null);
	}

	/**
	 * The cards that would claim the route now, in the colour of the card given when there is
	 * one (a locomotive or null: any colour); null when the player cannot claim it.
	 */
	public static Hand findClaimHandWithCard(GameState state, TTPlayer player, TTRoute route, TTTrainCarCard card) {
		if (player.getRemainingTrains() < route.getLength()) {
			return null;
		}
		for (int color = 1; color <= TTTrainCarCard.LOCOMOTIVE; color++) {
			if (card != null && !card.isLocomotive() && card.getColor() != color) {
				continue;
			}
			if (player.hasCardsFor(route, color)) {
				return player.getHand(route, color);
			}
		}
		return null;
	}
}
