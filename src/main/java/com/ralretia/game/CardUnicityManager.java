package com.ralretia.game;

/**
 * Gives each card instance an id of its own, so that a card sent by id is the same instance at
 * both ends.
 */
public interface CardUnicityManager {

	Card getCard(int id);

	int getCardId(Card card);

	void registerCard(Card card, int id);
}
