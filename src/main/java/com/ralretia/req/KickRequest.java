/*
 * A kick request that carries the target player's id in a protobuf extension. It is built either
 * from a Seat for sending, or from a received request whose payload it reuses.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest$KickRequest;
import com.ralretia.game.pb.PBRequest$KickRequest$Builder;
import com.ralretia.game.Seat;

public final class KickRequest extends GameRequest 
{
	final private PBRequest$KickRequest kickRequest;
	
	public KickRequest(Seat seat)
	{
		super();
		PBRequest$KickRequest$Builder builder = PBRequest$KickRequest.newBuilder();
		builder.setPlayerId(seat.getId());
		kickRequest = builder.build();
		// This must run after kickRequest is set, because it stores that message as the payload
		// extension, and setBuilder derives the request number from that extension.
		prepare();
	}
	private void prepare()
	{
		setBuilder(createMessageBuilder().setExtension(PBRequest$KickRequest.kickRequest, kickRequest));
	}
	public KickRequest(Request request)
	{
		super();
		// There is no prepare call here, because initialize shares the given request's payload and
		// returns its kick extension.
		kickRequest = (PBRequest$KickRequest)initialize(request, PBRequest$KickRequest.kickRequest);
	}
	
	public final int getPlayerID()
	{
		return kickRequest.getPlayerId();
	}
}
