/*
 * Encodes the shared card table as the ttTable extension: the face-up card row, a
 * three-locomotives flag, whether the deck is exhausted, cards left, and the full deck size. The
 * building constructor writes -1 for each empty slot, so [card 4, null] becomes 4, -1.
 * getDrawnCards turns the stored ids back into cards through fManager.getObject. The Request
 * constructor takes fRequest from initialize, and the other getters each read a single field.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.TTPBRequest$TTRequestTable;
import com.ralretia.game.pb.TTPBRequest$TTRequestTable$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.TTTrainCarCard;

import java.util.Iterator;
import java.util.List;

public class Table extends GameRequest {

	public Table(TTTrainCarCard[] drawnCards, boolean locomotives, boolean deckExhausted, int remainingCardsCount, int deckFullSize) {

        TTPBRequest$TTRequestTable$Builder builder = TTPBRequest$TTRequestTable.newBuilder();
		for (int i = 0; i < drawnCards.length; i++) {
			if (drawnCards[i] == null) {
				builder.addDrawn(-1);
			} else {
				builder.addDrawn(drawnCards[i].getId());
			}
		}
		builder.setThreeLocos(locomotives);
		builder.setExhausted(deckExhausted);
		builder.setLeft(remainingCardsCount);
		builder.setDeckSize(deckFullSize);
		fRequest = builder.build();
		prepare();
	}

	private void prepare() {
		setBuilder(createMessageBuilder().setExtension(TTPBRequest$TTRequestTable.ttTable, fRequest));
	}

	public Table(Request request) {
		super();
		fRequest = (TTPBRequest$TTRequestTable) initialize(request, TTPBRequest$TTRequestTable.ttTable);
	}

	public TTPBRequest$TTRequestTable getDetails() {
		return fRequest;
	}

	/**
	 * Every stored id, -1 markers included, is looked up through fManager, so the array keeps the
	 * stored length and slot order.
	 */
	public TTTrainCarCard[] getDrawnCards() {
		List drawn = getDetails().getDrawnList();
		TTTrainCarCard[] drawnCards = new TTTrainCarCard[drawn.size()];
		
		int i = 0;
		
		for (Iterator iterator = drawn.iterator(); iterator.hasNext();) {
			Integer id = (Integer) iterator.next();
			drawnCards[i] = (TTTrainCarCard) fManager.getObject(id.intValue());			
			i++;
		}
		return drawnCards;
	}

	public boolean isDeckExhausted() {
		return getDetails().getExhausted();
	}

	public int getDeckRemaining() {
		return getDetails().getLeft();
	}

	public int getDeckSize() {
		return getDetails().getDeckSize();
	}

	public boolean isThreeLocos() {
		return getDetails().getThreeLocos();
	}

	@Override
	public String toString() {
		return super.toString();
	}

	private final TTPBRequest$TTRequestTable fRequest;

}
