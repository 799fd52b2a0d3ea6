package com.ralretia.tt;

/**
 * One train car slot of a route on the board: where it is drawn and in which orientation (its
 * code picks the sprite).
 */
public class Train {

	private final TTRoute route;
	private final int x;
	private final int y;
	private final int code;

	public Train(TTRoute route, int x, int y, int code) {
		this.route = route;
		this.x = x;
		this.y = y;
		this.code = code;
	}

	public final int getX() {
		return x;
	}

	public final int getY() {
		return y;
	}

	public final int getCode() {
		return code;
	}

	public final TTRoute getRoute() {
		return route;
	}

	public final String getName() {
		return route + "@" + x + "," + y;
	}
}
