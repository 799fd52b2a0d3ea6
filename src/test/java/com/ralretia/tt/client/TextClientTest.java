package com.ralretia.tt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.server.PlayerConnection;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.tt.server.TicketToRide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The text client program on a console, against a bot client at the table it opens: it logs in, starts
 * the game, chooses its first tickets and plays by typed commands (a claim, tickets, cards) until
 * the game ends.
 */
public class TextClientTest {

	@Test
	public void aTextClientPlaysAGameToItsEnd() throws Exception {
		TicketToRide server = new TicketToRide();
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		System.setProperty("tt.bots.think", "0");
		// the text client program, on a console of its own
		final Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Dtt.port=" + server.getAddress().getPort(), TextClient.class.getName())
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		final ByteArrayOutputStream console = new ByteArrayOutputStream();
		new Thread() {
			@Override
			public void run() {
				try {
					program.getInputStream().transferTo(console);
				} catch (IOException e) {
					// the client ended
				}
			}
		}.start();
		OutputStream keyboard = program.getOutputStream();
		try {
			int read = 0;
			boolean tickets = false;
			boolean botStarted = false;
			String locos = "0";
			String colorName = "";
			int[] cards = new int[10];
			TTMap map = new ResourceMapLoader().loadMap("us");
			long end = System.currentTimeMillis() + 30000;
			while (System.currentTimeMillis() < end && server.getStats().get("ended") == 0) {
				Thread.sleep(30);
				String text = console.toString("UTF-8");
				// what the client showed since the last answer, but for chat, which may come any time
				String shown = text.substring(read).replaceAll("CHAT!![^\n]*\n", "");
				String answer = null;
				if (shown.endsWith("Enter your name:")) {
					answer = "ann";
				} else if (shown.endsWith("Enter your pass:")) {
					answer = "secret";
				} else if (shown.endsWith("Enter your table id (nothing to create one):\n")
						|| shown.endsWith("(nothing for public tables): \n")) {
					answer = "";
				} else if (shown.endsWith("Enter table's name: \n")) {
					answer = "t";
				} else if (shown.endsWith("Which ones ? \n")) {
					answer = tickets ? "0" : "0,2";
				} else if (shown.endsWith("Start the game with 2 players? (y/n)\n")) {
					answer = "y";
				} else if (shown.endsWith("Play second draw:\n-> ")) {
					answer = "draw -1";
				} else if (shown.endsWith("Play:\n-> ")) {
					// a route when the cards pay one (a refused choice asks again, showing no state),
					// tickets once, else a card
					answer = shown.contains("Cards on the table:") ? "claim" : tickets ? "draw -1" : "tickets";
					tickets |= answer.equals("tickets");
				} else if (shown.contains("choose a route:\n")) {
					answer = "none";
					Matcher listed = Pattern.compile("->(\\d+) (\\S+)\n").matcher(shown);
					while (listed.find() && answer.equals("none")) {
						for (TTRoute route : map.getRoutes()) {
							int color = route.getColor() == 9 ? mostCards(cards) : route.getColor();
							if (route.toString().equals(listed.group(2)) && color > 0
									&& cards[color] + cards[0] >= route.getLength()) {
								answer = listed.group(1);
								locos = "" + Math.max(0, route.getLength() - cards[color]);
								colorName = TTRoute.colorNames[color - 1];
							}
						}
					}
				} else if (shown.endsWith("How many loco ?\n")) {
					answer = locos;
				} else if (shown.endsWith("Which color ?\n")) {
					answer = colorName;
				}
				if (shown.contains("Your cards:\n")) {
					// the cards in hand by colour (0: locomotives)
					cards = new int[10];
					Matcher card = Pattern.compile("\t\\d+: (\\w+), \n").matcher(shown.substring(shown.lastIndexOf("Your cards:")));
					while (card.find()) {
						cards[card.group(1).equals("locomotive") ? 0 : TTRoute.colorOf(card.group(1))]++;
					}
				}
				if (answer != null) {
					keyboard.write((answer + "\n").getBytes("UTF-8"));
					keyboard.flush();
					read = text.length();
				}
				if (!botStarted && text.contains("created \nPlayers already in:")) {
					new BotClient(0).connect(server.getAddress());
					botStarted = true;
				}
			}
			assertEquals("the game ended", 1, (int) server.getStats().get("ended"));
			TTPlayer ann = null;
			for (PlayerConnection client : server.getClients()) {
				if ("ann".equals(client.getName())) {
					ann = (TTPlayer) client.getSeat();
				}
			}
			assertTrue("the text client claimed a route", ann.getClaimedRoutes().size() > 0);
			assertTrue("and kept tickets it drew", ann.getTickets().size() >= 3);
		} finally {
			program.destroy();
			System.clearProperty("tt.bots.think");
			BotClient.stopAll();
			server.stop();
		}
	}

	/** The colour of which the most cards are held. */
	private static int mostCards(int[] cards) {
		int most = 1;
		for (int color = 2; color < 9; color++) {
			most = cards[color] > cards[most] ? color : most;
		}
		return most;
	}
}
