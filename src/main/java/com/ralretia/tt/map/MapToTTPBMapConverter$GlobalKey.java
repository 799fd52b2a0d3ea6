/*
 * Declares package-private enum constants that carry only a name and an ordinal; valueOf matches
 * names case-sensitively, so mixed-case constants such as trainCardImageNameSuffix must be spelled
 * exactly.
 */
package com.ralretia.tt.map;

enum MapToTTPBMapConverter$GlobalKey {
    guid,
    deck,
    largeboard,
    smallboard,
    medboard,
    trains,
    victory,
	ferry,
	tunnel,
    ticketstart,
    ticketminstart,
	ticketmin,
	recyclestarttickets,
	recycletickets,
	country,
	doubleroutes,
	maxplayers,
	lococard,
	tunnelcard,
	locodiscard,
	tunneldiscard,
	bonus,
	tickets,
	ticketstring,
	version,
	language,
	stations,
	ticket,
	trainCardImageNameSuffix,
	backTrainCarCardName,
	backTicketCardName,
	localPlayUsingProtobufProtocol
  }
