/*
 * Asks to start an invitation to one player for a proposed game, carrying only the recipient's
 * numeric id plus the game data. The sending constructor builds the message and attaches it
 * through prepare. The Request constructor recovers it with initialize.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$InitiateInvitationRequest;
import com.ralretia.game.pb.PBRequest$InitiateInvitationRequest$Builder;

public class GameInitiateInvitationRequest extends GameRequest
{	
	private final PBRequest$InitiateInvitationRequest	fInitiateInvitationRequest;

	public GameInitiateInvitationRequest(PBGame$Player receiver, PBGame$GameData data)
	{
		PBRequest$InitiateInvitationRequest$Builder builder = PBRequest$InitiateInvitationRequest.newBuilder();
		// Only the receiver's WWW id is copied, so getRecipientID returns that int rather than a
		// full player.
		builder.setRecipient(receiver.getWWWId());
		builder.setGameData(data);
	
		
		fInitiateInvitationRequest = builder.build();
		
		prepare();

	}
	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$InitiateInvitationRequest.initiateInvitationRequest, fInitiateInvitationRequest));
	}
	
	public GameInitiateInvitationRequest(Request msg)
	{
		fInitiateInvitationRequest = initialize(msg, PBRequest$InitiateInvitationRequest.initiateInvitationRequest);
	}
	
	
	public int getRecipientID()
	{
		return fInitiateInvitationRequest.getRecipient();
	}
	
	public PBGame$GameData getGameData()
	{
		return fInitiateInvitationRequest.getGameData();
	}


	/**
	 * Adds nothing to the parent's text.
	 */
	@Override
	public String toString()
	{
		return super.toString();
	}
}
