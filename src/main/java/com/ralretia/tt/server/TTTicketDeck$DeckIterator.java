package com.ralretia.tt.server;

import com.ralretia.tt.TTTicketCard;

import java.util.List;

/**
 * Sequential dealer over a ticket deck. next, remaining and position all describe one shared
 * cursor.
 */
public interface TTTicketDeck$DeckIterator {

    /**
     * Delivers the next card in the deck.
     *
     * @return the next card, or {@code null} when the deck is exhausted.
     */
    TTTicketCard next();

    /**
     * Number of cards remaining in the deck.
     */
    int remaining();

    /**
     * current position in the deck
     */
    int position();

    /**
     * Returns a list of cards to the deck.
     * Cards are put at the end of the deck, in the same order as the provided list,
     * and the internal index moves back by the number of returned cards.
     * Nothing happens if the position is not greater than the number of returned cards.
     */
    void returnCards(List cards);
}
