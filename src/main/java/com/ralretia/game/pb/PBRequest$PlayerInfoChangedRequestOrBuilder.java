package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read access. Check hasPlayerId and hasName before trusting default values.
 */
public interface PBRequest$PlayerInfoChangedRequestOrBuilder
	extends MessageOrBuilder {
	
	// optional int32 player_id = 1;
	boolean hasPlayerId();
	int getPlayerId();
	
	// optional string name = 2;
	boolean hasName();
	String getName();
}
