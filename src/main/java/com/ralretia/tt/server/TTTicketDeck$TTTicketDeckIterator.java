/*
 * Iterates over a TTTicketDeck's deckCards in place. next deals from index and returns null once
 * none is left. returnCards writes into that same array, so the deck and any other iterator on it
 * see the change.
 */
package com.ralretia.tt.server;

import com.ralretia.tt.TTTicketCard;

import java.util.List;

public class TTTicketDeck$TTTicketDeckIterator implements TTTicketDeck$DeckIterator {

    private int index;

    final TTTicketDeck deck;

    /**
     * Instantiate an iterator and position at startIndex.
     */
    public TTTicketDeck$TTTicketDeckIterator(TTTicketDeck deck, int startIndex) {
        this.deck = deck;
        index = startIndex;
    }

    @Override
    public final TTTicketCard next() {
        boolean hasNext = index < deck.deckCards.length;
        return !hasNext ? null : deck.deckCards[index++];
    }

    @Override
    public final int remaining() {
        return deck.deckCards.length - index;
    }

    @Override
    public final int position() {
        return index;
    }

    @Override
    public final void returnCards(List cards) {
        // Example: with 10 cards, index 5 and two cards returned, startIndex is 3. Cards 5..9 move
        // to 3..7, the returned ones fill 8 and 9, index becomes 3, and remaining rises from 5 to
        // 7.
        final int startIndex = Math.max(index - cards.size(), 0);
        if (startIndex > 0) {
            System.arraycopy(deck.deckCards, index, deck.deckCards, startIndex,
                    deck.deckCards.length - index);
            for (int i = 0; i < cards.size(); i++) {
                TTTicketCard card = (TTTicketCard)cards.get(i);
                deck.deckCards[deck.deckCards.length - cards.size() + i] = card;
            }
            index -= cards.size();
        }
    }

}
