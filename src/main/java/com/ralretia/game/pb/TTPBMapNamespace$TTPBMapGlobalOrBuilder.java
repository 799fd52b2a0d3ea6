/*
 * Read-only view of the map-global protobuf message, shared by the built message and its builder
 * so fields can be read from either without building. By protobuf convention each singular field
 * has a has/get pair. The getter returns the field's default when the field is unset, so only the
 * has check separates an explicit zero or false from an absent value. Message-typed fields add an
 * OrBuilder getter that reads without forcing a nested builder to build. Repeated fields come as a
 * list, a count and an indexed getter.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBMapNamespace$TTPBMapGlobalOrBuilder
        extends MessageOrBuilder
{
    public abstract boolean hasGuid();

    public abstract String getGuid();

    public abstract boolean hasDeck();

    public abstract TTPBMapNamespace$TTPBMapDeck getDeck();

    /**
     * Returns the deck as a read-only view; on a builder this can be the live nested builder, so
     * prefer it over getDeck when only reading.
     */
    public abstract TTPBMapNamespace$TTPBMapDeckOrBuilder getDeckOrBuilder();

    /**
     * Repeated string field: getLanguageCount is the size of this list, and getLanguage takes an
     * index from zero up to that count minus one.
     */
    public abstract List<String> getLanguageList();

    public abstract int getLanguageCount();

    public abstract String getLanguage(int index);

    public abstract boolean hasMaxplayers();

    public abstract int getMaxplayers();

    public abstract boolean hasVictory();

    public abstract int getVictory();

    public abstract boolean hasTrains();

    public abstract int getTrains();

    public abstract boolean hasStations();

    public abstract int getStations();

    public abstract boolean hasTicketstartShort();

    public abstract int getTicketstartShort();

    public abstract boolean hasTicketstartLong();

    public abstract int getTicketstartLong();

    public abstract boolean hasTicket();

    public abstract int getTicket();

    public abstract boolean hasTicketmin();

    public abstract int getTicketmin();

    public abstract int getTicketminstart();

    public abstract boolean hasTicketminstart();

    public abstract boolean hasLongTickets();

    public abstract boolean getLongTickets();

    public abstract boolean hasCountry();

    public abstract boolean getCountry();

    public abstract boolean hasFerry();

    public abstract boolean getFerry();

    public abstract boolean hasTunnel();

    public abstract boolean getTunnel();

    public abstract boolean hasTunneldiscard();

    public abstract int getTunneldiscard();

    public abstract boolean hasTunnelcard();

    public abstract boolean getTunnelcard();

    public abstract boolean hasDoubleroutes();

    public abstract int getDoubleroutes();

    public abstract boolean hasLococard();

    public abstract boolean getLococard();

    public abstract boolean hasLocodiscard();

    public abstract int getLocodiscard();

    public abstract boolean hasVersion();

    public abstract int getVersion();

    public abstract boolean hasTicketstring();

    /**
     * Unlike deck and the board fields, this message-typed field has no OrBuilder getter here, so
     * reading it from a builder returns the built value.
     */
    public abstract TTPBMapNamespace$TTPBMapGlobal$TicketString getTicketstring();

    public abstract List<TTPBMapNamespace$TTPBMapGlobal$Bonus> getBonusList();

    public abstract TTPBMapNamespace$TTPBMapGlobal$Bonus getBonus(int index);

    public abstract int getBonusCount();

    /**
     * Holds the same elements as getBonusList, typed as read-only views; on a builder these may be
     * nested builders that are still being edited.
     */
    public abstract List<? extends TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder> getBonusOrBuilderList();

    public abstract TTPBMapNamespace$TTPBMapGlobal$BonusOrBuilder getBonusOrBuilder(int index);

    public abstract boolean hasSmallboard();

    public abstract TTPBMapNamespace$TTPBMapGlobal$Board getSmallboard();

    /**
     * Smallboard, medboard and largeboard share one message type, and each has its own has check,
     * getter and OrBuilder getter.
     */
    public abstract TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getSmallboardOrBuilder();

    public abstract boolean hasMedboard();

    public abstract TTPBMapNamespace$TTPBMapGlobal$Board getMedboard();

    public abstract TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getMedboardOrBuilder();

    public abstract boolean hasLargeboard();

    public abstract TTPBMapNamespace$TTPBMapGlobal$Board getLargeboard();

    public abstract TTPBMapNamespace$TTPBMapGlobal$BoardOrBuilder getLargeboardOrBuilder();

	public abstract boolean hasRecyclestarttickets();

	public abstract boolean getRecyclestarttickets();

	public abstract boolean hasRecycletickets();

	public abstract boolean getRecycletickets();

	/**
	 * String field whose has check is declared after the getter; test hasTrainCardImageNameSuffix
	 * before relying on the value, because an unset string reads as its default.
	 */
	public abstract String getTrainCardImageNameSuffix();

	public abstract boolean hasTrainCardImageNameSuffix();

	public abstract String getBackTrainCarCardName();

	public abstract boolean hasBackTrainCarCardName();

	public abstract String getBackTicketCardName();

	public abstract boolean hasBackTicketCardName();
}
