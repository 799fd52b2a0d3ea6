/*
 * Wraps an incoming generic Request as a ClientLeaveGameRequest view.
 */
package com.ralretia.req;

public class ClientLeaveGameRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientLeaveGameRequest(req);
	}
}
