/*
 * Carries a player id with optional table-death and kicked flags in a leave-game extension
 * message. Each outgoing constructor sets only the fields it takes, and any field left unset reads
 * back as its declared protobuf default. The Request constructor reads the message back under the
 * same extension key that prepare writes.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$LeaveGameRequest;

public class ClientLeaveGameRequest extends GameRequest {
	
	private final PBRequest$LeaveGameRequest fLeaveGameRequest;
	
	int fPlayerID;
	
	boolean fTableDeath;
	
	public ClientLeaveGameRequest(){
		super();
		// Uses the shared default instance, in which no field is set.
		fLeaveGameRequest = PBRequest$LeaveGameRequest.getDefaultInstance();
		prepare();
	}
	
	public ClientLeaveGameRequest( int playerID ){
		super();
		fLeaveGameRequest = PBRequest$LeaveGameRequest.newBuilder().setPlayerId(playerID).build();
		prepare();
	}

	public ClientLeaveGameRequest( int playerID, boolean tableDeath ){
		super();
		fLeaveGameRequest = PBRequest$LeaveGameRequest.newBuilder().setPlayerId(playerID).setTableDeath(tableDeath).build();
		prepare();
	}
	
	public ClientLeaveGameRequest( int playerID, boolean tableDeath, boolean kicked ){
		super();
		// The only constructor that sets kicked, so isKicked reflects a caller's value only for
		// requests built here.
		fLeaveGameRequest = PBRequest$LeaveGameRequest.newBuilder().setPlayerId(playerID).setTableDeath(tableDeath).setKicked(kicked).build();
		prepare();
	}
	
	private void prepare(){
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$LeaveGameRequest.leaveGameRequest, fLeaveGameRequest));
	}
	
	public ClientLeaveGameRequest( Request req ){
		// The field is final, so this constructor assigns it exactly once, here from the incoming
		// request's extension.
		fLeaveGameRequest = initialize(req, PBRequest$LeaveGameRequest.leaveGameRequest);
	}
	
	public int getPlayerID(){
		return fLeaveGameRequest.getPlayerId();
	}
	
	public boolean isTableDead(){
		return fLeaveGameRequest.getTableDeath();
	}
	
	public boolean isKicked(){
		return fLeaveGameRequest.getKicked();
	}
}
