/*
 * Sends or receives a single user-agent string wrapped in a protobuf extension. The String
 * constructor builds it and attaches it through prepare, while the Request constructor reads it
 * back with initialize.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$UserAgentRequest;
import com.ralretia.game.pb.PBRequest$UserAgentRequest$Builder;

public class ClientUserAgentRequest extends GameRequest
{	
	private PBRequest$UserAgentRequest fRequest;

	/**
	 * A null agent makes the generated setter throw NullPointerException.
	 */
	public ClientUserAgentRequest(String agent)
	{
		PBRequest$UserAgentRequest$Builder builder = PBRequest$UserAgentRequest.newBuilder();
		builder.setUserAgent(agent);
		
		fRequest = builder.build();

		prepare();

	}
	
	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$UserAgentRequest.userAgentRequest,  fRequest));
	}
	
	public ClientUserAgentRequest(Request msg)
	{
		super();
		fRequest = initialize(msg, PBRequest$UserAgentRequest.userAgentRequest);
	}
	
	
	
	public String getUserAgent()
	{
		return fRequest.getUserAgent();
	}
}
