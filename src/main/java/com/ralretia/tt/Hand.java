package com.ralretia.tt;

import com.ralretia.game.Card;
import com.ralretia.game.UnicityManager;
import com.ralretia.game.pb.TTPB$Hand;
import com.ralretia.game.pb.TTPB$Hand$Builder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Train car cards held or played together: a player's hand, or the cards paying for a claim. A
 * hand is sent as its cards' ids; the receiving side resolves them through its map.
 */
public class Hand implements Iterable<Card> {

	private final List<TTTrainCarCard> cards = new ArrayList<TTTrainCarCard>();

	public Hand() {
	}

	public Hand(List<TTTrainCarCard> cards) {
		this.cards.addAll(cards);
	}

	/**
	 * The hand a message names, its card ids resolved through the manager (a map), or through the
	 * standard deck's order when there is none.
	 */
	public static Hand fromProto(TTPB$Hand proto, UnicityManager manager) {
		Hand hand = new Hand();
		if (proto == null) {
			return hand;
		}
		for (int id : proto.getCardList()) {
			Object card = manager != null ? manager.getObject(id) : null;
			hand.addCard(card instanceof TTTrainCarCard ? (TTTrainCarCard) card : TTTrainCarCard.fromCode(id));
		}
		return hand;
	}

	public final TTPB$Hand toProto() {
		TTPB$Hand$Builder builder = TTPB$Hand.newBuilder();
		for (TTTrainCarCard card : cards) {
			builder.addCard(card.getId());
		}
		return builder.build();
	}

	public final int size() {
		return cards.size();
	}

	public final boolean isEmpty() {
		return cards.isEmpty();
	}

	public final TTTrainCarCard getCard(int index) {
		return cards.get(index);
	}

	public final List<Card> getCards() {
		return Collections.<Card>unmodifiableList(cards);
	}

	@Override
	public final Iterator<Card> iterator() {
		return getCards().iterator();
	}

	public final void addCard(TTTrainCarCard card) {
		cards.add(card);
	}

	public final void clear() {
		cards.clear();
	}

	public final void addAllCards(Hand other) {
		if (other != null) {
			cards.addAll(other.cards);
		}
	}

	/**
	 * Takes out this very card (not a copy of its colour); false when the hand does not hold it.
	 */
	public final boolean removeCard(TTTrainCarCard card) {
		for (Iterator<TTTrainCarCard> it = cards.iterator(); it.hasNext();) {
			if (it.next() == card) {
				it.remove();
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes out the cards of the other hand; false, with this hand unchanged, when one is missing.
	 */
	public final boolean removeAllCards(Hand other) {
		if (!containsAll(other)) {
			return false;
		}
		for (TTTrainCarCard card : other.cards) {
			removeCard(card);
		}
		return true;
	}

	/** Whether the hand holds this very card. */
	public final boolean containsSameCard(TTTrainCarCard card) {
		for (TTTrainCarCard c : cards) {
			if (c == card) {
				return true;
			}
		}
		return false;
	}

	/** Whether the hand holds every card of the other one, each card once. */
	public final boolean containsAll(Hand other) {
		List<TTTrainCarCard> left = new ArrayList<TTTrainCarCard>(cards);
		for (TTTrainCarCard card : other.cards) {
			boolean found = false;
			for (Iterator<TTTrainCarCard> it = left.iterator(); it.hasNext();) {
				if (it.next() == card) {
					it.remove();
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	public final int countColor(int color) {
		int n = 0;
		for (TTTrainCarCard card : cards) {
			if (card.getColor() == color) {
				n++;
			}
		}
		return n;
	}

	public final int countLocomotives() {
		return countColor(TTTrainCarCard.LOCOMOTIVE);
	}

	/**
	 * The card of the one colour the hand's other cards have, or a locomotive when it holds only
	 * locomotives; null when it is empty or mixes colours.
	 */
	public final TTTrainCarCard findSingleColorCard() {
		TTTrainCarCard found = null;
		for (TTTrainCarCard card : cards) {
			if (card.isLocomotive()) {
				continue;
			}
			if (found != null && found.getColor() != card.getColor()) {
				return null;
			}
			found = found != null ? found : card;
		}
		if (found == null && !cards.isEmpty()) {
			return cards.get(0);
		}
		return found;
	}

	/**
	 * Whether these cards pay for the route as the rules have it: as many cards as its length, a
	 * ferry's locomotives among them, and the other cards all of one colour, the route's own unless
	 * it is grey (locomotives stand for any colour).
	 */
	public final boolean pays(TTRoute route) {
		if (cards.size() != route.getLength() || countLocomotives() < route.getExtraCount()) {
			return false;
		}
		TTTrainCarCard single = findSingleColorCard();
		if (single == null) {
			return false;
		}
		return single.isLocomotive() || route.getColor() == TTRoute.GREY || single.getColor() == route.getColor();
	}

	/**
	 * Up to count cards of the hand to pay in one colour: cards of that colour first, then
	 * locomotives when wild cards are allowed (a locomotive colour takes only locomotives).
	 */
	public final Hand findCards(int count, int color, boolean wild) {
		Hand found = new Hand();
		for (TTTrainCarCard card : cards) {
			if (found.size() < count && card.getColor() == color) {
				found.addCard(card);
			}
		}
		for (TTTrainCarCard card : cards) {
			if (found.size() < count && wild && card.isLocomotive() && !found.containsSameCard(card)) {
				found.addCard(card);
			}
		}
		return found;
	}

	/** The card ids, as "[id,id,...]", for logs. */
	public final String toIdString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < cards.size(); i++) {
			sb.append(i > 0 ? "," : "").append(cards.get(i).getId());
		}
		return sb.append(']').toString();
	}

	public final void writeTo(DataOutputStream out) throws IOException {
		out.writeInt(cards.size());
		for (TTTrainCarCard card : cards) {
			out.writeInt(card.getId());
		}
	}

	/** Replaces the cards with those written by writeTo, resolved as TTTrainCarCard.fromCode does. */
	public final void readFrom(DataInputStream in) throws IOException {
		readFrom(in, null);
	}

	/**
	 * Replaces the cards with those written by writeTo, resolved through the manager (the map
	 * whose cards a table deals, as fromProto does) when there is one.
	 */
	public final void readFrom(DataInputStream in, UnicityManager manager) throws IOException {
		cards.clear();
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			int id = in.readInt();
			Object card = manager != null ? manager.getObject(id) : null;
			cards.add(card instanceof TTTrainCarCard ? (TTTrainCarCard) card : TTTrainCarCard.fromCode(id));
		}
	}

	@Override
	public String toString() {
		return cards.toString();
	}
}
