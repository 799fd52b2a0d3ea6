package com.ralretia.game;

import java.util.Random;

/**
 * A pile of cards that is shuffled from a random source the table owns, so a game replays from
 * its seed.
 */
public abstract class Deck {

	public abstract void shuffle(Random random);
}
