/*
 * Read-only view that Bonus implements: a name string and an int32 score, each with a has method.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder extends MessageOrBuilder {
	public boolean hasName();

	public String getName();

	public boolean hasScore();

	public int getScore();
}
