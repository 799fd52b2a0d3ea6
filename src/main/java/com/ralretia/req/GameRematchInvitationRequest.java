/*
 * Invites a player to a rematch by carrying that player's protobuf form. The form is built from a
 * seat and attached through prepare, or read back from a received Request through initialize.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$RematchInvitationRequest;
import com.ralretia.game.Seat;

public class GameRematchInvitationRequest extends GameRequest
{	
	private final PBRequest$RematchInvitationRequest	fRematchInvitationRequest;

	public GameRematchInvitationRequest(Seat player)
	{

		// The seat's player proto is captured once here, so getRematchPlayer returns the player as
		// it was at construction.
		fRematchInvitationRequest = PBRequest$RematchInvitationRequest.newBuilder().setPlayer(player.getPlayerProto()).build();
		
		prepare();

	}

	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$RematchInvitationRequest.rematchInvitationRequest, fRematchInvitationRequest));
	}
	
	public GameRematchInvitationRequest(Request msg)
	{
		fRematchInvitationRequest = initialize(msg, PBRequest$RematchInvitationRequest.rematchInvitationRequest);
	}
	
	
	
	public PBGame$Player getRematchPlayer()
	{
		return fRematchInvitationRequest.getPlayer();
	}



	@Override
	public String toString()
	{
		return super.toString();
	}
}
