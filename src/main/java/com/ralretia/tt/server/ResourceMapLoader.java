/*
 * Loads maps through TTMapImpl.load and keeps them in a Guava cache with soft values, so the
 * garbage collector may drop an entry under memory pressure and the next request loads it again.
 */
package com.ralretia.tt.server;

import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.map.TTMapImpl;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceMapLoader implements MapLoader {
	private static final Logger logger = LoggerFactory.getLogger(ResourceMapLoader.class);

	private LoadingCache cache;

	public ResourceMapLoader() {
		cache = CacheBuilder.newBuilder().softValues().build(
				new CacheLoader() {

					@Override
					public final Object load(Object filename) throws IOException {
						return TTMapImpl.load((String) filename);
					}
				});
	}

	@Override
	public final TTMap loadMap(String mapName) throws IOException {
		try {
			// A checked exception from load arrives as ExecutionException and is rethrown as an
			// IOException carrying the cause's text.
			return (TTMap) cache.get(mapName);
		} catch (ExecutionException e) {
			logger.error("Exception while loading map " + mapName, e);
			throw new IOException(e.getCause().toString());
		}
	}
}
