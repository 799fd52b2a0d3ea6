/*
 * Sends an invitation whose details hold the proposed game data plus the sender and receiver as
 * player protos taken from their seats. The sending constructor nests the invitation inside the
 * request and attaches it with prepare. The Request constructor recovers it with initialize, and
 * the getters read back the invitation or its parts.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Invitation;
import com.ralretia.game.pb.PBGame$Invitation$Builder;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$InvitationRequest;
import com.ralretia.game.pb.PBRequest$InvitationRequest$Builder;
import com.ralretia.game.Seat;

public class GameInvitationRequest extends GameRequest
{	
	private final PBRequest$InvitationRequest	fInvitationRequest;

	public GameInvitationRequest(Seat sender, Seat recipient, PBGame$GameData aar)
	{
		PBRequest$InvitationRequest$Builder builder = PBRequest$InvitationRequest.newBuilder();
		PBGame$Invitation$Builder iBuilder = PBGame$Invitation.newBuilder();
		iBuilder.setGameData(aar);
		// Each seat's player proto is taken once here, so the invitation is a snapshot of both
		// players at construction.
		iBuilder.setReceiver(recipient.getPlayerProto());
		iBuilder.setSender(sender.getPlayerProto());
		builder.setInvitationDetails(iBuilder.build());
		
		fInvitationRequest = builder.build();
		
		prepare();

	}
	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$InvitationRequest.invitationRequest, fInvitationRequest));
	}
	
	public GameInvitationRequest(Request msg)
	{
		fInvitationRequest = initialize(msg, PBRequest$InvitationRequest.invitationRequest);
	}
	
	
	public PBGame$Invitation getInvitation()
	{
		return fInvitationRequest.getInvitationDetails();
	}
	
	public PBGame$GameData getProposal()
	{
		return fInvitationRequest.getInvitationDetails().getGameData();
	}
	public PBGame$Player getSender()
	{
		return fInvitationRequest.getInvitationDetails().getSender();
	}


	@Override
	public String toString()
	{
		return super.toString();
	}
}
