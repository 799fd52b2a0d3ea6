package com.ralretia.game;

import java.util.Random;

/**
 * Puts the cards of an array in a new order drawn from the given random source, in place.
 */
public interface Shuffler {

	void shuffle(Object[] cards, Random random) throws ShuffleException;
}
