/*
 * Builds and reads the protobuf message for one player action: claiming a route or a city with a
 * hand, drawing cards, asking for tickets, or marking the action done. Each building constructor
 * fills a builder, freezes it into the final fRequest, then calls prepare. prepare attaches
 * fRequest as the ttGameAction extension of a message builder and passes it to setBuilder. The
 * Request constructor works the other way: it takes fRequest from initialize with the same
 * extension, and the getters read from it.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.TTPB$City;
import com.ralretia.game.pb.TTPB$Hand;
import com.ralretia.game.pb.TTPB$Route;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameAction;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameAction$Builder;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameAction$Type;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.TTTrainCarCard;

/**
 * Request describing a game action
 */
public class GameAction extends GameRequest {

	/**
	 * Uses the default instance, so every field reads as its protobuf default, and still calls
	 * prepare so the empty action is attached.
	 */
	public GameAction() {
		fRequest = TTPBRequest$TTRequestGameAction.getDefaultInstance();
		prepare();
	}

	/**
	 * Starts a builder with -1 in cityId, cardId and routeId as "none" markers and zero player and
	 * drawn card. Every constructor that uses it then sets the real type.
	 */
	private TTPBRequest$TTRequestGameAction$Builder newBuilder() {
		TTPBRequest$TTRequestGameAction$Builder builder = TTPBRequest$TTRequestGameAction.newBuilder();
		builder.setType(TTPBRequest$TTRequestGameAction$Type.valueOf(0));
		builder.setPlayerId(0);
		builder.setCityId(-1);
		builder.setCardId(-1);
		builder.setRouteId(-1);
		builder.setDrawnCard(0);
		builder.setDone(false);
		return builder;
	}

	/**
	 * Starts from a bare builder, not newBuilder(), so only done is set and the id fields carry no
	 * -1 markers.
	 */
	public GameAction(boolean done) {
		TTPBRequest$TTRequestGameAction$Builder builder = TTPBRequest$TTRequestGameAction.newBuilder();
		builder.setDone(done);
		fRequest = builder.build();
		prepare();
	}
	
	/**
	 * Route claim records the hand played and the route id, while cityId and cardId stay -1.
	 */
	public GameAction(PBGame$Player player, TTPB$Hand hand, TTPB$Route route) {
		TTPBRequest$TTRequestGameAction$Builder builder = newBuilder();
		builder.setHand(hand);
		builder.setPlayerId(player.getId());
		builder.setRouteId(route.getId());
		builder.setType(TTPBRequest$TTRequestGameAction$Type.CLAIM_ROUTE);
		fRequest = builder.build();
		prepare();
	}

	public GameAction(PBGame$Player player, TTPB$Hand hand, TTPB$City city) {
		TTPBRequest$TTRequestGameAction$Builder builder = newBuilder();
		builder.setHand(hand);
		builder.setPlayerId(player.getId());
		builder.setCityId(city.getId());
		builder.setType(TTPBRequest$TTRequestGameAction$Type.CLAIM_CITY);
		fRequest = builder.build();
		prepare();
	}

	/**
	 * Draw without a specific card leaves cardId at -1, unlike the overload below, which records
	 * the card taken.
	 */
	public GameAction(PBGame$Player player, int drawnCard) {
		TTPBRequest$TTRequestGameAction$Builder builder = newBuilder();
		builder.setPlayerId(player.getId());
		builder.setDrawnCard(drawnCard);
		builder.setType(TTPBRequest$TTRequestGameAction$Type.DRAW_CARDS);
		fRequest = builder.build();
		prepare();
	}

	public GameAction(PBGame$Player player, int drawnCard, TTTrainCarCard card) {
		TTPBRequest$TTRequestGameAction$Builder builder = newBuilder();
		builder.setPlayerId(player.getId());
		builder.setDrawnCard(drawnCard);
		builder.setCardId(card.getId());
		builder.setType(TTPBRequest$TTRequestGameAction$Type.DRAW_CARDS);
		fRequest = builder.build();
		prepare();
	}

	/**
	 * A ticket request needs only the player id, so every other id field keeps its -1 marker.
	 */
	public GameAction(PBGame$Player player) {
		TTPBRequest$TTRequestGameAction$Builder builder = newBuilder();
		builder.setPlayerId(player.getId());
		builder.setType(TTPBRequest$TTRequestGameAction$Type.GET_TICKETS);
		fRequest = builder.build();
		prepare();
	}

	private void prepare() {
		setBuilder(createMessageBuilder().setExtension(TTPBRequest$TTRequestGameAction.ttGameAction, fRequest));
	}

	/**
	 * Does not call prepare; fRequest is whatever initialize extracts for the ttGameAction
	 * extension, cast to the action message type.
	 */
	public GameAction(Request request) {
		super();
		fRequest = (TTPBRequest$TTRequestGameAction) initialize(request, TTPBRequest$TTRequestGameAction.ttGameAction);
	}

	public TTPBRequest$TTRequestGameAction getDetails() {
		return fRequest;
	}
	
	public int getPlayerID() {
		return getDetails().getPlayerId();
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public TTPBRequest$TTRequestGameAction$Type getActionType() {
		return getDetails().getType();
	}

	private final TTPBRequest$TTRequestGameAction fRequest;

}
