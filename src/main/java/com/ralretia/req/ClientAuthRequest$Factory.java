/*
 * Rebuilds a received generic request as a ClientAuthRequest.
 */
package com.ralretia.req;

public class ClientAuthRequest$Factory implements RequestBuilder {

	@Override
	public Request makeRequest(Request pdu) {
		return new ClientAuthRequest(pdu);
	}

}
