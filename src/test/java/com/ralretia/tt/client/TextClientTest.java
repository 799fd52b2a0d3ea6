package com.ralretia.tt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.pb.TTPB$TableState;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCardDeck;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.tt.server.TTCoreTable;
import com.ralretia.tt.server.TTTable;
import com.ralretia.tt.server.TicketToRide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The text client program on a console, against a bot client at the table it opens: it logs in, starts
 * the game, chooses its first tickets and plays by typed commands (a claim, tickets, face-up cards)
 * until the game ends with its own move; a new deal of the face-up row after its first card asks for the second card once,
 * and a blind draw that the server refuses (no card left) asks the move again as a first card, and as a second card asks
 * nothing until the client's next turn.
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
			boolean deal = false;
			boolean dealt = false;
			boolean emptied = false;
			boolean askedAgain = false;
			boolean secondEmptied = false;
			boolean passed = false;
			int refused = 0;
			Object[] deck = null;
			Field faceUpRow = TTCoreTable.class.getDeclaredField("tableCards");
			faceUpRow.setAccessible(true);
			int turns = 0;
			TTPlayer seat = null;
			String locos = "0";
			String colorName = "";
			int[] cards = new int[10];
			TTMap map = new ResourceMapLoader().loadMap("us");
			long end = System.currentTimeMillis() + 30000;
			while (System.currentTimeMillis() < end && (server.getStats().get("ended") == 0
					|| !console.toString("UTF-8").contains("req is request_number: 202"))) {
				Thread.sleep(30);
				String text = console.toString("UTF-8");
				// what the client showed since the last answer, but for chat, which may come any time
				String shown = text.substring(read).replaceAll("CHAT!![^\n]*\n", "");
				String answer = null;
				// once the server has passed the turn after the refused second card, the deck and the discards are given back
				TTCoreTable table = secondEmptied && deck != null ? ((TTTable) client(server, "ann").getTable()).getCoreTable() : null;
				if (table != null && table.getCurrentPlayer() != client(server, "ann").getSeat()) {
					deck(table, deck);
					deck = null;
					System.setProperty("tt.bots.think", "0");
				}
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
					answer = tickets ? "0" : "0, 2";
				} else if (shown.endsWith("Start the game with 2 players? (y/n)\n")) {
					answer = "y";
				} else if (shown.endsWith("Play second draw:\n-> ")) {
					// asked once, when the server waits for the second card, on the row as the server has it (after
					// the new deal that the first card may make)
					TTCoreTable core = ((TTTable) client(server, "ann").getTable()).getCoreTable();
					assertEquals(TTPB$TableState.WAITING_SECOND_CARD, core.getState());
					assertEquals(row(core), shown.substring(shown.lastIndexOf("Cards on the table:\n") + 20, shown.lastIndexOf("-->")));
					dealt |= deal;
					answer = "draw " + faceUp(shown);
					if (askedAgain && !secondEmptied) {
						// a second blind card with the deck and the discards empty: the server refuses it and passes the
						// turn (the bot, slowed meanwhile, moves once they are given back)
						answer = "draw -1";
						secondEmptied = true;
						refused = text.length();
						deck = deck(core, null);
						System.setProperty("tt.bots.think", "1000");
					}
				} else if (shown.endsWith("Play:\n-> ")) {
					// the client's seat, taken while it plays (the client leaves the server once the match ends)
					seat = (TTPlayer) client(server, "ann").getSeat();
					assertFalse("nothing is asked after the scores", text.contains("req is request_number: 3007"));
					if (emptied && !askedAgain) {
						// the refused blind draw asks the move again, on the client's turn: the deck and the discards are
						// given back
						TTCoreTable core = ((TTTable) client(server, "ann").getTable()).getCoreTable();
						assertEquals(client(server, "ann").getSeat(), core.getCurrentPlayer());
						askedAgain = true;
						deck(core, deck);
					}
					if (secondEmptied && !passed) {
						// the refused second card showed the row and asked nothing: the next prompt is the client's next turn's
						assertFalse(text.substring(refused).contains("Play second draw:"));
						int row = text.indexOf("Cards on the table:", refused);
						assertTrue(row >= 0 && row < text.indexOf("bot0 is about to play", refused));
						passed = true;
					}
					if (shown.contains("Cards on the table:")) {
						// a turn's start shows the server's face-up row, each card drawn from it replaced (a new
						// deal after the turn's end asks nothing, so nothing is drawn before this turn)
						TTCoreTable core = ((TTTable) client(server, "ann").getTable()).getCoreTable();
						assertEquals(row(core), shown.substring(shown.lastIndexOf("Cards on the table:\n") + 20, shown.lastIndexOf("-->")));
						// from its 10th turn on or the last round on, once the text client claimed and kept
						// tickets, its turn is the game's last
						TTPlayer ann = (TTPlayer) client(server, "ann").getSeat();
						if ((++turns >= 10 || ((TTPlayer) client(server, "bot0").getSeat()).getRemainingTrains() <= 2)
								&& tickets && ann.getClaimedRoutes().size() > 0) {
							core.setLastTurnPlayer(ann);
						}
					}
					// a route when the cards pay one (a refused choice asks again, showing no state),
					// tickets once, else face-up cards
					answer = shown.contains("Cards on the table:") ? "claim" : tickets ? "draw " + faceUp(text) : "tickets";
					tickets |= answer.equals("tickets");
					if (answer.startsWith("draw") && !deal) {
						// the first card drawn leaves three locomotives face up: the server deals the row again
						TTTrainCarCard[] row = (TTTrainCarCard[]) faceUpRow.get(((TTTable) client(server, "ann").getTable()).getCoreTable());
						for (int i = 0; i < row.length; i++) {
							row[i] = answer.equals("draw " + i) ? row[i] : TTTrainCarCard.fromCode(96 + i);
						}
						deal = true;
					}
					if (answer.startsWith("draw") && dealt && !emptied) {
						// a blind card with the deck and the discards empty: the server refuses it
						answer = "draw -1";
						emptied = true;
						deck = deck(((TTTable) client(server, "ann").getTable()).getCoreTable(), null);
					}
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
			TTPlayer ann = seat;
			String text = console.toString("UTF-8");
			// the scores (3007), then the end-of-match message (202), and nothing asked
			assertTrue("the end-of-match message", text.contains("req is request_number: 202"));
			assertFalse("nothing is asked after the scores", text.substring(text.indexOf("req is request_number: 3007")).contains("Play"));
			assertTrue("a new deal after the first card", dealt);
			assertTrue("a refused draw asks again", askedAgain);
			assertTrue("a refused second card passes the turn", passed);
			assertTrue("the text client claimed a route", ann.getClaimedRoutes().size() > 0);
			assertTrue("and kept tickets it drew", ann.getTickets().size() >= 3);
		} finally {
			program.destroy();
			System.clearProperty("tt.bots.think");
			BotClient.stopAll();
			server.stop();
		}
	}

	/** The connection of the player of that name. */
	private static PlayerConnection client(TicketToRide server, String name) {
		for (PlayerConnection client : server.getClients()) {
			if (name.equals(client.getName())) {
				return client;
			}
		}
		return null;
	}

	/**
	 * Empties the table's train deck and discards and returns them as they were (pile, its draw, discards), or,
	 * given them, puts them back.
	 */
	private static Object[] deck(TTCoreTable core, Object[] saved) throws Exception {
		Field pile = TTTrainCardDeck.class.getDeclaredField("pile");
		Field draw = TTCoreTable.class.getDeclaredField("trainDeckIterator");
		Field discards = TTCoreTable.class.getDeclaredField("discardPile");
		Field deck = TTCoreTable.class.getDeclaredField("trainCardDeck");
		for (Field field : new Field[] { pile, draw, discards, deck }) {
			field.setAccessible(true);
		}
		TTTrainCardDeck cards = (TTTrainCardDeck) deck.get(core);
		Object[] was = { pile.get(cards), draw.get(core), new ArrayList<Object>((List<?>) discards.get(core)) };
		pile.set(cards, saved == null ? new TTTrainCarCard[0] : saved[0]);
		draw.set(core, saved == null ? cards.iterator() : saved[1]);
		((List<?>) discards.get(core)).clear();
		if (saved != null) {
			((List<Object>) discards.get(core)).addAll((List<?>) saved[2]);
		}
		return was;
	}

	/** The face-up row as the text client shows it, from the server's table. */
	private static String row(TTCoreTable core) {
		TTTrainCarCard[] cards = new TTTrainCarCard[5];
		core.copyTableCards(cards);
		String row = "";
		for (int i = 0; i < cards.length; i++) {
			row += "\t" + i + ": " + (cards[i] == null ? "Empty" : cards[i].getName()) + "\n";
		}
		return row;
	}

	/** The last card of the last face-up row shown that is no locomotive (else -1: the deck). */
	private static String faceUp(String text) {
		Matcher card = Pattern.compile("\t(\\d): (\\w+)\n").matcher(text.substring(text.lastIndexOf("Cards on the table:"), text.lastIndexOf("-->")));
		String position = "-1";
		while (card.find()) {
			position = card.group(2).equals("locomotive") || card.group(2).equals("Empty") ? position : card.group(1);
		}
		return position;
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
