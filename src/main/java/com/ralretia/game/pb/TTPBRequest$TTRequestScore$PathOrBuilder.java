/*
 * Read-only accessors for the repeated route field. Path implements them, so callers can read the
 * route list through this type without depending on Path.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBRequest$TTRequestScore$PathOrBuilder extends MessageOrBuilder
{

    public abstract TTPB$Route getRoute(int index);

    public abstract int getRouteCount();

    public abstract List getRouteList();

    public abstract TTPB$RouteOrBuilder getRouteOrBuilder(int index);

    public abstract List getRouteOrBuilderList();
}
