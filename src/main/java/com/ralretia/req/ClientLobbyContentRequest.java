/*
 * Sends a lobby-content extension with no fields set; the no-argument constructor installs the
 * default instance, and the Request constructor reads it back under the same key.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$LobbyContentRequest;

public class ClientLobbyContentRequest extends GameRequest {
	
	PBRequest$LobbyContentRequest lobbyContentRequest;
	
	public ClientLobbyContentRequest(){
		super();
		lobbyContentRequest = PBRequest$LobbyContentRequest.getDefaultInstance();
		prepare();
	}
	
	private void prepare(){
		setBuilder(createMessageBuilder().setExtension(PBRequest$LobbyContentRequest.lobbyContentRequest, lobbyContentRequest));
	}
	
	public ClientLobbyContentRequest( Request req ){
		lobbyContentRequest = initialize(req,PBRequest$LobbyContentRequest.lobbyContentRequest);
	}

}
