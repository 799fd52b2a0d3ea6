package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralretia.application.ClientApplication;
import com.ralretia.client.GameClient;
import com.ralretia.client.LobbyClient;
import com.ralretia.client.ServerConnection;
import com.ralretia.client.TableRefusedException;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.TTPB$TableState;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.Platform;
import com.ralretia.game.Seat;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.android.AndroidMouseEvent;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.android.LaunchedApp;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.client.BotClient;
import com.ralretia.tt.fsm.LobbyStatePerformer;
import com.ralretia.tt.fsm.OnlineGameStatePerformer;
import com.ralretia.tt.server.TTClient;
import com.ralretia.tt.server.TTCoreTable;
import com.ralretia.tt.server.TTTable;
import com.ralretia.tt.server.TicketToRide;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.Sha1;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.sql.Connection;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * The app's online game on the project's server (a free loopback port, accounts in MariaDB): the
 * lobby's performer logs in and opens a table on the us map, a bot client joins it, and the online
 * game's performer plays it on its screen.
 */
public class OnlineGameTest extends LaunchedApp {

	/** A performer run on a thread of its own, as the app's state machine runs it. */
	private static final class Performing extends Thread {
		private final com.ralretia.tt.fsm.StatePerformer performer;
		private final ApplicationWorkflow.State state;
		volatile ApplicationWorkflow.State result;
		volatile Throwable failure;

		Performing(com.ralretia.tt.fsm.StatePerformer performer, ApplicationWorkflow.State state) {
			super("performer");
			this.performer = performer;
			this.state = state;
			setDaemon(true);
			start();
		}

		@Override
		public void run() {
			try {
				result = performer.perform(state);
			} catch (Throwable t) {
				failure = t;
			}
		}
	}

	private TicketToRide server;
	private LobbyStatePerformer lobby;
	/** The player's name, the bot's account id, the lobby's client and the game's performer. */
	private String name;
	private int botId;
	private LobbyClient client;
	private Performing playing;

	@After
	public void stop() throws Exception {
		if (lobby != null) {
			lobby.onExit();
		}
		BotClient.stopAll();
		if (server != null) {
			server.stop();
		}
	}

	private static String hex(String password) throws Exception {
		return ByteConverter.toHex(new Sha1().digest(password.getBytes("US-ASCII")));
	}

	/** A finger dragged from one point of the screen to another, through the app's input engine. */
	private void drag(Point from, Point to) {
		app.drag(from.x + "," + from.y, to.x + "," + to.y);
	}

	/** A tap of the device, which the screen that takes it consumes. */
	private static AndroidMouseEvent tap() {
		return new AndroidMouseEvent(new com.jogamp.newt.event.MouseEvent(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_CLICKED,
				new Object(), System.currentTimeMillis(), 0, 0, 0, (short) 1, (short) 1, new float[3], 1f));
	}

	private static Point center(Rectangle r) {
		return new Point(r.x + r.width / 2, r.y + r.height / 2);
	}

	/** The text of a counter of the first opponent's slot. */
	private static String counter(TTOnlineGameView view, String what) {
		return String.valueOf(((HtmlControl) view.findControl("opponent.0." + what + ".counter")).getText());
	}

	/** The server's connection of the player. */
	private PlayerConnection connection() {
		for (PlayerConnection connection : server.getClients()) {
			if (connection.getSeat().getName().equals(name)) {
				return connection;
			}
		}
		return null;
	}

	/** The table's seat of the name. */
	private static Seat seatOf(TTTable table, String name) {
		for (Seat seat : table.getPlayers()) {
			if (seat.getName().equals(name)) {
				return seat;
			}
		}
		return null;
	}

	/** Waits for the local player's turn, as the bot plays its own. */
	private static void waitForTurn(final TTGame game) throws Exception {
		waitUntil("the turn comes to the player", () -> game.isLocalPlayerTurn() && !game.isDrawingDisabled());
	}

	/**
	 * The lobby opens a table, a bot client joins it, the online game is shown and started, and
	 * the player keeps the first tickets dealt.
	 */
	private TTOnlineGameView playAgainstABotClient() throws Exception {
		final int botIndex = serve();

		// the lobby: logged in, a table opened from its screen
		final ViewManager views = views();
		Performing inLobby = enterLobby(views);
		// the create page's tab and its button, tapped as a finger taps them
		assertTrue(app.click("create.tab"));
		assertTrue(app.click("go"));
		inLobby.join(TIMEOUT_S * 1000L);
		assertNull(inLobby.failure);
		assertEquals(State.GO_ONLINE, inLobby.result);
		client = (LobbyClient) inLobby.result.getData();
		assertEquals("us", client.getTable().getTableData().getExtension(TTPB$TTGameData.ttGameData).getMap());

		// a bot client joins; the game is shown and the player starts it
		new BotClient(botIndex).connect(server.getAddress());
		playing = new Performing(new OnlineGameStatePerformer(views), inLobby.result);
		waitUntil("the online game is shown", () -> views.getView() instanceof TTOnlineGameView);
		final TTOnlineGameView view = (TTOnlineGameView) views.getView();
		final TTGame game = view.getGame();
		waitUntil("the bot sits down", () -> game.getPlayerCount() == 2);
		view.handleAction(view.findControl("startbutton"), "startb.action", null);
		waitUntil("the tickets are dealt", () -> game.isChoosingTickets());
		synchronized (game.getLock()) {
			game.chooseTickets(game.getTicketsToChoose());
		}
		// the chooser, which takes a finger over the pile while it shows, goes once the choice is made
		waitUntil("the ticket chooser goes", () -> !view.findControl("ticketchooser").isVisible());
		return view;
	}

	/** The lobby's performer, logged in, on its thread once the lobby shows. */
	private Performing enterLobby(ViewManager views) throws Exception {
		lobby = new LobbyStatePerformer(views);
		State.PLAY_ONLINE.clearData();
		lobby.onEnter(State.PLAY_ONLINE);
		Performing inLobby = new Performing(lobby, State.PLAY_ONLINE);
		waitUntil("the lobby is shown", () -> app.current() instanceof TTAppLobbyView);
		return inLobby;
	}

	/** The server on a free port with the player's account and a bot's, which the app logs in to; the bot's index. */
	private int serve() throws Exception {
		// the driver as this test's class loader has it: DriverManager hands a caller only the drivers of its loader
		Class.forName("org.mariadb.jdbc.Driver");
		DataSource db = TicketToRide.accountDatabase();
		try (Connection c = db.getConnection()) {
			ScriptUtils.executeSqlScript(c, new ClassPathResource("com/ralretia/tt/server/schema.sql"));
		}
		JdbcTemplate sql = new JdbcTemplate(db);
		name = "OnlineGameTest" + System.nanoTime();
		final int botIndex = (int) (System.nanoTime() % 1000000000L);
		sql.update("INSERT INTO player (name, password) VALUES (?, SHA1(?))", name, "secret");
		sql.update("INSERT INTO player (name, password) VALUES (?, SHA1(?))", "bot" + botIndex, "bot" + botIndex);
		botId = sql.queryForObject("SELECT id FROM player WHERE name=?", Integer.class, "bot" + botIndex);
		server = new TicketToRide(db);
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		app.activity().getConfig().setProperty("server", InetAddress.getLoopbackAddress().getHostAddress());
		app.activity().getConfig().setProperty("port", String.valueOf(server.getAddress().getPort()));
		ClientApplication.getInstance().setCredentials(name, hex("secret"));
		// the table the bot clients look for: two to four players, rated, cards not shown to lurkers
		TTAppPreferences.getInstance().setMaximumPlayers(4);
		TTAppPreferences.getInstance().setRanked(true);
		TTAppPreferences.getInstance().setLurkableCards(false);
		TTAppPreferences.getInstance().setLurkMode(0);
		return botIndex;
	}

	@Test
	public void observeShowsABotGameInProgressAndAGameNotStartedIsRefused() throws Exception {
		final int botIndex = serve();
		new JdbcTemplate(TicketToRide.accountDatabase()).update("INSERT INTO player (name, password) VALUES (?, SHA1(?))",
				"bot" + (botIndex + 1), "bot" + (botIndex + 1));
		final ViewManager views = views();
		Performing inLobby = enterLobby(views);
		final TTAppLobbyView screen = (TTAppLobbyView) app.current();
		LobbyClient watcher = (LobbyClient) screen.getGameCreator();
		// the first bot's table waits for the second: nothing to watch yet
		new BotClient(botIndex).connect(server.getAddress());
		waitUntil("the bot's table is listed", () -> {
			watcher.getTables().refresh();
			return screen.openedTablesData.size() > 0;
		});
		try {
			watcher.observeTable(((PBGame$Table) screen.openedTablesData.get(0)).getId());
			fail("a table not started was watched");
		} catch (TableRefusedException refused) {
			assertEquals(ServerErrorRequest.LURK_ERROR, refused.getErrorId());
		}
		new BotClient(botIndex + 1).connect(server.getAddress());
		assertTrue(app.click("observe.tab"));
		waitUntil("the bots' game is listed", () -> {
			watcher.getTables().refresh();
			return screen.closedTablesData.size() > 0 && ((PBGame$Table) screen.closedTablesData.get(0)).getPlayersCount() == 2;
		});
		// watched once the first tickets are kept
		final TTCoreTable bots = ((TTTable) server.getClients().stream().filter(c -> c.getTable() != null).findFirst().get().getTable()).getCoreTable();
		waitUntil("the bots kept their first tickets", () -> bots.getState() == TTPB$TableState.WAITING_ACTION);
		((ListControl2) screen.getControl("closed.tables.list")).setSelectedRow(0);
		assertTrue(app.click("observe"));
		inLobby.join(TIMEOUT_S * 1000L);
		assertEquals(State.OBSERVE_GAME, inLobby.result);
		playing = new Performing(new OnlineGameStatePerformer(views), inLobby.result);
		waitUntil("the watched game is shown", () -> views.getView() instanceof TTOnlineGameView);
		final TTOnlineGameView view = (TTOnlineGameView) views.getView();
		final TTGame game = view.getGame();
		assertEquals(2, game.getPlayerCount());
		final String cards = counter(view, "cards");
		waitUntil("a move of the bots shows", () -> !counter(view, "cards").equals(cards));
		assertFalse("the watcher has no turn", game.isLocalPlayerTurn());
		// the other player's kept tickets, hidden, are counted as the state tells
		waitUntil("the other player's tickets counted", () -> counter(view, "tickets")
				.equals(String.valueOf(((TTPlayer) bots.getPlayers().get(1)).getTicketCount())));
		// the owner's kept tickets in the hand, with no chooser and no start over the game
		assertTrue(game.getLocalPlayer().getTicketCount() >= 2);
		assertFalse(view.findControl("ticketchooser").isVisible());
		assertFalse(view.findControl("startbutton").isVisible());
		assertTrue("listed as watching", ((TTClient) connection()).buildClient().getIsLurking());
		// the game ends after the turn in play; its end screen counts each player's score out
		bots.setLastTurnPlayer(bots.getCurrentPlayer());
		waitUntil("the watched game ends on its end screen", () -> game.isGameOver() && view.isEndOfGameVisible() && view.findControl("endofgame.skip").isVisible());
		view.handleAction(view.findControl("endofgame.skip"), "endofgame.skip", tap());
		assertTrue(view.findControl("scoring.line.1.score").isVisible());
		view.handleAction(null, "back", tap());
		playing.join(TIMEOUT_S * 1000L);
		assertNull(playing.failure);
		assertEquals(State.BACK, playing.result);
		// a table opened after the watched game is the player's: its leave no longer ends a watch
		AbstractCreateGameView.requestTableCreation(MapSettings.US, "after", "", 0, watcher);
		assertFalse(((TTClient) connection()).buildClient().getIsLurking());
	}

	@Test
	public void theLobbysTableIsPlayedOnTheOnlineScreenAgainstABotClient() throws Exception {
		final TTOnlineGameView view = playAgainstABotClient();
		final TTGame game = view.getGame();

		// two cards drawn from the pile, its back dragged to the hand
		Point pile = new Point(view.findControl("train.cards.pile").getBounds().x + 5, view.findControl("train.cards.pile").getBounds().y + 5);
		Point hand = center(view.findControl("player").getBounds());
		final TTPlayer you = game.getLocalPlayer();
		for (int i = 0; i < 2; i++) {
			waitForTurn(game);
			final int cards = you.getCardCount();
			drag(pile, hand);
			waitUntil("the card drawn comes to the hand", () -> you.getCardCount() == cards + 1);
		}

		// the bot's moves (the tickets it keeps, the cards it draws) show on its slot's counters
		waitForTurn(game);
		final TTPlayer opponent = game.getPlayer(1 - game.getLocalPlayerIndex());
		waitUntil("the bot's counters follow its moves", () -> opponent.getTicketCount() >= 2
				&& counter(view, "tickets").equals(String.valueOf(opponent.getTicketCount()))
				&& counter(view, "trains").equals(String.valueOf(opponent.getRemainingTrains()))
				&& counter(view, "score").equals(String.valueOf(opponent.getScore()))
				&& counter(view, "cards").equals(opponent.getCardCount() <= 8 ? String.valueOf(opponent.getCardCount()) : "8+"));

		// a line typed in the game's chat: the table says it
		((TextControl2) view.findControl("chattext")).setText("hello table");
		view.handleAction(view.findControl("send"), "chat.send", null);
		waitUntil("the table says the line", () -> ((ChatControl) view.findControl("chat")).getLines().contains(name + ": hello table"));

		// the bot made a friend from its slot's player menu
		final TTPlayer bot = game.getPlayer(1 - game.getLocalPlayerIndex());
		assertEquals(botId, bot.getWorldId());
		Rectangle slot = view.findControl("opponent.0.slot").getBounds();
		Point onSlot = center(slot);
		app.click(onSlot.x + "," + onSlot.y);
		app.click((onSlot.x + 5) + "," + (onSlot.y + 30));
		waitUntil("the bot is in the buddy list", () -> client.isBuddy(botId));

		// the last round: the route the player claims with a card of the hand ends the game
		waitForTurn(game);
		TTRoute route = null;
		for (TTRoute r : game.getMap().getRoutes()) {
			if (route == null && r.getLength() == 1 && game.isRouteAvailable(r)) {
				route = r;
			}
		}
		TTTrainCarCard card = null;
		synchronized (game.getLock()) {
			for (int i = 0; i < you.getHand().size(); i++) {
				if (card == null && !you.getHand().getCard(i).isLocomotive()) {
					card = you.getHand().getCard(i);
				}
			}
		}
		((TTTable) connection().getTable()).getCoreTable().setLastTurnPlayer((TTPlayer) connection().getSeat());
		AppPlayerControl handControl = (AppPlayerControl) view.findControl("player");
		BoardControl board = (BoardControl) view.findControl("board");
		Point from = center(handControl.getCardRectangle(card));
		Point aim = board.getTrainSpriteLocationOnRoute(route, route.getTrains().get(0));
		int side = TTAppPreferences.getInstance().isLeftHanded() ? 55 : -55;
		drag(from, new Point(aim.x - side, aim.y + 70));
		waitUntil("the game ends on its end screen", () -> game.isGameOver() && view.isEndOfGameVisible() && view.findControl("endofgame.skip").isVisible());
		assertTrue("the table gave the player the route", you.getClaimedRoutes().contains(route));
		assertEquals(game.getColorIndex(you), board.getTrackOwner(route));

		// the scores are skipped to, with the winner and the other player by name and score; the
		// hall of fame button leads on to it
		view.handleAction(view.findControl("endofgame.skip"), "endofgame.skip", tap());
		assertTrue(view.findControl("scoring.line.0.score").isVisible());
		for (String shown : new String[] { "winner.name", "winner.score", "rank.2.name", "rank.2.score" }) {
			assertTrue(shown, view.findControl(shown).isVisible());
		}
		assertTrue(app.click("endofgame.goto.hof.button"));
		playing.join(TIMEOUT_S * 1000L);
		assertNull(playing.failure);
		assertEquals(State.HALL_OF_FAME, playing.result);
		playing.result.clearPending();
		playing.result.clearData();
		// the lobby shown again lists the friend made in the game
		new Performing(lobby, State.PLAY_ONLINE);
		waitUntil("the lobby lists the friend", () -> app.current() instanceof TTAppLobbyView && ((TTAppLobbyView) app.current()).buddyList.size() == 1);
	}

	@Test
	public void backAsksAndLeavingTheGameLeavesTheSeatToTheServersBotUntilThePlayerTakesItBack() throws Exception {
		final TTOnlineGameView view = playAgainstABotClient();
		// back asks first; no stays at the table
		view.handleAction(null, "back", tap());
		assertTrue(view.findControl("dialog.yes").isVisible());
		view.handleAction(view.findControl("dialog.no"), "dialog.no", tap());
		assertFalse(view.findControl("dialog.yes").isVisible());
		final PlayerConnection me = connection();
		final TTTable table = (TTTable) me.getTable();
		assertTrue(table != null);

		// yes leaves: the screen goes back, and the table gives the seat to the server's bot at once;
		// the player, still logged in, has a seat of its own again
		view.handleAction(null, "back", tap());
		view.handleAction(view.findControl("dialog.yes"), "dialog.yes", tap());
		playing.join(TIMEOUT_S * 1000L);
		assertNull(playing.failure);
		assertEquals(State.BACK, playing.result);
		waitUntil("the server's bot plays the seat on", () -> me.getTable() == null && seatOf(table, name).getParticipant().isBot()
				&& me.getSeat() != seatOf(table, name));
		assertTrue("listed hot-swapped", table.toProto().getPlayers(seatOf(table, name).getSeatIndex()).getHotSwapped());

		// another player's join of the table in play is refused
		new JdbcTemplate(TicketToRide.accountDatabase()).update("INSERT INTO player (name, password) VALUES (?, SHA1(?))", name + "b", "secret");
		ClientApplication.getInstance().setCredentials(name + "b", hex("secret"));
		AbstractCredentialsCache cache = new DowCredentialsCache(app.activity().getConfig(), new GameClient() {
			@Override
			public boolean isRunning() {
				return true;
			}
		}, Platform.Downloadable, "1.0");
		ServerConnection other = cache.connect();
		try {
			new LobbyClient(other, cache.login(other), new TTAppLobbyController()).joinTable(table.getTableId(), "", null);
			fail("another player joined the table in play");
		} catch (TableRefusedException refused) {
			assertEquals(ServerErrorRequest.TABLE_ERROR, refused.getErrorId());
		} finally {
			other.close();
		}

		// the lobby asks to resume; yes shows the game with the seat as the bot left it
		ClientApplication.getInstance().setCredentials(name, hex("secret"));
		playing.result.clearPending();
		playing.result.clearData();
		Performing inLobby = new Performing(lobby, State.PLAY_ONLINE);
		waitUntil("the lobby asks to resume", () -> app.current() instanceof TTAppLobbyView
				&& ((TTAppLobbyView) app.current()).getControl("dialog.yes").isVisible());
		assertTrue(app.click("dialog.yes"));
		inLobby.join(TIMEOUT_S * 1000L);
		assertEquals(State.GO_ONLINE, inLobby.result);
		playing = new Performing(new OnlineGameStatePerformer(views()), inLobby.result);
		waitUntil("the game is shown again", () -> views().getView() instanceof TTOnlineGameView);
		final TTPlayer seat = (TTPlayer) seatOf(table, name);
		assertEquals(me, seat.getParticipant());
		final TTGame game = ((TTOnlineGameView) views().getView()).getGame();
		waitUntil("the hand as the bot left it", () -> game.getLocalPlayer() != null && game.getLocalPlayer().getCardCount() == seat.getCardCount());
		assertFalse("no start over the game", views().getView().findControl("startbutton").isVisible());
	}
}
