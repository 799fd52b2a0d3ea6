/*
 * Sends one player's id and one train car card id as the ttSecondCard extension, or reads them
 * back from a received Request. The building constructor freezes the two ids into fRequest before
 * prepare attaches them. getFirstCard turns the stored card id back into a TTTrainCarCard through
 * the unicity manager.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.TTPBRequest$TTRequestSecondCard;
import com.ralretia.game.pb.TTPBRequest$TTRequestSecondCard$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTrainCarCard;

public class SecondCard extends GameRequest {

	public SecondCard(TTPlayer player, TTTrainCarCard card) {

        TTPBRequest$TTRequestSecondCard$Builder builder = TTPBRequest$TTRequestSecondCard.newBuilder();
		builder.setPlayerId(player.getId());
		builder.setCardId(card.getId());
		fRequest = builder.build();
		prepare();
	}

	private void prepare() {
		setBuilder(createMessageBuilder().setExtension(TTPBRequest$TTRequestSecondCard.ttSecondCard, fRequest));
	}

	public SecondCard(Request request) {
		super();
		fRequest = (TTPBRequest$TTRequestSecondCard) initialize(request, TTPBRequest$TTRequestSecondCard.ttSecondCard);
	}

	public TTPBRequest$TTRequestSecondCard getDetails() {
		return fRequest;
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public int getPlayerID() {
		return getDetails().getPlayerId();
	}

	/**
	 * Looks up the object registered under the stored card id and casts it to a train car card.
	 */
	public TTTrainCarCard getFirstCard() {
		return (TTTrainCarCard) getUnicityManager().getObject(getDetails().getCardId());
	}

	private final TTPBRequest$TTRequestSecondCard fRequest;

}
