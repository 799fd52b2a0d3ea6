/*
 * Carries a single table id in a hotswap extension message; the int constructor builds and
 * installs it, and the Request constructor reads it back.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$HotswapTableRequest;

public class ClientHotswapTableRequest extends GameRequest {
	
	PBRequest$HotswapTableRequest hotswapTableRequest;
	
	public ClientHotswapTableRequest( int tableID ){
		super();
		hotswapTableRequest = PBRequest$HotswapTableRequest.newBuilder().setTableId(tableID).build();
		prepare();
	}

	private void prepare(){
		setBuilder(createMessageBuilder().setExtension(PBRequest$HotswapTableRequest.hotswapTableRequest, hotswapTableRequest));
	}
	
	public ClientHotswapTableRequest( Request req ){
		hotswapTableRequest = initialize(req,PBRequest$HotswapTableRequest.hotswapTableRequest);
	}

	
	/**
	 * Supplies GameRequest's table id from the one stored in the message.
	 */
	@Override
	public int getTableID(){
		return hotswapTableRequest.getTableId();
	}
}
