/*
 * Read-only view shared by the claimed-city message and its builder: player id, hand and city,
 * each with a presence check.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPBRequest$TTRequestClaimedCityOrBuilder extends MessageOrBuilder
{
    TTPB$City getCity();

    TTPB$CityOrBuilder getCityOrBuilder();

    TTPB$Hand getHand();

    TTPB$HandOrBuilder getHandOrBuilder();

    int getPlayerId();

    boolean hasCity();

    boolean hasHand();

    boolean hasPlayerId();
}
