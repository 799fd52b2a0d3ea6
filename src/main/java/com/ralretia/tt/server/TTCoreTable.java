/*
 * Runs a server-side table for a route-claiming card game: startGame deals train cards, tickets
 * and five face-up cards, and dispatch then drives play as a state machine on the state field.
 * dispatch accepts only requests that match the current state and, except in the first ticket
 * round, come from currentPlayer. Each accepted action changes hands, decks and routes, broadcasts
 * the result, and passes the turn through nextPlayer and sendYourTurn, which also checkpoints.
 * Once a claim leaves a player with 2 or fewer trains, that player becomes lastTurnPlayer and the
 * match ends after their next turn, when finalizeScores computes stations, tickets and bonuses and
 * sendScore broadcasts them. initialize must supply the map before startGame or load, and save,
 * load, sendState and replacePlayer let a match survive reloads and reconnections.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Participant;
import com.ralretia.game.Seat;
import com.ralretia.game.bot.TableView;
import com.ralretia.game.pb.TTPB$TableState;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameAction;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameAction$Type;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$AsianExplorer;
import com.ralretia.game.server.ScoreSheet;
import com.ralretia.game.server.ServerTable;
import com.ralretia.game.status.TableStatus;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ServerYourTurnRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.TTTrainCardDeck;
import com.ralretia.tt.TTTrainCardDeck$DeckIterator;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.map.TTMapImpl;
import com.ralretia.tt.req.ClaimedCity;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.ClaimedTunnel;
import com.ralretia.tt.req.DrawnCard;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.GameState;
import com.ralretia.tt.req.Score;
import com.ralretia.tt.req.SecondCard;
import com.ralretia.tt.req.Table;
import com.ralretia.tt.req.Ticket;
import com.ralretia.tt.states.TTContext;
import com.ralretia.game.state.StateContext;
import com.google.common.collect.Lists;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inherited members broadcaster, tableStatus, random, gameData, getPlayers and checkpoint are used
 * throughout; the order of getPlayers sets dealing order, turn order and the order of tied bonus
 * recipients.
 */
public class TTCoreTable extends ServerTable implements TableView {
	
	private static final Logger logger = LoggerFactory.getLogger(TTCoreTable.class);
	
	/**
	 * A tunnel claim waiting for the player's answer is held in pendingTunnelRoute,
	 * pendingTunnelCards (the drawn cards), tunnelRemovalHand (the extra cards to pay) and
	 * tunnelHand (the cards first played). dispatch sets all four together and clears them after
	 * the answer, and save and load carry them across a reload.
	 */
	private TTRoute pendingTunnelRoute;
	private List pendingTunnelCards;
	private Hand tunnelRemovalHand;
	private Hand tunnelHand;
	/**
	 * firstDrawnCard, drawnTableCard and drawnCardPosition remember the first draw of a turn so
	 * sendState can replay it to a reconnecting player in WAITING_SECOND_CARD; position -1 means a
	 * blind draw, and drawnTableCard is then null.
	 */
	private TTTrainCarCard firstDrawnCard;
	private TTTrainCarCard drawnTableCard;
	private int drawnCardPosition;
	/**
	 * Terminated when the match ends, so setScoreSheet must be called before any request that can
	 * end the match reaches dispatch.
	 */
	private ScoreSheet scoreSheet;
	/**
	 * Number of first-round ticket answers dispatch waits for before the first turn starts;
	 * searchStations also passes it to hasClaimedRoute.
	 */
	private int ticketRoundLimit;
	
	/**
	 * trainDeckIterator walks this deck and is replaced each time the deck is reshuffled.
	 */
	protected TTTrainCardDeck trainCardDeck = new TTTrainCardDeck();
	/**
	 * Collects spent and discarded train cards; reshuffleTrainDeck turns it into the new deck when
	 * a draw finds the deck empty.
	 */
	protected List discardPile = new ArrayList();
	private TTTicketDeck ticketDeck = new TTTicketDeck();
	/**
	 * Separate deck for long tickets, shuffled and iterated only when the map has long tickets;
	 * unkept first-round long tickets come back here.
	 */
	private TTTicketDeck longTicketDeck = new TTTicketDeck();
	/**
	 * Five face-up card slots; a null slot is empty and is filled from the deck by
	 * refillTableCards.
	 */
	protected TTTrainCarCard[] tableCards = new TTTrainCarCard[5];
	/**
	 * Routes nobody has claimed: a claim removes its route, and load starts from every map route
	 * and removes each loaded player's claims.
	 */
	protected List freeRoutes = new ArrayList();
	/**
	 * Starts at WAITING_PLAYER; startGame moves it to WAITING_1ST_TICKETS, and dispatch moves it
	 * through the turn states until END_MATCH.
	 */
	private TTPB$TableState state = TTPB$TableState.WAITING_PLAYER;
	private String tableName;

	/**
	 * Counts the distinct players who have answered the first ticket offer; it goes back to 0 once
	 * play starts.
	 */
	private int ticketResponses;
	/**
	 * Tickets drawn for the current player and not yet answered; null after the answer or after an
	 * empty draw, and resent by sendState on reconnection.
	 */
	private List offeredTickets;
	protected TTMap map;
	
	/**
	 * Set only when the map defines an explorer bonus; otherwise sendScore sends no explorer data.
	 */
	private TTCoreTable$TTAsianExplorerResult asianExplorerResult;
	/**
	 * Maps a bonus name to its recipient list; only bonuses with at least one recipient are
	 * stored. sendScore and replacePlayer read it.
	 */
	private Map bonusPlayers;
	/**
	 * Longest path of each longest-path recipient, in the same order as that recipient list.
	 */
	private List bestPaths;
	private TTPlayer currentPlayer;
	/**
	 * Stays null until a claim leaves a player with 2 or fewer trains; the match ends when that
	 * player next completes a turn.
	 */
	private TTPlayer lastTurnPlayer;
	
	/**
	 * Null until startGame or load, which is why the deck-size getters and createGameStateFor
	 * check it.
	 */
	protected TTTrainCardDeck$DeckIterator trainDeckIterator;
	private TTTicketDeck$DeckIterator ticketDeckIterator;
	private TTTicketDeck$DeckIterator longTicketDeckIterator;
	
	/**
	 * Set to seat 0 by finalizeScores and updated by replacePlayer.
	 */
	private TTPlayer firstPlayer;
	
	/**
	 * savedCount, savedLimit, savedFlags and savedExtra are read by load and exposed through
	 * getters; of these, save writes only savedExtra.
	 */
	private int savedCount;
	private int savedLimit;
	private byte savedFlags;
	private int savedExtra;

	/** The context of the table's state machine; the TTTable sets it. */
	TTContext ttContext;

	/**
	 * Handles one request and returns 0, or -1 once the request has ended the match. A request
	 * that matches no branch is ignored, and most rejected actions only log and return 0, leaving
	 * state and turn unchanged so the sender can try again.
	 */
	public final int dispatch( GameRequest request ) {
		int rc = 0;

		// While waiting for a turn's main action, only a GameAction from the current player is
		// handled.
		if( state == TTPB$TableState.WAITING_ACTION && request instanceof GameAction && currentPlayer == request.getFrom() ){
			trace("-->game action from: "+currentPlayer);
			GameAction gAction = (GameAction)request;
            TTPBRequest$TTRequestGameAction$Type action = gAction.getActionType();
			
			if (action == TTPBRequest$TTRequestGameAction$Type.CLAIM_ROUTE) {
				trace("-->route claiming");
				TTPBRequest$TTRequestGameAction details = gAction.getDetails();
				int routeIndex = details.getRouteId();
				TTRoute route = map.getRoute(routeIndex);
				trace("-->claimed: "+route);
				// if one of the players has already claimed the same route, then return
				for (int i = 0; i < getPlayers().size(); i++) {
					// hasClaimedRoute is given the player count, so the table size is part of
					// deciding whether an existing claim blocks this one.
					TTPlayer p = (TTPlayer)getPlayers().get(i);
					if (p.hasClaimedRoute(route, getPlayers().size())) { // we must check for cheating
						logger.error("Player " + currentPlayer + " claiming taken route " + p);
	    		    	return rc;
					}
				}
				// For a double route, one player may not own both parallel routes.
				if (route.isDouble() && currentPlayer.ownsRoute(route.getParallel())) {
					logger.error("Player " + currentPlayer + " claiming both routes of a double route");
					return rc;
				}
				{
		    		// The played hand must pass canPay for the route and hold exactly as many
		    		// cards as the route's length, and the player needs at least that many trains
		    		// left. Otherwise the claim is refused and the turn stays with the player.
		    		Hand h = Hand.fromProto(gAction.getDetails().getHand(), map);
		    		trace("-->played: "+h);
	    			if (currentPlayer.canPay(h, route) && h.size() == route.getLength() && currentPlayer.getRemainingTrains() >= route.getLength()) {
	    				TTTrainCarCard tunnelColor = null;

	    				boolean sendPrior = false;
	    				if (route.isTunnel()) {
	    					// if it is a tunnel, we remove the selected cards and see if we can pay it
	    					trace("-->it is a tunnel");
	    					List tunnelCards = new ArrayList();
	    					tunnelColor = h.findSingleColorCard();
	    					// The played cards leave the hand before drawing, so findCards below
	    					// can only pick extra cards the player has not already committed.
	    					currentPlayer.removeCards(h);
	    					trace("-->tunnel: color: "+tunnelColor);
	    					boolean availableForWild = map.usesWildCards();
	    					// True when the single colour of the played hand is a locomotive,
	    					// which changes which drawn cards count as extra.
	    					boolean cardColorAvailableForWild = tunnelColor != null ? tunnelColor.isLocomotive() : false;
	    					// draw tunnel cards
	    					int extra = 0;
	    					// Up to three cards are drawn blind; a null from drawCard means the
	    					// deck could not be refilled, and the loop stops with fewer cards.
	    					while (tunnelCards.size() < 3) {
	    						TTTrainCarCard ttcc = drawCard(-1);
	    						if( ttcc == null )
	    						{
	    							break;
	    						}
	    						
	    						// After the card is kept, it counts as one extra card to pay in
	    						// two cases: the played colour is not a locomotive and the card is
	    						// a locomotive or of that colour, or the played colour is a
	    						// locomotive, the map uses wild cards and the card is a
	    						// locomotive. Example: three red cards played and red, locomotive,
	    						// blue drawn give extra = 2.
	    						tunnelCards.add(ttcc);
	    
	    						// count extra cards needed
	    						if (availableForWild && !cardColorAvailableForWild && 
	    								(ttcc.isLocomotive() || ttcc.getColor() == tunnelColor.getColor())) {
	    							extra++;
	    						} else if (availableForWild && cardColorAvailableForWild && ttcc.isLocomotive() ||
	    								!availableForWild && !cardColorAvailableForWild && 
	    								(ttcc.isLocomotive() || ttcc.getColor() == tunnelColor.getColor())) {
	    							extra++;
	    						}
	    					}
	    
	    					// put the tunnel cards in the discard pile
	    					for (int idx = 0; idx < tunnelCards.size(); idx++) {
	    						// Every drawn tunnel card is discarded whatever the outcome,
	    						// including a later refusal.
	    						TTTrainCarCard c = (TTTrainCarCard)tunnelCards.get(idx);
	    						discardPile.add(c);
	    					}
	
	    					trace("-->tunnel: "+tunnelCards);
	    					trace("-->tunnel to be removed: "+extra);
	
	    					// If no card could be drawn at all, none of the tunnel branches run
	    					// and the claim continues as an ordinary route claim below.
	    					if (tunnelCards.size() > 0) {
		    					// verify if we have the cards for this
		    					if (extra > 0) {
		    						// here we cannot auto-pay the tunnel, we'll see what the client wants
		    						Hand tunnelOtherCards = currentPlayer.findCards(extra, tunnelColor.getColor());
		    						// findCards looks in the remaining hand for extra cards of the
		    						// played colour; payment is offered only if it finds at least
		    						// extra cards.
		    						trace("-->tunnel to be removed: "+tunnelOtherCards);
		    						if (tunnelOtherCards != null && tunnelOtherCards.size() >= extra) {
		    							// here we return the cards to the player's hand
		    							currentPlayer.getHand().addAllCards(h);
		    							// The played cards go back to the hand and the tunnel is
		    							// parked in the pending fields; payment happens only when
		    							// the player confirms, in the WAITING_TUNNEL_CONFIRMATION
		    							// branch.
		    							pendingTunnelCards = tunnelCards;
		    							pendingTunnelRoute = route;
		    							tunnelRemovalHand = tunnelOtherCards;
		    							tunnelHand = h;

		    							sendClaimedTunnel(h, route, tunnelCards, tunnelOtherCards, true);
		    							state = TTPB$TableState.WAITING_TUNNEL_CONFIRMATION;
		    							
		    							return rc;
		    						} else {
		        						// The player cannot cover the extra cards: the played
		        						// cards are returned, the failed tunnel is broadcast, and
		        						// the turn ends without a claim, or the match ends if this
		        						// was the last turn.
		        						trace("-->tunnel failure");
		        						// go to next player
		    							currentPlayer.getHand().addAllCards(h);
		    		    				sendClaimedTunnel(h, route, tunnelCards, tunnelOtherCards, false);
		    	
		    		    				if (lastTurnPlayer != currentPlayer) {
		    		    					trace("-->next player");
		    		    					currentPlayer = nextPlayer(currentPlayer);
		    		    					sendYourTurn(currentPlayer);
		    		        				return rc;
		    		    				}
		    		    				else {
		    		    					trace("-->end of last turn -> end game");
		    		    					finishMatch();
		    		    					finalizeScores();
		    		    					sendScore();
		    		    					closeScoreSheet();
		    		    					return -1;
		    		    				}
		    						}
		    					}
		    					else
		    					{
		    						// No extra card is due. The played cards are returned because
		    						// claimRoute below takes the payment, and sendPrior stops a
		    						// second broadcast because the tunnel message already
		    						// announced the claim.
		    						trace("-->tunnel auto-success, removing: "+tunnelRemovalHand);
		    						currentPlayer.getHand().addAllCards(h);
		    						sendClaimedTunnel(h, route, tunnelCards, null, true);
		    						sendPrior = true;
		    					}
	    					}
	    				}
	    				
	    				trace("-->can play");
	    				// claimRoute receives the played hand and the discard pile; the route then
	    				// leaves freeRoutes, which searchStations uses to tell unclaimed routes
	    				// apart.
	    				currentPlayer.claimRoute(h, route, discardPile);
	    				freeRoutes.remove(route);

	    				// tell the players
	    				if( !sendPrior )
	    				{
		    				ClaimedRoute claimed = new ClaimedRoute(
		    						currentPlayer.getPlayerProto(), h.toProto(), route.toProto());
		    				broadcaster.broadcast(claimed);
	    				}
	    				// flush follows every successful claim, whether the announcement was
	    				// ClaimedRoute or the tunnel message.
	    				broadcaster.flush();

	    				// refill if necessary
	    				if (trainDeckIterator.remaining() == 0 && discardPile.size() > 0) {
    						// The deck is empty but the discard pile is not. refillTableCards
    						// fills any empty face-up slot, reshuffling the discard pile into the
    						// deck when a draw comes back null, and the new table is broadcast.
    						refillTableCards();
	    					sendTable(false);
	    				}
	    					
	    				logger.info("table="+describeTableCards());
	    				logger.info(currentPlayer.getId()+" claims route="+route.getId()+
	    						" hand="+h.toIdString());
	    				// Victory check after paying: while no last turn is set, a player left
	    				// with 2 or fewer trains becomes lastTurnPlayer. Every other player then
	    				// gets one more turn, and the match ends when this player finishes their
	    				// next turn.
	    				if (lastTurnPlayer == null && currentPlayer.getRemainingTrains() <= 2) {
	    					logger.info(currentPlayer.getId()+" reached victory condition ");
	    					trace("-->only <= VICTORY_CONDITION(2) trains -> last turn");
	    					lastTurnPlayer = currentPlayer;
	    					// go to next player
	    					trace("-->next player");
	    					currentPlayer = nextPlayer(currentPlayer);
	    					sendYourTurn(currentPlayer);
	    				}
	    				else if (lastTurnPlayer == currentPlayer) {
	    					// This was the marked player's final turn. The state becomes
	    					// END_MATCH, scores and bonuses are computed before sendScore reads
	    					// them, and the score sheet is closed last; the same sequence ends the
	    					// match on every other path.
	    					trace("-->end of last turn -> end game");
	    					finishMatch();
	    					finalizeScores();
	    					sendScore();
	    					closeScoreSheet();
	    					return -1;
	    				}
	    				else {
	    					// go to next player
	    					trace("-->next player");
	    					currentPlayer = nextPlayer(currentPlayer);
	    					sendYourTurn(currentPlayer);
	    				}
	    				
	    			} else {
	    				// A refused payment leaves the state at WAITING_ACTION with the same
	    				// player to act.
	    				logger.error("Player " + currentPlayer + " playing cards he doesn't have");
	    			}
	    		}
			} else if (action == TTPBRequest$TTRequestGameAction$Type.GET_TICKETS) {
				trace("-->get tickets: "+currentPlayer);
				// map.getTicketDrawCount sets how many tickets to offer; drawTickets may return
				// fewer when the deck runs out.
				offeredTickets = drawTickets(map.getTicketDrawCount());
				trace("-->tickets: "+offeredTickets);
				// Nothing to offer: the player stays in WAITING_ACTION and must choose another
				// action.
				if (offeredTickets == null || offeredTickets.isEmpty()) {
					// no ticket left to draw: the player must do something else
					logger.error("Player " + currentPlayer + " drawing from an empty ticket deck");
					offeredTickets = null;
					return rc;
				}
				// Builds two views of the same offer: ticket lists the drawn cards and minTicket
				// carries only how many were drawn. broadcastExcept receives both together with
				// the drawing player's participant.
				Ticket ticket = new Ticket(currentPlayer, offeredTickets, getTicketsLeft(), null);
				Ticket minTicket = new Ticket(currentPlayer, getTicketsLeft(), offeredTickets.size(), null);
				broadcaster.broadcastExcept(minTicket, currentPlayer.getParticipant(), ticket);
				logger.info("table="+describeTableCards());
				logger.info(currentPlayer.getId()+" asked for tickets");
				// The turn does not pass here; it passes when this player's Ticket answer arrives.
				state = TTPB$TableState.WAITING_TICKETS;
			} else if( action == TTPBRequest$TTRequestGameAction$Type.DRAW_CARDS ) {
				logger.info("table="+describeTableCards());
				trace("-->drawing card at position: "+gAction.getDetails().getDrawnCard());
				// Any position outside 0 to 4 becomes -1, which drawCard treats as a blind draw
				// from the deck.
				int drawnPosition = tableCardPosition(gAction.getDetails().getDrawnCard());
				TTTrainCarCard ttcc = drawCard( drawnPosition );
				trace("-->card is: "+ttcc);
				// Null means the chosen slot was empty or the deck stayed empty after reshuffling;
				// the table is resent and the player must pick another action.
				if (ttcc == null) {
					// no card left to draw: the player must do something else
					logger.error("Player " + currentPlayer + " drawing from an empty deck");
					sendTable(false);
					return rc;
				}
				currentPlayer.addCard(ttcc);
				// drawCard has already refilled the slot, so tableCards[drawnPosition] here is the
				// replacement card, not the one taken.
				sendDrawnCard(ttcc, drawnPosition, drawnPosition >= 0 ? tableCards[drawnPosition]:null);

				// Kept so sendState can replay this first draw to the player after a reconnection.
				firstDrawnCard = ttcc;
				drawnCardPosition = drawnPosition;
				drawnTableCard = drawnPosition >= 0 ? tableCards[drawnPosition]:null;
				
				logger.info(currentPlayer.getId()+" card1="+ttcc.getId()+
						" pos1="+drawnPosition);

				// if there are more than 2 locomotives, swap the cards and move on
				for (int numLoops = 0; hasThreeLocomotives(); numLoops++) {
					// Too many face-up locomotives, as judged by map.hasTooManyLocomotives: all
					// five slots are discarded, refilled and rebroadcast with locoRefresh true.
					// The loop gives up after the fifth refill in a row, when numLoops is 4.
					for (int i = 0; i < tableCards.length; i++) {
						if (tableCards[i] != null) {
							discardPile.add(tableCards[i]);
						}
						tableCards[i] = null;
					}
					refillTableCards();
					sendTable(true);

					if (numLoops > 3) {
						logger.warn("Got 3 locos, 3 times in a row --- abort ");
						break;
					}
				}

				// Taking a face-up locomotive uses the whole turn, so no second card is offered.
				if (drawnPosition != -1 && ttcc.isLocomotive()) {
					trace("-->found on table loco, next turn");
					if (lastTurnPlayer == currentPlayer) {
						trace("-->end of last turn -> end game");
						finishMatch();
						finalizeScores();
						sendScore();
						closeScoreSheet();
						return -1;
					}
					// go to next player
					trace("-->next player");
					currentPlayer = nextPlayer(currentPlayer);
					sendYourTurn(currentPlayer);
				}
				else {
					trace("-->waiting next card");
					// Counts face-up cards and locomotives to decide whether a second draw is
					// possible.
					int countCards = 0;
					int countLocs = 0;
					for (int i = 0; i < tableCards.length; i++) {
						if (tableCards[i] != null) {
							if (tableCards[i].isLocomotive()) countLocs++;
							countCards++;
						}
					}
					trace("-->cards: "+countCards+" locos: "+countLocs);
					trace("-->train deck left: "+trainDeckIterator.remaining()+" discard pile: "+discardPile.size());
					// now, what if there are no cards left to take
					boolean noMoreCards = (trainDeckIterator.remaining() == 0 && discardPile.size() == 0);

					// The turn ends at once if no face-up card is left, or if every face-up card
					// is a locomotive (not allowed as a second card) and neither the deck nor the
					// discard pile holds a card. Example: 2 face-up locomotives with empty deck
					// and discard pile give countCards 2 = countLocs 2 with noMoreCards, so the
					// next player moves.
					if (countCards == 0 || (countCards == countLocs && noMoreCards == true)) {
						trace("-->no cards on table or only 1 card not loco ");
						// no more cards for second draw, just go to the next player
						if (lastTurnPlayer == currentPlayer) {
							trace("-->end of last turn -> end game");
							finishMatch();
							finalizeScores();
							sendScore();
							closeScoreSheet();
							return -1;
						}
						currentPlayer = nextPlayer(currentPlayer);
						sendYourTurn(currentPlayer);
					} else {
						// Otherwise the table waits for the second card, and only the drawing
						// player gets the SecondCard prompt.
						trace("-->still cards on table, go to WAIT_SECOND_CARD");
						state = TTPB$TableState.WAITING_SECOND_CARD;
						currentPlayer.getParticipant().send(new SecondCard(currentPlayer, firstDrawnCard));
					}
				}
			}
			else if( gAction.getActionType() == TTPBRequest$TTRequestGameAction$Type.CLAIM_CITY )
			{
				// Station claim: refused if any player has already claimed this city.
				trace("-->city/station claiming");
				TTPBRequest$TTRequestGameAction details = gAction.getDetails();
				int cityId = details.getCityId();
				TTCity city = map.getCity(cityId);
				trace("-->claimed: "+city);
				// if one of the players has already claimed the same city, then return
				for (int i = 0; i < getPlayers().size(); i++) {
					TTPlayer p = (TTPlayer)getPlayers().get(i);
					if (p.hasClaimedCity(city)) { // we must check for cheating
						logger.error("Player " + currentPlayer + " claiming taken city " + p);
	    		    	return rc;
					}
				}
				{
		    		Hand h = Hand.fromProto(gAction.getDetails().getHand(), map);
		    		trace("-->played: "+h);
	    			// The station's cost grows with each one placed. The player must hold the
	    			// cards, findSingleColorCard must return a card, the hand must have 4 minus
	    			// the remaining stations cards, and at least one station must remain. Example:
	    			// with 2 stations left, the hand must have 2 cards.
	    			if( !currentPlayer.hasCards( h ) || h.size() != ( 4 - currentPlayer.getRemainingStations() ) || h.findSingleColorCard() == null ||
	    				currentPlayer.getRemainingStations() <= 0 ) {
            		    logger.error("Player " + currentPlayer + " playing cards he doesn't have");
            		}
    				else
    				{
    					trace("-->can play");
    					currentPlayer.claimCity(h, city, discardPile);
        				
        				// tell the players
        				ClaimedCity claimed = new ClaimedCity(
        						currentPlayer.getPlayerProto(), h.toProto(), city.toProto());
        				broadcaster.broadcast(claimed);

	    				// refill if necessary
	    				if (trainDeckIterator.remaining() == 0 && discardPile.size() > 0) {
    						// Same refill as after a route claim, for when the deck is empty and
    						// the discard pile is not.
    						refillTableCards();
	    					sendTable(false);
	    				}
		    					
        				logger.info("table="+describeTableCards());
        				logger.info(currentPlayer.getId()+" claims city="+city.getId()+
        						" hand="+h.toIdString());
        				
        				// A station costs no trains, so no victory check is made; only the end of
        				// a last turn is checked.
        				if (lastTurnPlayer == currentPlayer) {
        					trace("-->end of last turn -> end game");
        					finishMatch();
        					finalizeScores();
        					sendScore();
        					closeScoreSheet();
        					return -1;
        				}
        				else {
        					// go to next player
        					trace("-->next player");
        					currentPlayer = nextPlayer(currentPlayer);
        					sendYourTurn(currentPlayer);
        				}
    				}
				}
			}
		}
		else if( state == TTPB$TableState.WAITING_SECOND_CARD && request instanceof GameAction && currentPlayer == request.getFrom() ){
			// Second draw of a turn; only the current player's GameAction is handled.
			logger.info("table="+describeTableCards());

			trace("-->second card drawing from "+currentPlayer);
			GameAction gAction = (GameAction)request;
            TTPBRequest$TTRequestGameAction$Type action = gAction.getActionType();
			if( action == TTPBRequest$TTRequestGameAction$Type.DRAW_CARDS )
			{
				// Once a draw request arrives, the turn ends below whatever happens: an invalid
				// second draw only resends the table, and the player gets no second card.
				boolean invalid = false;
				TTTrainCarCard ttcc = null;

				trace("-->card position:"+gAction.getDetails().getDrawnCard());
				int drawnPosition = tableCardPosition(gAction.getDetails().getDrawnCard());
				// a face-up locomotive is refused before it leaves the row
				ttcc = drawnPosition != -1 ? tableCards[drawnPosition] : null;
				// A face-up locomotive is read without drawCard, so it stays on the table and is
				// refused just below; any other choice, including a blind draw, goes through
				// drawCard.
				if (ttcc == null || !ttcc.isLocomotive())
					ttcc = drawCard( drawnPosition );
				// Null means an empty slot or a deck that stayed empty after reshuffling.
				if (ttcc == null) {
					logger.error("[CRITICAL] Table.dispatch(): drawn card is null: "+gAction.getDetails().getDrawnCard());
					invalid = true;
					sendTable(false);
				}
				else if (ttcc.isLocomotive() && drawnPosition != -1) {
					logger.error("[HACK] player tried to get a loco as second card");
					invalid = true;
					sendTable(false);
				}

				if (!invalid) {
					currentPlayer.addCard(ttcc);
					sendDrawnCard(ttcc, drawnPosition, drawnPosition >= 0 ? tableCards[drawnPosition]:null);
					logger.info(currentPlayer.getId()+" card2="+ttcc.getId()+
							" pos2="+drawnPosition);

					// if there are more than 2 locomotives, swap the cards and move on
					for (int numLoops = 0; hasThreeLocomotives(); numLoops++) {
						// Same locomotive reset as after the first draw, giving up after the fifth
						// refill in a row.
						for (int i = 0; i < tableCards.length; i++) {
							if (tableCards[i] != null) {
								discardPile.add(tableCards[i]);
							}
							tableCards[i] = null;
						}
						refillTableCards();
						sendTable(true);
	
						if (numLoops > 3) {
							logger.warn("Got 3 locos, 3 times in a row --- abort ");
							break;
						}
					}
				}

				// Checked even after an invalid draw, so a refused second card still ends the turn
				// and can end the match.
				if (lastTurnPlayer == currentPlayer) {
					trace("-->end of last turn -> end game");
					finishMatch();
					finalizeScores();
					sendScore();
					closeScoreSheet();
					return -1;
				}

				// go to next player
				trace("-->next player");
				currentPlayer = nextPlayer(currentPlayer);
				// Back to waiting for the next player's main action.
				state = TTPB$TableState.WAITING_ACTION;
				sendYourTurn(currentPlayer);
			}
			else
			{
				// Any other action type while waiting for the second card is only logged; the
				// state stays WAITING_SECOND_CARD.
				logger.error("Invalid: WAIT_SECOND_CARD");
				logger.error("actionType: "+gAction.getType());
				logger.error("drawnCard: "+gAction.getDetails().getDrawnCard());
				logger.error("currentPlayer:"+currentPlayer);
				logger.error("playerID:"+gAction.getPlayerID());
			}
		} else if (state == TTPB$TableState.WAITING_TUNNEL_CONFIRMATION &&
				request instanceof ClaimedTunnel && currentPlayer == request.getFrom()) {
			// Answer to a pending tunnel claim from the current player, whose played cards are
			// already back in the hand.
			trace("--> tunnel confirmation from"+request.getFrom()+" h: "+tunnelHand+" r: "+tunnelRemovalHand);
			ClaimedTunnel ct = (ClaimedTunnel)request;
			// An accepted value of 1 pays with the offered extra cards, 2 pays but asks to swap
			// coloured extra cards for locomotives, and any other value refuses.
			if (ct.getDetails().getAccepted() == 1 || ct.getDetails().getAccepted() == 2) {
				
				Hand exchanged = null;
				if (ct.getDetails().getAccepted() == 2 && map.usesWildCards() ) {
					// we try to modify the tunnelRemovalHand to include some wilds
					Hand wilds = new Hand();
					Hand playerHand = currentPlayer.getHand();
					// Counts the locomotives already committed, in the played hand and in the
					// offered extra cards; swaps are tried only if the player holds more
					// locomotives than that.
					int wildCount = tunnelHand.countLocomotives() + tunnelRemovalHand.countLocomotives();

					trace("--> tunnel confirmation exchange "+wildCount+" < "+currentPlayer.getLocomotiveCount());
					if (currentPlayer.getLocomotiveCount() > wildCount) {
						for (int i=0 ; i<tunnelRemovalHand.size(); ++i) {
							TTTrainCarCard c = tunnelRemovalHand.getCard(i);
							trace("--> tunnel confirmation exchange c "+c);
							if (!c.isLocomotive())
							{
								for( int j = 0; j < playerHand.size(); ++j )
								{
									TTTrainCarCard pc = playerHand.getCard(j);
									trace("--> tunnel confirmation exchange pc "+pc);
									// Each coloured extra card is paired with the first locomotive
									// in the hand that is not in the played hand, the extra cards
									// or an earlier pair; wilds stores each pair as the coloured
									// card, then the locomotive.
									if( pc.isLocomotive() == true && !tunnelHand.containsSameCard(pc) && !tunnelRemovalHand.containsSameCard(pc) && !wilds.containsSameCard(pc) )
									{
										wilds.addCard(c);
										wilds.addCard(pc);
										logger.debug( "exchanging; " + c + " <> " + pc );
										break;
									}
								}
							}
						}

						// Each pair replaces its coloured card with its locomotive in
						// tunnelRemovalHand. Example: played [red, L1], extra [red, red], hand
						// holding L1, L2, L3 in that order: wildCount 1 < 3, wilds becomes [red,
						// L2, red, L3], and the extra cards become [L2, L3].
						if (wilds.size() > 0 ) {
							for (int i=0 ; i<wilds.size(); i+=2) {
								TTTrainCarCard c1 = wilds.getCard(i);
								TTTrainCarCard c2 = wilds.getCard(i+1);
								tunnelRemovalHand.removeCard(c1);
								tunnelRemovalHand.addCard(c2);
							}
						}
					}
					// exchanged is null for value 1 or on a map without wild cards, and empty when
					// no swap was possible; it is sent with the broadcast.
					exchanged = wilds;
				}
				
				trace("--> accepted removed:"+tunnelRemovalHand+" for "+pendingTunnelRoute+" from "+request.getFrom());
				ClaimedTunnel claimed = new ClaimedTunnel(
						currentPlayer.getPlayerProto(), tunnelHand.toProto(),
						pendingTunnelRoute.toProto(), pendingTunnelCards,
						tunnelRemovalHand != null ? tunnelRemovalHand.toProto() : null, true, ct.getDetails().getAccepted(), exchanged != null ? exchanged.toProto() : null);
				broadcaster.broadcast(claimed);

				trace("-->can play");
				// The full payment is the played cards plus the extra cards, taken in one
				// claimRoute call.
				tunnelHand.addAllCards(tunnelRemovalHand);
				currentPlayer.claimRoute(tunnelHand, pendingTunnelRoute, discardPile);
				freeRoutes.remove(pendingTunnelRoute);
				broadcaster.flush();

				// refill if necessary
				if (trainDeckIterator.remaining() == 0 && discardPile.size() > 0) {
					refillTableCards();
					sendTable(false);
				}

				logger.info("table="+describeTableCards());
				logger.info(currentPlayer.getId()+" claims tunnel="+pendingTunnelRoute.getId()+
						" hand="+tunnelHand.toIdString()+
						" removed="+tunnelRemovalHand.toIdString());
				// Same victory check as an ordinary claim; state goes back to WAITING_ACTION on
				// each path that continues play.
				if (lastTurnPlayer == null && currentPlayer.getRemainingTrains() <= 2) {
					state = TTPB$TableState.WAITING_ACTION;
					logger.info(currentPlayer.getId()+" reached victory condition ");
					trace("-->only <= VICTORY_CONDITION(2) trains -> last turn");
					lastTurnPlayer = currentPlayer;
					// go to next player
					trace("-->next player");
					currentPlayer = nextPlayer(currentPlayer);
					sendYourTurn(currentPlayer);
				}
				else if (lastTurnPlayer == currentPlayer) {
					trace("-->end of last turn -> end game");
					finishMatch();
					finalizeScores();
					sendScore();
					closeScoreSheet();
					return -1;
				}
				else {
					state = TTPB$TableState.WAITING_ACTION;
					
					// go to next player
					trace("-->next player");
					currentPlayer = nextPlayer(currentPlayer);
					sendYourTurn(currentPlayer);
				}
			}
			else {
				// Refusal: the played cards are already back in the hand, so only the drawn tunnel
				// cards, already discarded, are lost. The refusal is broadcast with accepted 0,
				// and the turn passes.
				logger.info("table="+describeTableCards());
				logger.info(currentPlayer.getId()+" refused tunnel="+pendingTunnelRoute.getId());
				ClaimedTunnel claimed = new ClaimedTunnel(
						currentPlayer.getPlayerProto(), tunnelHand.toProto(),
						pendingTunnelRoute.toProto(), pendingTunnelCards,
						tunnelRemovalHand != null ? tunnelRemovalHand.toProto() : null, true, 0);
				broadcaster.broadcast(claimed);

				// now get back to the loop
				if (lastTurnPlayer == currentPlayer) {
					trace("-->end of last turn -> end game");
					finishMatch();
					finalizeScores();
					sendScore();
					closeScoreSheet();
					return -1;
				}

				// go to next player
				trace("-->next player");
				currentPlayer = nextPlayer(currentPlayer);
				state = TTPB$TableState.WAITING_ACTION;
				sendYourTurn(currentPlayer);
			}

			// Pending tunnel data is cleared after either answer; the returns that end the match
			// above leave it set.
			pendingTunnelCards = null;
			pendingTunnelRoute = null;
			tunnelRemovalHand = null;
			tunnelHand = null;
		} else if ((request instanceof Ticket) && (
				(state == TTPB$TableState.WAITING_TICKETS &&
				request.getFrom() == currentPlayer) ||
				state == TTPB$TableState.WAITING_1ST_TICKETS)) {
			// A Ticket answer. In WAITING_TICKETS it must come from the current player, but in
			// WAITING_1ST_TICKETS any player may answer, once each.
			trace((state == TTPB$TableState.WAITING_TICKETS ?
					"-->tickets second part from " : "-->1st ticket choosing part from ")+request.getFrom());
			Ticket ticket = (Ticket)request;
			TTPlayer p = (TTPlayer)request.getFrom();
			// kept holds positions in the offered list, or in the player's dealt tickets in the
			// first round, not ticket ids.
			List kept = ticket.getDetails().getKeptList();
			int min = 0;
			
			// The minimum to keep depends on the round: map.getMinTicketsKept for a draw during
			// play, map.getMinFirstTicketsKept for the first round.
			if (state == TTPB$TableState.WAITING_TICKETS)
				min = map.getMinTicketsKept();
			else
				min = map.getMinFirstTicketsKept();
			logger.info("Howmany ticket: "+min);
			// The minimum cannot exceed what was offered. Example: a minimum of 2 with only 1
			// ticket drawn gives min 1.
			if (offeredTickets != null) {
				if (offeredTickets.size() < min)
					min = offeredTickets.size();
			}

			// Too few tickets kept: the answer is ignored and the same offer still stands.
			if (kept.size() < min) {
				logger.error(currentPlayer.getId()+" zero tickets kept: "+kept.size()+" < "+min);
				return rc;
			}
			List originalTickets = null;
			if (state == TTPB$TableState.WAITING_TICKETS) {
				// A copy of the offer is taken before kept tickets move out, so the broadcast can
				// show the whole offer.
				originalTickets = Lists.newArrayList(offeredTickets);
				int i = 0;
				for (Iterator iter = offeredTickets.iterator(); iter.hasNext();) {
					TTTicketCard ticketCard = (TTTicketCard)iter.next();
					// Kept tickets move from the offer to the player; the rest stay in
					// offeredTickets.
					if (kept.contains(i)) {
						trace("-->kept: "+ticketCard);
						iter.remove();
						currentPlayer.addTicket(ticketCard);
					}
					i++;
				}

				// replace tickets that will be remaining in the deck
				if (offeredTickets.size() > 0 && map.returnsUnkeptTickets()) {
					// Unkept tickets go back to the ticket deck only if the map says so; otherwise
					// they are dropped with the offer.
					ticketDeckIterator.returnCards(offeredTickets);
				}
				offeredTickets.clear();
				offeredTickets = null;
			}
			else
			{
				// ignore a second answer from the same player
				if (p.hasChosenTickets())
				{
					// A second first-round answer from the same player is ignored, so
					// ticketResponses counts each player once.
					logger.info("spurious tickets "+request.getFrom().getId()+
							" tickets="+null+
							" kept="+kept);
					trace("-->out on spurious ticket");
					return rc;
				}
				
				// mark the player as having responded
				p.setChosenTickets(true);
				
				List playerTickets = p.getTickets();
				// Copy of the dealt tickets, taken before unkept ones are removed, for the
				// broadcast.
				originalTickets = Lists.newArrayList(playerTickets);
				
				// now remove the not chosen tickets
				Vector shortTicketCards = new Vector();
				Vector longTicketCards = new Vector();
				int i = 0;
				for (Iterator iter = playerTickets.iterator(); iter.hasNext();) {
					TTTicketCard ticketCard = (TTTicketCard)iter.next();
					// Unkept dealt tickets are removed from the list getTickets returns. If the
					// map returns first-round tickets, isLong sends each one to the long or short
					// deck.
					if (!kept.contains(i)) {
						trace("-->removing: "+ticketCard);
						iter.remove();
						if (map.returnsFirstUnkeptTickets()) {
							if (ticketCard.isLong())
							{
								longTicketCards.add(ticketCard);
							}
							else
							{
								shortTicketCards.add(ticketCard);
							}
						}
					}
					i++;
				}

				// replace tickets that will be remaining in the deck
				if (shortTicketCards.size() > 0) {
					ticketDeckIterator.returnCards(shortTicketCards);
				}
				if (longTicketCards.size() > 0) {
					longTicketDeckIterator.returnCards(longTicketCards);
				}

				// compute responded players
				++ticketResponses;
			}

			// ticketKept carries only how many tickets were kept; ticketRemoved carries the chosen
			// positions and the original tickets. Both go to broadcastExcept with the answering
			// player's participant.
			Ticket ticketKept = new Ticket(p, kept.size(), getTicketsLeft());
			Ticket ticketRemoved = new Ticket(p, kept, getTicketsLeft(), originalTickets);
			broadcaster.broadcastExcept(ticketKept, p.getParticipant(), ticketRemoved);
			
			logger.info(request.getFrom().getId()+
					" tickets="+originalTickets+
					" kept="+kept);
			
			originalTickets.clear();

			// now get back to the loop
			if (lastTurnPlayer == currentPlayer) {
				// A ticket answer can be the marked player's final turn.
				trace("-->end of last turn -> end game");
				finishMatch();
				finalizeScores();
				sendScore();
				closeScoreSheet();
				return -1;
			}
			
			// Only a ticket draw during play passes the turn; first-round answers leave
			// currentPlayer as it was set before play.
			if (state == TTPB$TableState.WAITING_TICKETS) {
				// go to next player
				trace("-->next player");
				currentPlayer = nextPlayer(currentPlayer);
			}
			
			// the game starts once every player has answered the first ticket choice
			if (state == TTPB$TableState.WAITING_TICKETS || ticketResponses == ticketRoundLimit) {
				trace("-->back to waiting action");
				for (int i=0; i < getPlayers().size(); ++i)
				{
					((TTPlayer)getPlayers().get(i)).setChosenTickets(false);
				}
				ticketResponses = 0;
				state = TTPB$TableState.WAITING_ACTION;
				trace("-->first player");
				sendYourTurn(currentPlayer);
			}
		}

		return rc;
	}

	private void finishMatch() {
		// No dispatch branch matches END_MATCH, so any later request is ignored.
		state = TTPB$TableState.END_MATCH;
		tableStatus.set(TableStatus.ended());
	}

	private void closeScoreSheet() {
		scoreSheet.terminate();
	}

	// SETUP
	public final TTPlayer startGame( boolean reversePlayOrder, boolean mainPlayerFirst ) {

		// initialize decks
		trainCardDeck.init(map.getTrainCardSet(), map);
		// Sets up a new match: the train deck is built from the map's card set, reset, shuffled
		// with the table's random, and a fresh iterator is taken. startGame returns the chosen
		// first player without making them current, so the caller must assign it.
		trainCardDeck.reset();
		trainCardDeck.shuffle(random);
		trainDeckIterator = trainCardDeck.iterator();

		ticketDeck.shuffle(random);
		ticketDeckIterator = ticketDeck.iterator();
		
		// The long-ticket deck and its iterator are prepared only when the map has long tickets.
		if(map.hasLongTickets()) {
			longTicketDeck.shuffle(random);
			longTicketDeckIterator = longTicketDeck.iterator();
		}
		
		// deal cards
		int playerCount = getPlayers().size();
		// Deals 4 train cards to each player by counting down and using count modulo player count.
		// Example: 3 players give counts 11 down to 0 and seats 2, 1, 0, 2, …, so each player gets
		// 4.
		int trainCardCount = playerCount * 4;
		while (--trainCardCount >= 0) {
			TTTrainCarCard trainCard = trainDeckIterator.next();
			TTPlayer p = (TTPlayer)getPlayers().get(trainCardCount % playerCount);
			p.addCard(trainCard);
		}
				
		// deal tickets
		int trainticketCount = map.getTicketsPerPlayer() * playerCount;

		// Tickets are dealt the same round-robin way, getTicketsPerPlayer to each player.
		while(--trainticketCount >= 0) {
			TTTicketCard ticket = ticketDeckIterator.next();
			TTPlayer p = (TTPlayer)getPlayers().get(trainticketCount % playerCount);
			p.addTicket(ticket);
		}
		
		if( map.getLongTicketsPerPlayer() > 0 )
		{
			logger.info("Dealing long tickets");
			// deal long tickets
			trainticketCount = map.getLongTicketsPerPlayer() * playerCount;

			// Long tickets come from longTicketDeckIterator, which is set only when
			// map.hasLongTickets, so a map that deals long tickets must also report
			// hasLongTickets.
			while(--trainticketCount >= 0) {
				TTTicketCard ticket = longTicketDeckIterator.next();
				logger.info("Dealing long tickets: "+ticket+" to "+(trainticketCount % playerCount));
				TTPlayer p = (TTPlayer)getPlayers().get(trainticketCount % playerCount);
				p.addTicket(ticket);
			}
		}
		
		// choose first player
		TTPlayer first;
		// The first player is seat 0, a random seat other than 0 for reverse order, or any random
		// seat.
		if (mainPlayerFirst) {
			first = (TTPlayer)getPlayers().get(0);
		} else if (reversePlayOrder) {
			// Reverse order picks uniformly among seats 1 to n-1; random.nextInt needs a positive
			// bound, so this needs at least 2 players.
			int p = random.nextInt(getPlayers().size()-1);
			first = (TTPlayer)getPlayers().get(p+1);
		} else {
			int p = random.nextInt(getPlayers().size());
			first = (TTPlayer)getPlayers().get(p);
		}
		
		// put 5 cards on the table
		refillTableCards();
		
		// if there are more than 2 locomotives, swap the cards and move on
		for (int numLoops = 0; hasThreeLocomotives(); numLoops++) {
			// Same locomotive reset as in play but without broadcasting, since play has not begun;
			// it gives up after the fourth refill, when numLoops is 3.
			for (int i = 0; i < tableCards.length; i++) {
				if (tableCards[i] != null) {
					discardPile.add(tableCards[i]);
				}
				tableCards[i] = null;
			}
			refillTableCards();

			if (numLoops > 2) {
				logger.warn("Got 3 locos, 3 times in a row at start --- abort ");
				break;
			}
		}

		// The first ticket choice comes next; dispatch accepts answers from any player in this
		// state.
		state = TTPB$TableState.WAITING_1ST_TICKETS;
		return first;
	}

	/**
	 * Fills each empty face-up slot from the deck and returns true if any draw came back empty. On
	 * an empty draw, the discard pile is shuffled in and the same slot is retried. The counter is
	 * never reset after a success, so one call reshuffles at most twice and returns at the third
	 * empty draw, leaving that slot and later empty ones unfilled.
	 */
	private boolean refillTableCards() {
		int consecutiveEmptyDeckAccess = 0;
		boolean trainDeckExhausted = false;
		
		for (int i = 0; i < tableCards.length; i++) {
			if (tableCards[i] == null) {
				// get first from deck
				TTTrainCarCard ttcc = trainDeckIterator.next();
				if (ttcc == null) {
					if( consecutiveEmptyDeckAccess > 1 )
					{
						// something is wrong...
						logger.error("Deck exhausted more than 2 times in a row - bailing out");
						return true;
					}
					reshuffleTrainDeck();
					trainDeckExhausted = true;
					--i; // do this again
					++consecutiveEmptyDeckAccess;
				}
				else
				{
					tableCards[i] = ttcc;
				}
			}
		}
		return trainDeckExhausted;
	}

	/**
	 * Keeps valid slot indices 0 to 4 and maps anything else to -1, the blind-draw marker.
	 */
	private int tableCardPosition(int position) {
		return (position >= 0 && position < tableCards.length) ? position : -1;
	}

	/**
	 * Takes the card in face-up slot position, or from the deck when position is outside 0 to 4. A
	 * blind draw reshuffles the discard pile in on an empty deck at most twice and returns null on
	 * the third empty draw. A face-up draw returns the slot's card, null if the slot was empty,
	 * and refills the table.
	 */
	private TTTrainCarCard drawCard(int position) {
		TTTrainCarCard ttcc = null;
		trace("-->drawCard:"+position);
		if (position < 0 || position >= tableCards.length) {
			// get first from deck
			boolean cardOk = false;
			int consecutiveEmptyDeckAccess = 0;
			while (!cardOk) {
				ttcc = trainDeckIterator.next();
				if (ttcc == null) {
					if( consecutiveEmptyDeckAccess > 1 )
					{
						// something is wrong...
						logger.error("Deck exhausted more than 2 times in a row - bailing out");
						return null;
					}
					reshuffleTrainDeck();
					consecutiveEmptyDeckAccess++;
				}
				else
				{
					cardOk = true;
				}
			}
			trace("-->blind draw:"+ttcc);
		} else {
			trace("-->on table:"+tableCards[position]);
			ttcc = tableCards[position];
			// The slot is emptied before refilling so refillTableCards puts a new card there.
			tableCards[position] = null;

			// now put a new card in that place
			refillTableCards();
			trace("-->filled with:"+tableCards[position]);
		}
		return ttcc;
	}

	private void reshuffleTrainDeck() {
		logger.info(" Train Deck exhaustion...");
		// The discard pile becomes the deck and is then emptied, and a fresh iterator is taken
		// after shuffling so draws follow the new order.
		trainCardDeck.setPile(discardPile);
		discardPile.clear();
		trainCardDeck.shuffle(random);
		trainDeckIterator = trainCardDeck.iterator();
	}

	/**
	 * Draws up to count tickets. A NoSuchElementException or a null from the iterator ends the
	 * loop and returns the tickets drawn so far, which may be an empty list.
	 */
	private List drawTickets(int count) {
		int consecutiveEmptyDeckAccess = 0;
		List tickets = Lists.newArrayListWithCapacity(count);

		while (tickets.size() < count) {
			TTTicketCard ttc = null;

			try {
				ttc = ticketDeckIterator.next();
			} catch(NoSuchElementException e) {
				if( consecutiveEmptyDeckAccess > 1 )
				{
					// something is wrong...
					logger.error(" Deck exhausted more than 2 times in a row - bailing out");
					return null;
				}

				// the deck is out: what is left to draw is drawn (the players keep the tickets they hold)
				break;
			}

			if (ttc != null)
			{
				tickets.add(ttc);
			}
			else
			{
				break;
			}
		}

		return tickets;
	}

	public final void copyTableCards(TTTrainCarCard[] tbl) {
		// Copies the first tbl.length face-up slots, so tbl may have at most 5 entries; empty
		// slots copy as null.
		System.arraycopy(tableCards, 0, tbl, 0, tbl.length);
	}

	/* ------------------------------------------------------
	 * Scoring
	 * ------------------------------------------------------ 
	 */
	
	private void finalizeScores() {
		// first compute the tickets and base score
		if (map.hasStations()) {
			// Runs once at the end of the match, before sendScore. When the map has stations,
			// computeBestStations chooses borrowed routes for each player with fewer than 3
			// stations left. Then every player gets ticket and bonus scores, and firstPlayer is
			// set to seat 0.
			for (int i=0; i < getPlayers().size() ; i++) {
				TTPlayer player = (TTPlayer)getPlayers().get(i);
				if (player.getRemainingStations() < 3)
				{
					List r = player.getClaimedRoutes();
					List t = player.getTickets();
					
					// sc[0] is the total ticket score on the player's own routes; here it is only
					// logged, not added.
					int[] sc = map.scoreTickets(t, r, null, false, null);
	
					logger.info("["+player.getId()+"] full base score: "+
							(sc[0] + player.getScore()));
	
					computeBestStations(player);
				}
			}
		}

		computeBonusScores();

		firstPlayer = (TTPlayer)getPlayers().get(0);
	}

	private void computeBestStations(TTPlayer player) {
		TTCoreTable$BestStation bestStation = new TTCoreTable$BestStation(this);
		// Working route list that starts as the player's claimed routes; searchStations adds
		// borrowed routes to it and removes them again.
		List playerCities = Lists.newArrayList(player.getClaimedRoutes());
		List playerTickets = player.getTickets();
		List stationCities = player.getClaimedCities();
		// The search starts from each station in turn, all sharing one best record, so bestRoutes
		// ends as the best combination found from any starting station.
		for (int i=0; i<stationCities.size(); i++) {
			List currentStation = new ArrayList();
			
			searchStations(stationCities, i, (TTCity)stationCities.get(i), 
					playerCities, playerTickets, player, bestStation, currentStation);
		}
		logger.info("["+player.getId()+"] ComputeStations: selected routes "+
				bestStation.bestRoutes+" for score "+bestStation.score);
		// If no combination scores above 0, bestRoutes stays null and null is stored.
		player.setStationRoutes(bestStation.bestRoutes);
	}
	
	/**
	 * Depth-first search over the player's stations from stationIndex on: each station may borrow
	 * one route touching its city that another player claimed. Each borrowed set is scored with
	 * the tickets on the player's routes plus the borrowed ones. bestStation keeps the highest
	 * total of ticket score and current score.
	 */
	private void searchStations(List allStations, int stationIndex, TTCity currentCity,
			List currentRoute, List computedTickets,
			TTPlayer player, TTCoreTable$BestStation bestStation, List computedStations) {
		logger.info("["+player.getId()+"] computeStation: entering for: "+currentCity+
				" stidx "+stationIndex+" from "+allStations+" candidate "+currentRoute);

		// go through each route
		for (Enumeration e = currentCity.routeEnumeration(); e.hasMoreElements();) {
			TTRoute route = (TTRoute)e.nextElement();
			// skip routes nobody has claimed
			if (freeRoutes.contains(route)) {
				// Unclaimed routes cannot be borrowed.
				logger.info("["+player.getId()+"] sorry, "+route+" is part of freeroutes");
				continue;
			}
			
			logger.info("["+player.getId()+"] computeStation: trying route: "+route);
			// A route claimed by someone else is borrowed: it goes into both the working routes
			// and computedStations, the later stations are searched with it in place, and then
			// this partial set is scored too.
			if (!player.hasClaimedRoute(route, ticketRoundLimit)) {
				logger.info("["+player.getId()+"] computeStation: route is not claimed: "+route);
				computedStations.add(route);
				currentRoute.add(route);

				if (stationIndex < allStations.size()-1) {
					logger.info("["+player.getId()+"] computeStation: down: "+(stationIndex+1)+"["+allStations.get(stationIndex+1)+"]");
					searchStations(allStations, stationIndex+1, (TTCity)allStations.get(stationIndex+1), 
							currentRoute, computedTickets, player, bestStation, computedStations);
					logger.info("["+player.getId()+"] computeStation: up: "+(stationIndex)+"["+allStations.get(stationIndex)+"]");
				}
				
				logger.info("["+player.getId()+"] computeStation: verifyTickets: "+currentRoute);
				int[] sc = map.scoreTickets(computedTickets, currentRoute, null, false, null);
				logger.info("["+player.getId()+"] computeStation: score: "+
						(sc[0] + player.getScore()));
				// The test is strictly greater, so among equal scores the first set found is kept;
				// the stored list is a copy because computedStations keeps changing.
				if (sc[0] + player.getScore() > bestStation.score) {
					logger.info("["+player.getId()+"] computeStation: found maxscore: "+computedStations);
					bestStation.score = sc[0] + player.getScore();
					bestStation.bestRoutes = Lists.newArrayList(computedStations);
				}
				// Undoes the borrow so the next route at this station starts from the same set.
				currentRoute.remove(currentRoute.size()-1);
				computedStations.remove(computedStations.size()-1);
			}
			else {
				// The player's own route borrows nothing; the search just moves on to the next
				// station.
				if (stationIndex < allStations.size()-1) {
					logger.info("["+player.getId()+"] computeStation: down: "+(stationIndex+1)+"["+allStations.get(stationIndex+1)+"]");
					searchStations(allStations, stationIndex+1, (TTCity)allStations.get(stationIndex+1), 
							currentRoute, computedTickets, player, bestStation, computedStations);
					logger.info("["+player.getId()+"] computeStation: up: "+(stationIndex)+"["+allStations.get(stationIndex)+"]");
				}
			}
		}
	}

	/**
	 * Adds each player's ticket score and 4 points per unplaced station, then awards each bonus
	 * named in map.getBonuses; bonusPlayers and bestPaths are rebuilt here and read later by
	 * sendScore.
	 */
	private void computeBonusScores() {
		bonusPlayers = new HashMap();

		// first pass for the easy computations
		for (int i=0; i < getPlayers().size(); i++) {
			TTPlayer player = (TTPlayer)getPlayers().get(i);
			
			logger.info( "Scores for: "+player.getName()+"("+player.getId()+"): " );

			String traceId = "["+player.getId()+"] ";
			List r = player.getClaimedRoutes();
			List t = player.getTickets();
			// Scored with the station routes chosen earlier; sc[0] is the total and sc[j] the
			// score of ticket j-1.
			int [] sc = map.scoreTickets(t, r, player.getStationRoutes(), true, traceId);
			
			trace("-->: train score: "+
					player.getScore());
			for (int j = 1; j < sc.length; j++) {
	    		trace("-->: ticket score ["+t.get(j-1)+"] = "+sc[j]);
			}
    		trace("-->: total ticket score "+sc[0]);

			// now add the scores
			logger.info("["+player.getId()+"] current score: "+player.getScore());
			player.addScore(sc[0]);
			logger.info("["+player.getId()+"] +score[0]: "+player.getScore());
			player.setTicketScores(sc);
			logger.info("["+player.getId()+"] +ticketscore: "+player.getScore());
			if (map.hasStations()) {
				logger.info("["+player.getId()+"] adding stations: "+(player.getRemainingStations() * 4));
				// Each unplaced station is worth 4 points. Example: 2 left add 8.
				player.addScore((player.getRemainingStations() * 4));
			}
			logger.info("["+player.getId()+"] finalscore: "+player.getScore());
		}
				
		// now the bonuses
		bestPaths = new ArrayList();
		for (Map.Entry entry : map.getBonuses().entrySet()) {
			int bonusScore = 0;
			String bonusName = (String)entry.getKey();
			bonusScore = ((Integer)entry.getValue()).intValue();
			
			logger.info("computing bonus: "+bonusName+" bonus score: "+bonusScore);
			List recipients = null;

			// Bonus names match ignoring case; a name other than longest, tickets or explorer
			// awards nothing.
			if (bonusName.equalsIgnoreCase("longest")) {
				recipients = awardLongestPath(bonusScore);
			} else if (bonusName.equalsIgnoreCase("tickets")) {
				recipients = awardMostCompletedTickets(bonusScore);
			} else if (bonusName.equalsIgnoreCase("explorer")) {
				asianExplorerResult = computeAsianExplorer(bonusScore);
				recipients = asianExplorerResult.getPlayers();
			}
			
			// Only bonuses with at least one recipient are stored.
			if (recipients != null && recipients.size() > 0)
				bonusPlayers.put(bonusName, recipients);
		}
	}
	
	/**
	 * Gives the bonus to every player whose claimed routes connect the most cities per
	 * TTMapImpl.getConnectedCities; ties share it. maxCities starts at -1, so the first player
	 * always enters the list, a larger count clears it, and an equal count is added.
	 */
	private TTCoreTable$TTAsianExplorerResult computeAsianExplorer(int bonusScore) {
		TTCoreTable$TTAsianExplorerResult res = new TTCoreTable$TTAsianExplorerResult();
		int maxCities = -1;

		for (Iterator i = getPlayers().iterator(); i.hasNext(); ) {
			TTPlayer player = (TTPlayer)i.next();
			
			List cityConnections = TTMapImpl
					.getConnectedCities(player.getClaimedRoutes());
			
			int scs = cityConnections.size();
			//	Check if we have found player with most to date
			if( scs >= maxCities )
			{
				//	We have another player with the most
				if( scs > maxCities )
				{
					res.cities.clear(); //	clear winner list
				}
				// The entry copies the city list, so it keeps the cities as computed here.
				res.cities.add(new TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities( cityConnections, player ));
				maxCities = scs;
			}
		}

		Iterator iter =  res.cities.iterator();
		for (; iter.hasNext(); ) {
			TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities iterator = (TTCoreTable$TTAsianExplorerResult$TTAsianExplorerCities) iter
					.next();
			TTPlayer player = iterator.player;
			player.addScore(bonusScore);
			player.setExplorerBonus(bonusScore);
		}
		return res;
	}

	/**
	 * Counts the positive entries in each player's stored ticket score array, and the players with
	 * the highest count share the bonus. maxNbCompleted starts at 1 and a count of 0 is skipped,
	 * so a player with no positive entry gets nothing. Example: counts 3, 5, 5 give the bonus to
	 * the last two.
	 */
	private List awardMostCompletedTickets(int bonusScore){
		List recipients = new ArrayList();
		int maxNbCompleted = 1;
		
		for (int i=0; i < getPlayers().size(); i++) {
			TTPlayer player = (TTPlayer)getPlayers().get(i);
			
			int[] tickets = player.getTicketScores();

			int nbCompleted = 0;
			for (int j=0; j < tickets.length; j++) {
				if( tickets[j] > 0 )
				{
					nbCompleted++;
				}
			}

			//	Check if we have found player with most to date
			if( nbCompleted > 0 && nbCompleted >= maxNbCompleted )
			{
				//	We have another player with the most
				if( nbCompleted > maxNbCompleted )
				{
					recipients.clear(); //	clear winner list
				}
				recipients.add(player);
				maxNbCompleted = nbCompleted;
			}
		}

		trace("-->: max completed ticket: "+recipients.size());
		for (int i = 0; i < recipients.size(); i++) {
			TTPlayer player = (TTPlayer)recipients.get(i);
			trace("--> max completed ticket: "+player.getName()+" score = "+bonusScore);
			player.addScore(bonusScore);
			player.setTicketsBonus(bonusScore);
		}
		
		return recipients;
	}

	/**
	 * Computes each player's longest path, stores its length on the player, and gives the bonus to
	 * every player tied at the greatest length. maxLen starts at -1, so a length of 0 qualifies
	 * and all players get the bonus if every length is 0. bestPaths is cleared together with the
	 * recipients and keeps one path per recipient in the same order.
	 */
	private List awardLongestPath(int bonusScore){
		List recipients = new ArrayList();
		int maxLen = -1;
		
		for (int i=0; i < getPlayers().size(); i++) {
			TTPlayer player = (TTPlayer)getPlayers().get(i);
			List cityConnections = player.getClaimedRoutes();
			ArrayList playerBestPath = new ArrayList();

			int sc = map.computeLongestPath(cityConnections, playerBestPath);
			player.setLongestPathLength(sc);

			logger.info("Path length: "+sc);

			//	Check if we have found player with most to date
			if( sc >= maxLen )
			{
				//	We have another player with the most
				if( sc > maxLen )
				{
					recipients.clear(); //	clear winner list
					bestPaths.clear();
				}
				recipients.add(player);
				bestPaths.add(playerBestPath);
				maxLen = sc;
			}
		}

		trace("-->: longuest path: "+recipients.size());
		for (int i = 0; i < recipients.size(); i++) {
			TTPlayer player = (TTPlayer)recipients.get(i);
			trace("--> longuest path: "+player.getName()+" score = "+bonusScore);
			player.addScore(bonusScore);
			player.setLongestPathBonus(bonusScore);
		}
		
		return recipients;
	}

	public final int getTrainLimit() {
		return map.getTrainLimit();
	}
	
	/**
	 * Returns 0 until startGame or load has created the ticket iterator.
	 */
	public final int getTicketsLeft() {
		if (ticketDeckIterator != null)
			return ticketDeckIterator.remaining();
		else
			return 0;
	}

	public final int getTrainDeckSize() {
		if (trainDeckIterator != null)
			return trainDeckIterator.remaining();
		else
			return 0;
	}
	
	/**
	 * Total deck size as reported by the iterator, as opposed to the cards left.
	 */
	private int getTrainDeckTotal() {
		if (trainDeckIterator != null)
			return trainDeckIterator.size();
		else
			return 0;
	}

	public final List getFreeRoutes() {
		// Returns the live list, not a copy.
		return freeRoutes;
	}

	public final TTPlayer getCurrentPlayer() {
		return currentPlayer;
	}

	public final TTPB$TableState getState() {
		return state;
	}

	@Override
	public final StateContext getStateContext() {
		return ttContext;
	}
	
	public final TTMap getMap() {
		return map;
	}
	
	/**
	 * Must run before startGame, load or restoreAfterLoad, which all read the map.
	 */
	public final void initialize(String name, TTMap map) {
		tableName = name;
		this.map = map;
	}

	// logging
	private static void trace(String string, Object... args)
	{
		// Logs at debug level; every call here passes one already-built string.
		logger.debug(string, args);
	}
	
	private boolean hasThreeLocomotives() {
		// The map decides what counts as too many locomotives among the current face-up slots.
		return map.hasTooManyLocomotives(tableCards);
	}

	private void sendClaimedTunnel(Hand played, TTRoute route, List tunnelCards,
			Hand otherCards, boolean forPayment) {
		// forPayment is true when the claim goes ahead or waits for payment, and false when the
		// player cannot pay; otherCards may be null.
		ClaimedTunnel ct = new ClaimedTunnel(currentPlayer.getPlayerProto(), played.toProto(),
				route.toProto(), tunnelCards,
				otherCards != null ? otherCards.toProto() : null, forPayment);
    	broadcaster.broadcast(ct);
	}

	private void sendScore() {
    	// Explorer data is sent only if an explorer bonus was computed.
    	TTPBRequest$TTRequestScore$AsianExplorer explorer = asianExplorerResult != null ? asianExplorerResult.toProto() : null;
		Score score = new Score(gameData, bestPaths, bonusPlayers, explorer);
    	broadcaster.broadcast(score);
	}

	private void sendDrawnCard(TTTrainCarCard ttcc, int position, TTTrainCarCard orig) {
		// The client is told no card can be drawn only when both the deck and the discard pile are
		// empty.
		boolean noMoreCards = (trainDeckIterator.remaining() == 0 && discardPile.size() == 0);
    	DrawnCard drawnCard = new DrawnCard(
    			currentPlayer.getPlayerProto(), ttcc,
    			position, orig, noMoreCards,
    			getTrainDeckSize(), getTrainDeckTotal());
    	broadcaster.broadcast(drawnCard);
	}

	private void sendTable(boolean locoRefresh) {
		boolean noMoreCards = (trainDeckIterator.remaining() == 0 && discardPile.size() == 0);

		// A fresh array is broadcast, so the message holds the table as it is now rather than the
		// live slots.
		TTTrainCarCard[] tc = new TTTrainCarCard[5];
		copyTableCards(tc);
    	Table table = new Table(tc, locoRefresh, noMoreCards, getTrainDeckSize(), getTrainDeckTotal());
    	broadcaster.broadcast(table);
	}

	/**
	 * Example: slots holding ids 12, empty, 40, 7 and 3 give "12,-1,40,7,3,", trailing comma
	 * included.
	 */
	private String describeTableCards() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < tableCards.length; i++) {
			if (tableCards[i] != null)
				sb.append(tableCards[i].getId()).append(',');
			else
				sb.append("-1").append(',');
		}
		return sb.toString();
	}
		
	private synchronized TTPlayer nextPlayer(TTPlayer p)
	{
		List players = getPlayers();
		// Returns the seat after p, wrapping to seat 0 after the last. Example: 4 players with p
		// at index 3 give index 0. A p not in the list (indexOf -1) also gives seat 0.
		return (TTPlayer)players.get((players.indexOf(p) + 1) % players.size());
	}

	public final TTPlayer setState(TTPB$TableState newState) {
		// Sets the state with no check or broadcast and returns the current player.
		state = newState;
		return currentPlayer;
	}
	
	public final void assignCurrentPlayer(TTPlayer p) {
		currentPlayer = p;
	}

	public final String getTableName() {
		return tableName;
	}
	
	public final void sendYourTurn(TTPlayer p)
	{
		// Tells every participant whose turn it is, starts that player's turn clock, and
		// checkpoints; each dispatch path that passes the turn ends here, so a checkpoint is taken
		// between turns.
		ServerYourTurnRequest yourTurn = new ServerYourTurnRequest(p);
		broadcaster.sendToAll(yourTurn);
		p.getParticipant().setTurnStart(System.currentTimeMillis());
		// the turn is over and the next one is set: the state is whole again
		checkpoint();
	}
	
	public final void setScoreSheet(ScoreSheet ss) {
		scoreSheet = ss;
	}

	public final GameRequest createGameState(Seat toSeat, Seat fromSeat, int[] chats) {
		// Snapshot of the table for toSeat; trainDeckIterator and currentPlayer must be set. The
		// last flag tells whether the first ticket choice is still open.
		boolean noMoreCards = (trainDeckIterator.remaining() == 0 && discardPile.size() == 0);
		GameState g = new GameState((TTPlayer)toSeat, (TTPlayer)fromSeat, gameData, 
				currentPlayer.getId(), chats, tableCards,
				getTrainDeckSize(), getTrainDeckTotal(), noMoreCards, getTicketsLeft(), state == TTPB$TableState.WAITING_1ST_TICKETS);
		return g;
	}
	
	public final GameRequest createGameStateFor(Seat toSeat, int[] chats) {
		// Unlike createGameState, an unset deck iterator or discard pile counts as cards still
		// being available.
		boolean noMoreCards = trainDeckIterator!= null && discardPile != null ? (trainDeckIterator.remaining() == 0 && discardPile.size() == 0) : false;
		GameState g = new GameState((TTPlayer)toSeat, currentPlayer, gameData, 
				currentPlayer.getId(), chats, tableCards,
				getTrainDeckSize(), getTrainDeckTotal(), noMoreCards, getTicketsLeft(), state == TTPB$TableState.WAITING_1ST_TICKETS);
		return g;
	}
	
	/**
	 * Writes, in order: train deck state, deck position, discard pile, ticket deck and its
	 * position, ticketResponses, the lastTurnPlayer and currentPlayer ids, the five face-up slots,
	 * each player, savedExtra, and finally any pending tunnel.
	 */
	public final void save(DataOutputStream dos) throws IOException {
		trainCardDeck.writeState(dos);
		// write keeps only the low 8 bits, so the position must stay within 0 to 255; the discard
		// size and ticket position below are also one byte each.
		dos.write(trainDeckIterator.position());
		dos.writeByte(discardPile.size());
		for (int i = 0; i < discardPile.size(); i++) {
			dos.writeShort(((TTTrainCarCard)discardPile.get(i)).getId());
		}
		ticketDeck.write(dos);
		dos.writeByte(ticketDeckIterator.position());
		dos.writeByte(ticketResponses);
		writePlayer(lastTurnPlayer, dos);
		writePlayer(currentPlayer, dos);

		for (int i = 0; i < tableCards.length; i++) {
			// Each slot is a presence flag, followed by the card id as a short when a card is
			// there.
			if (tableCards[i] != null) {
				dos.writeBoolean(true);
				dos.writeShort(tableCards[i].getId());
			} else {
				dos.writeBoolean(false);
			}
		}

		dos.writeByte(getPlayers().size());
		for (int i = 0; i < getPlayers().size(); i++) {
			TTPlayer player = (TTPlayer)getPlayers().get(i);
			player.write(dos);
			// A 0 byte follows each player.
			dos.writeByte(0);
		}
		
		// save the pending tunnel stuff
		// which is last
		dos.writeInt(savedExtra);
		// Presence flag, then the route id as one byte, the played hand, the optional extra-card
		// hand, and the drawn card ids.
		dos.writeBoolean(pendingTunnelRoute != null);
		if (pendingTunnelRoute != null) {
			dos.writeByte(pendingTunnelRoute.getId());
			tunnelHand.writeTo(dos);
			dos.writeBoolean(tunnelRemovalHand != null);
			if (tunnelRemovalHand != null) {
				tunnelRemovalHand.writeTo(dos);
			}
			
			dos.writeByte(pendingTunnelCards.size());
			for (int i = 0; i < pendingTunnelCards.size(); i++) {
				dos.writeShort(((TTTrainCarCard)pendingTunnelCards.get(i)).getId());
			}
		}
	}

	private static void writePlayer(TTPlayer player, DataOutputStream dos) throws IOException {
		// Writes -1 for no player and otherwise the player's checkpoint id.
		if (player == null) {
			dos.writeInt(-1);
		} else {
			dos.writeInt(player.getCheckpointId()); // the id a player comes back to the table with
		}
	}

	public final void setTableName(String name) {
		tableName = name;
	}

	public final void sendState(Participant participant, int[] chats) {
    	// Brings one participant up to date with a full GameState. If that participant is the
    	// current player, the prompt for the pending state follows, so an interrupted turn can go
    	// on.
    	TTPlayer player = (TTPlayer)participant.getSeat();
    	// determine if the deck is still good
		boolean noMoreCards = false;
		if (trainDeckIterator != null && discardPile != null)
			noMoreCards = (trainDeckIterator.remaining() == 0 && discardPile.size() == 0);
    	
    	GameState gs = new GameState((TTPlayer)participant.getSeat(), currentPlayer,
    			gameData, currentPlayer.getId(), chats, tableCards,
				getTrainDeckSize(), getTrainDeckTotal(), noMoreCards, getTicketsLeft(), state == TTPB$TableState.WAITING_1ST_TICKETS);
    	participant.send(gs);
    	
    	// then send the pending state
    	
    	if (state == TTPB$TableState.WAITING_ACTION && currentPlayer == player) {
        	logger.debug("State == WAITING_ACTION");
			// send a ServerYourTurnRequest
			ServerYourTurnRequest yourTurn = new ServerYourTurnRequest(player);
			participant.send(yourTurn);
    	}
    	else if (state == TTPB$TableState.WAITING_TICKETS && currentPlayer == player) {
        	logger.debug("State == WAITING_TICKETS");

        	participant.send(new Ticket(currentPlayer, offeredTickets, getTicketsLeft(), null));
    	}
    	else if (state == TTPB$TableState.WAITING_SECOND_CARD && currentPlayer == player) {
        	logger.debug("State == WAITING_SECOND_CARD, ???");
        	// Replays the first card of the turn as drawn, then asks again for the second card.
        	participant.send(new DrawnCard(
    			currentPlayer.getPlayerProto(), firstDrawnCard,
    			drawnCardPosition, drawnTableCard, noMoreCards,
    			getTrainDeckSize(), getTrainDeckTotal()));
        	participant.send(new SecondCard(currentPlayer, firstDrawnCard));
    	}
    	else if (state == TTPB$TableState.WAITING_TUNNEL_CONFIRMATION && currentPlayer == player) {
        	// Recreates the payment request from the pending tunnel fields.
        	logger.debug("State == WAITING_TUNNEL_CONFIRMATION, ???");
        	// recreate the request
        	participant.send(new ClaimedTunnel(currentPlayer.getPlayerProto(), tunnelHand.toProto(),
    				pendingTunnelRoute.toProto(), pendingTunnelCards,
    				tunnelRemovalHand != null ? tunnelRemovalHand.toProto() : null, true));
    	}
	}

	public final void replacePlayer(Participant oldP, Participant newP) {
		// Each of firstPlayer, currentPlayer and lastTurnPlayer that held the old seat, and each
		// bonus recipient list entry that did, now points at the new seat.
		if (firstPlayer == oldP.getSeat()) firstPlayer = (TTPlayer)newP.getSeat();
		if (currentPlayer == oldP.getSeat()) currentPlayer = (TTPlayer)newP.getSeat();
		if (lastTurnPlayer == oldP.getSeat()) lastTurnPlayer = (TTPlayer)newP.getSeat();
		
		// now inside the bonuses
		if (bonusPlayers != null) {
			Collection values = bonusPlayers.values();
			for (Iterator iterator = values.iterator(); iterator.hasNext();) {
				List list  = (List) iterator.next();
				int idx = list.indexOf(oldP.getSeat());
				if (idx >= 0)
					list.set(idx, (TTPlayer)newP.getSeat());
			}
		}
	}

	/**
	 * Reads a saved table and returns the players read from it in seat order, without seating
	 * them; the map must already be set.
	 */
	public final List load(DataInputStream dis) throws IOException {
		// here we load the players from data
		freeRoutes.addAll(map.getRoutes());

		// freeRoutes was just filled with every map route, and each loaded player's claimed routes
		// are removed below, leaving the unclaimed ones.
		ticketDeck.loadMap(map);
		// The first byte is ticketRoundLimit.
		ticketRoundLimit = dis.readByte();
		
		trainCardDeck.init(map.getTrainCardSet(), map);
		trainCardDeck.reset();
		trainCardDeck.readState(dis);
		
		// read returns the position as one unsigned byte, while readByte is signed, so counts read
		// with it range from -128 to 127.
		this.trainDeckIterator = this.trainCardDeck.iteratorFrom(dis.read());
		byte discardSize = dis.readByte();
		discardPile = Lists.newArrayListWithCapacity(discardSize);
		for (int i = 0; i < discardSize; i++) {
			short b = dis.readShort();
			TTTrainCarCard c = map.getCard(b);
			discardPile.add(c);
		}

		ticketDeck.read(dis);
		ticketDeckIterator = ticketDeck.iterator(dis.read());
		
		ticketResponses = dis.readByte();

		// savedCount and savedLimit are two ints kept only for their getters.
		savedCount = dis.readInt();
		savedLimit = dis.readInt();

		// Each slot is a presence flag followed by a short card id, resolved through the map.
		for (int i = 0; i < tableCards.length; i++) {
			if (dis.readBoolean()) {
				short b = dis.readShort();
				tableCards[i] = map.getCard(b);
			} else {
				tableCards[i] = null;
			}
		}

		// read each player
		List l;
		int nplayers = dis.read();
		l = new ArrayList(nplayers);
		for (int i = 0; i < nplayers; i++) {
			TTPlayer p = new TTPlayer();
			p.setMap(map);
			p.read(dis);
			freeRoutes.removeAll(p.getClaimedRoutes());

			// One byte per player that is only logged.
			int pos = dis.read();
			logger.debug("Count : "+p.getId()+" = "+pos);
			
			l.add(i, p);
		}
		
		// read the pending tunnel stuff
		// which is last
		try {
			// The trailing section is read inside a try: an IOException, such as the stream ending
			// here, is swallowed, and the remaining fields keep their current values.
			savedExtra = dis.readInt();
			if (dis.readBoolean()) {
				pendingTunnelRoute = null;
				byte b = dis.readByte();
				pendingTunnelRoute = map.getRoute(b);
				tunnelHand = new Hand();
				tunnelHand.readFrom(dis, map);
				if (dis.readBoolean()) {
					tunnelRemovalHand = new Hand();
					tunnelRemovalHand.readFrom(dis, map);
				}
				
				int nb = dis.readByte();
				pendingTunnelCards = new ArrayList();
				for (int i = 0; i < nb; i++)
					pendingTunnelCards.add(map.getCard(dis.readShort()));
			}
			
			// savedFlags is the last byte read.
			savedFlags = dis.readByte();
		} catch (IOException e) {
		}
		
		return l;
	}

	public final int getSavedCount() {
		return savedCount;
	}

	public final int getSavedLimit() {
		return savedLimit;
	}

	public final byte getSavedFlags() {
		return savedFlags;
	}

	public final int getSavedExtra() {
		return savedExtra;
	}

	public final void restoreAfterLoad() {
		// Refills freeRoutes with every map route and reloads the ticket decks from the map, the
		// long-ticket deck only if the map has long tickets.
		freeRoutes.addAll(map.getRoutes());
		ticketDeck.loadMap(map);
		if (map.hasLongTickets()) {
			longTicketDeck.loadMap(map, true);
		}
	}

	public final void assignLastTurnPlayer(TTPlayer player) {
		// Same effect as setLastTurnPlayer.
		lastTurnPlayer = player;
	}
	
	public final void setLastTurnPlayer(TTPlayer player) {
		lastTurnPlayer = player;
	}

	public final void setTicketRoundLimit(int limit) {
		ticketRoundLimit = limit;
	}

	public final int getTicketRoundLimit() {
		return ticketRoundLimit;
	}
}
