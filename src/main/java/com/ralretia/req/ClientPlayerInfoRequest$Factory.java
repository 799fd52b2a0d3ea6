/*
 * Wraps an incoming generic Request as a ClientPlayerInfoRequest view.
 */
package com.ralretia.req;

public class ClientPlayerInfoRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientPlayerInfoRequest(req);
	}
}
