/*
 * Turns a received Request into a GameRematchAcceptRequest through its Request constructor.
 */
package com.ralretia.req;

public class GameRematchAcceptRequest$Factory implements RequestBuilder
{

	@Override
	public Request makeRequest(Request msg)
	{
		return new GameRematchAcceptRequest(msg);
	}


	

}
