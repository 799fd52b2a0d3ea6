/*
 * Wraps an incoming generic Request as a ClientHotswapTableRequest view.
 */
package com.ralretia.req;

public class ClientHotswapTableRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientHotswapTableRequest(req);
	}
}
