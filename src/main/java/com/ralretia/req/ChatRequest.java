/*
 * Builds and reads chat messages carried as a protobuf extension on a game request. The sending
 * constructors fill a chat message, given either as a message number or as text, then prepare()
 * attaches it to a new request builder. The Request constructor instead extracts the message from
 * a received request, and the getters read from it.
 */
package com.ralretia.req;

import com.ralretia.game.Participant;
import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$ChatRequest;
import com.ralretia.game.pb.PBRequest$ChatRequest$Builder;
import com.ralretia.game.Room;

public class ChatRequest extends GameRequest {
	
	PBRequest$ChatRequest fChatRequest;

	public ChatRequest(String name, int chatMsg, int wid) {
		fChatRequest = getBuilder()
				.setMessage(chatMsg)
				.setName(name)
				.setWhisperId(wid)
				.build();
		prepare();
	}

	public ChatRequest(String name, String chatMsg, int wid) {
		fChatRequest = getBuilder()
				.setMessageString(chatMsg)
				.setName(name)
				.setWhisperId(wid)
				.build();
		prepare();
	}

	public ChatRequest(Participant p, String message, int whisperID,
			boolean insanity, boolean blocked) {
		PBRequest$ChatRequest$Builder builder = PBRequest$ChatRequest.newBuilder()
			.setName(p.getSeat().getName());
		Room r = p.getRoom();
		if (r != null) {
			builder.setGame(r.getName());
			// A non-participant watching a started, unfinished room sends player id -1 together
			// with its name. Otherwise the seat id is sent and the name is cleared, so getName on
			// the receiving side returns null.
			if (!r.isParticipating() && r.isStarted() && !r.isFinished()) {
				builder.setPlayerId(-1);
			} else {
				builder.setPlayerId(p.getSeat().getId());
				builder.clearName();
			}
		} else {
			// With no room, the message is marked as lobby chat and keeps the seat name.
			builder.setInLobby(true);
		}
		// A negative whisper id leaves the field unset, so getWhisperID later returns the protobuf
		// default.
		if (whisperID >= 0) {
			builder.setWhisperId(whisperID);
		}
		fChatRequest = builder
				.setMessageString(message)
				.setInsanity(insanity)
				.setBlocked(blocked)
				.build();
		prepare();
	}

	public ChatRequest(Participant p, int chatMsg, int wid, boolean blocked) {
		fChatRequest = getBuilder()
				.setMessage(chatMsg)
				.setName(p.getSeat().getName())
				.setWhisperId(wid)
				.setBlocked(blocked)
				.build();
		prepare();
	}
	
	private void prepare() {
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$ChatRequest.chatRequest, fChatRequest));
	}

	private PBRequest$ChatRequest$Builder getBuilder() {
		return PBRequest$ChatRequest.newBuilder();
	}

	public ChatRequest(Request request) {
		fChatRequest = (PBRequest$ChatRequest) initialize(request,
				PBRequest$ChatRequest.chatRequest);
	}
	
	public int getChatMsg() {
		return fChatRequest.getMessage();
	}
	
	public String getChatMsgString() {
		return fChatRequest.getMessageString();
	}

	/**
	 * Returns null rather than an empty string when no name was sent.
	 */
	public String getName() {
		return fChatRequest.hasName() ? fChatRequest.getName() : null;
	}

	public String getGame() {
		return fChatRequest.hasGame() ? fChatRequest.getGame() : null;
	}

	public int getPlayerID() {
		return fChatRequest.getPlayerId();
	}
	
	public int getWhisperID() {
		return fChatRequest.getWhisperId();
	}

	public boolean isInsanity() {
		return fChatRequest.getInsanity();
	}

	public boolean isBlocked() {
		return fChatRequest.getBlocked();
	}

	public boolean isInLobby() {
		return fChatRequest.getInLobby();
	}

	public PBRequest$ChatRequest getDetails() {
		return fChatRequest;
	}

}
