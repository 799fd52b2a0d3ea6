package com.ralretia.tt;

import com.ralretia.game.pb.TTPB$Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A route between two cities. Its colour is 1 to 8 (colorNames) or 9, grey, which any one colour
 * pays. A tunnel may cost extra cards when claimed; a ferry needs some of its cards to be
 * locomotives. Two routes between the same cities are each other's parallel.
 */
public class TTRoute {

	public static final int GREY = 9;
	public static final String[] colorNames = { "purple", "white", "blue", "yellow", "orange", "black", "red",
			"green", "grey" };
	/** Points a claimed route of each length scores. */
	private static final int[] POINTS = { 0, 1, 2, 4, 7, 10, 15, 18, 21, 27 };

	private final int id;
	private final TTCity city1;
	private final TTCity city2;
	private final int length;
	private final int color;
	private final boolean tunnel;
	private final int ferryLocomotives;
	private TTRoute parallel;
	private final List<Train> trains = new ArrayList<Train>();

	public TTRoute(int id, TTCity city1, TTCity city2, int length, int color, boolean tunnel, int ferryLocomotives) {
		this.id = id;
		this.city1 = city1;
		this.city2 = city2;
		this.length = length;
		this.color = color;
		this.tunnel = tunnel;
		this.ferryLocomotives = ferryLocomotives;
	}

	/**
	 * The colour of that name (case ignored), or 0 when none has it.
	 */
	public static int colorOf(String name) {
		for (int i = 0; i < colorNames.length; i++) {
			if (colorNames[i].equalsIgnoreCase(name.trim())) {
				return i + 1;
			}
		}
		if ("gray".equalsIgnoreCase(name.trim())) {
			return GREY;
		}
		return 0;
	}

	public final int getId() {
		return id;
	}

	public final TTCity getCity1() {
		return city1;
	}

	public final TTCity getCity2() {
		return city2;
	}

	public final boolean connects(TTCity city) {
		return city != null && (city == city1 || city == city2);
	}

	/**
	 * The city at the other end from the given one, or null when the route does not reach it.
	 */
	public final TTCity getOtherCity(TTCity city) {
		return city == city1 ? city2 : city == city2 ? city1 : null;
	}

	public final int getLength() {
		return length;
	}

	public final int getPoints() {
		return getPoints(length);
	}

	/**
	 * The points a claimed route of the length scores.
	 */
	public static int getPoints(int length) {
		return length < POINTS.length ? POINTS[length] : POINTS[POINTS.length - 1];
	}

	public final int getColor() {
		return color;
	}

	public final boolean isTunnel() {
		return tunnel;
	}

	public final boolean isFerry() {
		return ferryLocomotives > 0;
	}

	/**
	 * How many of the cards paying for this route must be locomotives (a ferry's); 0 for others.
	 */
	public final int getExtraCount() {
		return ferryLocomotives;
	}

	public final boolean hasExtraCost() {
		return tunnel || ferryLocomotives > 0;
	}

	/**
	 * Whether cards of no colour of their own (locomotives) are asked for beyond the wild use:
	 * a ferry's locomotives.
	 */
	public final boolean allowsSpecialCards() {
		return isFerry();
	}

	public final boolean isDouble() {
		return parallel != null;
	}

	public final TTRoute getParallel() {
		return parallel;
	}

	/**
	 * Makes the two routes each other's parallel.
	 */
	public final void setParallel(TTRoute parallel) {
		this.parallel = parallel;
		parallel.parallel = this;
	}

	public final List<Train> getTrains() {
		return Collections.unmodifiableList(trains);
	}

	/**
	 * Places the route's train cars on the board, one for each of its spaces, evenly from the
	 * first city to the second; the second route of a double route runs beside the first. Each
	 * car's code is the direction of the route in degrees (0 to 359, 0 pointing right, clockwise
	 * as the board's y axis points down). Cities without a position give no cars.
	 */
	public final void layoutTrains() {
		trains.clear();
		com.ralretia.gamelib.Point p1 = city1.getPoint(0);
		com.ralretia.gamelib.Point p2 = city2.getPoint(0);
		if (p1 == null || p2 == null || length <= 0) {
			return;
		}
		double dx = p2.x - p1.x;
		double dy = p2.y - p1.y;
		double distance = Math.max(1, Math.sqrt(dx * dx + dy * dy));
		// a double route's two tracks are 8 board units apart, each 4 off the line between the cities
		double side = isDouble() ? (id < parallel.id ? -4 : 4) : 0;
		double nx = -dy / distance * side;
		double ny = dx / distance * side;
		int code = ((int) Math.round(Math.toDegrees(Math.atan2(dy, dx))) + 360) % 360;
		for (int i = 0; i < length; i++) {
			double t = (i + 0.5) / length;
			trains.add(new Train(this, (int) Math.round(p1.x + dx * t + nx), (int) Math.round(p1.y + dy * t + ny), code));
		}
	}

	public final TTPB$Route toProto() {
		return TTPB$Route.newBuilder().setId(id).build();
	}

	@Override
	public String toString() {
		return city1 + "-" + city2 + "(" + length + ")";
	}
}
