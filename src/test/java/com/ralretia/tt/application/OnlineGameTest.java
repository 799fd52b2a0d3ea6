package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralretia.application.ClientApplication;
import com.ralretia.client.GameClient;
import com.ralretia.client.LobbyClient;
import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.android.AndroidMouseEvent;
import com.ralretia.gamelib.android.PureJavaAndroidTransform$Factory;
import com.ralretia.req.PacketFactoryImpl;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.GameStatePerformersTest.GameViewManager;
import com.ralretia.tt.application.GameStatePerformersTest.Performing;
import com.ralretia.tt.client.BotClient;
import com.ralretia.tt.fsm.LobbyStatePerformer;
import com.ralretia.tt.fsm.OnlineGameStatePerformer;
import com.ralretia.tt.server.TTTable;
import com.ralretia.tt.server.TicketToRide;
import com.ralretia.ui.animation.ManualTimingRule;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.Session;
import com.ralretia.util.Sha1;
import com.ralretia.views.ControlContainerTest;
import com.ralretia.views.RecordingGraphicContext;
import com.google.common.eventbus.EventBus;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.util.concurrent.Callable;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * The app's online game on the project's server (a free loopback port, accounts in MariaDB): the
 * lobby's performer logs in and opens a table on the us map, a bot client joins it, and the online
 * game's performer plays it on its screen.
 */
public class OnlineGameTest {

	@Rule
	public final ManualTimingRule timing = new ManualTimingRule();

	private TicketToRide server;
	private LobbyStatePerformer lobby;

	@Before
	public void platform() {
		GameHelper.setDelegate(new AssetsGameHelper());
		AffineTransform.setFactory(new PureJavaAndroidTransform$Factory());
		TTAppPreferences.init(new MapPreferences());
		TTAppGameFactory.install();
	}

	@After
	public void stop() throws Exception {
		if (lobby != null) {
			lobby.onExit();
		}
		BotClient.stopAll();
		if (server != null) {
			server.stop();
		}
		AnimationEngine.getInstance().setGame(null);
		AnimationEngine.getInstance().setView(null);
	}

	private static String hex(String password) throws Exception {
		return ByteConverter.toHex(new Sha1().digest(password.getBytes("US-ASCII")));
	}

	/** The app's screens, its server login and its lobby's create-game settings. */
	private GameViewManager views() throws Exception {
		final Session session = new Session();
		session.setProperty("server", InetAddress.getLoopbackAddress().getHostAddress());
		session.setProperty("port", String.valueOf(server.getAddress().getPort()));
		final GameClient running = new GameClient() {
			@Override
			public boolean isRunning() {
				return true;
			}
		};
		final AbstractCredentialsCache cache = new DowCredentialsCache(session, running, Platform.Downloadable, "1.0");
		return new GameViewManager() {
			@Override
			public AbstractCredentialsCache getCredentialsCache() {
				return cache;
			}

			@Override
			public AbstractCreateGameView$CreateGameViewConfig getCreateGameViewConfig() {
				LocalRights rights = new LocalRights() {
					@Override
					public PBGame$AccessRights getAccessRights() {
						return PBGame$AccessRights.getDefaultInstance();
					}
				};
				return new AbstractCreateGameView$CreateGameViewConfig(rights, Platform.Downloadable, null, getTTViewConfig());
			}

			@Override
			public GameViewConfig getGameViewConfig(EventBus bus) {
				return new GameViewConfig(getTTViewConfig(), bus, Thread.currentThread(), new PacketFactoryImpl(), running);
			}
		};
	}

	/** Drags from one point of the screen to another, as a finger does. */
	private static void drag(TTOnlineGameView view, Point from, Point to) {
		view.mousePressed(ControlContainerTest.click(from.x, from.y));
		view.mouseDragged(ControlContainerTest.click((from.x + to.x) / 2, (from.y + to.y) / 2));
		view.mouseDragged(ControlContainerTest.click(to.x, to.y));
		view.mouseReleased(ControlContainerTest.click(to.x, to.y));
	}

	/** A tap of the device, which the screen that takes it consumes. */
	private static AndroidMouseEvent tap() {
		return new AndroidMouseEvent(new com.jogamp.newt.event.MouseEvent(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_CLICKED,
				new Object(), System.currentTimeMillis(), 0, 0, 0, (short) 1, (short) 1, new float[3], 1f));
	}

	private static Point center(Rectangle r) {
		return new Point(r.x + r.width / 2, r.y + r.height / 2);
	}

	/** Waits for the local player's turn, as the bot plays its own. */
	private static void waitForTurn(final TTGame game) throws Exception {
		GameStatePerformersTest.waitFor("the turn comes to the player", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return game.isLocalPlayerTurn() && !game.isDrawingDisabled();
			}
		});
	}

	@Test
	public void theLobbysTableIsPlayedOnTheOnlineScreenAgainstABotClient() throws Exception {
		DataSource db = TicketToRide.accountDatabase();
		try (Connection c = db.getConnection()) {
			ScriptUtils.executeSqlScript(c, new ClassPathResource("com/ralretia/tt/server/schema.sql"));
		}
		JdbcTemplate sql = new JdbcTemplate(db);
		final String name = "OnlineGameTest" + System.nanoTime();
		final int botIndex = (int) (System.nanoTime() % 1000000000L);
		sql.update("INSERT INTO player (name, password) VALUES (?, SHA1(?))", name, "secret");
		sql.update("INSERT INTO player (name, password) VALUES (?, SHA1(?))", "bot" + botIndex, "bot" + botIndex);
		final int botId = sql.queryForObject("SELECT id FROM player WHERE name=?", Integer.class, "bot" + botIndex);
		server = new TicketToRide(db);
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		ClientApplication.getInstance().setCredentials(name, hex("secret"));
		// the table the bot clients look for: two to four players, cards not shown to lurkers
		TTAppPreferences.getInstance().setMaximumPlayers(4);
		TTAppPreferences.getInstance().setLurkableCards(false);
		TTAppPreferences.getInstance().setLurkMode(0);

		// the lobby: logged in, a table opened from its screen
		final GameViewManager views = views();
		lobby = new LobbyStatePerformer(views);
		State.PLAY_ONLINE.clearData();
		lobby.onEnter(State.PLAY_ONLINE);
		Performing inLobby = new Performing(lobby, State.PLAY_ONLINE);
		GameStatePerformersTest.waitFor("the lobby is shown", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return views.getView() instanceof TTAppLobbyView;
			}
		});
		TTAppLobbyView lobbyScreen = (TTAppLobbyView) views.getView();
		lobbyScreen.handleAction(lobbyScreen.getControl("go"), "go_online", null);
		inLobby.join(GameStatePerformersTest.TIMEOUT_MS);
		assertNull(inLobby.failure);
		assertEquals(State.GO_ONLINE, inLobby.result);
		LobbyClient client = (LobbyClient) inLobby.result.getData();
		assertEquals("us", client.getTable().getTableData().getExtension(TTPB$TTGameData.ttGameData).getMap());

		// a bot client joins; the game is shown and the player starts it
		new BotClient(botIndex).connect(server.getAddress());
		Performing playing = new Performing(new OnlineGameStatePerformer(views), inLobby.result);
		GameStatePerformersTest.waitFor("the online game is shown", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return views.getView() instanceof TTOnlineGameView;
			}
		});
		final TTOnlineGameView view = (TTOnlineGameView) views.getView();
		final TTGame game = view.getGame();
		GameStatePerformersTest.waitFor("the bot sits down", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return game.getPlayerCount() == 2;
			}
		});
		view.handleAction(view.findControl("startbutton"), "startb.action", null);
		GameStatePerformersTest.waitFor("the tickets are dealt", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return game.isChoosingTickets();
			}
		});
		synchronized (game.getLock()) {
			game.chooseTickets(game.getTicketsToChoose());
		}
		// the chooser, which takes a finger over the pile while it shows, goes once the choice is made
		GameStatePerformersTest.waitFor("the ticket chooser goes", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return !view.findControl("ticketchooser").isVisible();
			}
		});

		// two cards drawn from the pile, its back dragged to the hand
		view.draw(new RecordingGraphicContext());
		Point pile = new Point(view.findControl("train.cards.pile").getBounds().x + 5, view.findControl("train.cards.pile").getBounds().y + 5);
		Point hand = center(view.findControl("player").getBounds());
		final TTPlayer you = game.getLocalPlayer();
		for (int i = 0; i < 2; i++) {
			waitForTurn(game);
			final int cards = you.getCardCount();
			// a finger that a passing animation or popup took is tried again
			for (int attempt = 0; attempt < 3 && you.getCardCount() == cards; attempt++) {
				drag(view, pile, hand);
				for (long end = System.currentTimeMillis() + 10000; you.getCardCount() == cards && System.currentTimeMillis() < end;)
					Thread.sleep(50);
			}
			assertEquals("the card drawn comes to the hand", cards + 1, you.getCardCount());
		}

		// a line typed in the game's chat: the table says it
		((TextControl2) view.findControl("chattext")).setText("hello table");
		view.handleAction(view.findControl("send"), "chat.send", null);
		GameStatePerformersTest.waitFor("the table says the line", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return ((ChatControl) view.findControl("chat")).getLines().contains(name + ": hello table");
			}
		});

		// the bot made a friend from its slot's player menu
		final TTPlayer bot = game.getPlayer(1 - game.getLocalPlayerIndex());
		assertEquals(botId, bot.getWorldId());
		Rectangle slot = view.findControl("opponent.0.slot").getBounds();
		Point onSlot = new Point(slot.x + 5, slot.y + slot.height - 5);
		view.mousePressed(ControlContainerTest.click(onSlot.x, onSlot.y));
		view.mousePressed(ControlContainerTest.click(onSlot.x + 5, onSlot.y + 30));
		GameStatePerformersTest.waitFor("the bot is in the buddy list", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return client.isBuddy(botId);
			}
		});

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
		for (PlayerConnection connection : server.getClients()) {
			if (connection.getSeat().getName().equals(name)) {
				((TTTable) connection.getTable()).getCoreTable().setLastTurnPlayer((TTPlayer) connection.getSeat());
			}
		}
		view.draw(new RecordingGraphicContext());
		AppPlayerControl handControl = (AppPlayerControl) view.findControl("player");
		BoardControl board = (BoardControl) view.findControl("board");
		Point from = center(handControl.getCardRectangle(card));
		Point aim = board.getTrainSpriteLocationOnRoute(route, route.getTrains().get(0));
		int side = TTAppPreferences.getInstance().isLeftHanded() ? 55 : -55;
		drag(view, from, new Point(aim.x - side, aim.y + 70));
		GameStatePerformersTest.waitFor("the game ends on its end screen", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				timing.source.tick();
				return game.isGameOver() && view.isEndOfGameVisible() && view.findControl("endofgame.skip").isVisible();
			}
		});
		assertTrue("the table gave the player the route", you.getClaimedRoutes().contains(route));
		assertEquals(game.getColorIndex(you), board.getTrackOwner(route));

		// the scores are skipped to, and the player leaves the end screen: back in the lobby
		view.handleAction(view.findControl("endofgame.skip"), "endofgame.skip", tap());
		assertTrue(view.findControl("scoring.line.0.score").isVisible());
		view.handleAction(null, "back", tap());
		playing.join(GameStatePerformersTest.TIMEOUT_MS);
		assertNull(playing.failure);
		assertEquals(State.BACK, playing.result);
	}
}
