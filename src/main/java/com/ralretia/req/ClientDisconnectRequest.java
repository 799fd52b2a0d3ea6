/*
 * Carries a player id and a table-death flag in a disconnect extension message. Outgoing requests
 * build the message in the two-argument constructor, to which the shorter ones delegate, and
 * install it through prepare. Incoming ones are read back with initialize under the same extension
 * key.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$DisconnectRequest;

public class ClientDisconnectRequest extends GameRequest {
	
	PBRequest$DisconnectRequest fDisconnect;
	
	int fPlayerID;
	
	boolean fTableDeath;
	
	public ClientDisconnectRequest(){
		// With no id given, -1 is stored as the player id.
		this(-1);
	}
	
	public ClientDisconnectRequest( int playerID ){
		this(playerID,false);
	}

	public ClientDisconnectRequest( int playerID, boolean tableDeath ){
		super();
		fDisconnect = PBRequest$DisconnectRequest.newBuilder().setPlayerId(playerID).setTableDeath(tableDeath).build(); 
		prepare();
	}
	
	private void prepare(){
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$DisconnectRequest.disconnectRequest, fDisconnect));
	}
	
	public ClientDisconnectRequest( Request req ){
		fDisconnect = initialize(req, PBRequest$DisconnectRequest.disconnectRequest);
	}
	
	public int getPlayerID(){
		return fDisconnect.getPlayerId();
	}
	
	public boolean isTableDead(){
		return fDisconnect.getTableDeath();
	}
	
}
