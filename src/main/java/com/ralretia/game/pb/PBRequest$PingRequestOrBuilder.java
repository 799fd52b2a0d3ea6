/*
 * Presence check and value accessors for the required 64-bit timestamp field.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$PingRequestOrBuilder
	extends MessageOrBuilder {
	
	// required int64 timestamp = 1;
	boolean hasTimestamp();
	long getTimestamp();
}
