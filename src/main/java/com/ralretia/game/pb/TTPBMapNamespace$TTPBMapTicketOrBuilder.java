/*
 * Declares the read-only accessors that a map ticket and its builder share, so code can read city
 * names, score, ticket type and countries from either one. Each scalar field pairs a presence
 * check with a getter. The country list can be read whole, one element by index, or as a count,
 * either as messages or as their builder-or-message views.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TTPBMapNamespace$TTPBMapTicketOrBuilder extends MessageOrBuilder {

    // string city1 = 1;
    boolean hasCity1();
    String getCity1();

    // string city2 = 2;
    boolean hasCity2();
    String getCity2();

    // int32 score = 3;
    boolean hasScore();
    int getScore();

    // optional .com.ralretia.tt.TTPBMapTicket.TicketType type = 4 [default = NORMAL];
    boolean hasType();
    TTPBMapNamespace$TTPBMapTicket$TicketType getType();

    // repeated .com.ralretia.tt.TTPBMapTicket.Country country = 5;
    List
            getCountryList();
    TTPBMapNamespace$TTPBMapTicket$Country getCountry(int index);
    int getCountryCount();
    List
            getCountryOrBuilderList();
    TTPBMapNamespace$TTPBMapTicket$CountryOrBuilder getCountryOrBuilder(
            int index);
}
