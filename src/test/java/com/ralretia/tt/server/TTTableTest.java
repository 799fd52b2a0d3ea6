package com.ralretia.tt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.pb.TTPB$TableState;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableContext;
import com.ralretia.game.server.TableServer;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.req.ServerEndMatch;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.application.AppTableLogService;
import com.ralretia.tt.application.AppTableService;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.ClaimedTunnel;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.Ticket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Test;

/**
 * A table plays in-process through requests only, as the app's PlayerClient sends them: seats,
 * start, first tickets, then turns until END_MATCH.
 */
public class TTTableTest {

	/** An in-process player: what the table sends it is kept, what it asks goes to the table. */
	static final class Client extends PlayerConnection {
		final List<GameRequest> received = new ArrayList<GameRequest>();

		Client(String name, int worldId) {
			playerName = name;
			state = STATE_PLAYING;
			player = new TTPlayer(name);
			player.setWorldId(worldId);
			player.setParticipant(this);
		}

		TTPlayer tt() {
			return (TTPlayer) player;
		}

		@Override
		public void send(Request request) {
			received.add((GameRequest) request);
		}

		@Override
		public void disconnect() {
		}

		<T> List<T> receivedOf(Class<T> type) {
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

	/** Seats the clients and starts the game: the first seated player plays first (meFirst). */
	private static TTTable start(String map, long seed, Client... clients) {
		TTTable table = new TTTable(context(), "test", "", false, false, clients.length, 0, gameData(map, clients.length));
		table.disableActivityCheck();
		table.getCoreTable().setRandom(new Random(seed));
		for (Client c : clients) {
			assertTrue(table.addPlayer(c, table.nextPlayerId()));
		}
		clients[0].postRequest(new ClientStartGameRequest());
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
			c.postRequest(new Ticket(c.tt(), kept, 0, null));
		}
		assertEquals(TTPB$TableState.WAITING_ACTION, table.getCoreTable().getState());
	}

	private static Client current(TTTable table) {
		return (Client) table.getCoreTable().getCurrentPlayer().getParticipant();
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

	/** One move of the current player: a route it can pay for, or else two cards from the deck. */
	private static void playTurn(TTTable table) {
		TTCoreTable core = table.getCoreTable();
		Client c = current(table);
		TTPlayer p = c.tt();
		if (core.getState() == TTPB$TableState.WAITING_SECOND_CARD) {
			c.postRequest(new GameAction(p.getPlayerProto(), -1));
			return;
		}
		if (core.getState() == TTPB$TableState.WAITING_TUNNEL_CONFIRMATION) {
			c.postRequest(new ClaimedTunnel(1));
			return;
		}
		if (core.getState() == TTPB$TableState.WAITING_TICKETS) {
			List<Integer> kept = new ArrayList<Integer>();
			kept.add(0);
			c.postRequest(new Ticket(p, kept, 0, null));
			return;
		}
		for (TTRoute route : core.getMap().getRoutes()) {
			if (taken(table, route) || route.getLength() > p.getRemainingTrains()) {
				continue;
			}
			Hand h = payment(p, route);
			if (h != null) {
				c.postRequest(new GameAction(p.getPlayerProto(), h.toProto(), route.toProto()));
				return;
			}
		}
		c.postRequest(new GameAction(p.getPlayerProto(), -1));
		if (core.getState() == TTPB$TableState.WAITING_ACTION && current(table) == c) {
			// no card left to draw: tickets instead
			c.postRequest(new GameAction(p.getPlayerProto()));
		}
	}

	private static void playToEnd(TTTable table) {
		for (int step = 0; step < 2000 && table.getCoreTable().getState() != TTPB$TableState.END_MATCH; step++) {
			playTurn(table);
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
			parent.put(find(parent, r.getCity1()), find(parent, r.getCity2()));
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

	@Test
	public void gameOfTwoPlaysToEndMatchWithTheScoresTheRulesGive() {
		Client[] clients = { new Client("ann", 11), new Client("bob", 12) };
		TTTable table = start("us", 1, clients);
		keepFirstTickets(table, clients);
		playToEnd(table);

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
		assertEquals(2, table.getOutcome().getPlayerCount());
		assertTrue(table.isFinished());
	}
}
