/*
 * Holds a fixed set of train car cards and a working pile built from it, which can be reset,
 * replaced, shuffled, written out as card ids and walked by iterators. init must run first: it
 * supplies the cards that reset copies and the lookup that readState resolves ids with. The static
 * unicity manager and the card type lookup set by setup are shared by every deck.
 */
package com.ralretia.tt;

import com.ralretia.game.CardLookup;
import com.ralretia.game.CardUnicityManager;
import com.ralretia.game.Deck;
import com.ralretia.game.DefaultShuffler;
import com.ralretia.game.ShuffleException;
import com.ralretia.game.Shuffler;
import com.ralretia.util.DebugLog;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;
import java.util.Random;

public class TTTrainCardDeck extends Deck
{
	private static int[] cardCounts = new int[] { 12, 12, 12, 12, 12, 12, 12, 12, 14 }; 


	private TTTrainCarCard[] cards;
	/**
	 * Package-visible so the iterator class reads it directly; null until reset, setPile or
	 * readState runs.
	 */
	TTTrainCarCard[] pile;
	
	private Shuffler shuffler = new DefaultShuffler();
    private CardLookup lookup;
	private static CardUnicityManager unicityManager;
	
	/**
	 * Every card set a deck is given from now on is registered there under its id.
	 */
	public static synchronized void setUnicityManager(CardUnicityManager manager)
	{
		unicityManager = manager;
	}
	
	
	public static synchronized void setup(CardLookup lookup)
	{
		TTTrainCarCard.cardTypes.setLookup(lookup);
		TTTrainCarCard.cardTypes.setPosition(0);
		}
	
	public final void init(TTTrainCarCard[] cards, CardLookup lookup)
	{
		this.lookup = lookup;
		this.cards = cards;
		// Registration runs under the class lock, the same one setUnicityManager takes, so the
		// manager cannot change partway through the loop.
		synchronized (TTTrainCardDeck.class) {
			if (unicityManager != null) {
				for (TTTrainCarCard card : cards) {
					unicityManager.registerCard(card, card.getId());
				}
			}
		}
	}
	
	public final void reset() {
		// A fresh array is used so shuffling the pile never reorders the cards array itself.
		pile = new TTTrainCarCard[cards.length];
		System.arraycopy(cards, 0, pile, 0, cards.length);
	}
	
	public final void setPile(List list) {
		pile = new TTTrainCarCard[list.size()];
		for ( int i = 0; i < list.size(); i++ ) {
			pile[i] = (TTTrainCarCard) list.get(i);
		}
	}
	
	public final void shuffle(Random random) {
		try {
			shuffler.shuffle(pile, random );
		} catch (ShuffleException e) {
			DebugLog.warn("Could not shuffle: " + e.getMessage() );
			DebugLog.error(e);
		}
	}
	
	
	public final void writeState(DataOutput output) throws IOException
	{
		// The length goes out as one byte and readState reads it back signed, so the round trip
		// holds for piles of at most 127 cards; empty slots are written as id -1.
		output.writeByte(pile.length);
		for ( int i = 0; i < pile.length; i++ )
		{
			if ( pile[i] != null ) output.writeShort(pile[i].getId());
			else output.writeShort(-1);
		}
	}

	public final void readState(DataInput input) throws IOException
	{
		int size = input.readByte();
		
		pile = new TTTrainCarCard[size];
		
		for ( int i = 0; i < size; i++ )
		{
			short id = input.readShort();
			if ( id == -1 ) pile[i] = null;
			else pile[i] = (TTTrainCarCard) lookup.get(id);
		}
	}
	
	public final TTTrainCardDeck$DeckIterator iterator()
	{
		return new TTTrainCardDeck$TTTrainCarCardIterator(this, 0);		
	}
	
	public final TTTrainCardDeck$DeckIterator iteratorFrom(int ind)
	{
		return new TTTrainCardDeck$TTTrainCarCardIterator(this, ind);		
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		for ( int i = 0; i < pile.length; i++ )
		{
			// Every entry is followed by a comma, so a pile of one card and one empty slot prints
			// as the card name, then null, each with a trailing comma.
			sb.append(pile[i] != null ? pile[i].getName() : "null");
			sb.append(',');
		}
		
		return sb.toString();
	}

	
}
