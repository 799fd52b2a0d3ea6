/*
 * Walks a deck's current pile front to back from a chosen start index, returning null at the end;
 * the deck's pile field is reread on every call, so a pile replaced after creation is what later
 * calls see.
 */
package com.ralretia.tt;

public class TTTrainCardDeck$TTTrainCarCardIterator implements TTTrainCardDeck$DeckIterator
{
	final TTTrainCardDeck deck;
	private int index;
	
	public TTTrainCardDeck$TTTrainCarCardIterator(TTTrainCardDeck deck, int start)
	{
	    super();
	    this.deck = deck;
	    
	    index = 0;
	    
	    index = start;
	}
	
    @Override
    public final TTTrainCarCard next()
    {
    	boolean ok = index < deck.pile.length;
    	if ( !ok ) return null;
    	
    	TTTrainCarCard cf = deck.pile[index++];
    	return cf;
    }

    @Override
    public final int size()
    {
    	return deck.pile.length;
    }
    
    @Override
    public final int remaining()
    {
    	return deck.pile.length-index;
    }
	
	@Override
	public final int position()
	{
		return index;
	}
	
}
