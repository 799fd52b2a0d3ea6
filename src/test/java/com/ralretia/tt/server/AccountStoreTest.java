/*
 * Runs TicketToRide against its account database and checks the server's use of it: login by name
 * and password hash, the rank and game-count rows written when a rated game ends, the checkpoint
 * from which a game in play is rebuilt after a restart, and karma saved after a player leaves.
 * Tables are either built directly with TTTableTest.Client connections or reached over loopback
 * sockets through NetworkServerTest.ask. Socket exchanges run on an executor thread and are
 * bounded by a timeout. Account names carry System.nanoTime, so the tests can run again on a
 * database that keeps earlier rows.
 */
package com.ralretia.tt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Platform;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBGame$PlayerRankingUpdate;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.pb.TTPB$TableState;
import com.ralretia.game.server.BaseTableService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.ClientPlayerInfoRequest;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.OK;
import com.ralretia.req.Request;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.req.ServerYourTurnRequest;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.GameState;
import com.ralretia.tt.req.Ticket;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.Sha1;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.sql.Connection;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * The server with the accounts of the settings' MariaDB database (schema.sql): an account logs in
 * with its password and no other, and a finished rated game ranks its players and records it.
 */
public class AccountStoreTest {

	private static DataSource db;
	private static JdbcTemplate sql;

	@BeforeClass
	public static void database() throws Exception {
		// The game's request types are registered with RequestFactory once, before any request is
		// written or read.
		RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");
		// the driver as this test's class loader has it: DriverManager hands a caller only the drivers of its loader
		Class.forName("org.mariadb.jdbc.Driver");
		// The DataSource comes from TicketToRide's own settings, so the tests use the database the
		// server itself would.
		db = TicketToRide.accountDatabase();
		try (Connection c = db.getConnection()) {
			// schema.sql runs once for the class, on a connection that try-with-resources closes.
			ScriptUtils.executeSqlScript(c, new ClassPathResource("com/ralretia/tt/server/schema.sql"));
		}
		sql = new JdbcTemplate(db);
	}

	private static String hex(String password) throws Exception {
		// Hex of the SHA-1 of the ASCII password bytes. The login test expects it to match what
		// account() stored through the database's SHA1 of the same password.
		return ByteConverter.toHex(new Sha1().digest(password.getBytes("US-ASCII")));
	}

	/** A new account of a name not taken yet (the database outlives the test): its id. */
	private static int account(String name, String password) throws Exception {
		// The database hashes the password; the id is then read back by name, which needs the name
		// to be unique, hence the nanoTime suffixes.
		sql.update("INSERT INTO player (name, password) VALUES (?, SHA1(?))", name, password);
		return sql.queryForObject("SELECT id FROM player WHERE name=?", Integer.class, name);
	}

	@Test
	public void anAccountLogsInWithItsPasswordOnly() throws Exception {
		final String name = "ann" + System.nanoTime();
		final int id = account(name, "secret");
		final TicketToRide server = new TicketToRide(db);
		// Port 0 lets the system pick a free port; getAddress gives the bound one to connect to.
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		ExecutorService client = Executors.newSingleThreadExecutor();
		try {
			// The blocking exchange runs on another thread, so get with a 20-second timeout fails
			// the test instead of hanging when the server never answers.
			client.submit(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					try (SocketChannel channel = SocketChannel.open(server.getAddress())) {
						Request wrong = NetworkServerTest.ask(channel, new ClientAuthRequest(name, hex("guess"), Platform.Applet, "test/1.0"));
						assertTrue(wrong.toString(), wrong instanceof ServerErrorRequest);
						// An unknown name is refused even with the right password.
						Request nobody = NetworkServerTest.ask(channel, new ClientAuthRequest("nobody" + id, hex("secret"), Platform.Applet, "test/1.0"));
						assertTrue(nobody.toString(), nobody instanceof ServerErrorRequest);
						Request login = NetworkServerTest.ask(channel, new ClientAuthRequest(name, hex("secret"), Platform.Applet, "test/1.0"));
						assertTrue(login.toString(), login instanceof OK);
						// the server knows the player by its account, now a player of the game
						assertEquals(id, server.getClients().get(0).getSeat().getWorldId());
					}
					return null;
				}
			}).get(20, TimeUnit.SECONDS);
			// The login alone has left exactly one TT row in game_rank for the account.
			assertEquals(1, (int) sql.queryForObject("SELECT COUNT(*) FROM game_rank WHERE playerID=? AND game='TT'", Integer.class, id));
		} finally {
			client.shutdownNow();
			// Stopped in finally, so the port and threads are freed even when an assertion fails.
			server.stop();
		}
	}

	/** A rated table of two new accounts of those names (their clients), started. */
	private static TTTable ratedGame(TicketToRide server, TTTableTest.Client[] clients, String... names) throws Exception {
		// A two-seat game on the us map, with minimum and maximum both two.
		PBGame$GameData data = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, TTPB$TTGameData.newBuilder()
				.setMap("us").setMaxPlayer(2).setLurkMode(0).setNotFirst(false).setMeFirst(true).setNoCards(false).setMinPlayer(2)
				.setTalkingBots(false).build()).build();
		TTTable table = new TTTable(server.getContext().getTableContext(), "rated", "", true, false, 2, 0, data);
		table.disableActivityCheck();
		for (int i = 0; i < clients.length; i++) {
			// Every account made here has the password pw.
			int id = account(names[i], "pw");
			// the account becomes a player of the game as when it logs in
			server.getContext().getTableContext().karma.findPlayer(names[i]);
			clients[i] = new TTTableTest.Client(names[i], id);
			assertTrue(table.addPlayer(clients[i].connection, id));
		}
		// The start is asked only once both seats are filled.
		clients[0].ask(new ClientStartGameRequest());
		return table;
	}

	@Test
	public void aFinishedRatedGameRanksItsPlayersAndIsRecorded() throws Exception {
		// This server is never started: only its context is used to build the table.
		TicketToRide server = new TicketToRide(db);
		TTTableTest.Client[] clients = new TTTableTest.Client[2];
		TTTable table = ratedGame(server, clients, "win" + System.nanoTime(), "lose" + System.nanoTime());
		// Scores are set directly and endMatch ends the game, with no turns played.
		clients[0].tt().setScore(60);
		clients[1].tt().setScore(40);
		table.endMatch();

		// two new players (1500 each): the winner takes half the stake of 32 from the loser
		assertEquals(2, table.getOutcome().getRankingUpdate().getUpdateCount());
		for (PBGame$PlayerRankingUpdate u : table.getOutcome().getRankingUpdate().getUpdateList()) {
			assertEquals(1500, u.getOldRankScore(), 1e-9);
			assertEquals(u.getPlayerId() == clients[0].tt().getId() ? 16 : -16, u.getDelta(), 1e-6);
		}
		// a finished game leaves no checkpoint to rebuild it from
		assertEquals(0, (int) sql.queryForObject("SELECT COUNT(*) FROM game_checkpoint WHERE tableID=?", Integer.class,
				table.getTableId()));
		// Database rows are keyed by the world id, which is the account id, while the ranking
		// update uses the player's game id.
		int winner = clients[0].tt().getWorldId();
		assertEquals(1516, sql.queryForObject("SELECT rankscore FROM game_rank WHERE playerID=? AND game='TT'", Double.class, winner), 1e-9);
		assertEquals(1, (int) sql.queryForObject("SELECT nbgames FROM game_rank WHERE playerID=? AND game='TT'", Integer.class, winner));
		// The rating is also kept under a key for the table size (TT_2p) and one for the map
		// (TT_us), each moved by the same 16 from 1500.
		assertEquals(1516, sql.queryForObject("SELECT rankscore FROM game_rank WHERE playerID=? AND game='TT_2p'", Double.class, winner), 1e-9);
		assertEquals(1516, sql.queryForObject("SELECT rankscore FROM game_rank WHERE playerID=? AND game='TT_us'", Double.class, winner), 1e-9);
		assertEquals(1484, sql.queryForObject("SELECT rankscore FROM game_rank WHERE playerID=? AND game='TT'", Double.class,
				clients[1].tt().getWorldId()), 1e-9);
		// the repository counts the game of the region for each player
		for (TTTableTest.Client c : clients) {
			assertEquals(1, (int) sql.queryForObject("SELECT count FROM game_count WHERE playerID=? AND game='TT' AND variant='us'",
					Integer.class, c.tt().getWorldId()));
		}
	}

	@Test
	public void aGameInPlayIsRebuiltFromItsCheckpointAfterARestartAndGoesOnOnceItsPlayersAreBack() throws Exception {
		// ann, bob and two server bots play until it is bob's turn again
		TicketToRide before = new TicketToRide(db);
		// The first server only plays the game to a known point and is stopped before the second
		// starts on the same database.
		before.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		TTTableTest.Client[] clients = new TTTableTest.Client[2];
		TTTable table;
		try {
			PBGame$GameData data = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, TTPB$TTGameData.newBuilder()
					.setMap("us").setMaxPlayer(4).setLurkMode(0).setNotFirst(false).setMeFirst(true).setNoCards(false).setMinPlayer(2)
					.setTalkingBots(false).build()).build();
			table = new TTTable(before.getContext().getTableContext(), "four", "", true, false, 4, 0, data);
			table.disableActivityCheck();
			String[] names = { "ann" + System.nanoTime(), "bob" + System.nanoTime() };
			for (int i = 0; i < clients.length; i++) {
				int id = account(names[i], "pw");
				before.getContext().getTableContext().karma.findPlayer(names[i]);
				clients[i] = new TTTableTest.Client(names[i], id);
				assertTrue(table.addPlayer(clients[i].connection, id));
			}
			// Requirements are set before fillTable, which fills the two seats left with server
			// bots.
			table.setRequirements("", KarmaHandler.MIN_KARMA, 2);
			before.getContext().getTableContext().botFactory.fillTable(table, false);
			clients[0].ask(new ClientStartGameRequest());
			for (TTTableTest.Client c : clients) {
				// Each human answers the ticket offer before the play loop.
				c.ask(new Ticket(c.tt(), Arrays.asList(0, 1), 0, null));
			}
			// Loops until at least two human turns have been played and it is bob's turn, waiting
			// for an action. Only human turns are counted, so the bots' turns are waited out with
			// sleeps.
			for (int turns = 0; turns < 2 || table.getCoreTable().getCurrentPlayer() != clients[1].tt()
					|| table.getCoreTable().getState() != TTPB$TableState.WAITING_ACTION; ) {
				Seat current = table.getCoreTable().getCurrentPlayer();
				if (table.getCoreTable().getState() == TTPB$TableState.WAITING_ACTION && !current.isBot()) {
					for (TTTableTest.Client c : clients) {
						if (c.tt() == current) {
							// Each human turn is two GameAction requests with -1, as bob's two
							// draws after the restart are.
							c.ask(new GameAction(c.tt().getPlayerProto(), -1));
							c.ask(new GameAction(c.tt().getPlayerProto(), -1));
							turns++;
						}
					}
				} else {
					Thread.sleep(100); // the bots' first tickets, or their turns
				}
			}
		} finally {
			// Stopping the first server leaves the game's checkpoint in the database for the
			// second one.
			before.stop();
		}

		// the server starts again as main() starts it; a player with no stored game is not asked to resume
		final TicketToRide after = new TicketToRide(db);
		((BaseTableService) after.getContext().getTableContext().tables).restoreTables(after.getContext().getTableContext());
		after.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		// A fresh account with no stored game, whose resumable flag must be false.
		final String cy = "cy" + System.nanoTime();
		final int cyId = account(cy, "pw");
		ExecutorService players = Executors.newSingleThreadExecutor();
		try (SocketChannel ann = SocketChannel.open(after.getAddress()); SocketChannel bob = SocketChannel.open(after.getAddress());
				SocketChannel other = SocketChannel.open(after.getAddress())) {
			final Object[][] logins = { { ann, clients[0] }, { bob, clients[1] } };
			players.submit(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					assertTrue(NetworkServerTest.ask(other, new ClientAuthRequest(cy, hex("pw"), Platform.Applet, "test/1.0")) instanceof OK);
					assertFalse(((ClientPlayerInfoRequest) NetworkServerTest.ask(other, new ClientPlayerInfoRequest(cyId))).getPlayer().getResumable());
					for (Object[] login : logins) {
						SocketChannel channel = (SocketChannel) login[0];
						TTPlayer was = ((TTTableTest.Client) login[1]).tt();
						assertTrue(NetworkServerTest.ask(channel, new ClientAuthRequest(was.getName(), hex("pw"), Platform.Applet, "test/1.0")) instanceof OK);
						assertTrue(((ClientPlayerInfoRequest) NetworkServerTest.ask(channel, new ClientPlayerInfoRequest(was.getWorldId()))).getPlayer().getResumable());
						// Resumable is told only to the player itself: asked by cy about ann or
						// bob, it is false.
						assertFalse("another's answer about it", ((ClientPlayerInfoRequest) NetworkServerTest.ask(other, new ClientPlayerInfoRequest(was.getWorldId()))).getPlayer().getResumable());
						Request seated = NetworkServerTest.ask(channel, new ClientTableRequest("", "", "", false, PBGame$PlayerPreferences.getDefaultInstance()));
						assertTrue(seated.toString(), seated instanceof ClientTableRequest);
						if (login == logins[0]) {
							// the app asks its table to start as it shows the game: the rebuilt table waits for bob all the same
							GameRequest start = new ClientStartGameRequest();
							// The start is written without waiting for a reply, repeating until
							// writeToStream returns -2.
							while (start.writeToStream(channel) != -2)
								;
							// ann's seat is taken back once: another login of hers is refused it
							try (SocketChannel again = SocketChannel.open(after.getAddress())) {
								assertTrue(NetworkServerTest.ask(again, new ClientAuthRequest(was.getName(), hex("pw"), Platform.Applet, "test/1.0")) instanceof OK);
								// A second connection of ann logs in but is refused a table, since
								// her seat was already taken back by the first connection.
								assertTrue(NetworkServerTest.ask(again, new ClientTableRequest("", "", "", false, null)) instanceof ServerErrorRequest);
							}
						}
					}
					// the game goes on after the last seat's answer: its state is told
					assertTrue(NetworkServerTest.read(bob) instanceof GameState);
					return null;
				}
			}).get(20, TimeUnit.SECONDS);

			// every seat is back: the rebuilt table holds the game as it stood, and bob's turn is on
			TTTable rebuilt = (TTTable) after.getContext().getTableContext().tables.findTable(table.getTableId(), null);
			assertEquals("Resumed Game", rebuilt.getName());
			assertEquals(TTPB$TableState.WAITING_ACTION, rebuilt.getCoreTable().getState());
			assertEquals(clients[1].tt().getWorldId(), rebuilt.getCoreTable().getCurrentPlayer().getWorldId());
			// All four seats, bots included, are compared with the old table object: name, bot
			// flag, hand, tickets, trains left and score.
			for (int i = 0; i < 4; i++) {
				TTPlayer was = (TTPlayer) table.getPlayers().get(i);
				TTPlayer is = (TTPlayer) rebuilt.getPlayers().get(i);
				assertEquals(was.getName(), is.getName());
				assertEquals(was.isBot(), is.getParticipant().isBot());
				assertEquals(was.getHand().toIdString(), is.getHand().toIdString());
				assertEquals(was.getTickets().toString(), is.getTickets().toString());
				assertEquals(was.getRemainingTrains(), is.getRemainingTrains());
				assertEquals(was.getScore(), is.getScore());
			}
			// bob draws two cards, the bots play their turns, and ann's turn comes
			players.submit(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					for (int i = 0; i < 2; i++) {
						GameRequest draw = new GameAction(clients[1].tt().getPlayerProto(), -1);
						// Each draw is written without waiting for an answer, as ann's start was.
						while (draw.writeToStream(bob) != -2)
							;
					}
					Request r;
					// Skips every message to ann until a your-turn for ann's own id arrives.
					while (!((r = NetworkServerTest.read(ann)) instanceof ServerYourTurnRequest)
							|| ((ServerYourTurnRequest) r).getPlayerID() != clients[0].tt().getId()) {
					}
					return null;
				}
			}).get(40, TimeUnit.SECONDS);
			// Bob's card count is his count on the old table plus the two cards drawn.
			assertEquals(clients[1].tt().getCardCount() + 2, ((TTPlayer) rebuilt.getPlayers().get(1)).getCardCount());
		} finally {
			// shutdownNow interrupts a task still blocked on a read before the server stops.
			players.shutdownNow();
			after.stop();
		}
	}

	@Test
	public void karmaChangedByPlayIsSaved() throws Exception {
		TTTableTest.Client[] clients = new TTTableTest.Client[2];
		TTTable table = ratedGame(new TicketToRide(db), clients, "k31stay" + System.nanoTime(), "k31leave" + System.nanoTime());
		try {
			// the second player leaves the game in play; the first plays it to its end
			clients[1].ask(new ClientLeaveGameRequest());
			table.endMatch();
			// The stayer gets exactly FINISH_REWARD, while the leaver ends below zero.
			assertEquals(KarmaHandler.FINISH_REWARD, karma(clients[0]));
			assertTrue(karma(clients[1]) < 0);
		} finally {
			// Both accounts' rows are deleted, game_rank and game_count before player, since those
			// rows are keyed by the player id. The table names joined into the SQL are the two
			// fixed ones.
			for (TTTableTest.Client c : clients) {
				for (String t : new String[] { "game_rank", "game_count" }) {
					sql.update("DELETE FROM " + t + " WHERE playerID=?", c.tt().getWorldId());
				}
				sql.update("DELETE FROM player WHERE id=?", c.tt().getWorldId());
			}
		}
	}

	private static int karma(TTTableTest.Client c) {
		// Karma is read from the account's TT row of game_rank.
		return sql.queryForObject("SELECT karma FROM game_rank WHERE playerID=? AND game='TT'", Integer.class, c.tt().getWorldId());
	}
}
