package com.ralretia.game;

/**
 * Resolves a card id written in a saved state back to the card.
 */
public interface CardLookup {

	Card get(int id);
}
