/*
 * Read-only accessors shared by the route options message and its builder: has/get pairs for
 * tunnel and ferry, plus list, count and indexed access for mountain.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBMapNamespace$TTPBMapRoute$OptionsOrBuilder
        extends MessageOrBuilder
{
    public abstract boolean hasTunnel();

    public abstract boolean getTunnel();

    public abstract boolean hasFerry();

    public abstract int getFerry();

    public abstract List<Integer> getMountainList();

    public abstract int getMountainCount();

    public abstract int getMountain(int index);
}
