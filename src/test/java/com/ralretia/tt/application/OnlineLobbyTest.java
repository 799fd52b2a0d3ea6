/*
 * Drives the lobby screen against a real game server, started before each test on a free loopback
 * port and stopped after it. Each player logs in through a credentials cache whose connection is
 * wrapped in a LobbyClient, and lobbyScreen builds a large-fonts lobby view over that client and
 * activates it. The server answers asynchronously, so the helpers poll against one deadline: the
 * table and chat waits refresh the lists every 200 ms, and the join wait checks every 50 ms. The
 * assertions read the screen's controls, the clients' tables and the server's own list of
 * connected players.
 */
package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralretia.application.ClientApplication;
import com.ralretia.client.ClientLogin;
import com.ralretia.client.GameClient;
import com.ralretia.client.LobbyClient;
import com.ralretia.client.ServerConnection;
import com.ralretia.client.TableRefusedException;
import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.gamelib.android.AndroidInputEvent;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.tt.android.LaunchedApp;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.views.TTAppLobbyLargeFontsView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.tt.server.TicketToRide;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.ListTableModel;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.util.Session;
import com.ralretia.views.ControlContainerTest;
import com.ralretia.views.DummyControlUI;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's online lobby on a game server listening on a free loopback port: the lobby screen
 * lists the tables and opens one; another player's lobby sees it in its list and sits down.
 */
public class OnlineLobbyTest extends LaunchedApp {

	/**
	 * The deadline shared by all three polling helpers, so each wait that fails costs up to 20
	 * seconds before its assertion reports.
	 */
	private static final long TIMEOUT_MS = 20000;

	/**
	 * A new server for each test, so no tables or players carry over from one test to the next.
	 */
	private TicketToRide server;
	/**
	 * Filled by login so that stopServer can release everything a test opened, however many
	 * players it logged in.
	 */
	private final List<ServerConnection> connections = new ArrayList<ServerConnection>();
	private final List<LobbyClient> lobbies = new ArrayList<LobbyClient>();

	@Before
	public void startServer() throws Exception {
		// The preferences start from an empty in-memory map for each test; tests that need other
		// table settings set them after this and before a player opens a table.
		TTAppPreferences.init(new MapPreferences());
		server = new TicketToRide();
		// Port 0 lets the system pick a free port; login reads the real one back through
		// getAddress.
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
	}

	@After
	public void stopServer() throws Exception {
		// Lobby clients are stopped before the connections they were built on are closed, and the
		// server goes last.
		for (LobbyClient lobby : lobbies) {
			lobby.stop();
		}
		for (ServerConnection connection : connections) {
			connection.close();
		}
		server.stop();
	}

	/** A player logged in to the server, in its lobby. */
	private LobbyClient login(String name, TTAppLobbyController controller) throws Exception {
		// The second credential is the simple name of the ClientLogin class, passed as the code
		// shows.
		ClientApplication.getInstance().setCredentials(name, ClientLogin.class.getSimpleName());
		Session config = new Session();
		config.setProperty("server", InetAddress.getLoopbackAddress().getHostAddress());
		config.setProperty("port", String.valueOf(server.getAddress().getPort()));
		// A client that always reports itself running, handed to the credentials cache.
		GameClient running = new GameClient() {
			@Override
			public boolean isRunning() {
				return true;
			}
		};
		// the server entitles the downloadable client to the US map without a purchase
		AbstractCredentialsCache cache = new DowCredentialsCache(config, running, Platform.Downloadable, "1.0");
		// The connection is recorded before the login step, so the teardown still closes it if the
		// login throws.
		ServerConnection connection = cache.connect();
		connections.add(connection);
		// The session from the cache's login and the controller go to the lobby client, which the
		// caller activates later.
		LobbyClient lobby = new LobbyClient(connection, cache.login(connection), controller);
		lobbies.add(lobby);
		return lobby;
	}

	/** The lobby screen of a player logged in to the server, shown. */
	private TTAppLobbyView lobbyScreen(String name) throws Exception {
		TTAppLobbyController controller = new TTAppLobbyController();
		LobbyClient lobby = login(name, controller);
		// A view config with only the "test" value, an English locale and two empty arrays set;
		// all other arguments are null.
		TTViewConfig screen = new TTViewConfig(null, null, null, null, null, null, "test", null, null, null,
				Locale.ENGLISH, null, null, new String[0], new String[0]);
		// Rights that always give the default access rights, so nothing is granted beyond what the
		// server allows the platform.
		LocalRights rights = new LocalRights() {
			@Override
			public PBGame$AccessRights getAccessRights() {
				return PBGame$AccessRights.getDefaultInstance();
			}
		};
		AbstractCreateGameView$CreateGameViewConfig config = new AbstractCreateGameView$CreateGameViewConfig(rights,
				Platform.Downloadable, null, screen);
		// the screen LobbyStatePerformer shows
		TTAppLobbyView view = new TTAppLobbyLargeFontsView(lobby.getSession().getUser().getWWWId(), lobby, controller,
				lobby.getLobby(), config);
		// The view is initialised before the lobby client is activated.
		view.initialize();
		lobby.activate();
		return view;
	}

	/** Asks for the lists until the screen lists the table of the name among the opened ones. */
	private static PBGame$Table waitForTable(LobbyClient lobby, TTAppLobbyView screen, String name) throws InterruptedException {
		// The deadline; on timeout the method returns null, and the caller's assertNotNull reports
		// the failure with its message.
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		while (System.currentTimeMillis() < end) {
			// Scans what the screen currently lists as opened tables and compares names exactly.
			for (Object table : screen.openedTablesData.toArray()) {
				if (((PBGame$Table) table).getName().equals(name)) {
					return (PBGame$Table) table;
				}
			}
			// Asks the server for the lists again, then sleeps briefly before the next scan.
			lobby.getTables().refresh();
			Thread.sleep(200);
		}
		return null;
	}

	@Test
	public void aTableOpenedFromTheLobbyScreenIsSeenAndJoinedByAnotherPlayer() throws Exception {
		TTAppLobbyView annScreen = lobbyScreen("ann");
		// The game creator of a screen built by lobbyScreen is the LobbyClient that login made.
		LobbyClient ann = (LobbyClient) annScreen.getGameCreator();
		// the side buttons show the players' tabs, then the tables' again
		assertTrue(annScreen.getControl("show_players_pages.button").isVisible());
		tap(annScreen, "show_players_pages");
		assertTrue(annScreen.getControl("buddies.tab").isVisible() && !annScreen.getControl("join.tab").isVisible());
		// each page's buttons lie over those of the others
		assertOnTop(annScreen, "buddy.add");
		// Selecting the buddies tab must bring its remove button above the add button checked just
		// before.
		annScreen.handleAction(annScreen.getControl("buddies.tab"), "buddies.tab", new AndroidInputEvent());
		assertOnTop(annScreen, "buddy.remove");
		tap(annScreen, "show_tables_pages");
		assertTrue(annScreen.getControl("join.tab").isVisible() && !annScreen.getControl("buddies.tab").isVisible());
		String name = ((TextControl2) annScreen.getControl("createname")).getText();
		// The create action goes through with a null event; waitForMenu returns GO_ONLINE once the
		// table is opened and the creator is seated.
		annScreen.handleAction(annScreen.getControl("go"), "go_online", null);
		assertEquals(State.GO_ONLINE, annScreen.waitForMenu());
		assertNotNull("the server seated the creator", ann.getTable());

		TTAppLobbyView bobScreen = lobbyScreen("bob");
		LobbyClient bob = (LobbyClient) bobScreen.getGameCreator();
		TTAppLobbyView cidScreen = lobbyScreen("cid");
		LobbyClient cid = (LobbyClient) cidScreen.getGameCreator();
		// Each player's wait refreshes that player's own lobby client, because each screen lists
		// what its own client received.
		PBGame$Table table = waitForTable(bob, bobScreen, name);
		assertNotNull("the other lobby screen lists the new table", table);
		assertEquals("us", MapSettings.fromGameData(table.getGameData()).getCode());
		assertNotNull(waitForTable(cid, cidScreen, name));
		// the search fields and the player's record over the pages; a search narrows its list
		for (String shown : new String[] { "table_name_search", "player_name_search", "infoname" }) {
			assertOnTop(bobScreen, shown);
		}
		// The list's model is read from its private "model" field; its row count reflects the
		// search filter.
		ListTableModel tables = ReflectionHelpers.getField(bobScreen.getControl("opened.tables.list"), "model");
		((TextControl2) bobScreen.getControl("table_name_search")).setText("zzz");
		// "zzz" matches no table name, so no rows remain; "ann" leaves exactly the one table
		// opened in this test.
		assertEquals(0, tables.getRowCount());
		((TextControl2) bobScreen.getControl("table_name_search")).setText("ann");
		assertEquals(1, tables.getRowCount());
		// the chosen table's details show over the page; the create page shows neither them nor the search field
		((ListControl2) bobScreen.getControl("opened.tables.list")).setSelectedRow(0);
		assertOnTop(bobScreen, "table.info.name");
		bobScreen.handleAction(bobScreen.getControl("create.tab"), "create.tab", new AndroidInputEvent());
		// A press and a click at a fixed point of the create page, which the assertion below
		// expects to land on the name field.
		MouseEvent tap = ControlContainerTest.click(165, 125);
		bobScreen.mousePressed(tap);
		bobScreen.mouseClicked(tap);
		assertEquals("a tap on the table's name field gives it the keyboard", bobScreen.getControl("createname"), bobScreen.getFocusedControl());
		bobScreen.handleAction(bobScreen.getControl("join.tab"), "join.tab", new AndroidInputEvent());
		assertOnTop(bobScreen, "table_name_search");

		// The selection made on the join page survives the switch to the create page and back.
		assertEquals(table, bobScreen.selectedTable);
		// Joining is only possible once the server has sent the player's own record, so the join
		// waits for it first.
		waitUntilJoinable(bobScreen);
		bobScreen.handleAction(bobScreen.getControl("join"), "join", null);
		assertEquals(State.GO_ONLINE, bobScreen.waitForMenu());
		assertEquals(table.getId(), bob.getTable().getTableID());
		// Compares the first two server-side connections by the identity of their table objects,
		// so both must share one table and it must not be null.
		PlayerConnection first = server.getClients().get(0);
		PlayerConnection second = server.getClients().get(1);
		assertTrue("both sit at the table", first.getTable() != null && first.getTable() == second.getTable());

		// the third screen still lists the table open, but it took its two players meanwhile
		cidScreen.selectedTable = table;
		waitUntilJoinable(cidScreen);
		cidScreen.handleAction(cidScreen.getControl("join"), "join", null);
		assertTrue("the refused join shows the error", cidScreen.getControl("error").isVisible());
		assertNull("the player stays in the lobby", cid.getTable());
		// a full table
		assertJoinRefused(cid, table, "", ServerErrorRequest.TABLE_ERROR);
	}

	@Test
	public void aPrivateTableIsListedPrivateAndSeatsOnlyAJoinWithItsPassword() throws Exception {
		TTAppLobbyView annScreen = lobbyScreen("ann");
		LobbyClient ann = (LobbyClient) annScreen.getGameCreator();
		((CheckBoxControl) annScreen.getControl("create.private")).setChecked(true);
		// The box is checked first and its action fired afterwards, so the view reacts to the
		// checked state.
		annScreen.handleAction(annScreen.getControl("create.private"), "create.private", null);
		((TextControl2) annScreen.getControl("createpass")).setText("pw1");
		String name = ((TextControl2) annScreen.getControl("createname")).getText();
		annScreen.handleAction(annScreen.getControl("go"), "go_online", null);
		assertNotNull(ann.getTable());

		TTAppLobbyView bobScreen = lobbyScreen("bob");
		LobbyClient bob = (LobbyClient) bobScreen.getGameCreator();
		PBGame$Table table = waitForTable(bob, bobScreen, name);
		assertTrue("the table is listed private", table.getPrivate());
		// An empty password and a wrong one are both refused with ACCESS_DENIED.
		assertJoinRefused(bob, table, "", ServerErrorRequest.ACCESS_DENIED);
		assertJoinRefused(bob, table, "pw2", ServerErrorRequest.ACCESS_DENIED);
		// the join asks for the password; the dialog's OK with a wrong one shows the error, with the right one goes on
		bobScreen.selectedTable = table;
		waitUntilJoinable(bobScreen);
		bobScreen.handleAction(bobScreen.getControl("join"), "join", null);
		assertTrue(bobScreen.getControl("dialog.joinprivategame").isVisible());
		// The state is reset by hand so that the next assertions see only what the dialog's OK
		// does.
		bobScreen.state = State.NOT_CHOSEN_YET;
		((TextControl2) bobScreen.getControl("dialog.joinprivategame.password")).setText("pw2");
		bobScreen.handleAction(bobScreen.getControl("dialog.joinprivategame.ok"), "dialog.joinprivategame.ok", null);
		assertTrue(bobScreen.getControl("error").isVisible());
		assertEquals(State.NOT_CHOSEN_YET, bobScreen.getState());
		// A second join reopens the password dialog for the attempt with the right password.
		bobScreen.handleAction(bobScreen.getControl("join"), "join", null);
		bobScreen.state = State.NOT_CHOSEN_YET;
		((TextControl2) bobScreen.getControl("dialog.joinprivategame.password")).setText("pw1");
		bobScreen.handleAction(bobScreen.getControl("dialog.joinprivategame.ok"), "dialog.joinprivategame.ok", null);
		assertEquals(State.GO_ONLINE, bobScreen.waitForMenu());
		assertEquals(table.getId(), bob.getTable().getTableID());
	}

	@Test
	public void aTableOpenedWithBotsSeatsThemAndItsKarmaRefusesAPlayerBelowIt() throws Exception {
		// Up to four seats, two of them taken by bots, and a minimum karma setting that a new
		// player of karma 0 does not meet.
		TTAppPreferences.getInstance().setMaximumPlayers(4);
		TTAppPreferences.getInstance().setBotsCount(2);
		TTAppPreferences.getInstance().setMinimumKarma(1);
		TTAppLobbyView annScreen = lobbyScreen("ann");
		LobbyClient ann = (LobbyClient) annScreen.getGameCreator();
		String name = ((TextControl2) annScreen.getControl("createname")).getText();
		annScreen.handleAction(annScreen.getControl("go"), "go_online", null);
		int bots = 0;
		// The set is seeded with the creator's own id. It ends with three ids whether or not the
		// player list also holds the creator, provided the two bots have distinct ids of their
		// own.
		Set<Integer> ids = new HashSet<Integer>(Collections.singleton(ann.getTable().getPlayerID()));
		for (Object player : ann.getTable().getPlayers()) {
			bots += ((PBGame$Player) player).getIsBot() ? 1 : 0;
			ids.add(((PBGame$Player) player).getId());
		}
		assertEquals("the bots sat down beside the creator", 2, bots);
		assertEquals("each seat has an id of its own", 3, ids.size());

		TTAppLobbyView bobScreen = lobbyScreen("bob");
		LobbyClient bob = (LobbyClient) bobScreen.getGameCreator();
		PBGame$Table table = waitForTable(bob, bobScreen, name);
		// The preference value 1 shows up on the listed table as a minimum karma of 25.
		assertEquals(25, table.getMinKarma());
		// a player of karma 0
		assertJoinRefused(bob, table, "", ServerErrorRequest.BAD_KARMA);
	}

	@Test
	public void theCreatePagesRequestSitsOnlyAtAWaitingTableOfAllItsSettings() throws Exception {
		TTAppPreferences.getInstance().setMaximumPlayers(4);
		TTAppPreferences.getInstance().setRanked(true);
		TTAppPreferences.getInstance().setMinimumKarma(1);
		LobbyClient ann = login("ann", new TTAppLobbyController());
		// Opens the reference table: ranked, up to four players, the karma setting 1 and no
		// password.
		AbstractCreateGameView.requestTableCreation(MapSettings.US, "public", "", 0, ann);
		// a request of karma 0 (whose table the next two match but for their password and rating), one of
		// the table's karma from a player below it, a private one, an unrated one
		Set<Integer> tables = new HashSet<Integer>(Collections.singleton(ann.getTable().getTableID()));
		for (String name : new String[] { "karma", "below", "private", "unrated" }) {
			// "below" repeats the table's karma setting of 1 from a player of karma 0; every other
			// request uses 0. Only "unrated" turns the rating off.
			TTAppPreferences.getInstance().setMinimumKarma(name.equals("below") ? 1 : 0);
			TTAppPreferences.getInstance().setRanked(!name.equals("unrated"));
			LobbyClient other = login(name, new TTAppLobbyController());
			AbstractCreateGameView.requestTableCreation(MapSettings.US, name, name.equals("private") ? "pw" : "", 0, other);
			// add returns false when the id is already present, which means the request joined an
			// earlier table instead of opening one.
			assertTrue(name + " opens a table of its own", tables.add(other.getTable().getTableID()));
		}
	}

	@Test
	public void aLobbyLineReachesTheOtherLobbyAndARingTheOnePlayerRung() throws Exception {
		TTAppLobbyView annScreen = lobbyScreen("ann");
		TTAppLobbyView bobScreen = lobbyScreen("bob");
		LobbyClient bob = (LobbyClient) bobScreen.getGameCreator();
		((TextControl2) annScreen.getControl("chattext")).setText("hello lobby");
		annScreen.handleAction(annScreen.getControl("send"), "chat.send", null);
		// The first line is typed into the chat field and sent; the second is a ring sent to the
		// other player's web id.
		waitForLine(bob, bobScreen, "hello lobby");
		((LobbyClient) annScreen.getGameCreator()).ringPlayer(bob.getSession().getUser().getWWWId());
		waitForLine(bob, bobScreen, "ann rings you");
		// The ringer's own chat lines, turned into one string, must not contain the ring text.
		assertFalse("the ringer's own lobby shows no ring", String.valueOf(((ChatControl) annScreen.getControl("chat")).getLines()).contains("rings you"));
	}

	/** Asks for the lists (the players a ring names) until the screen's chat shows a line that holds the text. */
	private static void waitForLine(LobbyClient lobby, TTAppLobbyView screen, String text) throws InterruptedException {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		// Checks the text before each refresh, so a line that has already arrived returns at once;
		// the final assertion repeats the check and uses the text as its message.
		while (!String.valueOf(((ChatControl) screen.getControl("chat")).getLines()).contains(text) && System.currentTimeMillis() < end) {
			lobby.getTables().refresh();
			Thread.sleep(200);
		}
		assertTrue(text, String.valueOf(((ChatControl) screen.getControl("chat")).getLines()).contains(text));
	}

	/** The control is shown and is the topmost drawn one at its centre (the clippers draw nothing and let presses through). */
	private static void assertOnTop(TTAppLobbyView screen, String name) {
		Control control = screen.getControl(name);
		List<Control> controls = screen.getControls();
		// Walks from the last control to the first, taking a later control as drawn over an
		// earlier one. The first visible control that holds the centre point and has a real UI
		// must be the one named.
		for (int i = controls.size() - 1; i >= 0; i--) {
			Control top = controls.get(i);
			if (top.isVisible() && top.contains(control.getBounds().getCenter().x, control.getBounds().getCenter().y)
					&& !(top.getControlUI() instanceof DummyControlUI)) {
				assertEquals(name, control, top);
				return;
			}
		}
		fail(name + " is not shown");
	}

	/** A join of the table by its id with the password is refused with the error. */
	private static void assertJoinRefused(LobbyClient lobby, PBGame$Table table, String password, int errorId) {
		try {
			// fail throws an AssertionError, which the catch below does not take, so a join that
			// seats the player ends the test.
			lobby.joinTable(table.getId(), password, PBGame$PlayerPreferences.getDefaultInstance());
			fail("seated at table " + table.getId() + " with the password '" + password + "'");
		} catch (TableRefusedException refused) {
			// Only the refusal's error id is checked, not its message.
			assertEquals(errorId, refused.getErrorId());
		}
	}

	/** The screen may join once the server sent the player's own record. */
	private static void waitUntilJoinable(TTAppLobbyView screen) throws InterruptedException {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		// Polls every 50 ms, without asking the server again, until the screen allows the join or
		// the deadline passes.
		while (!screen.canJoinTable() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertTrue("the player may join the selected table", screen.canJoinTable());
	}

	@Test
	public void eachTapOfTheArrowsMovesOneMapAndAMapNotEntitledShowsItsPurchasePartAndOpensNoTable() throws Exception {
		// A player for whom the map reached below is not entitled.
		TTAppLobbyView screen = lobbyScreen("purchase_eve");
		LobbyClient eve = (LobbyClient) screen.getGameCreator();
		// Two steps forward and one back leave the selection one map on, which is the map the
		// assertions below expect to be shown.
		tap(screen, "next.game");
		tap(screen, "next.game");
		tap(screen, "previous.game");
		screen.handleAction(screen.getControl("create.tab"), "create.tab", new AndroidInputEvent());
		Control map = screen.getControl("game.eu");
		assertEquals("the map's name lies under the create page", screen.getControl("create.page").getLayer(), map.getLayer());
		Control clipper = screen.getControl("games.top.page.clipper");
		// A lower layer number counts here as drawn above; a clipper with a dummy UI passes either
		// way.
		assertTrue("the clipper draws over the page", clipper.getLayer() < map.getLayer() || clipper.getControlUI() instanceof DummyControlUI);
		assertTrue(map.isVisible() && !screen.getControl("game.us").isVisible() && !screen.getControl("game.ch").isVisible());
		assertTrue(screen.getControl("purchase").isVisible() && screen.getControl("purchase.store").isVisible());
		assertFalse("the create controls show", screen.getControl("createname").isVisible() || screen.getControl("go").isVisible());
		// The create action on an unentitled map must leave the player without a table.
		screen.handleAction(screen.getControl("go"), "go_online", null);
		assertNull("a table was opened", eve.getTable());
	}

	/** A tap on the button of the action. */
	private static void tap(TTAppLobbyView screen, String action) {
		// Each tappable action has a button control named after the action with ".button"
		// appended.
		screen.handleAction(screen.getControl(action + ".button"), action, new AndroidInputEvent());
	}

	@Test
	public void aGameTheServerCannotResumeShowsTheError() throws Exception {
		TTAppLobbyView screen = lobbyScreen("ann");
		LobbyClient ann = (LobbyClient) screen.getGameCreator();
		assertTrue(!screen.getControl("error").isVisible());
		// A resume with no control and no event; the server has no game to resume for a new
		// player, so the screen must stay undecided.
		screen.handleAction(null, "resume", null);
		assertTrue("the refused resume shows the error", screen.getControl("error").isVisible());
		assertNull(ann.getTable());
		assertEquals(State.NOT_CHOSEN_YET, screen.getState());
	}
}
