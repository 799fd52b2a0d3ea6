package com.ralretia.req;

/**
 * Rebuilds an OK from a received generic request envelope.
 */
public class OK$Factory implements RequestBuilder {

	@Override
	public Request makeRequest(Request req) {
		return new OK(req);
	}
}
