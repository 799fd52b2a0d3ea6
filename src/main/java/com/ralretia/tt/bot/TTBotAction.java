package com.ralretia.tt.bot;

import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.req.GameAction;

/**
 * Hold information about an action chosen by a bot
 * 
 */
public class TTBotAction {
	
	/**
	 * Action types; each constructor sets exactly one, and fields it does not set stay null or 0.
	 */
	public final static int FIRSTCARD=0;
	public final static int CLAIM=1;
	public final static int TICKETS=2;
	public final static int SECONDCARD=3;
	public final static int STATION=4;
	
	
	/**
	 * slot is an info depending on action type:
	 * 		- if action picks a card: slot of the card
	 * 		- if action takes tickets: number of tickets
	 */
	private int fSlot;
	private int fType;
	private TTRoute fRoute;
	private Hand fHand;
	private TTTrainCarCard fCard;
	private TTCity fCity;
	
	
	/**
	 * First card pick: only the slot is stored.
	 */
	public TTBotAction(int slot) {
		fSlot=slot;
		fType=FIRSTCARD;
	}
	
	/**
	 * The boolean only selects this overload; its value is ignored.
	 */
	public TTBotAction(int nbTickets, boolean tickets) {
		fSlot=nbTickets;
		fType=TICKETS;
	}
	
	/**
	 * The second pick also carries the card itself.
	 */
	public TTBotAction(int slot, TTTrainCarCard card) {
		fSlot=slot;
		fCard=card;
		fType=SECONDCARD;
	}
	
	
	public TTBotAction(Hand hand, TTRoute route) {
		fHand=hand;
		fRoute=route;
		fType=CLAIM;
	}
	
	public TTBotAction(Hand hand, TTCity city) {
		fCity=city;
		fHand=hand;
		fType=STATION;
	}
	
	public int getSlot() {
		return fSlot;
	}
	
	/**
	 * Same field as getSlot; it is a ticket count only for TICKETS actions.
	 */
	public int getTicketsNb() {
		return fSlot;
	}

	public TTTrainCarCard getCard() {
		return fCard;
	}

	public Hand getHand() {
		return fHand;
	}

	public TTRoute getRoute() {
		return fRoute;
	}
	
	public TTCity getCity() {
		return fCity;
	}
	
	public int getType() {
		return fType;
	}

	/**
	 * The request that plays the action for the player: a first card's slot, a claim, taking
	 * tickets or a station; null for a second card, which is answered to the table's request.
	 */
	public GameAction toGameAction(TTPlayer player) {
		switch (fType) {
		case FIRSTCARD:
			return new GameAction(player.getPlayerProto(), fSlot);
		case CLAIM:
			return new GameAction(player.getPlayerProto(), fHand.toProto(), fRoute.toProto());
		case TICKETS:
			return new GameAction(player.getPlayerProto());
		case STATION:
			return new GameAction(player.getPlayerProto(), fHand.toProto(), fCity.toProto());
		}
		return null;
	}
	
	@Override
	public String toString() {
		StringBuffer buffer=new StringBuffer();
		buffer.append("TTBotAction[");
		switch (fType) {
		case FIRSTCARD:
			buffer.append("FIRSTCARD ").append(fSlot);
			break;
		case CLAIM:
			buffer.append("CLAIM ").append(fRoute).append(' ').append(fHand);
			break;
		case TICKETS:
			buffer.append("TICKETS ").append(fSlot);
			break;
		case SECONDCARD:
			buffer.append("SECONDCARD ").append(fSlot).append(' ').append(fCard);
			break;
		case STATION:
			// STATION actions print as "CITY".
			buffer.append("CITY ").append(fCity).append(' ').append(fHand);
			break;
		}
		buffer.append(']');
		
		return buffer.toString();
	}
}
