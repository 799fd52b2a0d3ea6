/*
 * Wraps an incoming generic Request as a ClientRefreshRightsRequest view.
 */
package com.ralretia.req;

public class ClientRefreshRightsRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientRefreshRightsRequest(req);
	}
}
