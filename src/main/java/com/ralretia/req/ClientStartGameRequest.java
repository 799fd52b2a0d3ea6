/*
 * Carries an optional ready flag in a start-game extension message. The boolean constructor sets
 * the flag explicitly. The no-argument one uses the default instance, leaving ready unset, so
 * isReady returns the field's declared default.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$StartGameRequest;

public class ClientStartGameRequest extends GameRequest {
	
	PBRequest$StartGameRequest fStartGameRequest;
	
	public ClientStartGameRequest(){
		super();
		fStartGameRequest = PBRequest$StartGameRequest.getDefaultInstance();
		prepare();
	}
	
	public ClientStartGameRequest(boolean value)
	{
		super();
		fStartGameRequest = PBRequest$StartGameRequest.newBuilder().setReady(value).build();
		prepare();
	}	

	private void prepare(){
		setBuilder(createMessageBuilder().setExtension(PBRequest$StartGameRequest.startGameRequest, fStartGameRequest));
	}
	
	public ClientStartGameRequest( Request req ){
		fStartGameRequest = initialize(req,PBRequest$StartGameRequest.startGameRequest);
	}

	public boolean isReady()
	{
		return fStartGameRequest.getReady();
	}
	
}
