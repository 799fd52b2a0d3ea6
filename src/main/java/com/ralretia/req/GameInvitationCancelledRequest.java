/*
 * Carries a cancelled invitation as a protobuf extension. The Invitation constructor builds it and
 * attaches it through prepare, and the Request constructor rebuilds it from a received message
 * through initialize.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Invitation;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$InvitationCancelledRequest;
import com.ralretia.game.pb.PBRequest$InvitationCancelledRequest$Builder;

public class GameInvitationCancelledRequest extends GameRequest
{	
	private final PBRequest$InvitationCancelledRequest	fInvitationCancelledRequest;

	/**
	 * A null invitation makes the generated setter throw NullPointerException before prepare is
	 * reached.
	 */
	public GameInvitationCancelledRequest(PBGame$Invitation invitation)
	{
		PBRequest$InvitationCancelledRequest$Builder builder = PBRequest$InvitationCancelledRequest.newBuilder();
		builder.setInvitation(invitation);

		
		fInvitationCancelledRequest = builder.build();
		
		prepare();

	}
	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$InvitationCancelledRequest.invitationCancelledRequest, fInvitationCancelledRequest));
	}
	
	public GameInvitationCancelledRequest(Request msg)
	{
		fInvitationCancelledRequest = initialize(msg, PBRequest$InvitationCancelledRequest.invitationCancelledRequest);
	}
	
	
	public PBGame$Invitation getInvitation()
	{
		return fInvitationCancelledRequest.getInvitation();
	}
	


	/**
	 * Defers entirely to the parent's text.
	 */
	@Override
	public String toString()
	{
		return super.toString();
	}
}
