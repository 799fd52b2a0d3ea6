/*
 * Wraps an incoming generic Request as a ClientFindInfoRequest view.
 */
package com.ralretia.req;

public class ClientFindInfoRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientFindInfoRequest(req);
	}
}
