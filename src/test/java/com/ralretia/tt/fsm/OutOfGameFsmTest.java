/*
 * Drives the app's out-of-game state machine through the launched-app helpers it inherits (app,
 * click, back, show, waitUntil, views). Some tests tap controls and wait for the expected screen
 * class. Others put data on a State, call one state performer directly, and check the returned
 * State and any activity the app started. State data lives on the State constants and so is shared
 * between tests, which is why each test clears what it set in a finally block. Tests that need
 * network services start a local WebServices or TicketToRide server on port 0, point the app's
 * config at it and stop it afterwards.
 */
package com.ralretia.tt.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import com.ralretia.application.news.AndroidRomeNewsFeedFactory;
import com.ralretia.login.Credentials;
import com.ralretia.tt.android.LaunchedApp;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.ui.controls.ComboBoxControl;
import com.ralretia.ui.controls.HtmlControl;

import com.ralretia.application.ClientApplication;
import com.ralretia.application.api.SignUpAPI;
import com.ralretia.client.ClientLogin;
import com.ralretia.client.LobbyClient;
import com.ralretia.game.Platform;
import com.ralretia.tt.application.AutoMatchEngine;
import com.ralretia.tt.application.DowCredentialsCache;
import com.ralretia.tt.application.CreateGameView$SoloGame;
import com.ralretia.tt.application.MapSettings;
import com.ralretia.tt.application.PrepareAccountAbstractView;
import com.ralretia.tt.server.TicketToRide;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.webservices.WebServices;

/**
 * The app's out-of-game screens, started from its launcher and reached by their controls, as a
 * player does.
 */
public class OutOfGameFsmTest extends LaunchedApp {

	/** The page a control opens; then the screen it was clicked on waits again. */
	private String openPage(String control) throws InterruptedException {
		// The screen's class name is taken before the click so the wait below can tell when that
		// same screen is current again.
		String screen = app.current().getClass().getSimpleName();
		assertTrue(app.click(control));
		String page = page();
		// The method returns only once the screen is back in NOT_CHOSEN_YET, so the caller's next
		// step starts from a screen that is ready for a choice.
		waitUntil(screen + " waits again", () -> app.current().getClass().getSimpleName().equals(screen)
				&& ((OutOfGameView) app.current()).getState() == State.NOT_CHOSEN_YET);
		return page;
	}

	/** The page the app opens, in its web activity or the device's viewer. */
	private String page() throws InterruptedException {
		// A started activity is recorded asynchronously, so this waits for it. Peeking leaves the
		// intent queued, so the get below returns that same intent.
		waitUntil("a page opens", () -> shadowOf(app.activity()).peekNextStartedActivity() != null);
		Intent started = shadowOf(app.activity()).getNextStartedActivity();
		// The app's web activity carries the address in a "URI" extra, while the device's viewer
		// carries it as the intent data. Whichever one is set is returned.
		return started.getStringExtra("URI") != null ? started.getStringExtra("URI") : started.getDataString();
	}

	@Test
	public void theMenuLeadsToTheStationAndBackUntilBackQuits() throws Exception {
		click("station", "StationView");
		back("MenuView");
		// Going back from the station to the menu must not finish the activity.
		assertFalse(app.activity().isFinishing());
		// the phone's menu has no back button: back quits at once
		app.back();
		// The activity finishes asynchronously, hence the wait.
		waitUntil("the app quits", () -> app.activity().isFinishing());
	}

	@Test
	public void aStateWithoutScreenGoesBackToTheScreenBefore() throws Exception {
		// no screen of the app registers a new user
		Object menu = app.current();
		((OutOfGameView) menu).handleAction(null, "register_new_user", null);
		// Comparing object identity ends the wait as soon as any other view is current. show then
		// checks that this view is a MenuView.
		waitUntil("the menu comes back", () -> app.current() != menu);
		show("MenuView");
	}

	@Test
	public void eachEntryOfTheStationShowsItsScreenAndBackReturnsToTheStation() throws Exception {
		click("station", "StationView");
		click("hall_of_fame", "HallOfFameView");
		back("StationView");
		click("rules", "RulesView");
		// a map of the rules screen opens its local rules page
		String rules = openPage("eu");
		// The page itself is the failure message, so a wrong address shows up in the test report.
		assertTrue(rules, rules.startsWith("file:///android_asset/") && rules.endsWith("/rules/eu/en/index.html"));
		back("StationView");
		click("credits", "CreditsView");
		back("StationView");
		// Only checks that some page opened, not which address it was.
		assertTrue("the publisher's page opened", openPage("about_ralretia") != null);
		// the settings mark the languages this build has: the app's language is chosen
		click("settings", "SettingsView");
		// Index 0 of the language box must be the one selected.
		assertEquals(0, ((ComboBoxControl) app.current().getControl("lang")).getSelectedIndex());
		back("StationView");
		back("MenuView");
	}

	@Test
	public void playShowsTheCreateGameScreenWhoseStoreSignOpensTheStore() throws Exception {
		click("quick_play", "CreateGameView");
		// the store's entry, as the create-game screen's store sign hands it on
		((OutOfGameView) app.current()).handleAction(null, "store", null);
		show("StoreView");
		// a purchase in the store goes on to the purchase, then back to the create-game screen
		((OutOfGameView) app.current()).handleAction(null, "purchase.eu", null);
		show("CreateGameView");
		// A single back from the create screen reaches the menu.
		back("MenuView");
	}

	@Test
	public void withoutAStoredAccountTheAccountScreenComesBeforePlayingOnline() throws Exception {
		// Set beforehand so the assertion below proves that going online without a stored account
		// clears the flag.
		TTAppPreferences.getInstance().setLoggedIn(true);
		Credentials cached = views().getCredentialsCache().getCredentials();
		click("station", "StationView");
		click("play_online", "PrepareDowUserAccountView");
		assertFalse(TTAppPreferences.getInstance().isLoggedIn());
		assertTrue(TTAppPreferences.getInstance().isShouldAskFirstLaunchQuestion());
		// the cached credentials were dropped
		assertNotSame(cached, views().getCredentialsCache().getCredentials());
		State.PREPARE_ONLINE_ACCOUNT.clearData();
	}

	@Test
	public void theNewsStateOpensTheLinkOfTheLatestEntry() throws Exception {
		// Port 0 lets the system pick a free port; services.url builds addresses on that port.
		WebServices services = new WebServices(0);
		try {
			services.content().addNews("Old", "http://127.0.0.1/old.html", new Date(1000000000000L));
			// This entry has the later timestamp but was added second, so the expected link shows
			// the latest entry by date is used, not the first one added.
			services.content().addNews("New", "http://127.0.0.1/new.html", new Date(1100000000000L));
			// the app's news fetcher, on the stand-in's port
			NewsFetcher fetcher = new NewsFetcher(services.url("/news"), new AndroidRomeNewsFeedFactory());
			CountDownLatch loaded = new CountDownLatch(1);
			fetcher.addListener(f -> loaded.countDown());
			fetcher.loadFeed();
			// The feed must be loaded before it is injected, otherwise the performer would find no
			// entry.
			assertTrue(loaded.await(TIMEOUT_S, TimeUnit.SECONDS));
			// Replaces the activity's private fetcher so the state reads this feed.
			ReflectionHelpers.setField(app.activity(), "newsFetcher", fetcher);
			assertEquals(State.BACK, new NewsStatePerformer(views()).perform(State.NEWS));
			assertEquals("http://127.0.0.1/new.html", page());
		} finally {
			services.stop();
		}
	}

	@Test
	public void aSignedUpAccountIsTheAppsAccountAndPassesTheOnlineCheckWithItsHash() throws Exception {
		WebServices services = new WebServices(0);
		try {
			// as PrepareDowUserAccountView.createAccount keeps a new account
			PrepareAccountAbstractView.storeAccessRights("accountstate_ann", new ArrayList<String>()).setPasswordHash(
					signUp(services, "accountstate_ann"));
			// Storing the access rights is what makes the preferences report an account and sets
			// the application's login.
			assertTrue(TTAppPreferences.getInstance().hasAccount());
			assertEquals("accountstate_ann", ClientApplication.getInstance().getLogin());
			TTAppPreferences.getInstance().setShouldAskFirstLaunchQuestion(false);
			app.activity().getConfig().setProperty("url.usrinfo", services.url("/usrinfo"));
			app.activity().getConfig().setProperty("url.features", services.url("/features"));
			// Compared with the count after the check: an equal count means no account screen was
			// pushed.
			int shown = views().getCount();
			// The state the performer should go to once the check passes. The performer returns it
			// rather than showing a screen.
			State.PREPARE_ONLINE_ACCOUNT.setData(State.PLAY_ONLINE);
			try {
				assertEquals(State.PLAY_ONLINE, new PrepareOnlineAccountStatePerformer(views()).perform(State.PREPARE_ONLINE_ACCOUNT));
			} finally {
				State.PREPARE_ONLINE_ACCOUNT.clearData();
			}
			// the stored hash was accepted: no account screen
			assertEquals(shown, views().getCount());
		} finally {
			services.stop();
		}
	}

	@Test
	public void automatchSeatsThePlayerAtATableOfTheMapChosenAndGoesOnToTheOnlineGame() throws Exception {
		TicketToRide server = new TicketToRide();
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		try {
			ClientApplication.getInstance().setCredentials("automatch", ClientLogin.class.getSimpleName());
			// The app connects to the local server on its real port, which was chosen when the
			// server started.
			app.activity().getConfig().setProperty("server", InetAddress.getLoopbackAddress().getHostAddress());
			app.activity().getConfig().setProperty("port", String.valueOf(server.getAddress().getPort()));
			AutoMatchEngine.WantedSettings wanted = new AutoMatchEngine.WantedSettings();
			wanted.map = MapSettings.US;
			wanted.minPlayers = 2;
			wanted.maxPlayers = 5;
			// The wanted settings (US map, 2 to 5 players) go to the performer as the data of
			// GO_AUTOMATCH.
			State.GO_AUTOMATCH.setData(wanted);
			// the server entitles the downloadable client to the US map without a purchase
			ReflectionHelpers.setField(app.activity(), "userCredentialsCache", new DowCredentialsCache(app.activity().getConfig(),
					null, Platform.Downloadable, "1.0"));
			// The machine is the activity's private field, so perform uses the activity's own
			// states.
			AbstractTTOutOfGameFSM fsm = ReflectionHelpers.getField(app.activity(), "outOfGameFSM");

			State next = fsm.perform(State.GO_AUTOMATCH);

			assertEquals(State.GO_ONLINE, next);
			// GO_ONLINE carries the lobby client that holds the game and the table.
			LobbyClient client = (LobbyClient) next.getData();
			assertNotNull("the online game", client.getGame());
			// the server's answer seated the player at a us table
			assertEquals("us", MapSettings.fromGameData(client.getTable().getTableData()).getCode());
			client.stop();
			// on the way back from the game, no other table is looked for: back to the create screen
			AutoMatchStatePerformer automatch = new AutoMatchStatePerformer(views());
			// After onConnect, running the performer again returns BACK instead of matching again,
			// as the assertion below shows.
			automatch.onConnect();
			assertEquals(State.BACK, automatch.perform(State.GO_AUTOMATCH));
		} finally {
			State.GO_AUTOMATCH.clearData();
			State.GO_ONLINE.clearData();
			server.stop();
		}
	}

	/** The video state hands the video to the device's viewer; after a solo game's tutorial the game starts. */
	@Test
	public void aSoloGamesTutorialPlaysAndThenTheGameStartsWhileALinkOnlyPlays() throws Exception {
		// The performer is given the activity, and the viewer intent is started from that
		// activity.
		AndroidVideoStatePerformer performer = new AndroidVideoStatePerformer(views(), app.activity());
		try {
			CreateGameView$SoloGame game = new CreateGameView$SoloGame();
			State.VIDEO.setData(game);
			State next = performer.perform(State.VIDEO);
			assertEquals(State.GO, next);
			// The solo game object itself is passed on to GO, not a copy.
			assertSame(game, next.getData());
			Intent viewer = shadowOf(app.activity()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, viewer.getAction());
			// The tutorial address comes from the app config's url.video.tutorial.
			assertEquals(app.activity().getConfig().getProperty("url.video.tutorial"), viewer.getDataString());

			State.VIDEO.setData(new URL("http://127.0.0.1:8087/movie.1"));
			// URL data plays that address and returns BACK.
			assertEquals(State.BACK, performer.perform(State.VIDEO));
			assertEquals("http://127.0.0.1:8087/movie.1", shadowOf(app.activity()).getNextStartedActivity().getDataString());
			// a name without address plays nothing
			State.VIDEO.setData("nun1");
			assertEquals(State.BACK, performer.perform(State.VIDEO));
			assertNull(shadowOf(app.activity()).getNextStartedActivity());
			// Data that is neither a game nor a URL starts nothing, and the performer also clears
			// VIDEO's data.
			assertNull(State.VIDEO.getData());
		} finally {
			State.VIDEO.clearData();
			// GO is cleared as well, since the first case left the game on it.
			State.GO.clearData();
		}
	}

	@Test
	public void theAccountScreenShowsTheErrorOfALoginWithAWrongPassword() throws Exception {
		WebServices services = new WebServices(0);
		try {
			// The account exists, so the lookup finds the login and only the password is wrong.
			signUp(services, "screens_bob");
			for (String service : new String[] { "login", "usrinfo", "emailcheck" }) {
				app.activity().getConfig().setProperty("url." + service, services.url("/" + service));
			}
			click("station", "StationView");
			click("play_online", "PrepareDowUserAccountView");
			OutOfGameView account = (OutOfGameView) app.current();
			// played online before: yes; the login; a wrong password
			assertTrue(app.click("yesno.yes"));
			waitVisible(account, "find_account.dialog.login_or_email");
			type("find_account.dialog.login_or_email", "screens_bob");
			assertTrue(app.click("yesno.yes"));
			waitVisible(account, "enter_password.dialog.password");
			type("enter_password.dialog.password", "wrong");
			assertTrue(app.click("yesno.yes"));
			// The error dialog counts as shown once its yes button is visible.
			waitVisible(account, "dialog.yes");
			assertEquals("Wrong login or password.", ((HtmlControl) account.getControl("dialog.text")).getText());
		} finally {
			State.PREPARE_ONLINE_ACCOUNT.clearData();
			services.stop();
		}
	}

	@Test
	public void aMapNotEntitledShowsItsPurchasePartAndNothingStartsIt() throws Exception {
		click("quick_play", "CreateGameView");
		OutOfGameView create = (OutOfGameView) app.current();
		// Moves the map selection on to the next map, whose controls are checked below.
		assertTrue(app.click("next.game"));
		// the title shows, then the purchase part (a frame may come between)
		waitUntil("Europe shows with its purchase part", () -> create.getControl("game.eu").isVisible()
				&& create.getControl("purchase").isVisible() && create.getControl("purchase.store").isVisible());
		// app.click returns false when no visible play control takes the click.
		assertFalse("a play button shows", app.click("play"));
	}

	@Test
	public void aSavedMapNotEntitledShowsItsTitleAloneAndInEveryModeOnlyItsPurchasePart() throws Exception {
		TTAppPreferences.getInstance().setLastMap(1);
		click("quick_play", "CreateGameView");
		OutOfGameView create = (OutOfGameView) app.current();
		// Saved map 1 is the one shown as game.eu, and the US title stays hidden.
		assertTrue(create.getControl("game.eu").isVisible() && !create.getControl("game.us").isVisible());
		HtmlControl bar = (HtmlControl) create.getControl("dialogBar.text");
		waitUntil("the message bar shows the instructions", () -> bar.getText() != null
				&& bar.getText().startsWith("Choose a map, a mode and the number of players"));
		// Even after the mode action, none of the setup controls below becomes visible.
		create.handleAction(create.getControl("mode"), "mode", null);
		for (String setup : new String[] { "mode", "solo.players", "online.players", "passnplay.players", "tutorial", "ranked" }) {
			assertFalse(setup + " shows", create.getControl(setup).isVisible());
		}
	}

	@Test
	public void changeTheAccountShowsTheAccountScreenThoughTheStoredAccountIsGood() throws Exception {
		WebServices services = new WebServices(0);
		try {
			// The account has a valid stored hash, so only the settings' change-login entry can
			// bring up the account screen.
			PrepareAccountAbstractView.storeAccessRights("change_ann", new ArrayList<String>()).setPasswordHash(
					signUp(services, "change_ann"));
			TTAppPreferences.getInstance().setShouldAskFirstLaunchQuestion(false);
			app.activity().getConfig().setProperty("url.usrinfo", services.url("/usrinfo"));
			app.activity().getConfig().setProperty("url.features", services.url("/features"));
			click("station", "StationView");
			click("settings", "SettingsView");
			// The test passes when that screen shows even though the stored account would pass the
			// online check.
			click("change.login", "PrepareDowUserAccountView");
		} finally {
			// Later tests then start without CONNECT_USER data.
			State.CONNECT_USER.clearData();
			services.stop();
		}
	}

	@Test
	public void aFailingScreenShowsTheErrorScreenWhoseButtonReturns() throws Exception {
		AbstractTTOutOfGameFSM fsm = ReflectionHelpers.getField(app.activity(), "outOfGameFSM");
		// The credits performer is replaced with one that throws. The test then checks that the
		// machine turns the failure into the error screen.
		fsm.states.put(State.CREDITS, new StatePerformer(views()) {
			@Override
			public State perform(State state) throws IOException {
				throw new IOException("no credits here");
			}
		});
		click("station", "StationView");
		click("credits", "ErrorView");
		// The details end with the thrown exception's message.
		assertTrue(((HtmlControl) app.current().getControl("details")).getText().endsWith("no credits here"));
		click("back", "StationView");
	}

	/** A new account of the stand-in, a player of the game server's database made anew; its password hash. */
	private static String signUp(WebServices services, String login) throws Exception {
		// the driver as this test's class loader has it: DriverManager hands a caller only the drivers of its loader
		Class.forName("org.mariadb.jdbc.Driver");
		// Deleting the player row first means each run signs up a fresh account under the same
		// login.
		new JdbcTemplate(TicketToRide.accountDatabase()).update("DELETE FROM player WHERE name = ?", login);
		// The returned hash is what callers store as the app's password hash.
		return new SignUpAPI(services.url("/signup")).createAccount(login, "pw", login + "@example.org", null, null, null,
				null, null, Boolean.FALSE, null, null, "test", 0, null, "en").getPasswordHash();
	}

	/** A tap on the text field, which takes the keyboard, then the text typed. */
	private void type(String field, String text) throws InterruptedException {
		// The screen is captured so the wait compares its own focused control.
		OutOfGameView screen = (OutOfGameView) app.current();
		assertTrue(app.click(field));
		// Typing only works once the field has focus and the soft keyboard is shown.
		waitUntil("the field takes the keyboard", () -> screen.getFocusedControl() == screen.getControl(field)
				&& shadowOf((InputMethodManager) app.activity().getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
		// Runs the main looper's pending tasks so the focus change has settled before the text is
		// sent.
		shadowOf(Looper.getMainLooper()).idle();
		app.type(text);
	}

	private void waitVisible(OutOfGameView screen, String control) throws InterruptedException {
		// Controls become visible asynchronously, so this waits instead of asserting at once.
		waitUntil(control + " shows", () -> screen.getControl(control).isVisible());
	}
}
