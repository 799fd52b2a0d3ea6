package com.ralretia.tt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$PlayerRankingUpdate;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.OK;
import com.ralretia.req.Request;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.Sha1;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.sql.Connection;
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
		RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");
		db = TicketToRide.accountDatabase();
		try (Connection c = db.getConnection()) {
			ScriptUtils.executeSqlScript(c, new ClassPathResource("com/ralretia/tt/server/schema.sql"));
		}
		sql = new JdbcTemplate(db);
	}

	private static String hex(String password) throws Exception {
		return ByteConverter.toHex(new Sha1().digest(password.getBytes("US-ASCII")));
	}

	/** A new account of a name not taken yet (the database outlives the test): its id. */
	private static int account(String name, String password) throws Exception {
		sql.update("INSERT INTO player (name, password) VALUES (?, SHA1(?))", name, password);
		return sql.queryForObject("SELECT id FROM player WHERE name=?", Integer.class, name);
	}

	@Test
	public void anAccountLogsInWithItsPasswordOnly() throws Exception {
		final String name = "ann" + System.nanoTime();
		final int id = account(name, "secret");
		final TicketToRide server = new TicketToRide(db);
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		ExecutorService client = Executors.newSingleThreadExecutor();
		try {
			client.submit(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					try (SocketChannel channel = SocketChannel.open(server.getAddress())) {
						Request wrong = NetworkServerTest.ask(channel, new ClientAuthRequest(name, hex("guess"), Platform.Applet, "test/1.0"));
						assertTrue(wrong.toString(), wrong instanceof ServerErrorRequest);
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
			assertEquals(1, (int) sql.queryForObject("SELECT COUNT(*) FROM game_rank WHERE playerID=? AND game='TT'", Integer.class, id));
		} finally {
			client.shutdownNow();
			server.stop();
		}
	}

	/** A rated table of two new accounts of those names (their clients), started. */
	private static TTTable ratedGame(TicketToRide server, TTTableTest.Client[] clients, String... names) throws Exception {
		PBGame$GameData data = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, TTPB$TTGameData.newBuilder()
				.setMap("us").setMaxPlayer(2).setLurkMode(0).setNotFirst(false).setMeFirst(true).setNoCards(false).setMinPlayer(2)
				.setTalkingBots(false).build()).build();
		TTTable table = new TTTable(server.getContext().getTableContext(), "rated", "", true, false, 2, 0, data);
		table.disableActivityCheck();
		for (int i = 0; i < clients.length; i++) {
			int id = account(names[i], "pw");
			// the account becomes a player of the game as when it logs in
			server.getContext().getTableContext().karma.findPlayer(names[i]);
			clients[i] = new TTTableTest.Client(names[i], id);
			assertTrue(table.addPlayer(clients[i].connection, id));
		}
		clients[0].ask(new ClientStartGameRequest());
		return table;
	}

	@Test
	public void aFinishedRatedGameRanksItsPlayersAndIsRecorded() throws Exception {
		TicketToRide server = new TicketToRide(db);
		TTTableTest.Client[] clients = new TTTableTest.Client[2];
		TTTable table = ratedGame(server, clients, "win" + System.nanoTime(), "lose" + System.nanoTime());
		clients[0].tt().setScore(60);
		clients[1].tt().setScore(40);
		table.endMatch();

		// two new players (1500 each): the winner takes half the stake of 32 from the loser
		assertEquals(2, table.getOutcome().getRankingUpdate().getUpdateCount());
		for (PBGame$PlayerRankingUpdate u : table.getOutcome().getRankingUpdate().getUpdateList()) {
			assertEquals(1500, u.getOldRankScore(), 1e-9);
			assertEquals(u.getPlayerId() == clients[0].tt().getId() ? 16 : -16, u.getDelta(), 1e-6);
		}
		int winner = clients[0].tt().getWorldId();
		assertEquals(1516, sql.queryForObject("SELECT rankscore FROM game_rank WHERE playerID=? AND game='TT'", Double.class, winner), 1e-9);
		assertEquals(1, (int) sql.queryForObject("SELECT nbgames FROM game_rank WHERE playerID=? AND game='TT'", Integer.class, winner));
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
	public void karmaChangedByPlayIsSaved() throws Exception {
		TTTableTest.Client[] clients = new TTTableTest.Client[2];
		TTTable table = ratedGame(new TicketToRide(db), clients, "k31stay" + System.nanoTime(), "k31leave" + System.nanoTime());
		try {
			// the second player leaves the game in play; the first plays it to its end
			clients[1].ask(new ClientLeaveGameRequest());
			table.endMatch();
			assertEquals(KarmaHandler.FINISH_REWARD, karma(clients[0]));
			assertTrue(karma(clients[1]) < 0);
		} finally {
			for (TTTableTest.Client c : clients) {
				for (String t : new String[] { "game_rank", "game_count" }) {
					sql.update("DELETE FROM " + t + " WHERE playerID=?", c.tt().getWorldId());
				}
				sql.update("DELETE FROM player WHERE id=?", c.tt().getWorldId());
			}
		}
	}

	private static int karma(TTTableTest.Client c) {
		return sql.queryForObject("SELECT karma FROM game_rank WHERE playerID=? AND game='TT'", Integer.class, c.tt().getWorldId());
	}
}
