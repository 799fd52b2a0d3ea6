/*
 * Wraps rematch data in a protobuf extension. The data constructor builds it and attaches it
 * through prepare, and the Request constructor recovers it through initialize so that getData can
 * return it.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$RematchData;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$RematchAcceptRequest;

public class GameRematchAcceptRequest extends GameRequest
{	
	private final PBRequest$RematchAcceptRequest fRematchAcceptRequest;

	public GameRematchAcceptRequest(PBGame$RematchData data)
	{
		// A null data argument makes the generated setter throw NullPointerException before
		// prepare runs.
		fRematchAcceptRequest = PBRequest$RematchAcceptRequest.newBuilder().setData(data).build();
		prepare();

	}

	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$RematchAcceptRequest.rematchAcceptRequest, fRematchAcceptRequest));
	}
	
	public GameRematchAcceptRequest(Request msg)
	{
		fRematchAcceptRequest = initialize(msg, PBRequest$RematchAcceptRequest.rematchAcceptRequest);
	}
	
	public PBGame$RematchData getData()
	{
		return fRematchAcceptRequest.getData();
	}
	
	@Override
	public String toString()
	{
		return super.toString();
	}
}
