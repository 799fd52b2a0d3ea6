/*
 * Wraps a table request protobuf whose type says whether to join, create, join-or-create or
 * resurrect a table, or carries a caller-chosen type with a player list. Each sending constructor
 * builds the immutable fTableRequest and then calls prepare, which sets it as an extension on a
 * fresh message builder. The Request constructor reads it back through initialize and does not
 * call prepare. The getters only read fields, so unset fields come back as protobuf defaults.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$TableRequest;
import com.ralretia.game.pb.PBRequest$TableRequest$Builder;
import com.ralretia.game.pb.PBRequest$TableRequest$GameDetail;
import com.ralretia.game.pb.PBRequest$TableRequest$GameDetail$Builder;
import com.ralretia.game.pb.PBRequest$TableRequest$Type;
import com.ralretia.game.Seat;

import java.util.ArrayList;
import java.util.List;

public class ClientTableRequest extends GameRequest
{	
	private final PBRequest$TableRequest fTableRequest;

	/**
	 * Join-or-create request with no table id and fixed detail flags: join-or-create and lurkable
	 * on, unrated off. aar and lull are set without a null check, so a null for either makes the
	 * generated setter throw NullPointerException.
	 */
	public ClientTableRequest(PBGame$GameData aar, PBGame$PlayerPreferences lull)
	{
		PBRequest$TableRequest$GameDetail$Builder detailsBuilder = PBRequest$TableRequest$GameDetail.newBuilder();
		detailsBuilder.setName("");
		detailsBuilder.setPass("");
		detailsBuilder.setJoinOrCreate(true);
		detailsBuilder.setLurkable(true);
		detailsBuilder.setUnrated(false);
		
		fTableRequest = PBRequest$TableRequest.newBuilder().setType(PBRequest$TableRequest$Type.JOIN_OR_CREATE).setGameDetails(detailsBuilder.build()).setGameData(aar).setPlayerPreferences(lull).build();
		
		prepare();

	}
	
	/**
	 * Join request for table Id. lull is set only when non-null, because generated protobuf
	 * setters reject null.
	 */
	public ClientTableRequest(String name, String pass, int Id, PBGame$PlayerPreferences lull)
	{
		PBRequest$TableRequest$GameDetail$Builder detailsBuilder = PBRequest$TableRequest$GameDetail.newBuilder();
		detailsBuilder.setName(name);
		detailsBuilder.setPass(pass);

		PBRequest$TableRequest$Builder tableRequest =  PBRequest$TableRequest.newBuilder().setType(PBRequest$TableRequest$Type.JOIN).setGameDetails(detailsBuilder.build()).setTableId(Id);
		
		if (lull != null)
			tableRequest = tableRequest.setPlayerPreferences(lull);
		
		fTableRequest = tableRequest.build();
		
		prepare();
	}
	
	/**
	 * Create request with caller-built details. The type is CREATE, but the create detail flag is
	 * not set here, so createTable() returns whatever details carries.
	 */
	public ClientTableRequest(PBRequest$TableRequest$GameDetail details, PBGame$GameData aar, PBGame$PlayerPreferences lull)
	{
		fTableRequest =  PBRequest$TableRequest.newBuilder().setType(PBRequest$TableRequest$Type.CREATE)
		.setGameDetails(details).setGameData(aar).setPlayerPreferences(lull).build();
		
		prepare();
	}
	/**
	 * Resurrect request. gameID goes into the string field resTableId rather than the int tableId.
	 * private_table is stored as the resurrect detail flag, so resurrectTable() returns
	 * private_table and not the request type.
	 */
	public ClientTableRequest(String gameID, String name, String pass, boolean private_table, PBGame$PlayerPreferences lull)
	{
		PBRequest$TableRequest$Builder tableRequest = PBRequest$TableRequest.newBuilder().setType(PBRequest$TableRequest$Type.RESURRECT)
		.setGameDetails(PBRequest$TableRequest$GameDetail.newBuilder().setName(name).setPass(pass).setResurrect(private_table)).setResTableId(gameID);
		
		if (lull != null)
			tableRequest = tableRequest.setPlayerPreferences(lull);
		
		fTableRequest = tableRequest.build();
		
		prepare();
	}
	
	/**
	 * General form with a caller-chosen type. Each seat becomes a player proto in list order,
	 * player supplies the player id, and aar is set only when non-null.
	 */
	public ClientTableRequest(PBRequest$TableRequest$Type type, Seat player, List<Seat> players, String name, String pass, int tableId, int botId, PBGame$GameData aar)
	{
		List<PBGame$Player> players2 = new ArrayList<PBGame$Player>();
		for (Seat seat : players)
		{
			players2.add(seat.getPlayerProto());
		}
		
		PBRequest$TableRequest$GameDetail$Builder detailsBuilder = PBRequest$TableRequest$GameDetail.newBuilder();
		detailsBuilder.setName(name);
		detailsBuilder.setPass(pass);
		
		PBRequest$TableRequest$Builder builder = PBRequest$TableRequest.newBuilder().setType(type).setGameDetails(detailsBuilder).setTableId(tableId).setPlayerId(player.getId()).addAllPlayers(players2);
		if (aar != null)
			builder.setGameData(aar);
		
		fTableRequest = builder.build();
		
		prepare();
		
	}
	

	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$TableRequest.tableRequest, fTableRequest));
	}
	
	public ClientTableRequest(Request msg)
	{
		fTableRequest = initialize(msg, PBRequest$TableRequest.tableRequest);
	}
	
	public List getPlayers()
	{
		return fTableRequest.getPlayersList();
	}
	
	public String getName()
	{
		return fTableRequest.getGameDetails().getName();
	}

	public String getPass()
	{
		return fTableRequest.getGameDetails().getPass();
	}
	public boolean createTable()
	{
		return fTableRequest.getGameDetails().getCreate();
	}
	
	public boolean joinOrCreateTable()
	{
		return fTableRequest.getGameDetails().getJoinOrCreate();
	}
	
	public boolean resurrectTable()
	{
		return fTableRequest.getGameDetails().getResurrect();
	}
	
	public String getResurrectID()
	{
		return fTableRequest.getResTableId();
	}
	
	/**
	 * Replaces the base value of -1 with the proto's tableId. That tableId holds the field default
	 * when the join-or-create, create or resurrect constructor built the request.
	 */
	@Override
	public int getTableID()
	{
		return fTableRequest.getTableId();
	}
	
	public int getPlayerID()
	{
		return fTableRequest.getPlayerId();
	}
	
	public boolean isLurkable()
	{
		return fTableRequest.getGameDetails().getLurkable();
	}
	
	public boolean unrated()
	{
		return fTableRequest.getGameDetails().getUnrated();
	}
	
	public int getNumberOfBots()
	{
		return fTableRequest.getGameDetails().getBotNb();
	}
	public int getMinKarma()
	{
		return fTableRequest.getGameDetails().getMinKarma();
	}
	
	public PBGame$GameData getTableData()
	{
		return fTableRequest.getGameData();
	}
	

	public PBRequest$TableRequest$Type getTableRequestType()
	{
		return fTableRequest.getType();
	}

	public PBGame$PlayerPreferences getPlayerPreferences()
	{
		return fTableRequest.getPlayerPreferences();
	}
}
