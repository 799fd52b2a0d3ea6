/*
 * Read-only accessors for the city list and the optional player, implemented by
 * TTPBRequest$TTRequestScore$AsianExplorerCities.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TTPBRequest$TTRequestScore$AsianExplorerCitiesOrBuilder
        extends MessageOrBuilder {

    // repeated City city = 1;
    List
    getCityList();
    TTPB$City getCity(int index);
    int getCityCount();
    List
    getCityOrBuilderList();
    TTPB$CityOrBuilder getCityOrBuilder(
            int index);

    // optional Player player = 2;
    boolean hasPlayer();
    /**
     * Check hasPlayer() first, since this getter alone does not show whether the field was set.
     */
    PBGame$Player getPlayer();
    PBGame$PlayerOrBuilder getPlayerOrBuilder();
}
