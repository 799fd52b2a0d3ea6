/*
 * Carries a denied invitation as a protobuf extension. It is built and attached through prepare
 * when sending, or recovered through initialize from a received Request.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Invitation;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$InvitationDeniedRequest;
import com.ralretia.game.pb.PBRequest$InvitationDeniedRequest$Builder;

public class GameInvitationDeniedRequest extends GameRequest
{	
	private final PBRequest$InvitationDeniedRequest	fInvitationDeniedRequest;

	/**
	 * The invitation is stored whole rather than by id, so getInvitation returns what was passed.
	 * A null is rejected by the generated setter.
	 */
	public GameInvitationDeniedRequest(PBGame$Invitation invite)
	{
		PBRequest$InvitationDeniedRequest$Builder builder = PBRequest$InvitationDeniedRequest.newBuilder();
		builder.setInvitation(invite);
		
		fInvitationDeniedRequest = builder.build();
		
		prepare();

	}
	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$InvitationDeniedRequest.invitationDeniedRequest, fInvitationDeniedRequest));
	}
	
	public GameInvitationDeniedRequest(Request msg)
	{
		fInvitationDeniedRequest = initialize(msg, PBRequest$InvitationDeniedRequest.invitationDeniedRequest);
	}
	
	
	public PBGame$Invitation getInvitation()
	{
		return fInvitationDeniedRequest.getInvitation();
	}


	@Override
	public String toString()
	{
		return super.toString();
	}
}
