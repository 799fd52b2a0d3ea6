/*
 * Wraps an incoming generic Request as a ClientLurkRequest view.
 */
package com.ralretia.req;

public class ClientLurkRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientLurkRequest(req);
	}
}
