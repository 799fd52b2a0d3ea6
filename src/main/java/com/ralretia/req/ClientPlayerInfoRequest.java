/*
 * Carries one player-info extension in either of two shapes. The first is just a player id,
 * optionally with a ring flag; the second is a full player proto from a Seat, with optional hour
 * strings and achievements. Readers use getPlayerID for id-built requests and getPlayer for
 * seat-built ones. getPlayingHour1 and getPlayingHour2 return null when the hour was not set,
 * matching the null checks made when building.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$PlayerInfoRequest;
import com.ralretia.game.pb.PBRequest$PlayerInfoRequest$Builder;
import com.ralretia.game.Seat;

import java.util.List;

public class ClientPlayerInfoRequest extends GameRequest {
	
	private final PBRequest$PlayerInfoRequest fPlayerInfoRequest;
	
	public ClientPlayerInfoRequest( int playerID ){
		super();
		fPlayerInfoRequest = PBRequest$PlayerInfoRequest.newBuilder()
				.setPlayerId(playerID)
				.build();
		prepare();
	}
	
	public ClientPlayerInfoRequest( int playerID, boolean ring ){
		super();
		fPlayerInfoRequest = PBRequest$PlayerInfoRequest.newBuilder()
				.setPlayerId(playerID)
				.setRing( ring )
				.build();
		prepare();
	}
	
	
	
	public ClientPlayerInfoRequest( Seat seat ){
		super();
		PBRequest$PlayerInfoRequest$Builder b = PBRequest$PlayerInfoRequest.newBuilder()
				.setPlayer(seat.getPlayerProto());
				// Hours are set only when present, because protobuf setters reject null and hasH1
				// or hasH2 then lets readers report absence as null.
				if ( seat.getHour1() != null ){
					b.setH1(seat.getHour1());
				}
				if ( seat.getHour2() != null ){
					b.setH2(seat.getHour2());
				}
		fPlayerInfoRequest = b.build();
		prepare();
	}
	
	public ClientPlayerInfoRequest( Seat seat, List achievements ){
		super();
		PBRequest$PlayerInfoRequest$Builder b = PBRequest$PlayerInfoRequest.newBuilder()
																.setPlayer(seat.getPlayerProto())
																;
															// achievements is a raw List; it and each of its
															// elements must be non-null for the generated
															// addAll.
															b.addAllAchievements(achievements);
				if ( seat.getHour1() != null ){
					b.setH1(seat.getHour1());
				}
				if ( seat.getHour2() != null ){
					b.setH2(seat.getHour2());
				}
		fPlayerInfoRequest = b.build();
		prepare();
	}
	
	private void prepare(){
		setBuilder(createMessageBuilder().setExtension(PBRequest$PlayerInfoRequest.playerInfoRequest, fPlayerInfoRequest));
	}
	
	public ClientPlayerInfoRequest( Request req ){
		fPlayerInfoRequest = initialize(req,PBRequest$PlayerInfoRequest.playerInfoRequest);
	}
	
	public int getPlayerID(){
		return fPlayerInfoRequest.getPlayerId();
	}
	
	public String getPlayingHour1(){
		return fPlayerInfoRequest.hasH1() ? fPlayerInfoRequest.getH1() : null;
	}
	
	public String getPlayingHour2(){
		return fPlayerInfoRequest.hasH2() ? fPlayerInfoRequest.getH2() : null;
	}
	
	public PBGame$Player getPlayer(){
		return fPlayerInfoRequest.getPlayer();
	}
	
	public List getPlayerAchievements(){
		return fPlayerInfoRequest.getAchievementsList();
	}
	
	/**
	 * Only the id-and-ring constructor sets this flag.
	 */
	public boolean shouldRing(){
		return fPlayerInfoRequest.getRing();
	}
}
