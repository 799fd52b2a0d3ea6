/*
 * Plays whole matches with bots whose moves run as tasks on a scheduler that the test drives by
 * hand. The table helper rebuilds the server context around the shared bot factory, loads
 * robots.conf and builds a seeded table. Bots are then seated from the KINDS list and one seat
 * starts the game. playOn keeps running the scheduler until the table reports finished. A fake
 * human seat checks that a player leaving mid-game is swapped for a bot that keeps the same
 * TTPlayer and plays on to the end.
 */
package com.ralretia.tt.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Participant;
import com.ralretia.game.Seat;
import com.ralretia.game.bot.BotController;
import com.ralretia.game.bot.FrameworkBotFactory;
import com.ralretia.game.bot.ServerBotClient;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableServer;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.application.AppBotService;
import com.ralretia.tt.application.AppTableLogService;
import com.ralretia.tt.application.AppTableService;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.tt.server.TTPlayerFactory;
import com.ralretia.tt.server.TTServerContext;
import com.ralretia.tt.server.TTTable;
import com.ralretia.util.Scheduler;

import java.io.File;
import java.util.Arrays;
import java.util.Random;
import java.util.Vector;

import org.junit.Test;

/**
 * Bots seated by the bot factory play a table from the deal to the end of the match, their moves
 * timed on a scheduler the test runs; a human who leaves mid-game is replaced by a bot.
 */
public class BotGameTest {

	/**
	 * Must equal, in order, the class names loaded from robots.conf; addBots seats a prefix of
	 * this list.
	 */
	static final String[] KINDS = { "com.ralretia.tt.bot.TTDumbBot", "com.ralretia.tt.bot.TTNebulousBot",
			"com.ralretia.tt.bot.TTDirectBot", "com.ralretia.tt.bot.TTObjectiveBot" };

	/** A human at the table: it plays nothing, it only leaves. */
	static final class Human extends PlayerConnection {
		/**
		 * Marked as playing, with its own TTPlayer linked back to it, so the table can seat it
		 * like any participant.
		 */
		Human() {
			playerName = "human";
			state = STATE_PLAYING;
			player = new TTPlayer("human");
			player.setParticipant(this);
		}

		/**
		 * Requests to the human are dropped; the test never reads them.
		 */
		@Override
		public void send(Request request) {
		}

		@Override
		public void disconnect() {
		}
	}

	final Scheduler scheduler = new Scheduler();
	final AppBotService botService = new AppBotService();
	final FrameworkBotFactory botFactory = new FrameworkBotFactory(botService);
	TTServerContext server;

	/** The services of a solo game (SoloGameStatePerformer), robots.conf read as the app reads it. */
	private TTTable table(String map, int seats, long seed) {
		// Each call rebuilds the server context and rewires the shared factory and botService, so
		// both point at the newest table's services.
		TableServer tableServer = new TableServer();
		TTPlayerFactory players = new TTPlayerFactory();
		KarmaHandler karma = new KarmaHandler();
		karma.setPlayerFactory(players);
		botFactory.setPlayerFactory(players);
		botFactory.setKarmaHandler(karma);
		botFactory.setTableServer(tableServer);
		BotController bots = new BotController(botFactory);
		bots.setScheduler(scheduler);
		server = new TTServerContext(new AppTableService(), tableServer, karma, new ChatService(), bots, botFactory,
				players, new AppTableLogService(), new NotificationService(), new StatsService(),
				new ResourceMapLoader());
		botService.setServer(server);
		botService.resetDefaults();
		// Read relative to the working directory; the assert that follows fails the setup if the
		// loaded kinds differ from KINDS.
		botService.loadRobots(new File("robots.conf"));
		assertEquals(Arrays.asList(KINDS), Arrays.asList(botService.getBotClassNames()));

		PBGame$GameData data = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData,
				TTPB$TTGameData.newBuilder().setMap(map).setMaxPlayer(seats).setLurkMode(0).setNotFirst(false)
						.setMeFirst(true).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build()).build();
		TTTable table = new TTTable(server.getTableContext(), "bots", "", false, false, seats, 0, data);
		table.disableActivityCheck();
		// The seed fixes the table's random draws, so each map test replays the same game.
		table.getCoreTable().setRandom(new Random(seed));
		return table;
	}

	private void addBots(TTTable table, int count) {
		// A count above four makes subList throw; colors run from 1 to count, e.g. three bots get
		// 1, 2, 3.
		Vector<String> names = new Vector<String>(Arrays.asList(KINDS).subList(0, count));
		int[] colors = new int[count];
		for (int i = 0; i < count; i++) {
			colors[i] = i + 1;
		}
		botFactory.addNamedBots(table, false, names, colors);
	}

	/** Runs the bots' timed moves until the match ends (or the steps run out). */
	private void playOn(TTTable table, int steps) {
		// Each step runs the scheduler's tasks up to Long.MAX_VALUE, so no bot delay holds a move
		// back. The loop stops once the table is finished or after the given number of rounds.
		for (int i = 0; i < steps && !table.isFinished(); i++) {
			scheduler.runDueTasks(Long.MAX_VALUE);
		}
	}

	private void playBotsOnly(String map, long seed) {
		TTTable table = table(map, 4, seed);
		addBots(table, 4);
		assertEquals(4, table.getPlayerCount());
		((ServerBotClient) table.getCore().getParticipants().get(0)).postRequest(new ClientStartGameRequest());
		playOn(table, 20000);

		assertTrue(map + " ends", table.isFinished());
		assertNotNull(table.getOutcome());
		// Sums claimed routes over all seats; zero would mean the match ended without any bot
		// building.
		int routes = 0;
		for (Seat seat : table.getPlayers()) {
			routes += ((TTPlayer) seat).getClaimedRoutes().size();
		}
		assertTrue(map + ": the bots claimed routes", routes > 0);
		assertEquals(4, table.getOutcome().getPlayerCount());
	}

	@Test
	public void fourBotsOfDifferentKindsPlayTheUsMapToTheEnd() {
		playBotsOnly("us", 7L);
	}

	@Test
	public void fourBotsPlayTheEuropeMapWithTunnelsAndFerriesToTheEnd() {
		playBotsOnly("eu", 11L);
	}

	@Test
	public void aHumanLeavingMidGameIsReplacedByABotAndTheGameGoesOn() {
		TTTable table = table("us", 4, 3L);
		Human human = new Human();
		assertTrue(table.addPlayer(human, table.nextPlayerId()));
		addBots(table, 3);
		human.postRequest(new ClientStartGameRequest());
		// Forty scheduler rounds move the game on without finishing it, so the leave happens
		// mid-game.
		playOn(table, 40);
		assertFalse(table.isFinished());

		TTPlayer seat = (TTPlayer) human.getSeat();
		human.postRequest(new ClientLeaveGameRequest(seat.getId()));

		// The replacement is looked up at the human's seat index. It must be a bot handle holding
		// that very TTPlayer, so the seat's claimed routes stay with it.
		Participant replacement = table.getCore().getParticipants().get(seat.getSeatIndex());
		assertTrue(replacement instanceof ServerBotClient);
		assertSame(seat, replacement.getSeat());
		playOn(table, 20000);
		assertTrue(table.isFinished());
		// All four seats, the replaced one included, appear in the outcome.
		assertEquals(4, table.getOutcome().getPlayerCount());
	}
}
