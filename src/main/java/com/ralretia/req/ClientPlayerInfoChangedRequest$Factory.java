/*
 * Wraps an incoming generic Request as a ClientPlayerInfoChangedRequest view.
 */
package com.ralretia.req;

public class ClientPlayerInfoChangedRequest$Factory implements RequestBuilder {

	@Override
	public Request makeRequest( Request req ){
		return new ClientPlayerInfoChangedRequest(req);
	}
}
