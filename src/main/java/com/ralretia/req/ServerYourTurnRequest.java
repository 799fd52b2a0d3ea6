/*
 * Tells a player, by id, that it is their turn, as a game request message. The Seat constructor
 * builds the payload from the seat id and delegates to the protected constructor, which embeds it.
 * Subclasses can pass their own payload to that constructor. The Request constructor unpacks an
 * incoming payload through initialize.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$YourTurnRequest;
import com.ralretia.game.Seat;

public class ServerYourTurnRequest extends GameRequest {

	protected final PBRequest$YourTurnRequest fYourTurnRequest;
	
    public ServerYourTurnRequest(Seat seat)
    {
        this(PBRequest$YourTurnRequest.newBuilder()
                .setPlayerId(seat.getId())
                .build());
    }

	protected ServerYourTurnRequest(PBRequest$YourTurnRequest yourTurnRequest) {
		super();
		
		fYourTurnRequest = yourTurnRequest;
		
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$YourTurnRequest.yourTurnRequest,
						fYourTurnRequest));
	}

    public ServerYourTurnRequest(Request request)
    {
        super();
        fYourTurnRequest = initialize(request, PBRequest$YourTurnRequest.yourTurnRequest);
    }

    /**
     * This returns the same playerId field as getPlayerID.
     */
    public int getNextPlayerID() {
		return fYourTurnRequest.getPlayerId();
	}

	public int getPlayerID() {
		return fYourTurnRequest.getPlayerId();
	}

}
