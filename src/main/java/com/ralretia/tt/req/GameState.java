/*
 * Packs a game snapshot, as seen by one player, into a protobuf message and reads it back. The
 * large constructor flattens game objects into ids and counters. These cover the viewing player's
 * hand, tickets and id, the face-up card row, deck counters, and one encoded entry per player with
 * score, card and ticket counts, pieces left, and claimed routes and cities. The constructor then
 * freezes the message into fRequest, and prepare attaches it as the ttGameState extension. The
 * Request constructor instead takes fRequest from initialize, and the per-player getters all go
 * through getEncodedPlayer, which scans the player list by id.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.TTPBRequest$TTRequestGameState;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameState$Builder;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameState$EncodedPlayer;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameState$EncodedPlayer$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameState extends GameRequest {

	/**
	 * Logs under the GameRequest class name, not GameState.
	 */
	private static final Logger log = LoggerFactory.getLogger(GameRequest.class);
	
	public GameState(TTPlayer player, TTPlayer firstPlayer, List players, int currentPlayerId, int[] orderedIds, TTTrainCarCard[] drawnCards, int remainingCardsCount, int trainDeckSize, boolean deckExhausted, int remainingTicketsCount, boolean firstTickets) {

        TTPBRequest$TTRequestGameState$Builder builder = TTPBRequest$TTRequestGameState.newBuilder();
		builder.setFirstPlayerId(firstPlayer.getId());
		builder.setPlayerId(player.getId());
		// Keeps one entry per slot so positions survive: drawn cards [card 12, null, card 7]
		// encode as 12, -1, 7.
		for (int i = 0; i < drawnCards.length; i++) {
			builder.addDrawnCard(drawnCards[i] != null ? drawnCards[i].getId() : -1);
		}
		// Only the viewing player's own hand and ticket ids are written; other players appear
		// below only as counts.
		builder.setHand(player.getHand().toProto());
		List tickets = player.getTickets();
		for (int i = 0; i < tickets.size(); i++) {
			builder.addTicket(((TTTicketCard)tickets.get(i)).getId());
		}
		builder.setCurrentPlayerId(currentPlayerId);
		builder.setRemainingTicketsCount(remainingTicketsCount);
		builder.setRemainingCardsCount(remainingCardsCount);
		builder.setDeckExhausted(deckExhausted);
		builder.setTrainDeckSize(trainDeckSize);
		builder.setFirstTickets(firstTickets);
		for (int i = 0; i < players.size(); i++) {
			TTPlayer player2 = (TTPlayer)players.get(i);
            TTPBRequest$TTRequestGameState$EncodedPlayer$Builder encodedPlayer = TTPBRequest$TTRequestGameState$EncodedPlayer.newBuilder();
			encodedPlayer.setId(player2.getId());
			encodedPlayer.setScore(player2.getScore());
			encodedPlayer.setNbCards(player2.getCardCount());
			encodedPlayer.setNbTickets(player2.getTicketCount());
			encodedPlayer.setRemainingCars(player2.getRemainingTrains());
			encodedPlayer.setRemainingStations(player2.getRemainingStations());
			Iterator iter = player2.getClaimedRoutes().iterator();
			while(iter.hasNext()) {
				encodedPlayer.addClaimedRoutes(((TTRoute)iter.next()).getId());
			}
			iter = player2.getClaimedCities().iterator();
			while(iter.hasNext()) {
				encodedPlayer.addClaimedCities(((TTCity)iter.next()).getId());
			}
			// A player still has first tickets pending only while firstTickets is true and they
			// have not chosen yet; any other combination gives false.
			encodedPlayer.setFirstTickets(firstTickets && !player2.hasChosenTickets());
			builder.addPlayer(encodedPlayer);
		}
		// orderedIds is optional, and null leaves the repeated field empty.
		if (orderedIds != null) {
			for (int i = 0; i < orderedIds.length; i++) {
				builder.addOrderedIds(orderedIds[i]);
			}
		}
		fRequest = builder.build();
		prepare();
	}

	private void prepare() {
		setBuilder(createMessageBuilder().setExtension(TTPBRequest$TTRequestGameState.ttGameState, fRequest));
	}

	public GameState(Request request) {
		super();
		fRequest = (TTPBRequest$TTRequestGameState) initialize(request, TTPBRequest$TTRequestGameState.ttGameState);
	}

	public TTPBRequest$TTRequestGameState getDetails() {
		return fRequest;
	}

	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Linear search that returns the first entry whose id matches. With no match it logs an error
	 * and returns null, so the getters below then throw NullPointerException.
	 */
	private TTPBRequest$TTRequestGameState$EncodedPlayer getEncodedPlayer(int playerId) {
		TTPBRequest$TTRequestGameState$EncodedPlayer encodedPlayer = null;
        Iterator iterator = getDetails().getPlayerList().iterator();

        while(iterator.hasNext()) {
            TTPBRequest$TTRequestGameState$EncodedPlayer encodedPlayer1 = (TTPBRequest$TTRequestGameState$EncodedPlayer)iterator.next();
            if (encodedPlayer1.getId() == playerId) {
                encodedPlayer = encodedPlayer1;
                break;
            }
        }

        if (encodedPlayer == null) {
            log.error("getEncodedPlayer({}) is null", playerId);
        }

        return encodedPlayer;
	}

    public List getRoutesID(int playerId) {
		return getEncodedPlayer(playerId).getClaimedRoutesList();
	}

	public List getCitiesID(int playerId) {
		return getEncodedPlayer(playerId).getClaimedCitiesList();
	}

	public int getScore(int playerId) {
		return getEncodedPlayer(playerId).getScore();
	}

	public int getNbCards(int playerId) {
		return getEncodedPlayer(playerId).getNbCards();
	}

	public int getNbTickets(int playerId) {
		return getEncodedPlayer(playerId).getNbTickets();
	}

	public int getRemainingCars(int playerId) {
		return getEncodedPlayer(playerId).getRemainingCars();
	}

	public int getRemainingStations(int playerId) {
		return getEncodedPlayer(playerId).getRemainingStations();
	}

	public boolean getFirstTickets(int playerId) {
		return getEncodedPlayer(playerId).getFirstTickets();
	}
	
	/**
	 * Rebuilds a Hand object from the proto hand, resolving it through the unicity manager that
	 * GameRequest provides.
	 */
	public Hand getHand() {
		return Hand.fromProto(getDetails().getHand(), getUnicityManager());
	}

	public List getTicketsID() {
		return getDetails().getTicketList();
	}

	/**
	 * Raw card ids in slot order, with -1 for the empty slots written by the constructor.
	 */
	public List getDrawnCards() {
		return getDetails().getDrawnCardList();
	}

	public int getPlayerID() {
		return getDetails().getPlayerId();
	}

	private final TTPBRequest$TTRequestGameState fRequest;

}
