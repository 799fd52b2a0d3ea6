/*
 * Reports an accepted invitation, optionally with the table id and password of a room. The sending
 * constructors build the message and attach it with prepare. The Request constructor reads it back
 * through initialize.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Invitation;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$InvitationAcceptedRequest;
import com.ralretia.game.pb.PBRequest$InvitationAcceptedRequest$Builder;
import com.ralretia.game.Room;

public class GameInvitationAcceptedRequest extends GameRequest
{	
	private final PBRequest$InvitationAcceptedRequest	fInvitationAcceptedRequest;

	public GameInvitationAcceptedRequest(PBGame$Invitation invite)
	{
		PBRequest$InvitationAcceptedRequest$Builder builder = PBRequest$InvitationAcceptedRequest.newBuilder();
		builder.setInvitation(invite);
		
		fInvitationAcceptedRequest = builder.build();
		
		prepare();

	}
	/**
	 * Copies the room's table id and password at construction, so later changes to the room are
	 * not reflected. A null password makes the setter throw NullPointerException.
	 */
	public GameInvitationAcceptedRequest(PBGame$Invitation invite, Room room)
	{
		PBRequest$InvitationAcceptedRequest$Builder builder = PBRequest$InvitationAcceptedRequest.newBuilder();
		builder.setInvitation(invite);
		builder.setTableId(room.getTableId());
		builder.setPassword(room.getPassword());
	
		
		fInvitationAcceptedRequest = builder.build();
		
		prepare();

	}
	
	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$InvitationAcceptedRequest.invitationAcceptedRequest, fInvitationAcceptedRequest));
	}
	
	public GameInvitationAcceptedRequest(Request msg)
	{
		fInvitationAcceptedRequest = initialize(msg, PBRequest$InvitationAcceptedRequest.invitationAcceptedRequest);
	}
	
	
	public PBGame$Invitation getInvitation()
	{
		return fInvitationAcceptedRequest.getInvitation();
	}
	
	/**
	 * Returns the table id, which holds the field default when the one-argument constructor was
	 * used.
	 */
	public int getGame()
	{
		return fInvitationAcceptedRequest.getTableId();
	}
	public String getPassword()
	{
		return fInvitationAcceptedRequest.getPassword();
	}


	@Override
	public String toString()
	{
		return super.toString();
	}
}
