/*
 * Wraps an incoming generic Request as a ClientCompressedTableListRequest view.
 */
package com.ralretia.req;

public class ClientCompressedTableListRequest$Factory implements RequestBuilder {
	
	@Override
	public Request makeRequest( Request req ){
		return new ClientCompressedTableListRequest(req);
	}
}
