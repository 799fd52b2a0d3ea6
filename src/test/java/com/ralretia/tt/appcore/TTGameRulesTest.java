/*
 * Drives a TTGame the way a table would. Table records every request the game writes. seat() runs
 * before each test: it joins the game's local player with id 1, then announces a bot with id 2
 * through handleMessages. Tests feed built server messages through handleMessages (GameState to
 * deal, ServerYourTurnRequest, DrawnCard, ClaimedRoute, Score) and then make player moves, reading
 * the request each move leaves in table.sent. The fields you and bot are separate objects that
 * describe the table's view of the seats; the game's own players are looked up by id.
 */
package com.ralretia.tt.appcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.client.GameClient;
import com.ralretia.client.ServerConnection;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameAction$Type;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ServerNewPlayerRequest;
import com.ralretia.req.ServerYourTurnRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.DrawnCard;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.GameState;
import com.ralretia.tt.req.Score;
import com.ralretia.tt.req.Ticket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The client game as the table drives it: the requests the table sends change what the local
 * player sees, and the player's moves go to the table as the table's requests.
 */
public class TTGameRulesTest {

	/** The table's side of the connection: what the game sends is kept. */
	public static final class Table implements ServerConnection {
		/**
		 * Every outgoing request is appended here in order; tests read the newest one with last(),
		 * or compare sizes to prove that nothing was sent.
		 */
		public final List<GameRequest> sent = new ArrayList<GameRequest>();

		/**
		 * Reads return null and the connection never reports itself closed, so requests reach the
		 * game only through handleMessages.
		 */
		@Override public GameRequest readRequest() { return null; }
		@Override public GameRequest pollRequest() { return null; }
		@Override public GameRequest waitForRequest(int timeout) { return null; }
		@Override public void writeRequest(GameRequest request) { sent.add(request); }
		@Override public void flush() { }
		@Override public boolean isDataAvailable() { return false; }
		@Override public boolean isClosed() { return false; }
		@Override public void disconnect() { }
		@Override public void start() { }
		@Override public void stop() { }
		@Override public void setGameClient(GameClient gameClient) { }

		public GameRequest last() {
			// Throws IndexOutOfBoundsException when nothing was sent, so it is called only after a
			// move that must send.
			return sent.get(sent.size() - 1);
		}
	}

	private final Table table = new Table();
	private TTGame game;
	private TTMap map;
	/** The table's view of the two seats: the local player (id 1) and a bot (id 2). */
	private TTPlayer you;
	private TTPlayer bot;

	@Before
	public void seat() {
		game = new TTGame();
		game.setMap("us");
		game.setHost(table);
		map = game.getMap();
		// This joined player is the game's own local player; the you built next is a separate
		// object with the same id, used to build the table's messages.
		game.join(new TTPlayer("you"), 1, 0);
		you = new TTPlayer("you");
		you.setId(1);
		bot = new TTPlayer("bot");
		bot.setId(2);
		bot.setColor(3);
		// The bot enters the game only when the table announces it, with colour 3 set beforehand.
		game.handleMessages(Arrays.asList(new ServerNewPlayerRequest(bot)));
	}

	private TTTrainCarCard[] faceUp(int... ids) {
		TTTrainCarCard[] cards = new TTTrainCarCard[ids.length];
		for (int i = 0; i < ids.length; i++) {
			// Face-up cards are the map's own card objects looked up by id, so identity checks
			// against the game's state hold.
			cards[i] = map.getCard(ids[i]);
		}
		return cards;
	}

	/** The table deals: the local player's hand and tickets, the face-up cards, whose turn. */
	private void deal(List<TTTrainCarCard> hand, List<TTTicketCard> tickets, boolean firstTickets, TTPlayer current) {
		for (TTTrainCarCard card : hand) {
			you.getHand().addCard(card);
		}
		for (TTTicketCard ticket : tickets) {
			you.addTicket(ticket);
		}
		// The chosen-tickets flags are the inverse of firstTickets: during the first ticket deal,
		// no seat has chosen yet.
		you.setChosenTickets(!firstTickets);
		bot.setChosenTickets(!firstTickets);
		// One GameState carries both seats, the current seat by id, and face-up cards 0, 13, 26,
		// 39 and 52; 80 is the count that a later DrawnCard lowers to 79 as the deck remaining.
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you, bot), current.getId(), new int[] { 1, 2 },
				faceUp(0, 13, 26, 39, 52), 80, 110, false, 20, firstTickets)));
	}

	/** Cards of the colour from the map's set (12 of each colour, in colour order). */
	private List<TTTrainCarCard> cardsOf(int color, int count) {
		List<TTTrainCarCard> cards = new ArrayList<TTTrainCarCard>();
		for (TTTrainCarCard card : map.getTrainCardSet()) {
			// Takes the first count cards of the colour in set order and ignores the rest.
			if (card.getColor() == color && cards.size() < count) {
				cards.add(card);
			}
		}
		return cards;
	}

	private TTRoute routeOf(int color, int length) {
		for (TTRoute route : map.getRoutes()) {
			// Returns the first match in map order, so tests depend on the us map having a route
			// of that colour and length.
			if (route.getColor() == color && route.getLength() == length) {
				return route;
			}
		}
		throw new AssertionError("no route of colour " + color + " and length " + length);
	}

	@Test
	public void theFirstTicketsAreOfferedAndTheKeptOnesGoToTheTableByTheirPlace() {
		List<TTTicketCard> dealt = Arrays.asList(map.getTicketCards()).subList(0, 3);
		deal(Collections.<TTTrainCarCard>emptyList(), dealt, true, you);

		assertTrue(game.isChoosingTickets());
		assertEquals(dealt, game.getTicketsToChoose());
		assertEquals(map.getMinFirstTicketsKept(), game.getMinTicketsToChoose());
		assertTrue(game.getLocalPlayer().getTickets().isEmpty());

		// The request names the kept tickets by their places in the offer, 0 and 2, not by the
		// cards themselves.
		game.chooseTickets(Arrays.asList(dealt.get(0), dealt.get(2)));
		Ticket choice = (Ticket) table.last();
		assertEquals(Arrays.asList(0, 2), choice.getDetails().getKeptList());
		// Choosing clears the choosing state at once, before the table has confirmed anything.
		assertFalse(game.isChoosingTickets());

		// the table confirms the places kept
		game.handleMessages(Arrays.asList(new Ticket(you, Arrays.asList(0, 2), 17, dealt)));
		// The tickets reach the local player only through the table's confirming Ticket message,
		// not through the choice itself.
		assertEquals(Arrays.asList(dealt.get(0), dealt.get(2)), game.getLocalPlayer().getTickets());
		// the first player draws once every player chose: when the table gives the turn
		assertTrue(game.isDrawingDisabled());
		game.handleMessages(Arrays.asList(new ServerYourTurnRequest(you)));
		assertFalse(game.isDrawingDisabled());
	}

	@Test
	public void aPlayerGoneBeforeTheStartIsLeftOutOfTheGame() {
		TTPlayer gone = new TTPlayer("gone");
		gone.setId(3);
		game.handleMessages(Arrays.asList(new ServerNewPlayerRequest(gone)));
		deal(Collections.<TTTrainCarCard>emptyList(), Collections.<TTTicketCard>emptyList(), false, you);
		// Player 3 was announced but is missing from the GameState seat list, so the deal drops it
		// and keeps ids 1 and 2 in seat order.
		assertEquals(Arrays.asList(game.getPlayerById(1), game.getPlayerById(2)), game.getPlayers());
	}

	@Test
	public void aFaceUpCardTakenJoinsTheHandItsSlotIsRefilledAndTheSecondMayNotBeAFaceUpLocomotive() {
		deal(cardsOf(2, 3), Collections.<TTTicketCard>emptyList(), false, you);
		game.handleMessages(Arrays.asList(new ServerYourTurnRequest(you)));
		assertTrue(game.isLocalPlayerTurn());
		assertTrue(game.canPlayCards());

		TTTrainCarCard taken = game.getFaceUpCards()[2];
		game.takeCard(taken);
		GameAction draw = (GameAction) table.last();
		assertEquals(TTPBRequest$TTRequestGameAction$Type.DRAW_CARDS, draw.getActionType());
		// The draw request carries the slot index, 2, not the card's id.
		assertEquals(2, draw.getDetails().getDrawnCard());

		TTTrainCarCard refill = map.getCard(65);
		// The table's DrawnCard confirms the draw: the taken card joins the hand, slot 2 is
		// refilled with card 65, and the deck count drops to 79.
		game.handleMessages(Arrays.asList(new DrawnCard(you.getPlayerProto(), taken, 2, refill, false, 79, 110)));
		assertTrue(game.getLocalPlayer().hasCard(taken));
		assertSame(refill, game.getFaceUpCards()[2]);
		assertEquals(79, game.getDeckRemaining());
		// After one card is drawn, the turn is committed to drawing: face-up locomotives become
		// limited and a claim is refused.
		assertTrue(game.isLocomotiveLimited());
		assertFalse("no claim after a draw", game.claimRoute(routeOf(2, 3), 2));

		// a face-up locomotive is not offered as the second card
		TTTrainCarCard locomotive = cardsOf(TTTrainCarCard.LOCOMOTIVE, 1).get(0);
		// A locomotive is placed straight into the face-up array, the one the game itself reads.
		game.getFaceUpCards()[4] = locomotive;
		int before = table.sent.size();
		game.takeCard(locomotive);
		// An unchanged count of sent requests proves the refused pick sent nothing.
		assertEquals(before, table.sent.size());
		// a blind draw is
		game.takeCard(TTTrainCarCard.HIDDEN);
		// A blind draw is sent as slot -1.
		assertEquals(-1, ((GameAction) table.last()).getDetails().getDrawnCard());
	}

	@Test
	public void aRouteIsClaimedWithCardsOfItsColourAndNotWithTooFew() {
		TTRoute route = routeOf(8, 5);
		deal(cardsOf(8, 4), Collections.<TTTicketCard>emptyList(), false, you);
		game.handleMessages(Arrays.asList(new ServerYourTurnRequest(you)));

		// Four cards for a route of five are refused, and nothing reaches the table.
		assertFalse(game.claimRoute(route, 8));
		assertTrue(table.sent.isEmpty());

		game.getLocalPlayer().getHand().addCard(cardsOf(TTTrainCarCard.LOCOMOTIVE, 1).get(0));
		// A locomotive makes up the fifth card, so the claim goes through.
		assertTrue(game.claimRoute(route, 8));
		GameAction claim = (GameAction) table.last();
		assertEquals(TTPBRequest$TTRequestGameAction$Type.CLAIM_ROUTE, claim.getActionType());
		assertEquals(route.getId(), claim.getDetails().getRouteId());
		// The paid hand is decoded from the request against the map to count its colours: 4 of
		// colour 8 and 1 locomotive.
		Hand paid = Hand.fromProto(claim.getDetails().getHand(), map);
		assertEquals(5, paid.size());
		assertEquals(4, paid.countColor(8));
		assertEquals(1, paid.countLocomotives());
	}

	@Test
	public void aLocomotiveOnAGreyRouteLetsThePlayerChooseTheColourOfTheOtherCards() {
		TTRoute grey = routeOf(TTRoute.GREY, 2);
		List<TTTrainCarCard> hand = new ArrayList<TTTrainCarCard>(cardsOf(1, 2));
		hand.addAll(cardsOf(4, 2));
		hand.addAll(cardsOf(TTTrainCarCard.LOCOMOTIVE, 2));
		deal(hand, Collections.<TTTicketCard>emptyList(), false, you);
		game.handleMessages(Arrays.asList(new ServerYourTurnRequest(you)));

		// A locomotive on a grey route returns true but sends nothing yet; the game waits for a
		// colour to be chosen.
		assertTrue(game.claimRoute(grey, TTTrainCarCard.LOCOMOTIVE));
		assertTrue(table.sent.isEmpty());
		// the hand's colours and the locomotives, which pay it alone; no colour that it lacks
		Hand colors = game.getColorHand();
		assertNotNull(colors);
		// Three entries: one card for each colour held (1 and 4) and one locomotive.
		assertEquals(3, colors.size());
		assertEquals(1, colors.countLocomotives());
		assertEquals(1, colors.countColor(1));
		assertEquals(1, colors.countColor(4));

		// Choosing colour 4 sends the claim paid with both colour-4 cards and clears the colour
		// hand.
		game.chooseColor(4);
		assertNull(game.getColorHand());
		Hand paid = Hand.fromProto(((GameAction) table.last()).getDetails().getHand(), map);
		assertEquals(2, paid.countColor(4));
	}

	@Test
	public void theLocomotivesChosenAsTheColourOfAGreyRoutePayIt() {
		TTRoute grey = routeOf(TTRoute.GREY, 2);
		List<TTTrainCarCard> hand = new ArrayList<TTTrainCarCard>(cardsOf(1, 2));
		hand.addAll(cardsOf(TTTrainCarCard.LOCOMOTIVE, 2));
		deal(hand, Collections.<TTTicketCard>emptyList(), false, you);
		game.handleMessages(Arrays.asList(new ServerYourTurnRequest(you)));

		assertTrue(game.claimRoute(grey, TTTrainCarCard.LOCOMOTIVE));
		game.chooseColor(TTTrainCarCard.LOCOMOTIVE);
		assertNull(game.getColorHand());
		Hand paid = Hand.fromProto(((GameAction) table.last()).getDetails().getHand(), map);
		// Choosing LOCOMOTIVE as the colour pays the two-car route with both locomotives.
		assertEquals(2, paid.countLocomotives());
	}

	@Test
	public void anOpponentsClaimTakesItsCardsAndTrainsAndTheScoreEndsTheGame() {
		for (TTTrainCarCard card : cardsOf(7, 4)) {
			bot.getHand().addCard(card);
		}
		// The deal carries the bot's four cards in its seat and makes the bot the current player.
		deal(Collections.<TTTrainCarCard>emptyList(), Collections.<TTTicketCard>emptyList(), false, bot);
		TTPlayer opponent = game.getPlayerById(2);
		assertEquals(4, opponent.getCardCount());
		TTRoute route = routeOf(7, 3);
		Hand used = new Hand(cardsOf(7, 3));
		int trains = opponent.getRemainingTrains();

		// Three colour-7 cards pay a route of 3: the opponent keeps 4 − 3 = 1 card, loses 3
		// trains, and the route is no longer available.
		game.handleMessages(Arrays.asList(new ClaimedRoute(bot.getPlayerProto(), used.toProto(), route.toProto())));
		assertTrue(opponent.ownsRoute(route));
		assertEquals(trains - 3, opponent.getRemainingTrains());
		assertEquals(1, opponent.getCardCount());
		assertFalse(game.isRouteAvailable(route));
		// The colour index comes from setColor(3) in seat().
		assertEquals(3, game.getColorIndex(opponent));

		you.setScore(30);
		bot.setScore(42);
		TTTicketCard ticket = map.getTicketCards()[0];
		bot.addTicket(ticket);
		you.setTicketScores(new int[] { 0 });
		bot.setTicketScores(new int[] { 0, -ticket.getValue() });
		game.handleMessages(Arrays.asList(new Score(Arrays.asList(you, bot), new ArrayList(), new HashMap(), null)));
		assertTrue(game.isGameOver());
		// With scores of 30 and 42, the opponent alone is listed as the winner.
		assertEquals(Arrays.asList(opponent), game.getWinners());
		assertFalse(game.isOwnPlayerWinner());
		// the opponent's tickets and their points are shown once the game is over
		assertEquals(Arrays.asList(ticket), opponent.getTickets());
		// Once the game is over, the opponent's ticket is shown with the negative of its value as
		// its score.
		assertEquals(Integer.valueOf(-ticket.getValue()), opponent.getTicketScoreMap().get(ticket));
	}
}
