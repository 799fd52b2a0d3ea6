package com.ralretia.tt.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Participant;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.pb.TTPB$TableState;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableContext;
import com.ralretia.game.server.TableServer;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerEndMatch;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.application.AppTableLogService;
import com.ralretia.tt.application.AppTableService;
import com.ralretia.tt.application.PlayerClient;
import com.ralretia.tt.application.SoloGameHost;
import com.ralretia.tt.req.ClaimedCity;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.ClaimedTunnel;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.Ticket;
import com.ralretia.util.WaitingException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A table plays in-process through requests only, as the app plays it: each seat is a
 * PlayerClient whose requests go through its game host (SoloGameHost) to the table, and what
 * the table tells it comes back to the host's queue. Seats, start, first tickets, then turns
 * until END_MATCH.
 */
public class TTTableTest {

	@BeforeClass
	public static void requestTypes() {
		RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");
	}

	/** A seat as the app plays it: a PlayerClient and the host it sends and receives through. */
	static final class Client {
		final SoloGameHost host = new SoloGameHost();
		final PlayerClient connection;
		final List<GameRequest> received = new ArrayList<GameRequest>();

		Client(String name, int worldId) {
			connection = new PlayerClient(name, host);
			host.setPlayer(connection);
			connection.getSeat().setWorldId(worldId);
		}

		TTPlayer tt() {
			return (TTPlayer) connection.getSeat();
		}

		/** Sends a request as the app's game does: written to the host. */
		void ask(GameRequest request) {
			host.writeRequest(request);
		}

		/** What the table sent this seat so far, of one type. */
		<T> List<T> receivedOf(Class<T> type) {
			try {
				while (true) {
					received.add(host.dequeue(0));
				}
			} catch (WaitingException nothingMore) {
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			List<T> result = new ArrayList<T>();
			for (GameRequest r : received) {
				if (type.isInstance(r)) {
					result.add(type.cast(r));
				}
			}
			return result;
		}
	}

	private static TableContext context() {
		TTServerContext server = new TTServerContext(new AppTableService(), new TableServer(), new KarmaHandler(),
				new ChatService(), null, null, new TTPlayerFactory(), new AppTableLogService(),
				new NotificationService(), new StatsService(), new ResourceMapLoader());
		return server.getTableContext();
	}

	private static PBGame$GameData gameData(String map, int players) {
		return PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, TTPB$TTGameData.newBuilder()
				.setMap(map).setMaxPlayer(players).setLurkMode(0).setNotFirst(false).setMeFirst(true)
				.setNoCards(false).setMinPlayer(2).setTalkingBots(false).build()).build();
	}

	private static Client[] clients(int count) {
		String[] names = { "ann", "bob", "cid", "dan", "eve" };
		Client[] clients = new Client[count];
		for (int i = 0; i < count; i++) {
			clients[i] = new Client(names[i], 11 + i);
		}
		return clients;
	}

	/** Seats the clients and starts the game: the first seated player plays first (meFirst). */
	private static TTTable start(String map, long seed, Client... clients) {
		TTTable table = new TTTable(context(), "test", "", false, false, clients.length, 0, gameData(map, clients.length));
		table.disableActivityCheck();
		table.getCoreTable().setRandom(new Random(seed));
		for (Client c : clients) {
			assertTrue(table.addPlayer(c.connection, table.nextPlayerId()));
		}
		clients[0].ask(new ClientStartGameRequest());
		assertEquals(TTPB$TableState.WAITING_1ST_TICKETS, table.getCoreTable().getState());
		return table;
	}

	/** Every player keeps all its first tickets. */
	private static void keepFirstTickets(TTTable table, Client... clients) {
		for (Client c : clients) {
			List<Integer> kept = new ArrayList<Integer>();
			for (int i = 0; i < c.tt().getTickets().size(); i++) {
				kept.add(i);
			}
			c.ask(new Ticket(c.tt(), kept, 0, null));
		}
		assertEquals(TTPB$TableState.WAITING_ACTION, table.getCoreTable().getState());
	}

	/** Starts the game and has every player keep its first tickets: the first turn is on. */
	private static TTTable startPlaying(String map, long seed, Client... clients) {
		TTTable table = start(map, seed, clients);
		keepFirstTickets(table, clients);
		return table;
	}

	private static Client current(TTTable table, Client... clients) {
		Participant p = table.getCoreTable().getCurrentPlayer().getParticipant();
		for (Client c : clients) {
			if (c.connection == p) {
				return c;
			}
		}
		throw new AssertionError("no client plays " + p);
	}

	private static boolean taken(TTTable table, TTRoute route) {
		for (Seat s : table.getPlayers()) {
			if (((TTPlayer) s).hasClaimedRoute(route, table.getPlayers().size())) {
				return true;
			}
		}
		return false;
	}

	/** The cards of the player that pay the route whole; null when none do. */
	private static Hand payment(TTPlayer p, TTRoute route) {
		for (int color = 0; color <= TTTrainCarCard.LOCOMOTIVE; color++) {
			if (p.hasCardsFor(route, color)) {
				return p.getHand(route, color);
			}
		}
		return null;
	}

	/** A free route the player can pay and has the trains for, tunnels only if asked; else null. */
	private static TTRoute payable(TTTable table, TTPlayer p, boolean tunnel) {
		for (TTRoute route : table.getMap().getRoutes()) {
			if (!taken(table, route) && route.getLength() <= p.getRemainingTrains() && payment(p, route) != null
					&& (!tunnel || route.isTunnel()) && !(route.isDouble() && p.ownsRoute(route.getParallel()))) {
				return route;
			}
		}
		return null;
	}

	private static void claim(Client c, TTRoute route) {
		TTPlayer p = c.tt();
		c.ask(new GameAction(p.getPlayerProto(), payment(p, route).toProto(), route.toProto()));
	}

	/** Two cards from the deck (the turn of a player waiting). */
	private static void drawTwo(Client c) {
		c.ask(new GameAction(c.tt().getPlayerProto(), -1));
		c.ask(new GameAction(c.tt().getPlayerProto(), -1));
	}

	/** One move of the current player: a route it can pay for, or else two cards from the deck. */
	private static void playTurn(TTTable table, Client... clients) {
		TTCoreTable core = table.getCoreTable();
		Client c = current(table, clients);
		TTPlayer p = c.tt();
		if (core.getState() == TTPB$TableState.WAITING_SECOND_CARD) {
			drawCard(table, c);
			return;
		}
		if (core.getState() == TTPB$TableState.WAITING_TUNNEL_CONFIRMATION) {
			c.ask(new ClaimedTunnel(1));
			return;
		}
		if (core.getState() == TTPB$TableState.WAITING_TICKETS) {
			List<Integer> kept = new ArrayList<Integer>();
			kept.add(0);
			c.ask(new Ticket(p, kept, 0, null));
			return;
		}
		TTRoute route = payable(table, p, false);
		if (route != null) {
			claim(c, route);
			return;
		}
		if (!drawCard(table, c)) {
			// no card left to draw: tickets instead
			c.ask(new GameAction(p.getPlayerProto()));
		}
	}

	/**
	 * Draws a card: from the deck, or when it is out, a face-up one (a second card may not be a
	 * face-up locomotive). Returns whether a card was drawn.
	 */
	private static boolean drawCard(TTTable table, Client c) {
		TTCoreTable core = table.getCoreTable();
		int cards = c.tt().getCardCount();
		boolean second = core.getState() == TTPB$TableState.WAITING_SECOND_CARD;
		c.ask(new GameAction(c.tt().getPlayerProto(), -1));
		TTTrainCarCard[] faceUp = new TTTrainCarCard[5];
		core.copyTableCards(faceUp);
		for (int i = 0; i < faceUp.length && c.tt().getCardCount() == cards; i++) {
			if (faceUp[i] != null && !(second && faceUp[i].isLocomotive())) {
				c.ask(new GameAction(c.tt().getPlayerProto(), i));
			}
		}
		return c.tt().getCardCount() > cards;
	}

	private static void playToEnd(TTTable table, Client... clients) {
		for (int step = 0; step < 3000 && table.getCoreTable().getState() != TTPB$TableState.END_MATCH; step++) {
			playTurn(table, clients);
		}
		assertEquals(TTPB$TableState.END_MATCH, table.getCoreTable().getState());
	}

	/* ---- what the rules give, worked out here on the claimed routes ---- */

	private static TTCity find(Map<TTCity, TTCity> parent, TTCity c) {
		while (parent.containsKey(c) && parent.get(c) != c) {
			c = parent.get(c);
		}
		return c;
	}

	private static boolean connected(List<TTRoute> routes, TTCity a, TTCity b) {
		Map<TTCity, TTCity> parent = new HashMap<TTCity, TTCity>();
		for (TTRoute r : routes) {
			TTCity r1 = find(parent, r.getCity1());
			TTCity r2 = find(parent, r.getCity2());
			if (r1 != r2) {
				parent.put(r1, r2);
			}
		}
		return find(parent, a) == find(parent, b);
	}

	private static int longest(List<TTRoute> routes, TTCity from, boolean[] used) {
		int best = 0;
		for (int i = 0; i < routes.size(); i++) {
			TTRoute r = routes.get(i);
			if (!used[i] && r.connects(from)) {
				used[i] = true;
				best = Math.max(best, r.getLength() + longest(routes, r.getOtherCity(from), used));
				used[i] = false;
			}
		}
		return best;
	}

	private static int longest(TTPlayer p) {
		int best = 0;
		List<TTRoute> routes = p.getClaimedRoutes();
		for (TTRoute r : routes) {
			best = Math.max(best, longest(routes, r.getCity1(), new boolean[routes.size()]));
			best = Math.max(best, longest(routes, r.getCity2(), new boolean[routes.size()]));
		}
		return best;
	}

	/** Routes, tickets made or missed, and the longest path bonus (10): the "us" scoring. */
	private static void assertScores(TTTable table, Client... clients) {
		int best = 0;
		for (Client c : clients) {
			best = Math.max(best, longest(c.tt()));
		}
		for (Client c : clients) {
			TTPlayer p = c.tt();
			int expected = 0;
			for (TTRoute r : p.getClaimedRoutes()) {
				expected += r.getPoints();
			}
			for (TTTicketCard t : p.getTickets()) {
				expected += connected(p.getClaimedRoutes(), t.getStartCity(), t.getEndCity()) ? t.getValue() : -t.getValue();
			}
			if (longest(p) == best) {
				expected += 10;
			}
			assertEquals(p.getName(), expected, p.getScore());
			// every player is told the match is over, with the outcome
			assertEquals(1, c.receivedOf(ServerEndMatch.class).size());
		}
		assertNotNull(table.getOutcome());
		assertEquals(clients.length, table.getOutcome().getPlayerCount());
		assertTrue(table.isFinished());
	}

	@Test
	public void gameOfTwoPlaysToEndMatchWithTheScoresTheRulesGive() {
		Client[] clients = clients(2);
		TTTable table = startPlaying("us", 1, clients);
		playToEnd(table, clients);
		assertScores(table, clients);
		// the same seats start a second table's game as new players
		table = start("us", 2, clients);
		for (Client c : clients) {
			assertEquals(0, c.tt().getScore());
			assertEquals(4, c.tt().getCardCount());
			assertEquals(3, c.tt().getTicketCount());
			assertTrue(c.tt().getClaimedRoutes().isEmpty());
			assertEquals(table.getMap().getTrainLimit(), c.tt().getRemainingTrains());
			// nothing of the first game's end: no ticket scores, no bonus
			assertNull(c.tt().getTicketScores());
			assertEquals(0, c.tt().getLongestPathScore());
		}
	}

	@Test
	public void tablesOfTwoToFiveSeatsPlayToEndMatch() {
		for (int players = 2; players <= 5; players++) {
			for (long seed = 1; seed <= 8; seed++) {
				Client[] clients = clients(players);
				TTTable table = start("us", seed, clients);
				Set<TTTicketCard> dealt = new HashSet<TTTicketCard>();
				for (Client c : clients) {
					assertEquals(3, c.tt().getTickets().size());
					dealt.addAll(c.tt().getTickets());
					assertEquals(4, c.tt().getCardCount());
				}
				assertEquals("tickets are dealt once", 3 * players, dealt.size());
				keepFirstTickets(table, clients);
				playToEnd(table, clients);
				assertScores(table, clients);
			}
		}
	}

	@Test
	public void everyMapPlaysToEndMatchWithItsMostSeats() {
		for (String map : new String[] { "us", "eu", "ch", "as", "u1" }) {
			int players = new TTTable(context(), "m", "", false, false, 5, 0, gameData(map, 5)).getMaxPlayers();
			for (long seed = 1; seed <= 4; seed++) {
				Client[] clients = clients(players);
				TTTable table = startPlaying(map, seed, clients);
				playToEnd(table, clients);
				assertEquals(map, players, table.getOutcome().getPlayerCount());
			}
		}
	}

	@Test
	public void aClaimTheRulesRefuseIsRefused() {
		Client[] clients = clients(2);
		TTTable table = startPlaying("us", 2, clients);
		TTCoreTable core = table.getCoreTable();
		Client ann = current(table, clients);
		Client bob = ann == clients[0] ? clients[1] : clients[0];
		TTPlayer p = ann.tt();

		// cards the player does not hold
		TTRoute route = table.getMap().getRoutes().get(0);
		Hand notHeld = new Hand();
		for (TTTrainCarCard card : table.getMap().getTrainCardSet()) {
			if (notHeld.size() < route.getLength() && !p.getHand().containsSameCard(card) && card.isLocomotive()) {
				notHeld.addCard(card);
			}
		}
		int cards = p.getCardCount();
		ann.ask(new GameAction(p.getPlayerProto(), notHeld.toProto(), route.toProto()));
		assertEquals(TTPB$TableState.WAITING_ACTION, core.getState());
		assertSame(p, core.getCurrentPlayer());
		assertEquals(cards, p.getCardCount());
		assertFalse(taken(table, route));
		assertEquals(0, bob.receivedOf(ClaimedRoute.class).size());

		// a player whose turn it is not
		for (int i = 0; i < 30 && payable(table, bob.tt(), false) == null; i++) {
			drawTwo(current(table, clients));
		}
		route = payable(table, bob.tt(), false);
		assertNotNull(route);
		if (current(table, clients) == bob) {
			drawTwo(bob);
		}
		claim(bob, route);
		assertFalse(taken(table, route));
		assertSame(p, core.getCurrentPlayer());

		// a route taken already
		drawTwo(ann);
		claim(bob, route);
		assertTrue(bob.tt().ownsRoute(route));
		for (int i = 0; i < 30 && payment(p, route) == null; i++) {
			drawTwo(current(table, clients));
		}
		if (current(table, clients) == bob) {
			drawTwo(bob);
		}
		Hand pay = payment(p, route);
		assertNotNull(pay);
		cards = p.getCardCount();
		ann.ask(new GameAction(p.getPlayerProto(), pay.toProto(), route.toProto()));
		assertFalse(p.ownsRoute(route));
		assertEquals(cards, p.getCardCount());
		assertSame(p, core.getCurrentPlayer());
		assertEquals(TTPB$TableState.WAITING_ACTION, core.getState());
	}

	@Test
	public void aPlayerMayNotClaimBothRoutesOfADoubleRoute() {
		Client[] clients = clients(4);
		TTTable table = startPlaying("us", 3, clients);
		TTCoreTable core = table.getCoreTable();
		boolean tried = false;
		for (int step = 0; step < 400 && !tried && core.getState() != TTPB$TableState.END_MATCH; step++) {
			Client c = current(table, clients);
			TTPlayer p = c.tt();
			for (TTRoute own : p.getClaimedRoutes()) {
				TTRoute other = own.getParallel();
				if (core.getState() == TTPB$TableState.WAITING_ACTION && other != null && !taken(table, other)
						&& payment(p, other) != null && other.getLength() <= p.getRemainingTrains()) {
					int cards = p.getCardCount();
					claim(c, other);
					assertFalse(p.ownsRoute(other));
					assertEquals(cards, p.getCardCount());
					assertSame(p, core.getCurrentPlayer());
					tried = true;
					break;
				}
			}
			if (!tried) {
				playTurn(table, clients);
			}
		}
		assertTrue(tried);
	}

	@Test
	public void aStationIsPaidWithCardsOfOneColour() {
		Client[] clients = clients(2);
		TTTable table = startPlaying("eu", 6, clients);
		Client c = current(table, clients);
		TTPlayer p = c.tt();
		Hand one = new Hand();
		one.addCard(p.getHand().getCard(0));
		c.ask(new GameAction(p.getPlayerProto(), one.toProto(), table.getMap().getCities().get(1).toProto()));
		assertEquals(2, p.getRemainingStations());
		// the second station costs two cards
		while (current(table, clients) != c || p.getHand().findCards(2, colourHeldTwice(p), true).size() < 2) {
			drawTwo(current(table, clients));
		}
		Hand twoColours = new Hand();
		for (int i = 0; i < p.getCardCount() && twoColours.size() < 2; i++) {
			TTTrainCarCard card = p.getHand().getCard(i);
			if (!card.isLocomotive() && (twoColours.isEmpty() || twoColours.getCard(0).getColor() != card.getColor())) {
				twoColours.addCard(card);
			}
		}
		TTCity city = table.getMap().getCities().get(2);
		assertEquals(2, twoColours.size());
		c.ask(new GameAction(p.getPlayerProto(), twoColours.toProto(), city.toProto()));
		assertFalse(p.hasClaimedCity(city));
		assertEquals(2, p.getRemainingStations());
		assertSame(p, table.getCoreTable().getCurrentPlayer());
		Hand oneColour = p.getHand().findCards(2, colourHeldTwice(p), true);
		c.ask(new GameAction(p.getPlayerProto(), oneColour.toProto(), city.toProto()));
		assertTrue(p.hasClaimedCity(city));
		assertEquals(1, p.getRemainingStations());
	}

	/** A colour the player holds two cards of (locomotives standing in); -1 for none. */
	private static int colourHeldTwice(TTPlayer p) {
		for (int colour = 1; colour < TTTrainCarCard.LOCOMOTIVE; colour++) {
			if (p.getHand().findCards(2, colour, true).size() == 2) {
				return colour;
			}
		}
		return -1;
	}

	/**
	 * Plays a game of two on "eu" until a player can pay a tunnel, and claims it, accepting to pay
	 * the extra cards. Checks what the claim cost by the rules and says how it went: "free" (no
	 * turned card matched), "paid" (extra cards paid) or "failed" (they could not be).
	 */
	private static String claimATunnel(TTTable table, boolean withSpareCards, Client... clients) {
		TTCoreTable core = table.getCoreTable();
		TTRoute tunnel = null;
		Client c = null;
		for (int i = 0; i < 80 && tunnel == null; i++) {
			c = current(table, clients);
			tunnel = payable(table, c.tt(), true);
			if (tunnel != null && withSpareCards && spare(c.tt(), payment(c.tt(), tunnel)) < 3) {
				tunnel = null;
			}
			if (tunnel == null) {
				drawTwo(c);
			}
		}
		assertNotNull(tunnel);
		TTPlayer p = c.tt();
		Hand paid = payment(p, tunnel);
		int cards = p.getCardCount();
		int trains = p.getRemainingTrains();
		int shownBefore = c.receivedOf(ClaimedTunnel.class).size();
		TTTrainCarCard colour = paid.findSingleColorCard();
		c.ask(new GameAction(p.getPlayerProto(), paid.toProto(), tunnel.toProto()));
		// the table turns three cards; each of the colour paid (or a locomotive) costs one more
		ClaimedTunnel shown = c.receivedOf(ClaimedTunnel.class).get(shownBefore);
		assertEquals(3, shown.getDetails().getTunnelCount());
		int extra = 0;
		for (Object id : shown.getDetails().getTunnelList()) {
			TTTrainCarCard t = table.getMap().getCard((Integer) id);
			if (t.isLocomotive() || !colour.isLocomotive() && t.getColor() == colour.getColor()) {
				extra++;
			}
		}
		String outcome = extra == 0 ? "free" : "paid";
		if (core.getState() == TTPB$TableState.WAITING_TUNNEL_CONFIRMATION) {
			assertTrue(extra > 0);
			assertSame(p, core.getCurrentPlayer());
			c.ask(new ClaimedTunnel(1));
		}
		if (p.ownsRoute(tunnel)) {
			assertEquals(cards - tunnel.getLength() - extra, p.getCardCount());
			assertEquals(trains - tunnel.getLength(), p.getRemainingTrains());
		} else {
			// the extra cards could not be paid: the cards stay in hand, the turn is over
			assertTrue(extra > 0);
			assertEquals(cards, p.getCardCount());
			outcome = "failed";
		}
		assertFalse(p == core.getCurrentPlayer());
		assertEquals(TTPB$TableState.WAITING_ACTION, core.getState());
		return outcome;
	}

	/** The cards beyond those paid that could pay a tunnel's extra cards: its colour, locomotives. */
	private static int spare(TTPlayer p, Hand paid) {
		TTTrainCarCard colour = paid.findSingleColorCard();
		int locomotives = p.getLocomotiveCount() - paid.countLocomotives();
		return colour.isLocomotive() ? locomotives
				: locomotives + p.getHand().countColor(colour.getColor()) - paid.countColor(colour.getColor());
	}

	@Test
	public void aTunnelCostsOneMoreCardForEachTurnedCardOfItsColour() {
		Set<String> outcomes = new HashSet<String>();
		for (long seed = 1; seed <= 12; seed++) {
			Client[] clients = clients(2);
			TTTable table = startPlaying("eu", seed, clients);
			outcomes.add(claimATunnel(table, seed % 2 == 0, clients));
		}
		assertTrue(outcomes.toString(), outcomes.contains("free") && outcomes.contains("paid") && outcomes.contains("failed"));
	}

	@Test
	public void aTunnelAStationAndATicketDraw() {
		Client[] clients = clients(2);
		TTTable table = start("eu", 4, clients);
		for (Client c : clients) {
			assertEquals("three tickets and a long one", 4, c.tt().getTickets().size());
		}
		keepFirstTickets(table, clients);
		TTCoreTable core = table.getCoreTable();
		claimATunnel(table, false, clients);
		Client c;
		TTPlayer p;
		int cards;

		// the station: the first costs one card
		c = current(table, clients);
		p = c.tt();
		TTCity city = table.getMap().getCities().get(0);
		Hand one = new Hand();
		one.addCard(p.getHand().getCard(0));
		cards = p.getCardCount();
		c.ask(new GameAction(p.getPlayerProto(), one.toProto(), city.toProto()));
		assertTrue(p.hasClaimedCity(city));
		assertEquals(2, p.getRemainingStations());
		assertEquals(cards - 1, p.getCardCount());
		for (Client other : clients) {
			assertEquals(1, other.receivedOf(ClaimedCity.class).size());
		}
		assertFalse(p == core.getCurrentPlayer());

		// the ticket draw: three offered, at least one kept, the others go back under the deck
		c = current(table, clients);
		p = c.tt();
		int left = core.getTicketsLeft();
		int held = p.getTickets().size();
		c.ask(new GameAction(p.getPlayerProto()));
		assertEquals(TTPB$TableState.WAITING_TICKETS, core.getState());
		Ticket offer = c.receivedOf(Ticket.class).get(c.receivedOf(Ticket.class).size() - 1);
		assertEquals(3, offer.getDetails().getTicketCount());
		c.ask(new Ticket(p, 0, 0));
		assertEquals("at least one ticket is kept", TTPB$TableState.WAITING_TICKETS, core.getState());
		List<Integer> kept = new ArrayList<Integer>();
		kept.add(1);
		c.ask(new Ticket(p, kept, 0, null));
		assertEquals(held + 1, p.getTickets().size());
		assertEquals(left - 1, core.getTicketsLeft());
		assertEquals(TTPB$TableState.WAITING_ACTION, core.getState());
		assertFalse(p == core.getCurrentPlayer());
	}

	@Test
	public void drawingTicketsUntilTheDeckRunsOutDealsEachTicketOnce() {
		Client[] clients = clients(2);
		TTTable table = startPlaying("us", 5, clients);
		TTCoreTable core = table.getCoreTable();
		for (int i = 0; i < 40 && core.getTicketsLeft() > 0; i++) {
			Client c = current(table, clients);
			c.ask(new GameAction(c.tt().getPlayerProto()));
			List<Integer> all = new ArrayList<Integer>();
			for (int k = 0; k < 3; k++) {
				all.add(k);
			}
			c.ask(new Ticket(c.tt(), all, 0, null));
		}
		assertEquals(0, core.getTicketsLeft());
		Set<TTTicketCard> held = new HashSet<TTTicketCard>();
		int count = 0;
		for (Client c : clients) {
			held.addAll(c.tt().getTickets());
			count += c.tt().getTickets().size();
		}
		assertEquals("no ticket is held twice", count, held.size());
		assertEquals(table.getMap().getTicketCards().length, count);

		// with no ticket left, asking for tickets is refused: the player must play on
		Client c = current(table, clients);
		c.ask(new GameAction(c.tt().getPlayerProto()));
		assertEquals(TTPB$TableState.WAITING_ACTION, core.getState());
		assertSame(c.tt(), core.getCurrentPlayer());
	}

	@Test
	public void aFaceUpLocomotiveRefusedAsSecondCardStaysFaceUp() {
		Client[] clients = clients(2);
		TTTable table = startPlaying("us", 1, clients);
		TTTrainCarCard[] before = new TTTrainCarCard[5];
		int loco = -1;
		Client c = null;
		// first cards from the deck until a locomotive lies face up when the second card is due
		for (int turn = 0; turn < 50 && loco < 0; turn++) {
			c = current(table, clients);
			c.ask(new GameAction(c.tt().getPlayerProto(), -1));
			table.getCoreTable().copyTableCards(before);
			for (int i = 0; i < before.length; i++) {
				loco = before[i] != null && before[i].isLocomotive() ? i : loco;
			}
			if (loco < 0) {
				c.ask(new GameAction(c.tt().getPlayerProto(), -1));
			}
		}
		int cards = c.tt().getCardCount();
		c.ask(new GameAction(c.tt().getPlayerProto(), loco));
		TTTrainCarCard[] after = new TTTrainCarCard[5];
		table.getCoreTable().copyTableCards(after);
		assertArrayEquals(before, after);
		assertEquals(cards, c.tt().getCardCount());
	}

	@Test
	public void aCheckpointTakenMidGameRestoresToATableThatPlaysOn() {
		Client[] clients = clients(3);
		TTTable table = startPlaying("us", 7, clients);
		TTCoreTable core = table.getCoreTable();
		for (int i = 0; i < 12 || core.getState() != TTPB$TableState.WAITING_ACTION; i++) {
			playTurn(table, clients);
		}
		byte[] checkpoint = table.getContext().gameStore.getCheckpoint(table);
		assertNotNull(checkpoint);

		// the players come back to a table rebuilt from the checkpoint
		TableContext context = context();
		TTTable restored = new TTTable(context, "test", 1, "", checkpoint, 0, false, false, true);
		restored.disableActivityCheck();
		Client[] back = clients(3);
		for (int i = back.length - 1; i >= 0; i--) {
			assertTrue(restored.addPlayer(back[i].connection, 0));
		}
		// every seat is back: the server's request of none resumes the game
		restored.handleRequest(null);
		TTCoreTable again = restored.getCoreTable();
		assertEquals(TTPB$TableState.WAITING_ACTION, again.getState());
		assertEquals(core.getCurrentPlayer().getWorldId(), again.getCurrentPlayer().getWorldId());
		assertEquals(core.getTicketsLeft(), again.getTicketsLeft());
		assertEquals(core.getTrainDeckSize(), again.getTrainDeckSize());
		TTTrainCarCard[] shown = new TTTrainCarCard[5];
		TTTrainCarCard[] shownAgain = new TTTrainCarCard[5];
		core.copyTableCards(shown);
		again.copyTableCards(shownAgain);
		for (int i = 0; i < shown.length; i++) {
			assertEquals(shown[i].getId(), shownAgain[i].getId());
		}
		for (int i = 0; i < clients.length; i++) {
			TTPlayer was = clients[i].tt();
			TTPlayer is = back[i].tt();
			assertSame(is, restored.getPlayers().get(i));
			assertEquals(was.getId(), is.getId());
			assertEquals(was.getScore(), is.getScore());
			assertEquals(was.getRemainingTrains(), is.getRemainingTrains());
			assertEquals(was.getHand().toIdString(), is.getHand().toIdString());
			assertEquals(was.getTickets().toString(), is.getTickets().toString());
			assertEquals(was.getClaimedRoutes().toString(), is.getClaimedRoutes().toString());
		}
		// the current player is told to play, and the game goes on to its end
		assertTrue(current(restored, back).receivedOf(com.ralretia.req.ServerYourTurnRequest.class).size() > 0);
		playToEnd(restored, back);
		assertScores(restored, back);
	}
}
