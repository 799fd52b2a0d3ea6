/*
 * Wraps an incoming generic Request as a ClientDisconnectRequest view.
 */
package com.ralretia.req;

public class ClientDisconnectRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientDisconnectRequest(req);
	}
}
