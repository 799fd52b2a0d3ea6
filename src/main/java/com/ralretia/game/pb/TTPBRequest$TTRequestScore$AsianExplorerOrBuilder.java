/*
 * Read-only accessors for the nested entry list and the points field, implemented by
 * TTPBRequest$TTRequestScore$AsianExplorer.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TTPBRequest$TTRequestScore$AsianExplorerOrBuilder
        extends MessageOrBuilder {

    // repeated AsianExplorerCities asian_explorer_cities = 1;
    List
    getAsianExplorerCitiesList();
    TTPBRequest$TTRequestScore$AsianExplorerCities getAsianExplorerCities(int index);
    int getAsianExplorerCitiesCount();
    List
    getAsianExplorerCitiesOrBuilderList();
    TTPBRequest$TTRequestScore$AsianExplorerCitiesOrBuilder getAsianExplorerCitiesOrBuilder(
            int index);

    // optional int32 points = 2 [default = 10];
    boolean hasPoints();
    /**
     * In TTPBRequest$TTRequestScore$AsianExplorer's default instance this returns 10 while
     * hasPoints() is false, so only hasPoints() tells absence apart.
     */
    int getPoints();
}
