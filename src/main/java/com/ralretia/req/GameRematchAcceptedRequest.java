/*
 * Describes an accepted rematch by the room's table id, password and game data, copied when the
 * request is built. prepare attaches the message as an extension for sending. The Request
 * constructor reads it back through initialize, and the getters expose each field or the whole
 * message.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$RematchAcceptedRequest;
import com.ralretia.game.pb.PBRequest$RematchAcceptedRequest$Builder;
import com.ralretia.game.Room;

public class GameRematchAcceptedRequest extends GameRequest
{	
	private final PBRequest$RematchAcceptedRequest	fRematchAcceptedRequest;

	public GameRematchAcceptedRequest(Room room)
	{
		PBRequest$RematchAcceptedRequest$Builder builder = PBRequest$RematchAcceptedRequest.newBuilder();
		builder.setTableId(room.getTableId());
		builder.setPassword(room.getPassword());
		builder.setGameData(room.getGameData());

		fRematchAcceptedRequest = builder.build();
		
		prepare();
	}
	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$RematchAcceptedRequest.rematchAcceptedRequest, fRematchAcceptedRequest));
	}
	public GameRematchAcceptedRequest(Request msg)
	{
		fRematchAcceptedRequest = initialize(msg, PBRequest$RematchAcceptedRequest.rematchAcceptedRequest);
	}
	
	
	@Override
	public String toString()
	{
		return super.toString();
	}
	
	public int getGame()
	{
		return fRematchAcceptedRequest.getTableId();
	}
	
	public String getPassword()
	{
		return fRematchAcceptedRequest.getPassword();
	}
	
	public PBGame$GameData getProposedGameData()
	{
		return fRematchAcceptedRequest.getGameData();
	}

	/**
	 * Returns the immutable message itself, so callers get all three fields at once.
	 */
	public PBRequest$RematchAcceptedRequest getRematchInformation()
	{
		return fRematchAcceptedRequest;
	}

	
}
