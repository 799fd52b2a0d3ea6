/*
 * Wraps an error-type payload in a game request message. Outgoing errors are built from an int
 * code or default to the general error, then embedded by prepare. Incoming ones are unpacked
 * through initialize, and getErrorID turns the enum back into its number.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$ErrorRequest;
import com.ralretia.game.pb.PBRequest$ErrorRequest$ErrorType;

public class ServerErrorRequest extends GameRequest {
	/**
	 * These are plain int codes. The int constructor maps its argument through ErrorType.valueOf,
	 * so a code works there only if ErrorType defines that number.
	 */
	public final static int ERROR_GENERAL=0;
    public final static int ACCESS_DENIED=1;
	public final static int TABLE_ERROR=2;
	public final static int BAD_KARMA=3;
	public final static int LURK_ERROR=4;
	public final static int SERVERFULL_ERROR=10;
	public final static int TABLE_CREATION_ERROR=11;
    public final static int MAINTENANCE_MODE=12;

	private final PBRequest$ErrorRequest fErrorRequest;

	/**
	 * ErrorType.valueOf returns null for a number it does not define, and the generated setError
	 * setter rejects null.
	 */
	public ServerErrorRequest(int errorID) {
		super();
		fErrorRequest = PBRequest$ErrorRequest.newBuilder()
			.setError(PBRequest$ErrorRequest$ErrorType.valueOf(errorID))
			.build();		
		prepare();
	}
	
	public ServerErrorRequest() {
		super();
		fErrorRequest = PBRequest$ErrorRequest.newBuilder()
			.setError(PBRequest$ErrorRequest$ErrorType.ERROR_GENERAL)
			.build();		
		prepare();
	}
    private void prepare() {
        setBuilder(createMessageBuilder()
                .setExtension(PBRequest$ErrorRequest.errorRequest,
                        fErrorRequest));
    }

    public ServerErrorRequest(Request request) {
		super();
		fErrorRequest = initialize(request,PBRequest$ErrorRequest.errorRequest);
	}

	/**
	 * This gives the enum's number, so an error built from code 3 reads back as 3, provided
	 * ErrorType defines 3.
	 */
	public int getErrorID() {
		return fErrorRequest.getError().getNumber();
	}
	
}
