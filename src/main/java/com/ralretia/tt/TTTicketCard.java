package com.ralretia.tt;

import com.ralretia.game.Card;
import com.ralretia.gamelib.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * A destination ticket. A plain ticket joins its start city to its end city for its value. A
 * multiple ticket (a country ticket) joins its start to any one of several destinations, each
 * with a value of its own, and counts the best one reached. A long ticket is dealt from the long
 * ticket deck of the maps that have one; a mega ticket is one of a map's big-city tickets.
 */
public class TTTicketCard extends Card {

	private final int id;
	private final TTCity startCity;
	private final TTCity endCity;
	private final int value;
	private final boolean longTicket;
	private final boolean mega;
	private final List<TTCity> destinations = new ArrayList<TTCity>();
	private final List<Integer> destinationValues = new ArrayList<Integer>();

	public TTTicketCard(int id, TTCity startCity, TTCity endCity, int value, boolean longTicket, boolean mega) {
		this.id = id;
		this.startCity = startCity;
		this.endCity = endCity;
		this.value = value;
		this.longTicket = longTicket;
		this.mega = mega;
	}

	public final void addDestination(TTCity city, int cityValue) {
		destinations.add(city);
		destinationValues.add(cityValue);
	}

	@Override
	public final int getId() {
		return id;
	}

	public final TTCity getStartCity() {
		return startCity;
	}

	/**
	 * The end city of a plain ticket; a multiple ticket's first destination.
	 */
	public final TTCity getEndCity() {
		return endCity != null ? endCity : destinations.isEmpty() ? null : destinations.get(0);
	}

	/**
	 * The points the ticket is worth: a multiple ticket's best destination.
	 */
	public final int getValue() {
		if (isMultiple()) {
			int best = 0;
			for (int v : destinationValues) {
				best = Math.max(best, v);
			}
			return best;
		}
		return value;
	}

	/**
	 * What the ticket counts when only its nearest goal is met: a plain ticket's value, a
	 * multiple ticket's lowest destination value.
	 */
	public final int getLocalValue() {
		if (isMultiple()) {
			int least = Integer.MAX_VALUE;
			for (int v : destinationValues) {
				least = Math.min(least, v);
			}
			return least;
		}
		return value;
	}

	/** A plain city-to-city ticket. */
	public final boolean isLocal() {
		return !isMultiple();
	}

	public final boolean isMultiple() {
		return !destinations.isEmpty();
	}

	public final int getDestinationCount() {
		return destinations.size();
	}

	public final TTCity getDestination(int index) {
		return destinations.get(index);
	}

	public final int getDestinationValue(int index) {
		return destinationValues.get(index);
	}

	public final boolean isLong() {
		return longTicket;
	}

	public final boolean isMega() {
		return mega;
	}

	/**
	 * Straight-line distance on the board between two cities, 0 when either has no position.
	 */
	public final int distanceBetween(TTCity from, TTCity to) {
		if (from == null || to == null || from.isNoPosition() || to.isNoPosition()) {
			return 0;
		}
		Point a = from.getPoint(0);
		Point b = to.getPoint(0);
		double dx = a.x - b.x;
		double dy = a.y - b.y;
		return (int) Math.round(Math.sqrt(dx * dx + dy * dy));
	}

	@Override
	public String toString() {
		return startCity + "-" + (isMultiple() ? destinations.toString() : String.valueOf(endCity)) + "(" + getValue() + ")";
	}
}
