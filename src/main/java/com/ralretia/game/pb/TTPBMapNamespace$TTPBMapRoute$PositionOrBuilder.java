/*
 * Read-only accessors for the position message and its builder: a has/get pair for each of
 * centerx, centery and orientation.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface TTPBMapNamespace$TTPBMapRoute$PositionOrBuilder
        extends MessageOrBuilder
{
    public abstract boolean hasCenterx();

    public abstract int getCenterx();

    public abstract boolean hasCentery();

    public abstract int getCentery();

    public abstract boolean hasOrientation();

    public abstract int getOrientation();
}
