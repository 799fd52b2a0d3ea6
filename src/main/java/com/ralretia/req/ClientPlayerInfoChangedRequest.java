/*
 * Carries a player id and a new name in a player-info-changed extension; the two-argument
 * constructor builds and installs it, and the Request constructor reads it back.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$PlayerInfoChangedRequest;

public class ClientPlayerInfoChangedRequest extends GameRequest{

	private final PBRequest$PlayerInfoChangedRequest fPlayerInfoChangedRequest;

	public ClientPlayerInfoChangedRequest( int playerID, String name ){
		super();
		// name must be non-null, since the generated protobuf setter throws NullPointerException
		// on null.
		fPlayerInfoChangedRequest = PBRequest$PlayerInfoChangedRequest.newBuilder()
				.setPlayerId(playerID)
				.setName(name)
				.build();
		prepare();
	}

	private void prepare(){
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$PlayerInfoChangedRequest.playerInfoChangedRequest, fPlayerInfoChangedRequest));
	}

	public ClientPlayerInfoChangedRequest( Request req ){
		fPlayerInfoChangedRequest = initialize(req,PBRequest$PlayerInfoChangedRequest.playerInfoChangedRequest);
	}

	public String getName(){
		return fPlayerInfoChangedRequest.getName();
	}

	public int getPlayerID(){
		return fPlayerInfoChangedRequest.getPlayerId();
	}
}
