/*
 * Rebuilds a received generic request as a ClientBuddyListRequest.
 */
package com.ralretia.req;

public class ClientBuddyListRequest$Factory implements RequestBuilder
{

	@Override
	public Request makeRequest(Request pdu) {
		return new ClientBuddyListRequest(pdu);
	}

}
