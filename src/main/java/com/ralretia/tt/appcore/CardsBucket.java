/*
 * A growable list of train car cards that forms one group of a hand, with typed access to its
 * entries.
 */
package com.ralretia.tt.appcore;

import com.ralretia.tt.TTTrainCarCard;

import java.util.ArrayList;

public class CardsBucket {

	public ArrayList cards = new ArrayList();
	
	public CardsBucket() {
	}
	
	/**
	 * Copies only the element references, so both buckets share the same card objects.
	 */
	public CardsBucket(CardsBucket b) {
		cards.addAll(b.cards);
	}
	
	public final void clear() {
		cards.clear();
	}
	
	public final void addCard(TTTrainCarCard card) {
		cards.add(card);
	}
	
	public final int size() {
		return cards.size();
	}
	
	public final TTTrainCarCard getCard(int index) {
		return (TTTrainCarCard)cards.get(index);
	}
	
	public int getDefaultSlot(float scale) {
		return 0;
	 }
}
