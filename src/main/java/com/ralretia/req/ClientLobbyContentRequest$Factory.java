/*
 * Wraps an incoming generic Request as a ClientLobbyContentRequest view.
 */
package com.ralretia.req;

public class ClientLobbyContentRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientLobbyContentRequest(req);
	}
}
