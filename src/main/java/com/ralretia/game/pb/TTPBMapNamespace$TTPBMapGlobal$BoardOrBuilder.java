/*
 * Read-only view that Board implements: four int32 values, each paired with a has method reporting
 * whether it was set.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder extends MessageOrBuilder {
	public boolean hasX();

	public int getX();

	public boolean hasY();

	public int getY();

	public boolean hasWidth();

	public int getWidth();

	public boolean hasHeight();

	public int getHeight();
}
