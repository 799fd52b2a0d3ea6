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
 * seated: they log in, meet at one table, keep their first tickets and take turns drawing cards.
 */
public class BotClientTest {

	@Test
	public void twoBotsMeetAtATableAndTakeTurns() throws Exception {
		TicketToRide server = new TicketToRide();
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		try {
			BotClient first = new BotClient(0);
			BotClient second = new BotClient(1);
			first.connect(server.getAddress());
			long end = System.currentTimeMillis() + 45000;
			while (System.currentTimeMillis() < end && !first.isSeated()) {
				Thread.sleep(50);
			}
			// the first bot said it was ready while alone: the table starts once the second joins
			second.connect(server.getAddress());
			while (System.currentTimeMillis() < end && !bothDrew(server.getClients())) {
				Thread.sleep(200);
			}
			List<PlayerConnection> clients = server.getClients();
			assertEquals(2, clients.size());
			assertTrue(first.isSeated() && second.isSeated());
			assertTrue("both bots sit at the same table", clients.get(0).getTable() == clients.get(1).getTable());
			assertTrue(clients.get(0).getTable().isInProgress());
			assertTrue("each bot drew on its turn", bothDrew(clients));
		} finally {
			BotClient.stopAll();
			server.stop();
		}
	}

	/** Both players hold their two kept tickets and more cards than they were dealt. */
	private static boolean bothDrew(List<PlayerConnection> clients) {
		if (clients.size() != 2) {
			return false;
		}
		for (PlayerConnection client : clients) {
			TTPlayer player = (TTPlayer) client.getSeat();
			if (player == null || client.getTable() == null || player.getTickets().size() != 2
					|| player.getCardCount() <= 4) {
				return false;
			}
		}
		return true;
	}
}
