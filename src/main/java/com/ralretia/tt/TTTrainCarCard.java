package com.ralretia.tt;

import com.ralretia.game.Card;
import com.ralretia.game.CardLookup;

/**
 * A train car card. Its colour is 1 to 8 for the eight colours and 9 for a locomotive, the wild
 * card (TTRoute.colorNames gives the names). Its id is unique within the map's card set, so a
 * card sent or saved by id resolves to this very card through the map.
 */
public class TTTrainCarCard extends Card {

	public static final int LOCOMOTIVE = 9;
	public static final String[] colorNames = { "purple", "white", "blue", "yellow", "orange", "black", "red",
			"green", "locomotive" };

	/** The face-down card of another player's hand. */
	public static final TTTrainCarCard HIDDEN = new TTTrainCarCard(-1, 0);
	/** An empty slot a dragged card may drop into. */
	public static final TTTrainCarCard PLACEHOLDER = new TTTrainCarCard(-1, 0);
	public static final TTTrainCarCard DEFAULT_CARD = new TTTrainCarCard(0, 1);

	/** How the standard deck resolves a card id: 12 of each colour in order, then 14 locomotives. */
	public static final CardTypes cardTypes = new CardTypes();

	private final int id;
	private final int color;

	public TTTrainCarCard(int id, int color) {
		this.id = id;
		this.color = color;
	}

	/**
	 * The card a code (a card id) stands for: through the lookup the deck was set up with, or
	 * else from the standard deck's order.
	 */
	public static TTTrainCarCard fromCode(int code) {
		return cardTypes.get(code);
	}

	@Override
	public final int getId() {
		return id;
	}

	public final int getColor() {
		return color;
	}

	public final boolean isLocomotive() {
		return color == LOCOMOTIVE;
	}

	public final String getName() {
		return color >= 1 && color <= colorNames.length ? colorNames[color - 1] : "hidden";
	}

	@Override
	public String toString() {
		return getName() + "#" + id;
	}

	/**
	 * Card ids resolved through a lookup (the map a deck was set up with) or, without one, through
	 * the standard deck's order.
	 */
	public static final class CardTypes {
		private CardLookup lookup;
		private int position;

		public synchronized void setLookup(CardLookup lookup) {
			this.lookup = lookup;
		}

		/** Where the next card id the standard order hands out starts. */
		public synchronized void setPosition(int position) {
			this.position = position;
		}

		public synchronized TTTrainCarCard next() {
			return get(position++);
		}

		public synchronized TTTrainCarCard get(int code) {
			if (lookup != null) {
				TTTrainCarCard card = (TTTrainCarCard) lookup.get(code);
				if (card != null) {
					return card;
				}
			}
			if (code < 0) {
				return HIDDEN;
			}
			return new TTTrainCarCard(code, code < 96 ? code / 12 + 1 : LOCOMOTIVE);
		}
	}
}
