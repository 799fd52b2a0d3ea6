/*
 * Rebuilds a received generic request as a ChangeVisibilityRequest.
 */
package com.ralretia.req;

public class ChangeVisibilityRequest$Factory implements RequestBuilder {

	@Override
	public Request makeRequest(Request pdu) {
		return new ChangeVisibilityRequest(pdu);
	}

}
