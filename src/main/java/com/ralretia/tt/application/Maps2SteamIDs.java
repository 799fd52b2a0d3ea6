/*
 * Holds a static table, filled when the class loads, that maps each MapSettings constant to a
 * fixed numeric id. U1, U2 and U3 share one id.
 */
package com.ralretia.tt.application;

import java.util.HashMap;

public class Maps2SteamIDs {

	static HashMap steamIds = new HashMap(MapSettings.values().length);
	static {
		steamIds.put(MapSettings.US, 108200);
		steamIds.put(MapSettings.EU, 108230);
		steamIds.put(MapSettings.CH, 108231);
		steamIds.put(MapSettings.U1, 108232);
		steamIds.put(MapSettings.U2, 108232);
		steamIds.put(MapSettings.U3, 108232);
		steamIds.put(MapSettings.AS, 108233);
	}
	
	
}
