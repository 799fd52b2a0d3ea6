package com.ralretia.tt.appcore;

/**
 * Something drawn at a fixed point of the map (a train car, a station): fX, fY in map
 * coordinates.
 */
public class MapObject {

	protected final int fX;
	protected final int fY;

	public MapObject(int x, int y) {
		fX = x;
		fY = y;
	}

	public final int getX() {
		return fX;
	}

	public final int getY() {
		return fY;
	}
}
