/*
 * Announces a player as a game request message, with a payload of the player proto and a display
 * name. Seat-based constructors fill that payload and embed it through prepare. The Request
 * constructor unpacks an incoming payload through initialize. The getters read the player's id,
 * score and name back from the payload, while the colour is kept outside it.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$NewPlayerRequest;
import com.ralretia.game.Seat;

public class ServerNewPlayerRequest extends GameRequest {

	private final PBRequest$NewPlayerRequest fNewPlayerRequest;
	/**
	 * -1 means no colour. The colour is not in the protobuf payload, so an instance built from a
	 * received Request always reports -1.
	 */
	private int color=-1;
	
	public ServerNewPlayerRequest(Seat seat) {
		
		fNewPlayerRequest = PBRequest$NewPlayerRequest.newBuilder()
		.setPlayer(seat.getPlayerProto())
		.setName(seat.getName())
		.build();
		
		if (seat.getColor()!=-1) color=seat.getColor();
				
		prepare();
	}

	/**
	 * The display name is containerName instead of the seat's own name, while the player proto
	 * still comes from the seat.
	 */
	public ServerNewPlayerRequest(Seat seat, String containerName) {
				
		fNewPlayerRequest = PBRequest$NewPlayerRequest.newBuilder()
		.setPlayer(seat.getPlayerProto())
		.setName(containerName)
		.build();
		
		if (seat.getColor()!=-1) color=seat.getColor();
								
		prepare();
	}
	
	public ServerNewPlayerRequest(Request request) {
		super();
		fNewPlayerRequest = initialize(request,PBRequest$NewPlayerRequest.newPlayerRequest);
	}
	
    /**
     * This must follow the field assignment; otherwise a null payload would be embedded.
     */
    private void prepare() {
        setBuilder(createMessageBuilder()
                .setExtension(PBRequest$NewPlayerRequest.newPlayerRequest,
                        fNewPlayerRequest));
    }

	/**
	 * An explicitly set name wins. When the name field is unset, the player proto's own name is
	 * used, so an incoming payload without a name still gives a result.
	 */
	public String getName() {
		return fNewPlayerRequest.hasName() ? fNewPlayerRequest.getName() : fNewPlayerRequest.getPlayer().getName();
	}

	public int getPlayerID() {
		return fNewPlayerRequest.getPlayer().getId();
	}

	public int getScore() {
		return fNewPlayerRequest.getPlayer().getScore();
	}

	public int getNbCards() {
        throw new RuntimeException("You should not call this method");
	}
	
	public int getColor(){
		return color;
	}

	public PBGame$Player getPlayer() {
		return fNewPlayerRequest.getPlayer();
	}
}
