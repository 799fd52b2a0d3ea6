/*
 * Read accessors for Client's id, player and is_lurking fields, each with a has method for
 * presence, on top of the extension-aware reader interface for Client.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

public interface PBGame$ClientOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<PBGame$Client> {

	// required int32 id = 1;
	boolean hasId();

	int getId();

	// optional .com.ralretia.Player player = 2;
	boolean hasPlayer();

	PBGame$Player getPlayer();

	PBGame$PlayerOrBuilder getPlayerOrBuilder();

	// optional bool is_lurking = 3;
	boolean hasIsLurking();

	boolean getIsLurking();
}
