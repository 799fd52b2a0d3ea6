/*
 * Builds and reads buddy-list requests carried as a protobuf extension on a game request.
 * Constructors set an action, a buddy id, a whole list and a list kind in various combinations,
 * then prepare() attaches the message to a new request builder. The Request constructor extracts
 * the message from a received request. getBuddyList rebuilds the game-side BuddyList from the
 * protobuf buddies.
 */
package com.ralretia.req;

import com.ralretia.game.BuddyList;
import com.ralretia.game.Buddy;
import com.ralretia.game.BuddyStatus;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$Buddy;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$BuddyListRequest;
import com.ralretia.game.pb.PBRequest$BuddyListRequest$Action;
import com.ralretia.game.pb.PBRequest$BuddyListRequest$Kind;

public class ClientBuddyListRequest extends GameRequest
{

	private PBRequest$BuddyListRequest fBuddyListRequest;

	/**
	 * Sends an empty request with every field at its default.
	 */
	public ClientBuddyListRequest() {
		fBuddyListRequest = PBRequest$BuddyListRequest.getDefaultInstance();
		prepare();
	}
	
	/**
	 * Leaves the message null and attaches no extension; set() fills both in later.
	 */
	public ClientBuddyListRequest(int size) {
		reserveSize(size);
	}
	
	public ClientBuddyListRequest(PBRequest$BuddyListRequest$Action command, PBRequest$BuddyListRequest$Kind kind) {
		fBuddyListRequest = PBRequest$BuddyListRequest.newBuilder()
				.setAction(command)
				.setList(kind)
				.build();
		prepare();
	}

	public ClientBuddyListRequest(PBRequest$BuddyListRequest$Action command, int buddyID, PBRequest$BuddyListRequest$Kind kind) {
		fBuddyListRequest = PBRequest$BuddyListRequest.newBuilder()
				.setAction(command)
				.setBuddyId(buddyID)
				.setList(kind)
				.build();
		prepare();
	}

	public ClientBuddyListRequest(BuddyList list, PBRequest$BuddyListRequest$Kind kind) {
		fBuddyListRequest = PBRequest$BuddyListRequest.newBuilder()
				.setBuddyList(list.toProto())
				.setList(kind)
				.build();
		prepare();
	}
	
	private void prepare() {
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$BuddyListRequest.buddyListRequest, fBuddyListRequest));
	}
	
	public ClientBuddyListRequest(Request request) {
		fBuddyListRequest = (PBRequest$BuddyListRequest) initialize(request,
				PBRequest$BuddyListRequest.buddyListRequest);
	}
	
	/**
	 * Merges onto the existing message, so its action and buddy id are kept while the list and
	 * kind are replaced. When the message is null, as after the size-only constructor, it starts
	 * from an empty builder.
	 */
	public void set(BuddyList list, PBRequest$BuddyListRequest$Kind kind) {
		if (fBuddyListRequest != null) {
			fBuddyListRequest = PBRequest$BuddyListRequest.newBuilder(fBuddyListRequest)
					.setBuddyList(list.toProto())
					.setList(kind)
					.build();
		} else {
			fBuddyListRequest = PBRequest$BuddyListRequest.newBuilder()
					.setBuddyList(list.toProto())
					.setList(kind)
					.build();
		}
		prepare();
	}
	
	/**
	 * Indexes each entry under both its id and its buddy id. If two buddies share a key, the later
	 * one wins in that map.
	 */
	public BuddyList getBuddyList() {
		BuddyList list = new BuddyList();
		for (PBGame$Buddy buddy: fBuddyListRequest.getBuddyList().getBuddyList()) {
			Buddy entry = new Buddy(buddy.getId(),
					buddy.getBuddyId(),
					buddy.getLastActivity(),
					new BuddyStatus(buddy.getStatus(), buddy.getOther()),
					buddy.getLogin());
			list.byId.put(buddy.getId(), entry);
			list.byBuddyId.put(buddy.getBuddyId(), entry);
		}
		return list;
	}
	
	public int getBuddyID() {
		return fBuddyListRequest.getBuddyId();
	}

	public PBRequest$BuddyListRequest$Action getCommand() {
		return fBuddyListRequest.getAction();
	}
	
	public PBRequest$BuddyListRequest$Kind getList() {
		return fBuddyListRequest.getList();
	}

	/**
	 * True only for the BUDDY kind.
	 */
	public boolean isBuddyList() {
		return getList() == PBRequest$BuddyListRequest$Kind.BUDDY;
	}

}
