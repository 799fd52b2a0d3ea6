/*
 * Carries a frequency plus last-played and next-scheduled game strings in a find-info extension
 * message. The no-argument constructor sets only a frequency of 0 and leaves both strings unset.
 * The Request constructor reads the message back under the same extension key that prepare writes.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$FindInfoRequest;

public class ClientFindInfoRequest extends GameRequest {
	
	PBRequest$FindInfoRequest fFindInfoRequest;

	public ClientFindInfoRequest(){
		fFindInfoRequest = PBRequest$FindInfoRequest.newBuilder().setFrequency(0).build();
		prepare();
	}
	
	public ClientFindInfoRequest(String lastPlayedGame, String nextScheduledGame, float frequency ){
		// Both strings must be non-null, since generated protobuf string setters throw
		// NullPointerException on null.
		fFindInfoRequest = PBRequest$FindInfoRequest.newBuilder().setFrequency(frequency).setLastGameDate(lastPlayedGame).setNextScheduledGame(nextScheduledGame).build();
		prepare();
	}
	private void prepare(){
		setBuilder(createMessageBuilder().setExtension(PBRequest$FindInfoRequest.findInfoRequest, fFindInfoRequest));
	}
	
	public ClientFindInfoRequest( Request req ){
		fFindInfoRequest = initialize(req, PBRequest$FindInfoRequest.findInfoRequest);
	}
	
	public float getFrequency(){
		return fFindInfoRequest.getFrequency();
	}
	
	public String getLastPlayedGame(){
		return fFindInfoRequest.getLastGameDate();
	}
	
	public String getNextScheduledGame(){
		return fFindInfoRequest.getNextScheduledGame();
	}
}
