/*
 * Checks the rules for which cards pay for a route, on a four-city board parsed from text. Routes
 * are indexed in the order of the [route] lines: 0 is the red A-B route, 1 the grey B-C route, 2
 * the C-D ferry and 3 the blue A-D tunnel. Each card is built with a fresh id, so two hands with
 * the same colours never hold the same cards. A TTPlayer given the map is used to check choosing
 * cards from its own hand, claiming a route and finding extra tunnel cards.
 */
package com.ralretia.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.map.TTMapImpl;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Which cards pay for a route: a coloured route (0), a grey one (1), a ferry needing one
 * locomotive (2) and a tunnel (3), on a hand-made board.
 */
public class HandPaymentTest {

	/**
	 * These values are the card colours passed to the hand helper; LOCO is the locomotive colour.
	 */
	private static final int RED = 7, BLUE = 3, GREEN = 8, LOCO = TTTrainCarCard.LOCOMOTIVE;

	private static final String BOARD = "[global]\nguid=pay\n[city]\nA,0,0\nB,10,0\nC,20,0\nD,30,0\n"
			+ "[route]\nA,B,3,red\nB,C,3,grey\nC,D,3,grey,ferry:1\nA,D,2,blue,tunnel\n";

	/**
	 * JUnit creates a new instance for each test, so ids restart at 1000 in every test.
	 */
	private int nextId = 1000;

	private Hand hand(int... colors) {
		Hand hand = new Hand();
		for (int color : colors) {
			hand.addCard(new TTTrainCarCard(nextId++, color));
		}
		return hand;
	}

	private static TTMap board() throws Exception {
		return TTMapImpl.read(new ByteArrayInputStream(BOARD.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void eachColourRulePaysAsTheRulesSay() throws Exception {
		TTMap map = board();
		TTRoute red = map.getRoute(0), grey = map.getRoute(1), ferry = map.getRoute(2);
		// a coloured route: its colour, locomotives standing in; not another colour, not short
		assertTrue(hand(RED, RED, RED).pays(red));
		// The two locomotives stand in for the missing red cards.
		assertTrue(hand(RED, LOCO, LOCO).pays(red));
		assertFalse(hand(BLUE, BLUE, BLUE).pays(red));
		assertFalse(hand(RED, RED).pays(red));
		// grey: any one colour, never two
		assertTrue(hand(GREEN, GREEN, LOCO).pays(grey));
		assertTrue(hand(LOCO, LOCO, LOCO).pays(grey));
		// Three cards, but mixing colours cannot pay a grey route.
		assertFalse(hand(GREEN, BLUE, BLUE).pays(grey));
		// a ferry: its locomotives among the cards
		assertTrue(hand(BLUE, BLUE, LOCO).pays(ferry));
		// "ferry:1" demands one locomotive, so three blue cards fall short.
		assertFalse(hand(BLUE, BLUE, BLUE).pays(ferry));
	}

	@Test
	public void aPlayerPaysOnlyWithItsOwnCardsAndTheyLeaveForTheDiscardPile() throws Exception {
		TTMap map = board();
		TTRoute grey = map.getRoute(1);
		TTPlayer player = new TTPlayer("p");
		player.setMap(map);
		// These four cards get ids 1000 to 1003, and the player now holds them.
		Hand held = hand(GREEN, GREEN, BLUE, LOCO);
		player.getHand().addAllCards(held);

		// The colours match cards the player holds, but this hand's cards are new (ids 1004 to
		// 1006), so the player cannot pay with them.
		assertFalse(player.canPay(hand(GREEN, GREEN, LOCO), grey));
		// The red route cannot be paid in BLUE from this hand, so no hand is returned.
		assertNull(player.getHand(map.getRoute(0), BLUE));
		// Takes the two greens and the locomotive, leaving the blue card (see the check further
		// down).
		Hand paid = player.getHand(grey, GREEN);
		assertEquals(3, paid.size());
		assertTrue(player.canPay(paid, grey));
		// One blue card plus the one locomotive make 2, short of the 3 that the route needs.
		assertFalse(player.hasCardsFor(grey, BLUE));

		List discard = new ArrayList();
		// The paid cards leave the hand for the discard list. The score gains the route's points,
		// and the trains drop by its length, 3.
		player.claimRoute(paid, grey, discard);
		assertEquals(1, player.getCardCount());
		assertEquals(BLUE, player.getHand().getCard(0).getColor());
		assertEquals(3, discard.size());
		assertEquals(grey.getPoints(), player.getScore());
		assertEquals(map.getTrainLimit() - 3, player.getRemainingTrains());
	}

	@Test
	public void tunnelExtraCardsComeInTheColourThenInLocomotivesWhereTheMapAllowsIt() throws Exception {
		TTMap map = board();
		TTPlayer player = new TTPlayer("p");
		player.setMap(map);
		player.getHand().addAllCards(hand(BLUE, LOCO, RED, LOCO));
		// The hand holds BLUE, LOCO, RED, LOCO; the colour card comes first, then a locomotive.
		Hand extra = player.findCards(2, BLUE);
		assertEquals(2, extra.size());
		assertEquals(BLUE, extra.getCard(0).getColor());
		assertEquals(LOCO, extra.getCard(1).getColor());
		// a tunnel paid in locomotives only takes locomotives
		assertEquals(2, player.findCards(3, LOCO).countLocomotives());
		assertEquals(2, player.findCards(3, LOCO).size());
	}
}
