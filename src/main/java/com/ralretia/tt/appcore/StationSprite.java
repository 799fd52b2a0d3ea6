/*
 * A map object placed at the city's point for the given display type, holding that city.
 */
package com.ralretia.tt.appcore;

import com.ralretia.tt.TTCity;

public class StationSprite extends MapObject {

	private TTCity city;

	public StationSprite(TTCity city, int displayType) {
		super((int)(1.0 * city.getPoint(displayType).x),
				(int)(1.0 * city.getPoint(displayType).y));
		this.city = city;
	}
}
