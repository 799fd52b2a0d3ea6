package com.ralretia.game;

import java.util.Random;

/**
 * Fisher-Yates shuffle: every order is equally likely, and one random source gives one order.
 */
public class DefaultShuffler implements Shuffler {

	@Override
	public void shuffle(Object[] cards, Random random) throws ShuffleException {
		if (cards == null || random == null) {
			throw new ShuffleException("nothing to shuffle with");
		}
		for (int i = cards.length - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			Object swap = cards[i];
			cards[i] = cards[j];
			cards[j] = swap;
		}
	}
}
