/*
 * Tests of the route-claim questions on a us-board game. The helpers seat players with seat 0
 * local, hand out cards with ids from a static counter, find a double route whose two halves have
 * different non-grey colours, and claim a route by paying its length in its own colour.
 * RouteClaimReferee, built over a GameScreenTest.Screen, answers checkClaimRule with a violation
 * code. Its findClaimableRoute returns the route a card may claim, which can be the clicked
 * route's twin, or null. TTGame.getClaimRule reports routes already owned or taken. GameScreenTest
 * also reuses the game helper.
 */
package com.ralretia.tt.appcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ralretia.game.Card;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.application.RouteClaimReferee;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The claim questions the game view asks before it sends a move: a game on the us board whose
 * seats the engine's players fill, one of them local.
 */
public class RouteClaimRefereeTest {

	/**
	 * Static and only ever increasing, so card ids stay unique across all tests in one run;
	 * starting at 1000 keeps them apart from the small ids that tests assign by hand.
	 */
	private static int nextCardId = 1000;

	static TTGame game(int seats) {
		TTGame game = new TTGame();
		for (int i = 0; i < seats; i++) {
			// Seat 0 is named "you" and marked local; the others are "bot1", "bot2" and so on.
			TTPlayer player = new TTPlayer(i == 0 ? "you" : "bot" + i);
			if (i == 0) {
				player.markAsLocal();
			}
			game.getPlayers().add(player);
		}
		game.loadMap("us");
		return game;
	}

	private static void give(TTPlayer player, int color, int count) {
		for (int i = 0; i < count; i++) {
			player.addCard(new TTTrainCarCard(nextCardId++, color));
		}
	}

	/** A double route of one colour (not grey), so that colours matter. */
	private static TTRoute coloredDouble(TTGame game) {
		for (TTRoute route : game.getMap().getRoutes()) {
			// Both halves must be non-grey and of different colours, so a card that fits one half
			// never fits the other; if the board has no such pair, the error below fails the test.
			if (route.isDouble() && route.getColor() != TTRoute.GREY && route.getParallel().getColor() != TTRoute.GREY
					&& route.getColor() != route.getParallel().getColor()) {
				return route;
			}
		}
		throw new AssertionError("the us board has no two-coloured double route");
	}

	private static void claim(TTPlayer player, TTRoute route) {
		give(player, route.getColor(), route.getLength());
		// getHand picks from the player's cards a hand that pays the route in its colour, and
		// claimRoute then spends that hand.
		Hand paid = player.getHand(route, route.getColor());
		player.claimRoute(paid, route, new ArrayList());
	}

	@Test
	public void theLocalPlayerClaimsWithCardsOfTheRouteColourAndTheGameSeesItTaken() {
		TTGame game = game(3);
		TTPlayer you = game.getLocalPlayer();
		assertSame(game.getPlayers().get(0), you);
		TTRoute route = coloredDouble(game);
		RouteClaimReferee referee = new RouteClaimReferee(new GameScreenTest.Screen(game));
		TTTrainCarCard card = new TTTrainCarCard(1, route.getColor());

		// no cards yet: the rule is "not enough cards of the colour"
		assertEquals(7, referee.checkClaimRule(you, route, card).violation);
		// Exactly the route's length in its colour is enough: the violation drops to 0 and the
		// clicked route itself is the one offered.
		give(you, route.getColor(), route.getLength());
		assertEquals(0, referee.checkClaimRule(you, route, card).violation);
		assertSame(route, referee.findClaimableRoute(you, route, card));

		// the wrong colour is refused before the count is looked at
		TTTrainCarCard other = new TTTrainCarCard(2, route.getParallel().getColor());
		assertEquals(6, referee.checkClaimRule(you, route, other).violation);

		// claim gives the player another full set before paying, so the claim doesn't depend on
		// the cards given above.
		claim(you, route);
		// Once the route is owned, the game reports it as the player's own and its twin as the
		// parallel of the player's own, so one player can't take both halves.
		assertEquals(TTGame.CLAIM_OWN_ROUTE, game.getClaimRule(route).violation);
		assertEquals(TTGame.CLAIM_OWN_PARALLEL, game.getClaimRule(route.getParallel()).violation);
	}

	@Test
	public void aLocomotiveIsTakenOnARouteThatItPaysWithCardsOfOneColour() {
		TTGame game = game(2);
		TTPlayer you = game.getLocalPlayer();
		RouteClaimReferee referee = new RouteClaimReferee(new GameScreenTest.Screen(game));
		TTTrainCarCard locomotive = new TTTrainCarCard(6, TTTrainCarCard.LOCOMOTIVE);
		// The first route the map lists between LosAngeles and Phoenix.
		TTRoute grey = game.getMap().getRoutesBetween(game.getMap().getRoutes(), game.getMap().getCity("LosAngeles"),
				game.getMap().getCity("Phoenix")).get(0);
		TTRoute route = coloredDouble(game);
		give(you, TTTrainCarCard.LOCOMOTIVE, 1);
		// A single locomotive alone claims nothing here.
		assertNull(referee.findClaimableRoute(you, grey, locomotive));
		// route.getColor() % 8 + 1 gives a colour other than the route's; for example, colour 3
		// gives 4 and colour 8 gives 1. With that one extra card, the route becomes claimable.
		give(you, route.getColor() % 8 + 1, 1);
		assertSame(grey, referee.findClaimableRoute(you, grey, locomotive));

		// a coloured route: the locomotive stands in for a card of its colour
		give(you, route.getColor(), route.getLength() - 1);
		// Length − 1 cards of the route's colour plus the locomotive add up to exactly the route's
		// length.
		assertSame(route, referee.findClaimableRoute(you, route, locomotive));
		// A hand chosen with LOCOMOTIVE as the colour holds the single locomotive that was given.
		assertEquals(1, you.getHand(route, TTTrainCarCard.LOCOMOTIVE).countColor(TTTrainCarCard.LOCOMOTIVE));
	}

	@Test
	public void aParallelTakenByAnotherClosesTheDoubleRouteAtASmallTableOnly() {
		TTGame small = game(3);
		TTRoute route = coloredDouble(small);
		claim(small.getPlayers().get(1), route.getParallel());
		// With three seats, the half taken by seat 1 reports CLAIM_TAKEN, and the free half
		// reports CLAIM_PARALLEL_TAKEN.
		assertEquals(TTGame.CLAIM_TAKEN, small.getClaimRule(route.getParallel()).violation);
		assertEquals(TTGame.CLAIM_PARALLEL_TAKEN, small.getClaimRule(route).violation);
		TTPlayer you = small.getLocalPlayer();
		give(you, route.getColor(), route.getLength());
		// Even holding the full price, the local player is offered nothing for the closed half.
		assertNull(new RouteClaimReferee(new GameScreenTest.Screen(small)).findClaimableRoute(you, route, new TTTrainCarCard(3, route.getColor())));

		// At the map's double-route player count, the other half stays open once its twin is taken
		// (CLAIM_OK).
		TTGame large = game(small.getMap().getDoubleRoutePlayerCount());
		TTRoute twin = coloredDouble(large);
		claim(large.getPlayers().get(1), twin.getParallel());
		assertEquals(TTGame.CLAIM_OK, large.getClaimRule(twin).violation);
	}

	@Test
	public void aClickOnATakenRouteOffersItsFreeTwinWhenTheCardFitsTheTwin() {
		// game(1) is built only to read the board's double-route player count, which then sizes
		// the real table.
		TTGame game = game(game(1).getMap().getDoubleRoutePlayerCount());
		TTRoute route = coloredDouble(game);
		TTRoute twin = route.getParallel();
		claim(game.getPlayers().get(1), route);
		TTPlayer you = game.getLocalPlayer();
		give(you, twin.getColor(), twin.getLength());
		RouteClaimReferee referee = new RouteClaimReferee(new GameScreenTest.Screen(game));
		// A click on the taken half with a card of the twin's colour is redirected to the free
		// twin.
		assertSame(twin, referee.findClaimableRoute(you, route, new TTTrainCarCard(4, twin.getColor())));
		// a card of the taken route's colour fits neither
		assertNull(referee.findClaimableRoute(you, route, new TTTrainCarCard(5, route.getColor())));
	}

	@Test
	public void cardBucketsSortAHandByColourFromTheLastBucketDown() {
		// Painting and hit testing are stubbed out, and getCardPosition puts each card at x = its
		// colour, so a bucket's x shows which colour it holds.
		CardsBuckets buckets = new CardsBuckets(new GameScreenTest.Screen(null), "player", null, null, 9) {
			@Override
			public void paint(GraphicContext view, Rectangle rect) {
			}

			@Override
			public int getCardWidth() {
				return 10;
			}

			@Override
			public int getCardHeight() {
				return 20;
			}

			@Override
			public CardsBucket hit(Point point, Rectangle to) {
				return null;
			}

			@Override
			public Rectangle getCardPosition(Card card, Rectangle to) {
				return new Rectangle(((TTTrainCarCard) card).getColor(), 0, 10, 20);
			}

			@Override
			public Rectangle simulateNewCardPosition(TTTrainCarCard card, Rectangle viewRect) {
				return null;
			}
		};
		List<TTTrainCarCard> cards = new ArrayList<TTTrainCarCard>();
		cards.add(new TTTrainCarCard(10, 1));
		cards.add(new TTTrainCarCard(11, TTTrainCarCard.LOCOMOTIVE));
		cards.add(new TTTrainCarCard(12, 1));
		cards.add(new TTTrainCarCard(13, 4));
		buckets.createBuckets(new Hand(cards));
		// From the last bucket down, colour 1's two cards fill bucket 8, colour 4's card bucket 5,
		// and the locomotive bucket 0.
		assertEquals(2, buckets.getBuckets()[8].size());
		assertEquals(1, buckets.getBuckets()[0].size());
		assertEquals(1, buckets.getBuckets()[5].size());
		// The bucket holding colour 4 reports x = 4, the position of its card; colour 2 has no
		// card, so its position is null.
		assertEquals(4, buckets.getBucketPosition(4, null).x);
		assertNull(buckets.getBucketPosition(2, null));
		// A null hand empties every bucket, but the array still holds bucket objects rather than
		// nulls.
		buckets.createBuckets(null);
		assertEquals(0, buckets.getBuckets()[8].size());
		assertNotNull(buckets.getBuckets()[7]);
	}
}
