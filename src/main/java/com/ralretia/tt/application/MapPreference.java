package com.ralretia.tt.application;

/**
 * The map a game about to start is played on, by map id; 0 when none was chosen (the main menu
 * clears it).
 */
public class MapPreference {

	private int mapId;

	public final int getMapId() {
		return mapId;
	}

	public final void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public final void reset() {
		mapId = 0;
	}
}
