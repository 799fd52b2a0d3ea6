package com.ralretia.tt;

/**
 * A null from next can also be an empty slot inside the pile; use remaining to tell it from the
 * end.
 */
public interface TTTrainCardDeck$DeckIterator
{
    /**
     * Returns the next card in the deck, or null once the end of the deck
     * has been reached.
     */
    TTTrainCarCard next();

    /**
     * Returns the number of cards in the deck.
     */
    int size();
    
    /**
     * Returns how many cards are remaining in this Iterator.
     */
    int remaining();
    
    /**
     * Returns the current position in this Iterator.
     */
    int position();
}
