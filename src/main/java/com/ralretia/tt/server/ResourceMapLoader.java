package com.ralretia.tt.server;

import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.map.TTMapImpl;
import com.ralretia.util.pbjson.JsonException;
import com.google.b.b.e;
import com.google.b.b.k;
import com.google.b.b.n;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceMapLoader implements MapLoader {
	private static final Logger logger = LoggerFactory.getLogger(ResourceMapLoader.class);

	private n cache;

	public ResourceMapLoader() {
		cache = e.newBuilder().e().a(
				new k() {

					@Override
					public final Object a(Object filename) throws JsonException {
						return TTMapImpl.load((String) filename);
					}
				});
	}

	@Override
	public final TTMap loadMap(String mapName) throws IOException {
		try {
			return (TTMap) cache.b(mapName);
		} catch (ExecutionException e) {
			logger.d("Exception while loading map " + mapName, e);
			throw new IOException(e.getCause().toString());
		}
	}
}
