/*
 * Keeps one map's ticket cards as a deck. loadMap takes the map's ticket or long-ticket cards as
 * mapCards and copies them in map order into deckCards, the working array that shuffle, write,
 * read and the iterators act on. shuffle refills deckCards from mapCards before shuffling, and
 * write and read carry the order as card ids. iterator hands out views that deal from deckCards
 * itself and return cards into it.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Deck;
import com.ralretia.game.RandomShuffler;
import com.ralretia.game.ShuffleException;
import com.ralretia.game.Shuffler;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.map.TTMap;
import com.ralretia.util.DebugLog;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Random;

public class TTTicketDeck extends Deck {
	private String mapName;
	private TTMap map;
	private TTTicketCard[] mapCards;
	TTTicketCard[] deckCards;
	private Shuffler shuffler;
	
	public TTTicketDeck() {
		// With no map loaded yet, mapCards is null, so deckCards stays null until loadMap or read
		// runs.
		resetDeck();
		shuffler = new RandomShuffler();
		
	}
	
	public synchronized final void loadMap(TTMap map) {
		loadMap(map, false);
	}
	
	/**
	 * ignoreExpansions makes this the long ticket deck: the map's long tickets. Loading always puts the deck
	 * back into map order.
	 */
	public synchronized final void loadMap(TTMap map, boolean ignoreExpansions) {
		
		if (ignoreExpansions) {
			mapCards = map.getLongTicketCards();
		} else {
			mapCards = map.getTicketCards();
		}
		
		mapName = map.getName();
		this.map = map;
		resetDeck();
	}
	
	public final void resetDeck() {
		if (mapCards != null) {
			deckCards = new TTTicketCard[mapCards.length];
			System.arraycopy(mapCards,0,deckCards,0,mapCards.length);
		}
	}
	
	public final void shuffle(Random rng) {
		// Refilling first makes each shuffle start from map order, so earlier deals, returns or
		// shuffles do not carry over.
		System.arraycopy(mapCards,0,deckCards,0,mapCards.length);
		try {
			if (false) throw (ShuffleException) null;
			shuffler.shuffle(deckCards,rng);
		} catch (ShuffleException e) {
			DebugLog.error("Could not shuffle: "+e.getMessage());
			DebugLog.logException(e);
		}
	}
	
	public final void write(DataOutput out) throws IOException {
		// One byte holds the count, then each slot gets a short id, with -1 for an empty slot;
		// read takes them back in that layout.
		out.writeByte(deckCards.length);
		for (int i = 0; i < deckCards.length; i++) {
			if (deckCards[i] != null) {
				out.writeShort(deckCards[i].getId());
			} else {
				out.writeShort(-1);
			}
		}
	}
	
	public final void read(DataInput in) throws IOException {
		int size = in.readByte();
		deckCards = new TTTicketCard[size];
		for (int i = 0; i < size; i++) {
			short id = in.readShort();
			if (id == -1) {
				deckCards[i] = null;
			} else {
				// Ids resolve against the map of the last loadMap, so loadMap must have run before
				// read.
				deckCards[i] = map.getTicketCard(id);
			}
		}
	}
	
	public final TTTicketDeck$DeckIterator iterator() {
		return iterator(0);
	}

	public final TTTicketDeck$DeckIterator iterator(int startIndex) {
		return new TTTicketDeck$TTTicketDeckIterator(this, startIndex);
	}
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < deckCards.length; i++) {
			buf.append('[');
			if (deckCards[i] != null) {
				buf.append(deckCards[i].getStartCity());
				buf.append(';');
				buf.append(deckCards[i].getEndCity());
			}
			buf.append(']');
			buf.append(',');
		}
		
		return buf.toString();
	}
}
