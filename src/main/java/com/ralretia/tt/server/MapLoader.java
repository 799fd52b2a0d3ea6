/*
 * Contract for getting a map by name; loading may fail with IOException.
 */
package com.ralretia.tt.server;

import com.ralretia.tt.map.TTMap;

import java.io.IOException;

public interface MapLoader {
	TTMap loadMap(String mapName) throws IOException;
}
