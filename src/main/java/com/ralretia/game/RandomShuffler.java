package com.ralretia.game;

import java.util.Random;

/**
 * Shuffles as DefaultShuffler does, several times over, so that a deck dealt from a weak random
 * source is still well mixed.
 */
public class RandomShuffler extends DefaultShuffler {

	private static final int PASSES = 3;

	@Override
	public void shuffle(Object[] cards, Random random) throws ShuffleException {
		for (int i = 0; i < PASSES; i++) {
			super.shuffle(cards, random);
		}
	}
}
