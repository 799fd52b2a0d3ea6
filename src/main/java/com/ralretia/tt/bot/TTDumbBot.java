/*
 * Runs a computer player for a train-route board game: on each turn it builds a station, draws
 * tickets, claims a route or draws a card. Its plan is a set of target routes, found by running
 * Dijkstra over the map for each ticket it holds. The weights make owned routes free and long
 * routes cheaper per step. Targets are ranked by priority, and their colours are tallied to steer
 * which cards it draws. The plan is cached until fSynchronized turns false, and ticket choice
 * reuses the same path search before restoring the saved target set.
 */
package com.ralretia.tt.bot;

import com.ralretia.game.bot.TableView;
import com.ralretia.game.Seat;
import com.ralretia.tt.Dijkstra;
import com.ralretia.tt.Dijkstra.DistanceCallBack;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.util.DebugLog;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.commons.lang.NotImplementedException;

/**
 * Technical Note:
 * fSynchronized flag: meaning that fPriorityList and fTargetRoutes lists are computed
 * for the Robot view (player hand + full map)
 * It becomes False when :
 * - The robot  draws tickets
 * - The robot builds a route
 * - played() reports an action of type 1
 */
public class TTDumbBot extends TTAbstractBot implements DistanceCallBack, TTBot {
	/**
	 * Dijkstra edge cost indexed by route length, so valid lengths are 0 to 8. Three length-1
	 * routes cost 600, while one length-3 route costs 75, so paths favour few long routes.
	 */
	protected static final int []fWeight = new int[] {0, 200, 150, 75, 71, 60, 46, 26, 23 };
	/**
	 * Tunnel costs by length: a length-2 tunnel costs 125 against 150 for a plain route, but a
	 * length-8 tunnel costs 26 against 23.
	 */
	protected static final int []fTunnelWeight = new int[] {0, 200, 125, 75, 50, 40, 30, 29, 26 };

	
	/**
	 * Set to 2 by an initial-setup init and to 1 by tunnelFailed, and lowered by one each time
	 * play reaches the card-drawing step. While it is above zero and targets exist, the first pass
	 * skips claiming from the priority list.
	 */
	protected int fChooseCard;	
	/**
	 * Makes the first getPriorityCutoff call return an unlimited cutoff, and every later call
	 * return 3.
	 */
	protected boolean fFirst = true;
	/**
	 * Counts path routes the robot already holds; chooseTickets zeroes it before evaluating one
	 * ticket and stores the total as fAlreadyBuilt.
	 */
	protected int fAlreadyBuilt = 0;
	/**
	 * Counts path routes that were already targets when added again, which measures the overlap
	 * between ticket paths.
	 */
	protected int fSharedRoute = 0;
		
	/**
	 * Set once any target route is a ferry; it lets play take a face-up locomotive when no
	 * coloured card matches.
	 */
	protected boolean fHaveFerries;
	protected boolean fSynchronized;

	/**
	 * The three arrays hold 11 counters indexed by card colour.
	 */
	public TTDumbBot() {
		fPriorityList = new TreeMap();
		fTargetRoutes = new HashMap();
		fColorOccurence = new int[11];
		fColorOccurence2 = new int[11];
		fHandColors = new int[11];
	}
	
	@Override
	public String getName() {
		return "DumbBot";
	}	

	@Override
	public void init(boolean initialSetup) {
		super.init(initialSetup);
		fSynchronized = false;
		// With 2, the first two first-pass turns that reach the draw step draw instead of claiming
		// from the priority list.
		fChooseCard = initialSetup?2:0;
	}

	@Override
	public void release() {
	}
	
	@Override
	public void join(TableView context, Seat me) {
		super.join(context, me);
		// A new seat or table makes the cached plan stale.
		fSynchronized = false;
	}


	@Override
	public void played(TTPlayer player, TTBotAction action) {
		// Only claims change which routes are free, so other actions keep the cached plan.
		if( action.getType() == TTBotAction.CLAIM){
			fSynchronized = false;
		}
		
	}
	
	
	@Override
	public TTBotAction play(boolean lastTurn) {
		TTBotAction res = null;
		// On the last turn of a map with stations, a station is tried first; null falls through to
		// normal play.
		if (lastTurn 
			    && fTable != null && fTable.getMap() != null && fTable.getMap().hasStations()) {
				res = playStation();			
		}
		if (res != null) return res;

		return play(lastTurn, false);
	}
	
	/**
	 * Chooses an unoccupied city on one of its own routes where a station would raise its ticket
	 * score the most. It pays with cards of one colour.
	 */
	public TTBotAction playStation() {
		try {
		// Number of cards needed for the next station
		int count = 4 - fMe.getRemainingStations();
		// The number of cards needed is 4 minus the stations left, so 1 card with 3 left and 3
		// cards with 1 left. A smaller hand ends the attempt at once.
		if (fMe.getCardCount() < count) {
			return null;
		}
		
		// Init score and map informations
		List routes = Lists.newArrayList(fMe.getClaimedRoutes());
		List ours = fMe.getTickets();
		List ownedRoutes = fMe.getClaimedRoutes();
		
		// Collect the cities on our routes
		HashMap allOwned = new HashMap();
		// The map is used as a set of every city touched by an owned route.
		for (int i=0; i<ownedRoutes.size(); i++) {
			
			TTRoute route = (TTRoute)ownedRoutes.get(i);
			TTCity city1 = route.getCity1();
			allOwned.put(city1, city1);
			TTCity city2 = route.getCity2();
			allOwned.put(city2, city2);
		}
		// Candidate routes for a station are those that neither the robot owns nor appear in this
		// getFreeRoutes collection.
		HashMap claimed = new HashMap();
		List cl = fTable.getFreeRoutes();
		for(int i = 0; i < cl.size(); i++) {
			TTRoute route = (TTRoute)cl.get(i);
			claimed.put(route, route);
		}
		// score[0] is raised whenever a city does better. Later cities must beat the best so far,
		// and a tie keeps the earlier city.
		int []score = fTable.getMap().scoreTickets(ours, routes, null, false, null);
		TTCity bestStationCity = null;
		Iterator iter = allOwned.keySet().iterator();
		// For each of these cities that no player occupies, try every route from it
		// that is neither ours nor claimed, and keep the city that raises the score most
	city:
		while (iter.hasNext()) {
			TTCity potentialClaimedCity = (TTCity) iter.next();

			// A city that any player has already claimed cannot take a station.
			for (Iterator iterator = fTable.getPlayers().iterator(); iterator.hasNext();) {
				TTPlayer player = (TTPlayer) iterator.next();
				if (player.hasClaimedCity(potentialClaimedCity)) {
					continue city;
				}
			}
			
			potentialClaimedCity.getRouteCount();
			for (Enumeration routesEnum = potentialClaimedCity.routeEnumeration(); routesEnum.hasMoreElements();) {
				TTRoute potentialRoute = (TTRoute) routesEnum.nextElement();
				if (!fMe.ownsRoute(potentialRoute) && !claimed.containsKey(potentialRoute)) {
					 
					claimed.remove(potentialRoute);
					// The route is appended, scored, then removed from the end, so routes holds
					// exactly the owned routes before each trial.
					routes.add(potentialRoute);
					int[] newScore = fTable.getMap().scoreTickets(ours, routes, null, false, null);
					if (newScore[0] > score[0]) {
						score[0] = newScore[0];
						bestStationCity = potentialClaimedCity;
					}
					routes.remove(routes.size() - 1);
				}	
				
			}
		}
		if (bestStationCity != null) {
			Hand cards = new Hand();
			Hand hand = fMe.getHand();
			// Use the first color with enough cards
			Arrays.fill(fHandColors, 0);
			fMe.countColors(fHandColors);
			int n = 0;
			while (n < fHandColors.length) {
				if (fHandColors[n] >= count) {
					 for (int i = 0; i < hand.size(); i++) {
						TTTrainCarCard card = hand.getCard(i);
						if (card.getColor() == n && cards.size() < count) {
							 cards.addCard(card);
						}
					}
					break;
				}
				n++;
			}
			if (cards.size() == count && bestStationCity != null) {
				return new TTBotAction(cards, bestStationCity);
			}
		}
		} catch (Exception e) {
			// Any exception is logged and turned into null, so play(lastTurn) continues with the
			// normal turn.
			DebugLog.log("exception in Bot.playStation: "+e.getMessage());
			DebugLog.log(e);
		}
		return null;
	}
	
	/**
	 * Returns true if the bot wants to take tickets on its turn.
	 */
	public boolean askForTickets() {
		// Example: targets of length 3 and 4 give ticketCount 2.5 + 3 = 5.5 and count 7. With 8
		// cards, trainsNeeded is 5.5 - 2 = 3.5. Tickets are wanted only if the robot then has 12
		// to 30 trains left and every listed player has more than 8.
		boolean result = false;
		int count = 0;
		float ticketCount = 0;
		for (TTRoute route : (Set<TTRoute>) fTargetRoutes.keySet()) {
			ticketCount += (route.getLength() / 2f) + 1;
			count+=route.getLength();
		}
		
		float trainsNeeded = ticketCount - (fMe.getCardCount() / 4f);
		// Sentinel start for the minimum: an empty player list leaves it huge, so the player test
		// passes.
		int minTrainsOtherPlayers = 123456789;
		try {
			if(fTable != null && fTable.getPlayers() != null) {
				List lPlayers = fTable.getPlayers();
				for (int i = 0; i < lPlayers.size(); i++) {
					TTPlayer player = (TTPlayer) lPlayers.get(i);
					minTrainsOtherPlayers = player.getRemainingTrains() < minTrainsOtherPlayers ? player.getRemainingTrains() : minTrainsOtherPlayers;
				}
			}
		} catch (Exception e) {
			// A failure reads as 0 trains, so no tickets are requested.
			minTrainsOtherPlayers = 0;
		}
		if (fMe.getRemainingTrains() >= count + 5
		    && fMe.getRemainingTrains() <= 30
		    && trainsNeeded < 5 
		    && minTrainsOtherPlayers > 8
		    && fMe.getCardCount() >= 5) {
			result = true;
		}
		return result;
	}

	
	/**
	 * Returns true if every player still has more than 10 trains.
	 */
	public boolean safeTickets() {
		boolean result = true;
		int minTrainsOtherPlayers = 123456789;
		try {
			if(fTable != null && fTable.getPlayers() != null) {
				List lPlayers = fTable.getPlayers();
				for (int i = 0; i < lPlayers.size(); i++) {
					TTPlayer player = (TTPlayer) lPlayers.get(i);
					minTrainsOtherPlayers = player.getRemainingTrains() < minTrainsOtherPlayers ? player.getRemainingTrains() : minTrainsOtherPlayers;
				}
			}
		} catch (Exception e) {
			minTrainsOtherPlayers = 0;
		}
		// An empty player list gives true; an exception gives false.
		result = minTrainsOtherPlayers > 10 ;
		return result;
	}

	
	/**
	 * Rebuilds the plan when stale, then tries tickets, claims and card draws in order. If the
	 * first pass finds nothing it recurses once with secondPass set, and as a last resort draws
	 * tickets or throws.
	 */
	public TTBotAction play(boolean lastTurn, boolean secondPass) {
		if(!fSynchronized) {
			// computeTargetRoutes also clears fColorOccurence, so the tally below starts from
			// zero.
			computeTargetRoutes(fMe.getTickets());
			int[] score = fTable.getMap().scoreTickets(fMe.getTickets(), fMe.getClaimedRoutes(), null, false, null);
			fPriorityList.clear();
			for (TTRoute route : (Set<TTRoute>) fTargetRoutes.keySet()) {

				// The key is 1000 minus priority, so the ascending TreeMap puts higher priorities
				// first: priority 250 gets key 750 and sorts before priority 100 with key 900.
				// Equal priorities share one list.
				Integer t = 1000-findPriority(route, score[0]);
				if (fPriorityList.containsKey(t)) {
					((List) fPriorityList.get(t)).add(route);
				} else {
					List list = new LinkedList();
					list.add(route);
					fPriorityList.put(t, list);
				}

				// Remember that a target route is a ferry
				if (route.isFerry()) {
					fHaveFerries = true;
				}
			}
			// When getPendingCount is 0 or less, each tunnel adds one extra card to its colour
			// tally.
			int ncl = fMe.getPendingCount();
			// Get the cutoff without consuming the first-call flag
			boolean first = fFirst;
			// The cutoff is read with fFirst saved and restored, so the claim loop below still
			// sees the unlimited first value.
			int max = getPriorityCutoff();
			fFirst = first;
			
			int count = 0;
			// Tallies needed cards per colour over the first max priority groups. A length-3 red
			// tunnel with ncl at 0 adds 4 to red.
			for (Iterator iter = fPriorityList.values().iterator(); iter.hasNext() && count <  max; count++) { 
				List list = (List)iter.next();
				for (Iterator rIter = list.iterator(); rIter.hasNext();) {
					TTRoute route = (TTRoute) rIter.next();
					fColorOccurence[route.getColor()] += route.getLength()
							+ (ncl <= 0 && route.isTunnel() ? 1 : 0);
				}
			}
			
			fSynchronized = true;
		}
		// Refreshes the face-up cards and remembers the first locomotive slot, or -1.
		fTable.copyTableCards(fCards);
		int loco = -1;
		for (int i = 0; i < fCards.length; i++) {
			if (fCards[i] != null && fCards[i].isLocomotive()) {
				loco = i;
				break;
			}
		}
		if (!lastTurn) {
			if(!secondPass) {
				// Nothing left to draw: take tickets
				if (fMe.getCardCount() == 0 && noMoreCards() && fTable.getTicketsLeft() > 0 && askTickets()) {
					return new TTBotAction(0, true);
				}
				if (canTakeTicketsAfterHotswap() && safeTickets() && ((fTargetRoutes.size() == 0 &&  fMe.getRemainingTrains() > 15) || askForTickets())) {
					if (fTable.getTicketsLeft() > 0 && askTickets()) {
						return new TTBotAction(0, true);
					}
				}
				// Find best longest route to play
				if (fTargetRoutes.size() == 0) {
					// Works on a shallow copy, so dropping unplayable routes leaves the table's
					// list intact.
					List list = (List) ((ArrayList) fTable.getFreeRoutes()).clone();
					while (list.size() > 0) {
						int n = -1;
						TTRoute bestRoute = null;
						for (Iterator iterator = list.iterator(); iterator.hasNext();) {
							TTRoute route = (TTRoute) iterator.next();
							if (route.getLength() > n) {
								bestRoute = route;
								n = route.getLength();
							}
						}
						if (bestRoute != null) {
							Hand cards = canPlay(bestRoute);
							if (cards != null) {
								fSynchronized = false;
								return new TTBotAction(cards, bestRoute);
							}
						}
						 list.remove(bestRoute);
					}
				} else if (fChooseCard == 0) {
					int count = 0;
					for (Iterator iter = fPriorityList.values().iterator(); iter
							.hasNext()
							&& count < getPriorityCutoff();) {
						List list = (List) iter.next();
						for (Iterator rIter = list.iterator(); rIter.hasNext();) {
							TTRoute route = (TTRoute) rIter.next();
							Hand cards = canPlay(route);
							if (cards != null) {
								// A non-ferry is accepted only if locomotives do not outnumber
								// coloured cards: 2 locomotives with 2 coloured cards pass, 3 with
								// 1 fail. Ferries are always accepted.
								if (!route.isFerry() && cards.countLocomotives() <= (cards.size() - cards.countLocomotives())
										|| route.isFerry()) {
									fSynchronized = false;
									fPriorityList.clear();
									return new TTBotAction(cards, route);
								}
							}
						}
						count++;
					}
				}
			} else {
				
				// The second pass ignores priorities and claims the longest playable target, then
				// the longest playable claimable route.
				TTBotAction bla = findBest(fTargetRoutes);
				if (bla != null) {
					return bla;
				}
				
				// Fall back to the claimable submap
				List submap = computeClaimableSubmap();
				
				bla = findBest(submap);
				if (bla != null) {
					return bla;
				}
			}
			
			if (fChooseCard > 0)  {
				fChooseCard--;
			}
			
			// First choice is a face-up card of the most-needed colour, or a locomotive.
			int index = getCard();
			if (index >=0) {
				return new TTBotAction(index);
			}
			if (loco >= 0 && fHaveFerries) {
				return new TTBotAction(loco);
			}
			// Draw a random card at last...
			if (fTable.getTrainDeckSize() > 0) {
				return new TTBotAction(-1);
			} else {
				TTBotAction action = chooseCardRandomly();
				if (action != null) {
					return action;	
				}	
			}
			// The recursion happens at most once, because the inner call passes secondPass as
			// true.
			if (!secondPass) {
				// Nothing to draw: play again in secondPass mode...
				return play(lastTurn, true);
			}
			
		} else {
			
			// On the last turn no cards are drawn first; any playable claim is tried straight
			// away.
			TTBotAction bla = findBest(fTargetRoutes);
			if (bla != null) {
				return bla;
			}
			
			// Fall back to the claimable submap
			List submap = computeClaimableSubmap();
			
			bla = findBest(submap);
			if (bla != null) {
				return bla;
			}
		}
	
		// Draw a random card at last...
		TTBotAction action = null;
		// A blind draw is preferred. With an empty deck a random face-up card is taken, then
		// tickets; if neither is possible the robot throws.
		if (fTable.getTrainDeckSize() > 0) {
			action = new TTBotAction(-1);
		} else {
			action = chooseCardRandomly(); 
			if (action != null) {
				return action;
			} else {
				if ( fTable.getTicketsLeft() > 0) {
					action = new TTBotAction(0, true);
				} else {
					DebugLog.log("ERROR: robot doesn't know what to do");
					throw new IllegalStateException("Robot " + fMe + " doesn't know what to do: " + (lastTurn?"last turn":""));
				}
			}
		}
		
		return action;
	}
	
/**
 * Returns the robot's own routes and the table's claimed routes. Up to the last turn
 * threshold, double routes whose parallel is not claimed are dropped; double routes
 * whose parallel the robot owns are always dropped.
 */
	public List computeClaimableSubmap() {
		// Builds a new list each call, so findBest(List) may remove entries from it freely.
		List routes = Lists.newArrayList(fMe.getClaimedRoutes());
		routes.addAll(fTable.getFreeRoutes());
				
		if (fTable.getTicketRoundLimit() < fTable.getMap().getDoubleRoutePlayerCount()) {
			for (Iterator iter = routes.iterator();iter.hasNext();) {
				TTRoute route = (TTRoute) iter.next();
				if (route.isDouble() && !fTable.getFreeRoutes().contains(route.getParallel())) {
					iter.remove();
				}
			}
		}
		for (Iterator iter = routes.iterator();iter.hasNext();) {
			TTRoute route = (TTRoute) iter.next();
			// This filter applies whatever the round limit, so the robot never targets the twin of
			// a double route it owns.
			if(route.isDouble() && fMe.ownsRoute(route.getParallel())) {
				iter.remove();
			}
		}
		return routes;

	}
	
	/**
	 * Returns an action claiming the longest route of the map that the robot
	 * can play, or null.
	 */
	protected TTBotAction findBest(HashMap map) {
		TTBotAction action = null;
		// Routes are removed from a clone, so the caller's map is left unchanged. Among routes of
		// equal length, the first in the map's iteration order wins.
		HashMap list = (HashMap) map.clone();
		while (list.size() > 0) {
			int n = -1;
			TTRoute bestRoute = null;
			for (Iterator iterator = list.keySet().iterator(); iterator.hasNext();) {
				TTRoute route = (TTRoute) iterator.next();
				if (route.getLength() > n) {
					bestRoute = route;
					n = route.getLength();
				}
			}
			if (bestRoute != null) {
				Hand cards = canPlay(bestRoute);
				if (cards != null) {
					fSynchronized = false;
					return new TTBotAction(cards, bestRoute);
				}
			}
			 list.remove(bestRoute);
		}
		return action;
	}
	
	/**
	 * Returns an action claiming the longest route of the list that the robot
	 * can play, or null. Routes tried without success are removed from the list.
	 */
	protected TTBotAction findBest(List submap) {
		TTBotAction action = null;
		// Removes each route it tries from the caller's list. Equal lengths resolve to the lowest
		// index.
		while (submap.size() > 0) {
			int n = -1;
			int index = -1;
			TTRoute bestRoute = null;

			for (int j = 0; j < submap.size(); j++) {
				TTRoute route = (TTRoute) submap.get(j);
				if (route.getLength() > n ) {
					n = route.getLength();
					bestRoute = route;
					index = j;
				}
			}
	        if (bestRoute != null) {
	            Hand cards = canPlay(bestRoute);
	            if (cards != null) {

	                fSynchronized = false;
	                return new TTBotAction(cards, bestRoute);
	            }
	        }
			if (index >= 0) {
				submap.remove(index);
			}
		}
		return action;
	}

	/**
	 * Returns the face-up slot to take, or -1. It tries colours by falling tally; a locomotive
	 * slot matches any colour. fColorOccurence is restored from fColorOccurence2 on every exit.
	 */
	protected int getCard() {
		System.arraycopy(fColorOccurence, 0, fColorOccurence2, 0, fColorOccurence.length);
		int c = -1;
		int max = -1;
		do {
			c = -1;
			max = -1;
			// Index 0 is never chosen; only positive tallies count, and ties go to the lowest
			// index.
			for(int i=1; i< fColorOccurence.length; i++) { 
				if(fColorOccurence[i] > 0 
						&& fColorOccurence[i] > max) {
					max = fColorOccurence[i];
					c = i; 
				}

			}

			// A grey route takes any single colour, so it draws toward the colour the robot
			// already holds most of.
			if (c == TTRoute.GREY) {
				// Pick the color the robot holds most of, other than color 9
				Arrays.fill(fHandColors, 0);
				fMe.countColors(fHandColors);
				int bigC = 0;
				int bigS = 0;
				// The most-held colour other than 9 wins, ties to the lowest index. With no such
				// cards bigC stays 0.
				for (int j = 0; j < fHandColors.length; j++) {
					if (fHandColors[j] > bigS) {
						if ((j != 9)) {
							bigS = fHandColors[j];
							bigC = j;
						}
					}
				}
				for (int j = 0; j < fCards.length; j++) {
					if (fCards[j] != null
							&& (fCards[j].getColor() == bigC || fCards[j]
									.isLocomotive())) {
						System.arraycopy(fColorOccurence2, 0, fColorOccurence, 0, fColorOccurence2.length);
						return j;
					}
				}
			} else {
				
				for (int j = 0; j < fCards.length; j++) {
					if (fCards[j] != null
							&& (fCards[j].getColor() == c || fCards[j]
									.isLocomotive())) {
						System.arraycopy(fColorOccurence2, 0, fColorOccurence, 0, fColorOccurence2.length);
						return j;
					}
				}
			}
			if (c >= 0) {
				// A colour with no matching slot is set to -1 so the next round picks the next
				// colour. The loop ends when no positive tally is left.
				fColorOccurence[c] = -1;
			}
		}
		while (max != -1);
		
		
		System.arraycopy(fColorOccurence2, 0, fColorOccurence, 0, fColorOccurence2.length);
		return -1;
	}
	
	@Override
	public boolean askForTunnel(TTPlayer player, TTRoute route, Hand cards) {
		// Answer yes if the hand has at most 2 cards
		return (cards.size()<=2);
	}	

	/**
	 * Return true if the bot wants to draw tickets.
	 */
	public boolean askTickets() {
		boolean result = true;
		return result;
	}
	
	/**
	 * Rebuilds fTargetRoutes from a Dijkstra path for each ticket, over the owned routes plus the
	 * free routes. It clears the priority list and colour tally first.
	 */
	public void computeTargetRoutes(List tickets) {
		int turn = fTable.getTicketRoundLimit();
		fTargetRoutes.clear();
		fPriorityList.clear();
		Arrays.fill(fColorOccurence, 0);
		List routes = Lists.newArrayList(fMe.getClaimedRoutes());
		routes.addAll(fTable.getFreeRoutes());
		List submap = routes;
		// The filtering of computeClaimableSubmap, but routes already owned stay, applied before
		// paths are computed for every held ticket.
		if (turn < fTable.getMap().getDoubleRoutePlayerCount()) {
			for (Iterator iter = submap.iterator();iter.hasNext();) {
				TTRoute route = (TTRoute) iter.next();
				// Unlike computeClaimableSubmap, owned double routes survive this round-limit
				// filter.
				if (route.isDouble() && !fMe.ownsRoute(route) && !fTable.getFreeRoutes().contains(route.getParallel())) {
					iter.remove();
				}
			}
		}
		
		for (Iterator iter = submap.iterator();iter.hasNext();) {
			TTRoute route = (TTRoute) iter.next();
			if(route.isDouble() && fMe.ownsRoute(route.getParallel())) {
				iter.remove();
			}
		}
		
		for (int i = 0; i < tickets.size(); i++) {
			TTTicketCard card = (TTTicketCard) tickets.get(i);
			computeShortestPath(card, submap);
		}
	}
	
	/**
	 * For a ticket with several destinations, the path goes to the farthest by distanceBetween;
	 * ties keep the first.
	 */
	public int computeShortestPath(TTTicketCard ticket, List solutions){
		
		TTCity src = ticket.getStartCity();
		TTCity dst = null;
		
		if (ticket.isMultiple()) {
			// Aim for the farthest destination
			int max = -1;
			for (int k = 0; k < ticket.getDestinationCount(); k++) {
				int distance = ticket.distanceBetween(src, ticket
						.getDestination(k));
				if (distance > max) {
					max = distance;
					dst = ticket.getDestination(k);
				}
			}
		} else {
			dst = ticket.getEndCity();
		}
		return computeShortestPath(ticket, src, dst, solutions);

	}
	
	@Override
	public int getDistance(TTRoute route) {
		int n = fTable.getTicketRoundLimit();
		// Routes the robot holds at the current round limit cost 0, so paths reuse them at no
		// cost.
		return fMe.hasClaimedRoute(route, n) ? 0 : route.isTunnel() ? fTunnelWeight[route.getLength()]
				: fWeight[route.getLength()];

	}
	
	/**
	 * Runs Dijkstra on the given routes, weighted by getDistance, and adds the routes of the found
	 * path to fTargetRoutes. It returns the destination's hop count, which callers treat as
	 * unreachable when it equals Integer.MAX_VALUE.
	 */
	public int computeShortestPath(TTTicketCard ticket, TTCity src, TTCity dst, List solution){
		int n = fTable.getTicketRoundLimit();
		Dijkstra d = new Dijkstra(fTable.getMap(), solution, this);
		d.findPath(src, dst);
		int m = d.getHopCount(dst);
		TTCity pred = dst;
		// Find way back to source
		while (pred != null) {
			TTCity city = pred;
			pred = d.getPredecessor(city);
			// Every listed route between two consecutive path cities is handled, so both routes of
			// a double pair can become targets.
			List routes = fTable.getMap().getRoutesBetween(solution, city,
					pred);
				for (int k = 0; k < routes.size(); k++) {
					TTRoute route = (TTRoute) routes.get(k);
					// Only routes still available to the robot become targets
					if (!fMe.hasClaimedRoute(route, n)) {
						// Counters here add up across calls; only chooseTickets resets them.
						if(fTargetRoutes.containsKey(route))
							fSharedRoute++;
						fTargetRoutes.put(route, route);
					} else {
						fAlreadyBuilt++;
					}
				}

		}
		return m;
	}
	/**
	 * Choose the best tickets from a list and return their indexes.
	 */
	@Override
	public Vector chooseTickets(List to) {
		// With null, picks from the robot's own tickets, as in the initial choice; otherwise it
		// picks from the offered list. It returns indexes into that original list.
		Vector result = new Vector();
		boolean initial;
		List tickets;
		List ports;
		if (to == null) {
			/**
			 * CASE 1: Choose initial tickets
			 */
			initial = true;
			// Working copy of the tickets to choose from
			ports = Lists.newArrayList(fMe.getTickets());
			// Original list, whose indexes are returned
			tickets = fMe.getTickets();

		} else {
			/**
			 * CASE 2: Choose subsequent tickets
			 */
			// Original list, whose indexes are returned
			tickets = to;
			// Working copy of the tickets to choose from
			ports = Lists.newArrayList(tickets);
			initial = false;
		}

		// The target count is the map's per-player or per-draw ticket number, capped by how many
		// tickets are available.
		int nTicketsToChooseFrom = Math.min(initial?fTable.getMap().getTicketsPerPlayer():fTable.getMap().getTicketDrawCount(), ports.size());
		 
		// List of constraints
		List constraintsList = Lists.newArrayList(fMe.getClaimedRoutes());
		constraintsList.addAll(fTable.getFreeRoutes());
		List chosen = new ArrayList();
		// Each round may add one or two tickets and removes them from ports, so later rounds
		// choose among the rest.
		while (result.size() < nTicketsToChooseFrom) {
			List solutions = chooseTickets(initial, ports, constraintsList, chosen);
			for (int l = 0; l < solutions.size(); l++) {
				TTTicketCard card = (TTTicketCard) solutions.get(l);
				result.addElement(tickets.indexOf(card));
				chosen.add(card);
				ports.remove(card);
			}
		}
		return result;
	}
/**
 * Chooses tickets from ports, routing them over constraintsList.
 * @return the chosen tickets
 */
	public List chooseTickets(boolean initial, List ports, List constraintsList, List constraints) {
		// Scores single tickets and ticket pairs by the routes they share with the robot's
		// holdings or with each other. It returns the chosen ticket objects.
		List toReturn = new ArrayList();
		// The evaluation overwrites fTargetRoutes, so the plan is saved here and put back at the
		// end.
		HashMap backup = (HashMap) fTargetRoutes.clone();

		List solutions = new ArrayList();
		// Take tickets that already score with the owned routes, evaluate the others one by one
		if (!initial) {
			for (int i = 0; i < ports.size(); i++) {
				TTTicketCard card = (TTTicketCard) ports.get(i);
				// A ticket that already scores with the owned routes is taken at once.
				if (fTable.getMap().scoreTickets(Lists.newArrayList(card), fMe.getClaimedRoutes(), null, false, null)[0] > 0) {
					toReturn.add(card);
				} else {
					fTargetRoutes.clear();
					fPriorityList.clear();
					Arrays.fill(fColorOccurence, 0);
					fSharedRoute = 0;
					fAlreadyBuilt = 0;
					// Counters are zeroed before each lone-ticket path, so fAlreadyBuilt is that
					// ticket's count of routes the robot already holds.
					int a = computeShortestPath(card, constraintsList);
					if (a != Integer.MAX_VALUE) {

						TicketSolution solution = new TicketSolution();
						solution.fTicket = i;
						solution.fTicketObject = card;
						solution.fTicket1 = -1;
						solution.fTicket2 = -1;
						solution.fNbTrains = a;
						solution.fAlreadyBuilt = fAlreadyBuilt;
						solutions.add(solution);
					}
				}
			}
		}
		fTargetRoutes.clear();
		fPriorityList.clear();
		fSharedRoute = 0;
		for (int i = 0; i < ports.size(); i++) {
			TTTicketCard card = (TTTicketCard) ports.get(i);
			int a = computeShortestPath(card, constraintsList);
			if (a != Integer.MAX_VALUE) {
				int b;
				HashMap cloned;

				b = fSharedRoute;
				cloned = (HashMap) fTargetRoutes.clone();
				// Pair with each later ticket
				for (int j = i + 1; j < ports.size(); j++) {
					TTTicketCard card2 = (TTTicketCard) ports.get(j);
					int a2 = computeShortestPath(card2, constraintsList);
					// Only reachable tickets
					if (a2 != Integer.MAX_VALUE) {
						TicketSolution solution2 = new TicketSolution();
						solution2.fTicket = -1;
						solution2.fTicket1 = i;
						solution2.fTicketObject1 = card;
						solution2.fTicket2 = j;
						solution2.fTicketObject2 = card2;
						solution2.fNbTrains = a + a2;
						solution2.fShared = fSharedRoute;
						solutions.add(solution2);
						fTargetRoutes = (HashMap) cloned.clone();
						fSharedRoute = b;
					}
				}
			}

			fTargetRoutes.clear();
			fPriorityList.clear();
			fSharedRoute = 0;
		}
		if (initial) {
			TicketSolution solution = null;
			int max = -1;
			for (int i = 0; i < solutions.size(); i++) {
				TicketSolution curr = (TicketSolution) solutions.get(i);
				// Only pair entries count here, since single entries carry -1 in fTicket1 and
				// fTicket2.
				if(curr.fTicket1 != -1 && curr.fTicket2 != -1) {
					if (curr.fShared > max
							&& curr.fNbTrains <= fMe.getRemainingTrains()) {
						max = curr.fShared;
						solution = curr;
					}
				}
			}
			// A pair counts only if it shares at least one route. Otherwise the first ticket still
			// in ports is taken.
			if (solution != null && solution.fShared > 0) {
				toReturn.add(solution.fTicketObject1);
				toReturn.add(solution.fTicketObject2);
			} else {
				// No matching pair found, take the first ticket
				toReturn.add(ports.get(0));
			}
		} else {
			TicketSolution solution = null;
			int max = -1;
			for (int i = 0; i < solutions.size(); i++) {
				TicketSolution curr = (TicketSolution) solutions.get(i);
				// Prefers the lone ticket reusing the most held routes whose hop count fits within
				// the remaining trains.
				if(curr.fTicket != -1) {
					if (curr.fAlreadyBuilt > max
							&& curr.fNbTrains <= fMe.getRemainingTrains()) {
						max = curr.fAlreadyBuilt;
						solution = curr;
					}
				}
			}
			if (solution != null){
				toReturn.add(solution.fTicketObject);
			} else {
				TicketSolution pair = null;
	
				// Search for the best combination of 2 tickets
				int maxShared = -1;
				for (int i = 0; i < solutions.size(); i++) {
					TicketSolution curr = (TicketSolution) solutions.get(i);
					if(curr.fTicket1 != -1 && curr.fTicket2 != -1) {
						// For pairs here the hop total must be strictly below the remaining
						// trains.
						if (curr.fShared > maxShared
								&& curr.fNbTrains < fMe.getRemainingTrains()) {
								maxShared = curr.fShared;
								pair = curr;
						}
					}
				}
				if (pair != null && pair.fShared > 0) {
					if(!toReturn.contains(pair.fTicketObject1))
						toReturn.add(pair.fTicketObject1);
					if(!toReturn.contains(pair.fTicketObject2))
						toReturn.add(pair.fTicketObject2);
				} 
				// The first ticket is added only when no pair qualified at all.
				if(pair == null && !toReturn.contains(ports.get(0))){
					toReturn.add(ports.get(0));
				}
			}
		}

		fTargetRoutes = backup;
		// The target set was rebuilt for evaluation, so the next play recomputes the plan.
		fSynchronized = false;
		return toReturn;
	}

	@Override
	public int chooseSecondCard(TTTrainCarCard card) {
		// Picks the second card of a draw while keeping away from face-up locomotives. It uses
		// getCard, then a blind draw, a random non-locomotive slot or the first non-locomotive
		// slot; if nothing is left it logs an error and returns 0.
		fTable.copyTableCards(fCards);
		int index = getCard();
		if (index < 0 || fCards[index].isLocomotive()) {
			// No useful face-up card: draw blind, or fall back to a random
			// or non-locomotive face-up card
			if (fTable.getTrainDeckSize() > 0)
				index = -1;
			else {
				TTBotAction action = chooseCardRandomly();
				if (action != null
						&& action.getSlot() != -1 && fCards[action.getSlot()]
								.isLocomotive() == false) {
					index = action.getSlot();
				} else {
					for (int i = 0; i < fCards.length; i++) {
						if (fCards[i] != null && !fCards[i].isLocomotive()) {
							return i;
						}
					}
					DebugLog
							.error("TTDumbBot: internal error on second card");
					return 0;
				}
			}
		}

		return index;
	}
	
	/**
	 * True only when every face-up slot is empty and the deck size is 0 or less.
	 */
	protected boolean noMoreCards() {
		boolean result = false;
		for (int i = 0; i < fCards.length; i++) {
			if (fCards[i] != null) {
				return result;
			}
		}
		if (fTable.getTrainDeckSize() <= 0) {
			result = true;
		}
		return result;
	}

	@Override
	public void tunnelFailed() {
		// After a failed tunnel, the next first-pass turn that reaches the draw step draws instead
		// of claiming from the priority list.
		fChooseCard = 1;
	}
	
	/**
	 * Maps the key 1000 minus priority to a list of target routes, highest priority first.
	 */
	protected TreeMap fPriorityList;
	/**
	 * Each target route is mapped to itself, so the map works as a set.
	 */
	protected HashMap fTargetRoutes;
	protected int[] fColorOccurence;
	/**
	 * Backup of fColorOccurence that getCard uses to undo its temporary -1 marks.
	 */
	protected int[] fColorOccurence2;
	/**
	 * Scratch counts filled by countColors before each use.
	 */
	protected int[] fHandColors;
	
	/**
	 * Priority adds the fRouteToScore value for the route's length to the ticket score the route
	 * would add. Then 100 is added for each ticket end that only this route touches. Example: 10 +
	 * 8 + 100 = 118, halved to 59 when the parallel twin is also a target.
	 */
	protected int findPriority(TTRoute route, int score) {
		int priority = fRouteToScore[route.getLength()];
		ArrayList arrayList = Lists.newArrayList(new TTRoute[]{route});
		int []score2 = fTable.getMap().scoreTickets(fMe.getTickets(), fMe.getClaimedRoutes(), arrayList, false, null);
		if(score2[0] > score) {
			priority += (score2[0] - score);
		}
		for (int i = 0; i < fMe.getTickets().size(); i++) {
			TTTicketCard card = fMe.getTickets().get(i);
			TTCity src = card.getStartCity();
			TTCity dst = null;
			
			if (card.isMultiple()) {
				int max = -1;
				for (int k = 0; k < card.getDestinationCount(); k++) {
					int distance = card.distanceBetween(src, card
							.getDestination(k));
					if (distance > max) {
						max = distance;
						dst = card.getDestination(k);
					}
				}
			} else {
				dst = card.getEndCity();
			}
			// The destination is chosen the same way as in computeShortestPath(ticket, solutions).
			if (route.connects(src) || route.connects(dst)) {
				boolean isConnectedByAnotherRoute = false;
				List lClaimedRoutes = fTable.getFreeRoutes();
				for (Iterator iter = lClaimedRoutes
						.iterator(); iter
						.hasNext();) {
					TTRoute r = (TTRoute) iter.next();
					if (r != route && (r.connects(src) || r.connects(dst))) {
						isConnectedByAnotherRoute = true;
						break;
					}
				}
				if (!isConnectedByAnotherRoute) {
					priority = priority + 100;
				}
			}
		}
		
		if(route.isDouble() && fTable.getTicketRoundLimit() >= fTable.getMap().getDoubleRoutePlayerCount() 
				&& fTargetRoutes.containsKey(route.getParallel())){
			priority /= 2;
		}
		
		return priority;
	}
	
	/**
	 * Consumes fFirst: the first call is unlimited, and every later call returns 3.
	 */
	public int getPriorityCutoff() {
		int max = fFirst ? Integer.MAX_VALUE : 3;
		fFirst = false;
		return max;
	}
	
	@Override
	public String chat(Seat from, String text) {
		return super.chat(text, from.getName());
	}

	public void setContext(TableView context) {
		throw new NotImplementedException();
	}	

	/**
	 * A single-ticket entry sets fTicket and fTicketObject with -1 in fTicket1 and fTicket2; a
	 * pair entry sets fTicket to -1. fNbTrains holds hop counts, summed for pairs.
	 */
	public static class TicketSolution {
		public int fAlreadyBuilt;
		public int fNbTrains;
		public int fShared;
		public TTTicketCard fTicketObject2;
		public TTTicketCard fTicketObject1;
		public TTTicketCard fTicketObject;
		public int fTicket1;
		public int fTicket2;
		public int fTicket;

		protected TicketSolution() {
		}
	}
}
