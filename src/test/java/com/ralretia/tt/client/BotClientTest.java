package com.ralretia.tt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.server.PlayerConnection;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.server.TicketToRide;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.Test;

/**
 * The server on a free loopback port and two bot clients, the second coming once the first is
 * seated: they log in, meet at one table, keep their first tickets and play the game to its end,
 * their bots claiming routes until a player is down to its last trains.
 */
public class BotClientTest {

	@Test
	public void twoBotsMeetAtATableAndPlayItToItsEnd() throws Exception {
		TicketToRide server = new TicketToRide();
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		System.setProperty("tt.bots.think", "0");
		try {
			BotClient first = new BotClient(0);
			BotClient second = new BotClient(1);
			first.connect(server.getAddress());
			long end = System.currentTimeMillis() + 30000;
			while (System.currentTimeMillis() < end && !first.isSeated()) {
				Thread.sleep(50);
			}
			// the first bot said it was ready while alone: the table starts once the second joins
			second.connect(server.getAddress());
			while (System.currentTimeMillis() < end && server.getStats().get("ended") == 0) {
				Thread.sleep(100);
			}
			List<PlayerConnection> clients = server.getClients();
			assertEquals(2, clients.size());
			assertTrue(first.isSeated() && second.isSeated());
			assertEquals("the game ended", 1, (int) server.getStats().get("ended"));
			TTPlayer one = (TTPlayer) clients.get(0).getSeat();
			TTPlayer other = (TTPlayer) clients.get(1).getSeat();
			assertEquals("both bots sit at the one table that started", 1, (int) server.getStats().get("started"));
			assertTrue("the game ends once a player is down to its last trains",
					Math.min(one.getRemainingTrains(), other.getRemainingTrains()) <= 2);
			assertTrue("each bot claimed routes", one.getClaimedRoutes().size() > 0 && other.getClaimedRoutes().size() > 0);
			assertTrue(one.getTickets().size() >= 2 && other.getTickets().size() >= 2);
		} finally {
			System.clearProperty("tt.bots.think");
			BotClient.stopAll();
			server.stop();
		}
	}
}
