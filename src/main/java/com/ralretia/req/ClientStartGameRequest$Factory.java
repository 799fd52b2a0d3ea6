/*
 * Wraps an incoming generic Request as a ClientStartGameRequest view.
 */
package com.ralretia.req;

public class ClientStartGameRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientStartGameRequest(req);
	}
}
