/*
 * A ping request that carries a timestamp in a protobuf extension. It is created either from a
 * timestamp for sending, or from a received request whose payload it shares.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest$PingRequest;
import com.ralretia.game.pb.PBRequest$PingRequest$Builder;

import java.io.Writer;

public class NetworkPingRequest extends GameRequest {
	private final PBRequest$PingRequest fPingRequest;

	public NetworkPingRequest(long timestamp)
	{
		super();
		PBRequest$PingRequest$Builder builder = PBRequest$PingRequest.newBuilder();
		builder.setTimestamp(timestamp);
		fPingRequest = builder.build();
		// Runs after fPingRequest is set, so the payload holds the timestamp and setBuilder can
		// take the request number from that extension.
		prepare();
	}
	private void prepare()
	{
		setBuilder(createMessageBuilder().setExtension(PBRequest$PingRequest.pingRequest, fPingRequest));
	}

	public NetworkPingRequest(Request request) {
		super();
		// The payload is shared with the given request rather than rebuilt, so no prepare call is
		// needed.
		fPingRequest = (PBRequest$PingRequest)initialize(request, PBRequest$PingRequest.pingRequest);
	}

	public long getTimestamp()
	{
		return fPingRequest.getTimestamp();
	}
	
	/**
	 * Leaves the writer untouched.
	 */
	public void writeXML(Writer writer)
	{
	}


}
