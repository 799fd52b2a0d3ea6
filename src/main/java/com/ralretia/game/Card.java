package com.ralretia.game;

/**
 * A card of any game. Its id is its kind within the deck it belongs to, so two copies of one
 * colour share an id; a card that must be told apart from its copies also has a unique id.
 */
public abstract class Card {

	public abstract int getId();
}
