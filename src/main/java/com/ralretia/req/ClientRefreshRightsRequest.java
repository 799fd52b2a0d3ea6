/*
 * Sends a refresh-rights request with no fields set, using the default instance under the
 * refrechRightsRequest extension key, which the Request constructor reads back.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$RefreshRightsRequest;

public class ClientRefreshRightsRequest extends GameRequest {
	
	private final PBRequest$RefreshRightsRequest fRRRequest;

	public ClientRefreshRightsRequest(){
		super();
		fRRRequest = PBRequest$RefreshRightsRequest.getDefaultInstance();
		prepare();
	}
	
	private void prepare(){
		setBuilder(createMessageBuilder().setExtension(PBRequest$RefreshRightsRequest.refrechRightsRequest, fRRRequest));
	}
	
	public ClientRefreshRightsRequest( Request req ){
		fRRRequest = initialize(req, PBRequest$RefreshRightsRequest.refrechRightsRequest);
	}
}
