package com.ralretia.tt;

/**
 * What a player did last, as the other players' panels show it: the cards drawn (a card drawn
 * from the deck is hidden to the others), a route or a station claimed, the tickets kept, or how
 * a tunnel went.
 */
public class TTLastPlayerAction {

	public enum Type {
		FIRSTCARD, SECONDCARD, CLAIM, STATION, TICKETS_KEPT, TUNNEL_CLAIMED, TUNNEL_REFUSED, TUNNEL_FAILED
	}

	private final Type type;
	private final TTTrainCarCard firstCard;
	private final TTTrainCarCard secondCard;
	private final int keptTicketCount;

	public TTLastPlayerAction(Type type) {
		this(type, null, null, 0);
	}

	private TTLastPlayerAction(Type type, TTTrainCarCard firstCard, TTTrainCarCard secondCard, int keptTicketCount) {
		this.type = type;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
		this.keptTicketCount = keptTicketCount;
	}

	/**
	 * The action after drawing a card: the first card of a turn when the last action was no first
	 * card, else the second one, shown beside the first.
	 */
	public static TTLastPlayerAction drawn(TTLastPlayerAction last, TTTrainCarCard card) {
		if (last != null && last.type == Type.FIRSTCARD) {
			return new TTLastPlayerAction(Type.SECONDCARD, last.firstCard, card, 0);
		}
		return new TTLastPlayerAction(Type.FIRSTCARD, card, null, 0);
	}

	public static TTLastPlayerAction ticketsKept(int count) {
		return new TTLastPlayerAction(Type.TICKETS_KEPT, null, null, count);
	}

	public final Type getType() {
		return type;
	}

	public final TTTrainCarCard getFirstCard() {
		return firstCard;
	}

	public final TTTrainCarCard getSecondCard() {
		return secondCard;
	}

	public final boolean isFirstCardHidden() {
		return firstCard == null || firstCard.getId() < 0;
	}

	public final boolean isSecondCardHidden() {
		return secondCard == null || secondCard.getId() < 0;
	}

	public final int getKeptTicketCount() {
		return keptTicketCount;
	}
}
