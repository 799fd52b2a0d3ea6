/*
 * Read-only view of the top-level map message, implemented by both the message and its builder:
 * one optional global settings message plus repeated route, city and ticket messages. Each
 * repeated field can be reached as a list, by index, by count, and as OrBuilder views that on a
 * builder may be live nested builders.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBMapNamespace$TTPBMapOrBuilder
        extends MessageOrBuilder
{
    public abstract boolean hasGlobal();

    public abstract TTPBMapNamespace$TTPBMapGlobal getGlobal();

    /**
     * Reads global without building it; call hasGlobal first to tell an unset field from the
     * default.
     */
    public abstract TTPBMapNamespace$TTPBMapGlobalOrBuilder getGlobalOrBuilder();

    public abstract List<TTPBMapNamespace$TTPBMapRoute> getRouteList();

    public abstract TTPBMapNamespace$TTPBMapRoute getRoute(int index);

    public abstract int getRouteCount();

    public abstract List<? extends TTPBMapNamespace$TTPBMapRouteOrBuilder> getRouteOrBuilderList();

    public abstract TTPBMapNamespace$TTPBMapRouteOrBuilder getRouteOrBuilder(int index);

    public abstract List<TTPBMapNamespace$TTPBMapCity> getCityList();

    public abstract TTPBMapNamespace$TTPBMapCity getCity(int index);

    public abstract int getCityCount();

    public abstract List<? extends TTPBMapNamespace$TTPBMapCityOrBuilder> getCityOrBuilderList();

    public abstract TTPBMapNamespace$TTPBMapCityOrBuilder getCityOrBuilder(int index);

    public abstract List<TTPBMapNamespace$TTPBMapTicket> getTicketList();

    public abstract TTPBMapNamespace$TTPBMapTicket getTicket(int index);

    public abstract int getTicketCount();

    public abstract List<? extends TTPBMapNamespace$TTPBMapTicketOrBuilder> getTicketOrBuilderList();

    public abstract TTPBMapNamespace$TTPBMapTicketOrBuilder getTicketOrBuilder(int index);
}
