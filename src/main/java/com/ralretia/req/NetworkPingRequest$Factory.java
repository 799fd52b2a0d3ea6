/*
 * Builds a NetworkPingRequest around the payload of a received generic request.
 */
package com.ralretia.req;

public class NetworkPingRequest$Factory implements RequestBuilder 
{
	public Request makeRequest(Request request)
	{
		return new NetworkPingRequest(request);
	}
}
