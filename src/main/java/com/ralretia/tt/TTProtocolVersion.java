package com.ralretia.tt;

import com.ralretia.req.RequestFactory;

/**
 * The request protocol the TT client and server speak: initialize loads its request types (the
 * table of type numbers and their factories) once.
 */
public final class TTProtocolVersion {

	public static final String REQUESTS = "com/ralretia/tt/ttrequest.properties";

	private static boolean initialized;

	private TTProtocolVersion() {
	}

	public static synchronized void initialize() {
		if (!initialized) {
			RequestFactory.addRequests(REQUESTS);
			initialized = true;
		}
	}
}
