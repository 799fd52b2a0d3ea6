/*
 * Base behaviour for the route-claiming bots. join stores the table and casts the seat to the
 * bot's player, and init creates the random source; canPlay and chooseCardRandomly depend on both
 * having run. canPlay checks remaining trains and claims made so far, then asks the player for a
 * hand in the route's colour. The ticket helpers choose the lowest-valued ticket, and a counter
 * set by hotswapped and decreased by turn blocks ticket taking for two turns.
 */
package com.ralretia.tt.bot;

import com.ralretia.game.bot.Bot;
import com.ralretia.game.bot.TableView;
import com.ralretia.game.Seat;
import com.ralretia.game.server.Engine;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.util.DebugLog;

import java.util.List;
import java.util.Random;

public abstract class TTAbstractBot implements Bot {
	
	protected static final String CLASSNAME="TTAbstractBot"; 
	protected static final boolean DEBUG=false;
	private static int fLocalID=0;
	protected static final int debuglevel=0;
	// Score for a route, indexed by its length
	protected static final int[] fRouteToScore = {0, 1, 2, 4, 7, 10, 15, 17, 21};
	/**
	 * Each instance takes the next value of the shared static counter, so debug lines from several
	 * bots can be told apart.
	 */
	private int fID=fLocalID++;
	protected Random fRandom;
	protected TableView fTable;
	protected TTPlayer fMe;
	protected TTTrainCarCard fCards[]=new TTTrainCarCard[5];
	
	// How many turns we should avoid taking tickets
	protected int fTurnsWithoutTickets=0;
	
    protected void debug(String text) {
    	DebugLog.log(fID+":"+CLASSNAME, text);
    }

    protected void debug(Throwable e) {
    	DebugLog.log(fID+":"+CLASSNAME, e);
    }
	
	public String chat(String message, String toId) {
    	
    	Engine.getInstance();
    	getName();
    	
    	return null;
    }

	@Override
	public void init(boolean singlePlayer) {
		fRandom = new Random();
	}

	@Override
	public void join(TableView table, Seat seat) {
		fMe = (TTPlayer) seat;
		fTable = table;
	}
    
	/**
	 * Can I play the given route ?
	 * If I can, return the hand that will allow me to claim it
	 */
	public Hand canPlay(TTRoute route) {
		// A claim needs as many trains as the route is long.
		if (fMe.getRemainingTrains() < route.getLength()) {
			return null;
		}
		List<TTPlayer> players = fTable.getPlayers();
		for (int i = 0; i < players.size(); i++) {
			TTPlayer player = players.get(i);
			if (player.hasClaimedRoute(route, players.size())) {
				return null;
			}
			// Besides the usual claim check, the bot's own player may not take a double route
			// whose parallel it already holds.
			if (player == fMe && route.isDouble() && player.hasClaimedRoute(route.getParallel(), players.size())) {
				return null;
			}
		}
		Hand hand;
		if (route.getColor() != TTRoute.GREY) {
			hand = fMe.getHand(route, route.getColor());
			if ((hand != null) && (hand.size() >= route.getLength())) {
				if (route.isTunnel()) {
					hand = fMe.getTunnelHand(route, route.getColor());
				}
				return hand;
			}
		} else {
			// A grey route accepts any colour, so colours 1 to 8 are tried in order and the first
			// hand long enough wins.
			for (int i = 1; i < 9; i++) {
				hand = fMe.getHand(route, i);
				if ((hand != null) && (hand.size() >= route.getLength())) {
					if (route.isTunnel()) {
						hand = fMe.getTunnelHand(route, i);
					}
					return hand;
				}
			}
		}
		return null;
	}
	
	
	public TTBotAction chooseCardRandomly() {
		int cardNb = fRandom.nextInt(fCards.length);
		int tmp=0;
		TTBotAction action = null;

		// A null slot is redrawn at random, and the bot gives up with null once tmp passes 6. At
		// most eight draws are tested, so it can fail even when some slot is filled.
		while (fCards[cardNb] == null) {
			cardNb = fRandom.nextInt(fCards.length);
			if(tmp>6)
				return null;
			tmp++;
		}

		if (fCards[cardNb] != null) {
			action = new TTBotAction(cardNb);
		}
		return action;
	}
	
	/**
	 * Find index of the ticket with min value
	 */
	public int findMinTicket(List tickets) {
		int min = Integer.MAX_VALUE;
		int minIndex = 0;
		for (int i = 0; i < tickets.size(); i++) {
			TTTicketCard ticket = (TTTicketCard) tickets.get(i);
			// Local tickets are ranked by getLocalValue and the others by getValue. Ties keep the
			// earliest index, and an empty list yields 0.
			if (ticket.isLocal() && ticket.getLocalValue() < min) {
				min = ticket.getLocalValue();
				minIndex = i;
			} else {
				if (!ticket.isLocal() && ticket.getValue() < min) {
					min = ticket.getValue();
					minIndex = i;
				}
			}
		}
		return minIndex;
	}
	
	/*
	 * Bot's player hotswapped. Force the bot not to take tickets
	 * for the next two turns
	 */
	public void hotswapped() {
		fTurnsWithoutTickets = 2;
	}

	public boolean canTakeTicketsAfterHotswap() {
		return (fTurnsWithoutTickets <= 0);
	}

	public void turn() {
		// The counter keeps falling below zero. After hotswapped sets it to 2, two calls reach 0
		// and tickets are allowed again.
		fTurnsWithoutTickets--;
	}
	

}
