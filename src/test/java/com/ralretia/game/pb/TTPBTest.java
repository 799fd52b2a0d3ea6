/*
 * Checks the TT messages that build on the shared PBGame and PBRequest types: a score request
 * carried as a Message extension, a claimed route with its hand, a full map description, TT game
 * data on a GameData and TT rights on AccessRights. Each is encoded and parsed back, most of them
 * also through the text format, and the tests check selected fields, declared defaults and
 * presence. Parsing with and without a registry shows that extensions are typed only when their
 * file's extensions are registered, and otherwise kept as unknown bytes. A last test checks the
 * numbering of the TableState and CardName enums.
 */
package com.ralretia.game.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.TextFormat;
import org.junit.Test;

public class TTPBTest {
  /**
   * Holds the extensions of all three files, since the messages below nest or extend types from
   * each.
   */
  static ExtensionRegistry registry() {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    PBRequest.registerAllExtensions(registry);
    TTPB.registerAllExtensions(registry);
    TTPBRequest.registerAllExtensions(registry);
    return registry;
  }

  /**
   * Sets only the id, which is all the checks read back.
   */
  static TTPB$Route route(int id) { return TTPB$Route.newBuilder().setId(id).build(); }

  @Test
  @SuppressWarnings("unchecked")
  public void scoreRequestWithPlayersPathsAndBonusesRoundTrips() throws Exception {
    // Two players, one of them with a ticket, a negative ticket score and a station route; two
    // paths of two routes and one route; a bonus with two winners; and an Asian explorer entry
    // with no points set.
    TTPBRequest$TTRequestScore score = TTPBRequest$TTRequestScore.newBuilder()
        .addPlayer(TTPBRequest$TTRequestScore$EncodedPlayer.newBuilder().setId(1).setScore(42)
            .setLonguestPathLength(9).addTickets(3).addTicketsScores(-7).addStationRoutes(12))
        .addPlayer(TTPBRequest$TTRequestScore$EncodedPlayer.newBuilder().setId(2).setScore(17))
        .addPath(TTPBRequest$TTRequestScore$Path.newBuilder().addRoute(route(4)).addRoute(route(5)))
        .addPath(TTPBRequest$TTRequestScore$Path.newBuilder().addRoute(route(8)))
        .addBonus(TTPBRequest$TTRequestScore$Bonus.newBuilder().setName("longest").addWinnerId(1).addWinnerId(2))
        .setAsianExplorer(TTPBRequest$TTRequestScore$AsianExplorer.newBuilder()
            .addAsianExplorerCities(TTPBRequest$TTRequestScore$AsianExplorerCities.newBuilder()
                .setPlayer(PBGame$Player.newBuilder().setName("ann").setId(1).setWWWId(3))
                .addCity(TTPB$City.newBuilder().setId(6))))
        .build();
    PBRequest$Message$Builder builder = PBRequest$Message.newBuilder().setId(7);
    builder.setExtension(TTPBRequest$TTRequestScore.ttScore, score);
    PBRequest$Message msg = builder.build();

    // Equality covers every field, the extension included, so the checks that follow only
    // spot-check values.
    PBRequest$Message back = PBRequest$Message.parseFrom(msg.toByteArray(), registry());
    assertEquals(msg, back);
    TTPBRequest$TTRequestScore got = (TTPBRequest$TTRequestScore) back.getExtension(TTPBRequest$TTRequestScore.ttScore);
    assertEquals(2, got.getPlayerCount());
    assertEquals(-7, got.getPlayer(0).getTicketsScores(0));
    assertEquals(2, got.getPath(0).getRouteCount());
    assertEquals(8, got.getPath(1).getRoute(0).getId());
    assertEquals(2, got.getBonus(0).getWinnerIdCount());
    // Points were never set, so 10 is the field's declared default.
    assertEquals(10, got.getAsianExplorer().getPoints());
    assertEquals(6, got.getAsianExplorer().getAsianExplorerCities(0).getCity(0).getId());

    PBRequest$Message$Builder text = PBRequest$Message.newBuilder();
    TextFormat.merge(msg.toString(), registry(), text);
    assertEquals(msg, text.build());
  }

  @Test
  public void handCarriesItsCardIdsInOrder() throws Exception {
    // Repeated card ids keep their order and their duplicates: 96, 3, 3.
    TTPB$Hand hand = TTPB$Hand.newBuilder().addCard(96).addCard(3).addCard(3).build();
    TTPBRequest$TTRequestClaimedRoute claim = TTPBRequest$TTRequestClaimedRoute.newBuilder()
        .setPlayerId(2).setHand(hand).setRoute(route(11)).build();
    // No extensions are involved, so parsing needs no registry.
    TTPBRequest$TTRequestClaimedRoute back = TTPBRequest$TTRequestClaimedRoute.parseFrom(claim.toByteString());
    assertEquals(java.util.Arrays.asList(96, 3, 3), back.getHand().getCardList());
    assertEquals(11, back.getRoute().getId());
    assertFalse(TTPBRequest$TTRequestClaimedRoute.getDefaultInstance().hasHand());
  }

  @Test
  public void mapMessageRoundTrips() throws Exception {
    TTPBMapNamespace$TTPBMapGlobal global = TTPBMapNamespace$TTPBMapGlobal.newBuilder()
        .addLanguage("en").addLanguage("fr").setGuid("g-1")
        .setSmallboard(TTPBMapNamespace$TTPBMapGlobal$Board.newBuilder().setX(1).setY(2).setWidth(320).setHeight(200))
        .setStations(3).setTunnel(true).setLongTickets(true)
        .addBonus(TTPBMapNamespace$TTPBMapGlobal$Bonus.newBuilder().setName("globetrotter").setScore(15))
        .setDeck(TTPBMapNamespace$TTPBMapDeck.newBuilder().setBase(12)
            .addQuantity(TTPBMapNamespace$TTPBMapDeck$Quantity.newBuilder().setColor("locomotive").setQuantity(14)))
        .setTicketstring(TTPBMapNamespace$TTPBMapGlobal$TicketString.BOTTOM)
        .setBackTrainCarCardName("back-train").setBackTicketCardName("back-ticket")
        .build();
    TTPBMapNamespace$TTPBMap map = TTPBMapNamespace$TTPBMap.newBuilder().setGlobal(global)
        .addCity(TTPBMapNamespace$TTPBMapCity.newBuilder().setName("Paris").setX(10).setY(20))
        .addRoute(TTPBMapNamespace$TTPBMapRoute.newBuilder().setCity1("Paris").setCity2("Bruxelles")
            .setNbrTrain(2).setColor("grey")
            .setOptions(TTPBMapNamespace$TTPBMapRoute$Options.newBuilder().setTunnel(true).addMountain(1))
            .addPosition(TTPBMapNamespace$TTPBMapRoute$Position.newBuilder().setCenterx(5).setCentery(6)))
        .addTicket(TTPBMapNamespace$TTPBMapTicket.newBuilder().setCity1("Paris").setCity2("Wien").setScore(20)
            .setType(TTPBMapNamespace$TTPBMapTicket$TicketType.LONG)
            .addCountry(TTPBMapNamespace$TTPBMapTicket$Country.newBuilder().setCountry("AT").setScore(9)))
        .build();

    TTPBMapNamespace$TTPBMap back = TTPBMapNamespace$TTPBMap.parseFrom(map.toByteArray());
    assertEquals(map, back);
    assertEquals(320, back.getGlobal().getSmallboard().getWidth());
    // Only the small board was set, so the medium board is absent.
    assertFalse(back.getGlobal().hasMedboard());
    assertEquals("back-ticket", back.getGlobal().getBackTicketCardName());
    assertEquals(TTPBMapNamespace$TTPBMapTicket$TicketType.LONG, back.getTicket(0).getType());
    // Unset enum fields read as their declared defaults: NORMAL for a ticket and TOP for the
    // ticket string.
    assertEquals(TTPBMapNamespace$TTPBMapTicket$TicketType.NORMAL,
        TTPBMapNamespace$TTPBMapTicket.getDefaultInstance().getType());
    assertEquals(TTPBMapNamespace$TTPBMapGlobal$TicketString.TOP,
        TTPBMapNamespace$TTPBMapGlobal.getDefaultInstance().getTicketstring());

    TTPBMapNamespace$TTPBMap$Builder text = TTPBMapNamespace$TTPBMap.newBuilder();
    TextFormat.merge(map.toString(), text);
    assertEquals(map, text.build());
    // the last two of TTPBMapGlobal's 32 fields survive a builder copy
    assertEquals(global, global.toBuilder().build());
    // Clearing one of the last two fields on the copy leaves the other in place.
    assertEquals("back-train", global.toBuilder().clearBackTicketCardName().build().getBackTrainCarCardName());
  }

  @Test
  public void ttGameDataRidesOnAGameData() throws Exception {
    TTPB$TTGameData data = TTPB$TTGameData.newBuilder().setMap("eu").setMaxPlayer(5).setMinPlayer(2)
        .setLurkMode(1).setNotFirst(true).setMeFirst(false).setTalkingBots(true).build();
    PBGame$GameData gameData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, data).build();

    // With the registry, the TT game data parses as a typed extension.
    PBGame$GameData back = PBGame$GameData.parseFrom(gameData.toByteString(), registry());
    assertTrue(back.hasExtension(TTPB$TTGameData.ttGameData));
    TTPB$TTGameData got = back.getExtension(TTPB$TTGameData.ttGameData);
    assertEquals("eu", got.getMap());
    assertEquals(5, got.getMaxPlayer());
    assertTrue(got.getTalkingBots());
    // noCards was not set, so it has no presence.
    assertFalse(got.hasNoCards());

    // Without the registry the extension stays unknown, yet its bytes are kept, so reserializing
    // gives the original.
    PBGame$GameData plain = PBGame$GameData.parseFrom(gameData.toByteString());
    assertFalse(plain.hasExtension(TTPB$TTGameData.ttGameData));
    assertEquals(gameData.toByteString(), plain.toByteString());
  }

  @Test
  public void ttRightsRideOnAccessRights() throws Exception {
    TTPB$TTAccessRights rights = TTPB$TTAccessRights.newBuilder()
        .addGamePlayed(TTPB$TTAccessRights$GamePlayed.newBuilder().setVariant("Europe").setNbGames(3)).build();
    PBGame$AccessRights access = PBGame$AccessRights.newBuilder().setExtension(TTPB.ttRights, rights).build();
    PBGame$AccessRights back = PBGame$AccessRights.parseFrom(access.toByteArray(), registry());
    assertEquals(3, back.getExtension(TTPB.ttRights).getGamePlayed(0).getNbGames());
    // TTPB's first declared extension is ttRights.
    assertEquals(TTPB.TT_RIGHTS_FIELD_NUMBER, TTPB.getDescriptor().getExtensions().get(0).getNumber());
    // Clearing the extension on a builder copy removes its presence.
    assertFalse(back.toBuilder().clearExtension(TTPB.ttRights).build()
        .hasExtension(TTPB.ttRights));
  }

  @Test
  public void tableStatesAfterWaitingForPlayersNumberHigherAndCardNamesFollowTheColours() {
    // Every TableState maps back from its number, and every value but WAITING_PLAYER is numbered
    // above it, so WAITING_PLAYER has the lowest number.
    for (TTPB$TableState s : TTPB$TableState.values()) {
      assertEquals(s, TTPB$TableState.valueOf(s.getNumber()));
      if (s != TTPB$TableState.WAITING_PLAYER) {
        assertTrue(s.getNumber() > TTPB$TableState.WAITING_PLAYER.getNumber());
      }
    }
    // There are nine card names, and LOCOMOTIVE's number equals the game's LOCOMOTIVE card
    // constant.
    assertEquals(9, TTPB$CardName.values().length);
    assertEquals(com.ralretia.tt.TTTrainCarCard.LOCOMOTIVE, TTPB$CardName.LOCOMOTIVE.getNumber());
  }
}
