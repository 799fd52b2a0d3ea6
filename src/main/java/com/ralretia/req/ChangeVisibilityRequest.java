/*
 * Wraps the visibility-change protobuf extension. The boolean constructor builds the message and
 * attaches it to a fresh request builder. The Request constructor instead pulls the extension out
 * of a received request for isVisible.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$ChangeVisibilityRequest;

public class ChangeVisibilityRequest extends GameRequest {

	private final PBRequest$ChangeVisibilityRequest fChangeVisibilityRequest;
	
	public ChangeVisibilityRequest(boolean hidden) {
		// The flag is sent inverted: hidden true sends visible false.
		fChangeVisibilityRequest = PBRequest$ChangeVisibilityRequest.newBuilder()
				.setVisible(!hidden)
				.build();
		prepare();
	}
	
	private void prepare() {
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$ChangeVisibilityRequest.changeVisibilityRequest, fChangeVisibilityRequest));
	}

	public ChangeVisibilityRequest(Request request) {
		fChangeVisibilityRequest = (PBRequest$ChangeVisibilityRequest) initialize(request,
				PBRequest$ChangeVisibilityRequest.changeVisibilityRequest);
	}
	
	public boolean isVisible() {
		return fChangeVisibilityRequest.getVisible();
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
	
}
