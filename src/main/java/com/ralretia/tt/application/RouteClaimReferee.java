/*
 * Decides whether a clicked route can be claimed with a given card. The candidates are the clicked
 * route first and then, for a double route, the other routes between the same two cities. The
 * first candidate that the game reports available, that fits the card's colour and that the player
 * holds cards for is the one chosen. checkClaimRule instead takes the game's rule for the clicked
 * route and narrows it with the colour and card checks.
 */
package com.ralretia.tt.application;

import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.RouteClaimRule;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.map.TTMap;

import java.util.ArrayList;
import java.util.List;

public class RouteClaimReferee {
	private GameView gameView;

	public RouteClaimReferee(GameView appView) {
		super();
		this.gameView = appView;
	}

	final boolean canClaimRoute(TTPlayer player, TTRoute routeClicked, TTTrainCarCard card) {
		final List<TTRoute> eligibleRoutes = getRoutesToClaim(routeClicked);
		final TTRoute routeToClaim = findFirstClaimableRoute(player, eligibleRoutes, card);
		// A null click yields no candidates, so the answer is false.
		return routeToClaim != null;
	}

	public final TTRoute findClaimableRoute(TTPlayer player, TTRoute routeClicked, TTTrainCarCard card) {
		final List<TTRoute> eligibleRoutes = getRoutesToClaim(routeClicked);
		return findFirstClaimableRoute(player, eligibleRoutes, card);
	}

	private TTRoute findFirstClaimableRoute(TTPlayer player, List<TTRoute> eligibleRoutes, TTTrainCarCard card) {
		for (TTRoute route: eligibleRoutes) {
			// Candidates are tried in list order, so the clicked route wins over its parallel twin
			// whenever both qualify.
			if (getGame().isRouteAvailable(route) &&
					(matchesCardColor(card, route) || card.isLocomotive() || (card.isLocomotive() && route.allowsSpecialCards())) &&
					player.hasCardsFor(route, card.getColor())) {
				return route;
			}
		}
		return null;
	}

	private static boolean matchesCardColor(TTTrainCarCard card, TTRoute ttRoute)
	{
		// Grey routes accept a card of any colour.
		return ttRoute.getColor() == TTRoute.GREY || ttRoute.getColor() == card.getColor();
	}

	/**
	 * Get a list of candidate routes to claim. This list consists of the route that was actually clicked plus, if
	 * necessary, all the routes that match in case of double routes.
	 */
	private List<TTRoute> getRoutesToClaim(TTRoute routeClicked) {
		final List<TTRoute> candidateRoutes = new ArrayList<TTRoute>();
		if (routeClicked != null) {
			final TTMap currentMap = getGame().getMap();
			candidateRoutes.add(routeClicked);

			if (routeClicked.isDouble())
			{
				// Try to see if we can find a parallel route and offer it to the player
				List<TTRoute> parallelRoutes = currentMap.getRoutesBetween(currentMap.getRoutes(), routeClicked.getCity1(), routeClicked.getCity2());
				// Drops the clicked route so it is not offered twice, since it is already first in
				// the list.
				parallelRoutes.remove(routeClicked);
				candidateRoutes.addAll(parallelRoutes);
			}
		}
		return candidateRoutes;
	}

	public final RouteClaimRule checkClaimRule(TTPlayer player, TTRoute routeClicked, TTTrainCarCard card)
	{
		RouteClaimRule claimRule = getGame().getClaimRule(routeClicked);
		// The card checks apply only when the game reports violation 0: a colour mismatch gives
		// code 6, and otherwise missing cards give code 7.
		if (claimRule.violation == 0)
		{
			if (matchesCardColor(card, routeClicked) == false)
			{
				claimRule = new RouteClaimRule(6);
			}
			else if (!player.hasCardsFor(routeClicked, card.getColor())) {
				claimRule = new RouteClaimRule(7);
			}
		}
		return claimRule;
	}

	private TTGame getGame() {
		return gameView.getGame();
	}
}
