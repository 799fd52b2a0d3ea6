package com.ralretia.tt.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.tt.Dijkstra;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A hand-made board:  A -2- B -2- C -2- D, a shortcut A -5- D, a tunnel B -1- E, and a branch
 * C -3- F. Country X hangs off F.
 */
public class TTMapRulesTest {

	private static final String BOARD = "[global]\nguid=test\nlocodiscard=3\n[city]\nA,0,0\nB,10,0\nC,20,0\nD,30,0\nE,10,10\nF,20,10\nX\n"
			+ "[route]\nA,B,2,red\nB,C,2,blue\nC,D,2,green\nA,D,5,grey\nB,E,1,grey,tunnel\nC,F,3,black\nF,X,1,grey\n"
			+ "[ticket]\nA,D,8\nE,F,5\nA,X:4/E:9\n";

	private static TTMap board() throws Exception {
		return TTMapImpl.read(new ByteArrayInputStream(BOARD.getBytes(StandardCharsets.UTF_8)));
	}

	private static List<TTRoute> routes(TTMap map, int... ids) {
		List<TTRoute> list = new ArrayList<TTRoute>();
		for (int id : ids) {
			list.add(map.getRoute(id));
		}
		return list;
	}

	@Test
	public void dijkstraTakesTheCheapestPathAndWalksItBack() throws Exception {
		TTMap map = board();
		TTCity a = map.getCity("A"), b = map.getCity("B"), c = map.getCity("C"), d = map.getCity("D");
		int[] byLength = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
		Dijkstra dijkstra = new Dijkstra(map, map.getRoutes(), byLength, byLength);
		dijkstra.findPath(a, d);
		assertEquals(5, dijkstra.getHopCount(d));
		assertSame(a, dijkstra.getPredecessor(d));
		// the shortcut made dear: the path goes round through B and C
		int[] dearShortcut = { 0, 1, 2, 3, 4, 50, 6, 7, 8 };
		dijkstra = new Dijkstra(map, map.getRoutes(), dearShortcut, dearShortcut);
		dijkstra.findPath(a, d);
		assertEquals(6, dijkstra.getHopCount(d));
		assertSame(c, dijkstra.getPredecessor(d));
		assertSame(b, dijkstra.getPredecessor(c));
		assertNull(dijkstra.getPredecessor(a));
		// a route the callback prices at 0 is free; a city off the given routes is unreached
		dijkstra = new Dijkstra(map, routes(map, 0, 1), route -> route.getId() == 0 ? 0 : 7);
		dijkstra.findPath(a, d);
		assertEquals(7, dijkstra.getHopCount(c));
		assertEquals(Integer.MAX_VALUE, dijkstra.getHopCount(d));
	}

	@Test
	public void longestPathUsesEachRouteOnceAndMayCrossACityTwice() throws Exception {
		TTMap map = board();
		List path = new ArrayList();
		// the ring A-B-C-D-A and the branch C-F: the walk F-C-B-A-D-C takes all five routes
		int length = map.computeLongestPath(routes(map, 0, 1, 2, 3, 5), path);
		assertEquals(14, length);
		assertEquals(5, path.size());
		assertEquals(4, map.computeLongestPath(routes(map, 0, 1), new ArrayList()));
		assertEquals(0, map.computeLongestPath(new ArrayList(), new ArrayList()));
	}

	@Test
	public void ticketsScoreTheirValueWhenJoinedAndLoseItWhenNot() throws Exception {
		TTMap map = board();
		List tickets = Arrays.asList(map.getTicketCards());
		// A-B-C-D joins A to D; E and F are not joined; A reaches neither X nor E
		assertArrayEquals(new int[] { 8 - 5 - 4, 8, -5, -4 }, map.scoreTickets(tickets, routes(map, 0, 1, 2), null, false, ""));
		// a station borrowing the tunnel B-E joins E to F and A to E (9, the best destination)
		assertArrayEquals(new int[] { 8 + 5 + 9, 8, 5, 9 }, map.scoreTickets(tickets, routes(map, 0, 1, 2, 5), routes(map, 4), false, ""));
	}

	@Test
	public void threeFaceUpLocomotivesRedealTheRow() throws Exception {
		TTMap map = board();
		TTTrainCarCard[] cards = map.getTrainCardSet();
		TTTrainCarCard loco = cards[cards.length - 1];
		assertTrue(loco.isLocomotive());
		assertTrue(map.hasTooManyLocomotives(new TTTrainCarCard[] { loco, cards[0], loco, null, loco }));
		assertFalse(map.hasTooManyLocomotives(new TTTrainCarCard[] { loco, cards[0], loco, null, cards[1] }));
		assertSame(cards[17], map.getObject(17));
	}
}
