/*
 * Snapshots a room for a lurking client in one lurk extension message: table id, current player,
 * optional own seat, game data and each seated player's proto. The Room constructor reads all of
 * these under the room's lock, so they come from one state; the int constructor sets only the
 * table id. The per-index getters read the player list in the order room.getPlayers returned it.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$LurkRequest;
import com.ralretia.game.pb.PBRequest$LurkRequest$Builder;
import com.ralretia.game.Seat;
import com.ralretia.game.Room;

import java.util.List;

public class ClientLurkRequest extends GameRequest {
	
	private final PBRequest$LurkRequest fLurkRequest;

	public ClientLurkRequest( int tableID ){
		super();
		fLurkRequest = PBRequest$LurkRequest.newBuilder().setTableId(tableID).build();
		prepare();
	}
	
	public ClientLurkRequest( Room room ){
		super();
		synchronized(room){
			PBRequest$LurkRequest$Builder builder = PBRequest$LurkRequest.newBuilder().setTableId(room.getTableId()).setCurrentPlayerId(room.getCurrentPlayerId());
			final Seat seat = room.getMySeat(); // could be null
			// Without a seat, playerId and myPlayer stay unset, so getPlayerID and getPlayerData
			// return their defaults.
			if ( null != seat ){
				builder.setPlayerId(seat.getId());
				builder.setMyPlayer(seat.getPlayerProto());
			}
			builder.setGameData(room.getGameData());
			for (Seat player : room.getPlayers())
				builder.addPlayer(player.getPlayerProto());
			fLurkRequest = builder.build();
		}
		// Runs after the lock is released; it only reads the already built message.
		prepare();
	}
	
	private void prepare(){
		setBuilder(createMessageBuilder().setExtension(PBRequest$LurkRequest.lurkRequest, fLurkRequest));
	}
	
	public ClientLurkRequest( Request req ){
		fLurkRequest = initialize(req,PBRequest$LurkRequest.lurkRequest);
	}
	
	public PBGame$Player getPlayer( int index ){
		return fLurkRequest.getPlayer(index);
	}
	
	public List<PBGame$Player> getPlayers(){
		return fLurkRequest.getPlayerList();
	}
	
	public int getPlayerCount(){
		return fLurkRequest.getPlayerCount();
	}
	
	/**
	 * index must be below getPlayerCount, or the protobuf list throws IndexOutOfBoundsException;
	 * the same holds for getIDs and getScores.
	 */
	public String getNames( int index ){
		return fLurkRequest.getPlayer(index).getName();
	}
	
	public int getIDs( int index ){
		return fLurkRequest.getPlayer(index).getId();
	}
	
	public int getScores( int index ){
		return fLurkRequest.getPlayer(index).getScore();
	}
	
	public int getNbCards( int index ){
		throw new RuntimeException("this should not be called");
	}
	
	
	@Override
	public int getTableID(){
		return fLurkRequest.getTableId();
	}
	
	public int getPlayerID(){
		return fLurkRequest.getPlayerId();
	}
	
	public PBGame$Player getPlayerData(){
		return fLurkRequest.getMyPlayer();
	}
	
	public int getCurrentPlayerID(){
		return fLurkRequest.getCurrentPlayerId();
	}
	
	public PBGame$GameData getGameData(){
		return fLurkRequest.getGameData();
	}
	
}
