/*
 * Loads maps from the local file system and caches each one by file name for the life of the
 * loader.
 */
package com.ralretia.tt.server;

import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.map.TTMapImpl;
import com.ralretia.util.Session;
import com.google.common.collect.Maps;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileMapLoader implements MapLoader {
  private static final Logger logger = LoggerFactory.getLogger(FileMapLoader.class);

  private Session properties;
  private Map maps;

  public FileMapLoader() {
    maps = Maps.newHashMap();
  }

  /**
   * Reads maps under the directory the "map.path" property names.
   */
  public FileMapLoader(Session properties) {
    this();
    this.properties = properties;
  }

  /**
   * Synchronized so concurrent callers share one cached map per name; a failed load returns null
   * and is not cached, so the next call for that name reads the file again.
   */
  @Override
  public final synchronized TTMap loadMap(String filename) {
    if (!maps.containsKey(filename)) {
      TTMap map = loadMapFile(filename);

      if (map == null) {
        return null;
      }
      maps.put(filename, map);
    }
    return (TTMap) maps.get(filename);
  }

  private TTMap loadMapFile(String filename) {
    String mapPath = properties != null ? properties.getProperty("map.path", "maps") : "maps";
    // E.g. with map.path unset and filename x the file is maps/x/x.map, using the platform's
    // separator.
    String file = mapPath + File.separator + filename + File.separator + filename + ".map";
    TTMap ttMap = null;

    // Let's try loading the Map from the local file system.
    try (InputStream is = new FileInputStream(file)) {
      ttMap = TTMapImpl.read(is);
    } catch (Exception exception) {
      logger.error("Can't load: " + file + " because: ", exception);
      ttMap = null;
    }
    return ttMap;
  }
}
