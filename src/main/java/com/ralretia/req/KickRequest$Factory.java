/*
 * Builds a KickRequest around the payload of a received generic request.
 */
package com.ralretia.req;

public class KickRequest$Factory implements RequestBuilder 
{
	public Request makeRequest(Request request)
	{
		return new KickRequest(request);
	}
}
