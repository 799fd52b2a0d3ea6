/*
 * Checks the generated PBGame messages. A table with two players and a nested last-game outcome
 * survives binary and text round trips, declared defaults and merge rules hold, and build()
 * refuses a table whose required fields are missing.
 */
package com.ralretia.game.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.TextFormat;
import com.google.protobuf.UninitializedMessageException;
import org.junit.Test;

public class PBGameTest {
  /**
   * The WWW id is id + 1000, so player 1 prints as 1001 in the text form checked below.
   */
  static PBGame$Player player(int id, String name) {
    return PBGame$Player.newBuilder().setId(id).setName(name).setWWWId(id + 1000)
        .setAvatar(PBGame$Avatar.newBuilder().setImage("a.png")).setRankScore(1512.5).build();
  }

  static PBGame$Table table() {
    PBGame$GameData data = PBGame$GameData.newBuilder()
        .setLastGameOutcome(PBGame$GameOutcome.newBuilder().addWinner(2).addPlayer(player(2, "bo"))).build();
    // The non-ASCII name and the negative minKarma check that strings and signed values survive
    // encoding.
    return PBGame$Table.newBuilder().setId(7).setPrivate(false).setName("t\u00e9").setMaxScore(1)
        .setAcceptPlayers(true).setLurkable(true).setRated(false).setMaxPlayers(5).setMinKarma(-3)
        .addPlayers(player(1, "al")).addPlayers(player(2, "bo")).setGameData(data).build();
  }

  @Test
  public void tableWithPlayersRoundTripsThroughBytesAndText() throws Exception {
    PBGame$Table t = table();
    PBGame$Table back = PBGame$Table.parseFrom(t.toByteArray());
    assertEquals(t, back);
    assertEquals("bo", back.getPlayers(1).getName());
    assertEquals(-3, back.getMinKarma());
    assertEquals(2, back.getGameData().getLastGameOutcome().getWinner(0));
    // forNewbies is never set, so it has no presence after parsing.
    assertFalse(back.hasForNewbies());

    PBGame$Table$Builder parsed = PBGame$Table.newBuilder();
    TextFormat.merge(t.toString(), parsed);
    assertEquals(t, parsed.build());
    assertTrue(t.toString().contains("w_w_w_id: 1001"));
  }

  @Test
  public void defaultsMergeAndRequiredFields() throws Exception {
    assertEquals(1500f, PBGame$Rank.getDefaultInstance().getRankScore(), 0f);
    assertEquals(PBGame$Achievement$Unicity.ALL, PBGame$Achievement.newBuilder().setId(1).build().getUnicity());
    // Merging overwrites the singular fields set in the other message (WWW id 1001 becomes 3),
    // keeps those it leaves unset (the avatar) and appends repeated ones (the rank); buildPartial
    // skips the required-field check on the message merged in.
    PBGame$Player merged = player(1, "al").toBuilder().mergeFrom(PBGame$Player.newBuilder()
        .setId(1).setName("al").setWWWId(3).addRanks(PBGame$Rank.newBuilder().setName("us")).buildPartial()).build();
    assertEquals(3, merged.getWWWId());
    assertEquals("a.png", merged.getAvatar().getImage());
    assertEquals("us", merged.getRanks(0).getName());
    try {
      // Only the id is set, so build() throws for the unset required fields; the AssertionError is
      // reached only if it returns.
      PBGame$Table.newBuilder().setId(1).build();
      throw new AssertionError("missing required fields accepted");
    } catch (UninitializedMessageException expected) {
    }
  }
}
