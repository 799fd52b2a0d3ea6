package com.ralretia.req;

import com.ralretia.game.pb.PBRequest$OKRequest;

/**
 * The server's acceptance of a login: the clients wait for it before they create or join a table.
 */
public class OK extends GameRequest {

	private final PBRequest$OKRequest fOK;

	public OK(PBRequest$OKRequest ok) {
		super();
		fOK = ok;
		setBuilder(createMessageBuilder().setExtension(PBRequest$OKRequest.okRequest, fOK));
	}

	public OK(Request request) {
		super();
		fOK = initialize(request, PBRequest$OKRequest.okRequest);
	}
}
