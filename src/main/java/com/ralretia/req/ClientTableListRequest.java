/*
 * Carries a snapshot of rooms and connected clients as one table-list protobuf message. The
 * message is either built from live objects for sending or read back from a received Request. The
 * sending constructors fill the immutable fTableList and then call prepare to attach it as an
 * extension. The Request constructor gets it through initialize instead.
 */
package com.ralretia.req;

import com.ralretia.game.Client;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Client;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$TableListRequest;
import com.ralretia.game.pb.PBRequest$TableListRequest$Builder;
import com.ralretia.game.Room;

import java.util.ArrayList;
import java.util.List;

public class ClientTableListRequest extends GameRequest
{	
	private final PBRequest$TableListRequest fTableList;
	
	public ClientTableListRequest(List<Room> tabls, List<Client> players)
	{
		//convert
		List<PBGame$Table> tables = new ArrayList<PBGame$Table>(tabls.size());
		// Each room is converted while holding its monitor, so toProto is not interleaved with
		// other code synchronized on that same room.
		for (Room room : tabls)
		{
			synchronized (room)
			{
				tables.add(room.toProto());
			}
		}
		List<PBGame$Client> players2 = new ArrayList<PBGame$Client>(tabls.size());
		for (Client p : players)
		{
			players2.add(p.getClientProto());
		}
		PBRequest$TableListRequest$Builder builder = PBRequest$TableListRequest.newBuilder();
		builder.addAllTables(tables);
		builder.addAllClients(players2);
		
		fTableList = builder.build();
		
		prepare();
	}
	
	private void prepare()
	{
		setBuilder(super.createMessageBuilder().setExtension(PBRequest$TableListRequest.tableListRequest, fTableList));
	}

	public ClientTableListRequest(Request msg)
	{
		fTableList = initialize(msg, PBRequest$TableListRequest.tableListRequest);
	}
	
	public List getList()
	{
		return fTableList.getTablesList();
	}
	
	
	public List getClients()
	{
		return fTableList.getClientsList();
	}
	
	public ClientTableListRequest()
	{
		// The default instance has no tables and no clients, so both getters return empty lists.
		fTableList = PBRequest$TableListRequest.getDefaultInstance();
		prepare();
	}
	

}
