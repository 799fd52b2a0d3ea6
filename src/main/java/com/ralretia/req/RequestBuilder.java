/*
 * Builds a typed request from a generic received request, as the Factory classes do.
 */
package com.ralretia.req;

public interface RequestBuilder 
{
	public Request makeRequest(Request request);
}
