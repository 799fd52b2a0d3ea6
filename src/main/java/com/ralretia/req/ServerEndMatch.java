/*
 * Carries an end-of-match payload inside a game request message. The no-argument and room
 * constructors build the payload and then embed it through prepare. The Request constructor
 * instead reads the payload back out through initialize and does not call prepare.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameOutcome;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$EndMatchRequest;
import com.ralretia.game.Room;

public class ServerEndMatch extends GameRequest {

	private final PBRequest$EndMatchRequest fEndMatchRequest;
	
	public ServerEndMatch() {
		fEndMatchRequest = PBRequest$EndMatchRequest.getDefaultInstance();
		prepare();
	}

	/**
	 * The room's outcome and variant are read once, here, so later changes to the room do not
	 * reach this message.
	 */
	public ServerEndMatch(Room room, int maxTrialGames) {
		PBGame$GameOutcome outcome = room.getOutcome();
		
		fEndMatchRequest = PBRequest$EndMatchRequest.newBuilder()
		.setOutcome(outcome)
		.setVariant(room.getGameVariant())
		.setMaxTrialGames(maxTrialGames)
		.build();
		
		prepare();
	}
	
	/**
	 * This must run after fEndMatchRequest is assigned; called earlier, it would embed a null
	 * payload.
	 */
	private void prepare() {
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$EndMatchRequest.endMatchRequest,
						fEndMatchRequest));
	}

    public ServerEndMatch(Request request) {
		super();
		fEndMatchRequest = initialize(request,PBRequest$EndMatchRequest.endMatchRequest);
	}
}
