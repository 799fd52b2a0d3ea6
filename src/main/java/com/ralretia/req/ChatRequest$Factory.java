/*
 * Rebuilds a received generic request as a ChatRequest.
 */
package com.ralretia.req;

public class ChatRequest$Factory implements RequestBuilder {

	@Override
	public Request makeRequest(Request pdu) {
		return new ChatRequest(pdu);
	}

}
