/*
 * Keeps a two-way registry between Card objects and integer ids in two Hashtables. Every method is
 * synchronized on the manager, so registerCard fills both tables before another synchronized
 * lookup runs.
 */
package com.ralretia.tt;

import com.ralretia.game.Card;
import com.ralretia.game.CardUnicityManager;

import java.util.Hashtable;

public class TTCardUnicityManager implements CardUnicityManager {

	public TTCardUnicityManager() {
		idByCard = new Hashtable();
		cardById = new Hashtable();
	}

	@Override
	public final synchronized Card getCard(int id) {
		return (Card) cardById.get(Integer.valueOf(id));
	}

	@Override
	public final synchronized int getCardId(Card card) {
		// A card that was never registered yields null, and unboxing it throws
		// NullPointerException.
		return ((Integer) idByCard.get(card)).intValue();
	}

	@Override
	public final synchronized void registerCard(Card card, int id) {
		Integer oid = Integer.valueOf(id);
        idByCard.put(card, oid);
        // Re-registering a card under a new id leaves the old id still mapped to it.
        cardById.put(oid, card);
    }

	public Hashtable idByCard;
	public Hashtable cardById;
}
