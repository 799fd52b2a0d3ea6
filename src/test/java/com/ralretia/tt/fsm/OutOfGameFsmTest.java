package com.ralretia.tt.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralretia.application.news.AndroidRomeNewsFeedFactory;
import com.ralretia.gamelib.android.AlphaBitmapShadow;
import com.ralretia.gamelib.jogl.AppStart;
import com.ralretia.gamelib.jogl.GLShadows;
import com.ralretia.gamelib.jogl.GluegenShadows;
import com.ralretia.gamelib.jogl.JOGLTestRunner;
import com.ralretia.login.Credentials;
import com.ralretia.tt.android.TTActivity;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.ui.controls.ComboBoxControl;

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

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.webservices.WebServices;

/**
 * The app's out-of-game screens, started from its launcher and reached by their controls, as a
 * player does.
 */
@RunWith(JOGLTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi", shadows = { GluegenShadows.LibLoader.class, GluegenShadows.JVMUtil.class,
		GluegenShadows.MachineDescriptionRuntime.class, GluegenShadows.Platform.class, GluegenShadows.AndroidVersion.class,
		GLShadows.Profile.class, GLShadows.NewtWindow.class, GLShadows.Window.class, AlphaBitmapShadow.class })
public class OutOfGameFsmTest {

	static final int TIMEOUT_S = 20;

	private final AppStart app = new AppStart();

	@Before
	public void launch() throws Exception {
		app.launch();
		show("MenuView");
	}

	@After
	public void stop() {
		app.stop();
	}

	/** Waits for the screen of that class, and fails if it does not come. */
	private void show(String screen) throws InterruptedException {
		app.waitFor(screen, TIMEOUT_S);
		assertEquals(screen, app.current().getClass().getSimpleName());
	}

	/** Clicks the control, then waits for the screen it leads to. */
	private void click(String control, String screen) throws InterruptedException {
		assertTrue("no control " + control + " on " + app.current().getClass().getSimpleName(), app.click(control));
		show(screen);
	}

	private void back(String screen) throws InterruptedException {
		app.back();
		show(screen);
	}

	/** The page the app opened last, in its web activity. */
	private String page() {
		Intent intent = shadowOf(app.activity()).getNextStartedActivity();
		return intent == null ? null : intent.getStringExtra("URI") != null ? intent.getStringExtra("URI") : intent.getDataString();
	}

	private ViewManager views() {
		return ReflectionHelpers.getField(app.activity(), "viewManager");
	}

	@Test
	public void theMenuLeadsToTheStationAndBackUntilBackQuits() throws Exception {
		click("station", "StationView");
		back("MenuView");
		assertFalse(app.activity().isFinishing());
		// the phone's menu has no back button: back quits at once
		app.back();
		long end = System.currentTimeMillis() + TIMEOUT_S * 1000L;
		while (!app.activity().isFinishing() && System.currentTimeMillis() < end) {
			app.waitFor(null, 1);
		}
		assertTrue("the app quits", app.activity().isFinishing());
	}

	@Test
	public void aStateWithoutScreenGoesBackToTheScreenBefore() throws Exception {
		// no screen of the app registers a new user
		Object menu = app.current();
		((OutOfGameView) menu).handleAction(null, "register_new_user", null);
		long end = System.currentTimeMillis() + TIMEOUT_S * 1000L;
		while (app.current() == menu && System.currentTimeMillis() < end) {
			app.waitFor(null, 1);
		}
		assertNotSame(menu, app.current());
		show("MenuView");
	}

	@Test
	public void eachEntryOfTheStationShowsItsScreenAndBackReturnsToTheStation() throws Exception {
		click("station", "StationView");
		click("hall_of_fame", "HallOfFameView");
		back("StationView");
		click("rules", "RulesView");
		// a map of the rules screen opens its local rules page
		assertTrue(app.click("eu"));
		app.waitFor(null, 1);
		String rules = page();
		assertTrue(rules, rules.startsWith("file:///android_asset/") && rules.endsWith("/rules/eu/en/index.html"));
		back("StationView");
		click("credits", "CreditsView");
		back("StationView");
		assertTrue(app.click("about_ralretia"));
		app.waitFor(null, 1);
		assertTrue("the publisher's page opened", page() != null);
		show("StationView");
		// the settings mark the languages this build has: the app's language is chosen
		click("settings", "SettingsView");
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
		back("MenuView");
	}

	@Test
	public void withoutAStoredAccountTheAccountScreenComesBeforePlayingOnline() throws Exception {
		TTAppPreferences.getInstance().setLoggedIn(true);
		Credentials cached = views().getCredentialsCache().getCredentials();
		click("station", "StationView");
		click("play_online", "PrepareDowUserAccountView");
		assertFalse(TTAppPreferences.getInstance().isLoggedIn());
		assertTrue(TTAppPreferences.getInstance().isShouldAskFirstLaunchQuestion());
		// the cached credentials were dropped
		assertNotSame(cached, views().getCredentialsCache().getCredentials());
		((OutOfGameView) app.current()).goBack();
		app.waitFor(null, 1);
		State.PREPARE_ONLINE_ACCOUNT.clearData();
	}

	@Test
	public void theNewsStateOpensTheLinkOfTheLatestEntry() throws Exception {
		WebServices services = new WebServices(0);
		try {
			services.content().addNews("Old", "http://127.0.0.1/old.html", new Date(1000000000000L));
			services.content().addNews("New", "http://127.0.0.1/new.html", new Date(1100000000000L));
			// the app's news fetcher, on the stand-in's port
			NewsFetcher fetcher = new NewsFetcher(services.url("/news"), new AndroidRomeNewsFeedFactory());
			CountDownLatch loaded = new CountDownLatch(1);
			fetcher.addListener(f -> loaded.countDown());
			fetcher.loadFeed();
			assertTrue(loaded.await(TIMEOUT_S, TimeUnit.SECONDS));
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
			String hash = new SignUpAPI(services.url("/signup")).createAccount("accountstate_ann", "pw",
					"accountstate_ann@example.org", null, null, null, null, null, Boolean.FALSE, null, null, "test", 0, null, "en")
					.getPasswordHash();
			// as PrepareDowUserAccountView.createAccount keeps a new account
			PrepareAccountAbstractView.storeAccessRights("accountstate_ann", new ArrayList<String>()).setPasswordHash(hash);
			assertTrue(TTAppPreferences.getInstance().hasAccount());
			assertEquals("accountstate_ann", ClientApplication.getInstance().getLogin());
			TTAppPreferences.getInstance().setShouldAskFirstLaunchQuestion(false);
			app.activity().getConfig().setProperty("url.usrinfo", services.url("/usrinfo"));
			app.activity().getConfig().setProperty("url.features", services.url("/features"));
			int shown = views().getCount();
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
			app.activity().getConfig().setProperty("server", InetAddress.getLoopbackAddress().getHostAddress());
			app.activity().getConfig().setProperty("port", String.valueOf(server.getAddress().getPort()));
			AutoMatchEngine.WantedSettings wanted = new AutoMatchEngine.WantedSettings();
			wanted.map = MapSettings.US;
			wanted.minPlayers = 2;
			wanted.maxPlayers = 5;
			State.GO_AUTOMATCH.setData(wanted);
			// the server entitles the downloadable client to the US map without a purchase
			ReflectionHelpers.setField(app.activity(), "userCredentialsCache", new DowCredentialsCache(app.activity().getConfig(),
					null, Platform.Downloadable, "1.0"));
			AbstractTTOutOfGameFSM fsm = ReflectionHelpers.getField(app.activity(), "outOfGameFSM");

			State next = fsm.perform(State.GO_AUTOMATCH);

			assertEquals(State.GO_ONLINE, next);
			LobbyClient client = (LobbyClient) next.getData();
			assertNotNull("the online game", client.getGame());
			assertEquals("us", MapSettings.fromGameData(client.getTable().getTableData()).getCode());
			assertNotNull("the server seated the player", server.getClients().get(0).getTable());
			client.stop();
		} finally {
			State.GO_AUTOMATCH.clearData();
			State.GO_ONLINE.clearData();
			server.stop();
		}
	}

	/** The video state hands the video to the device's viewer; after a solo game's tutorial the game starts. */
	@Test
	public void aSoloGamesTutorialPlaysAndThenTheGameStartsWhileALinkOnlyPlays() throws Exception {
		AndroidVideoStatePerformer performer = new AndroidVideoStatePerformer(views(), app.activity());
		try {
			CreateGameView$SoloGame game = new CreateGameView$SoloGame();
			State.VIDEO.setData(game);
			State next = performer.perform(State.VIDEO);
			assertEquals(State.GO, next);
			assertSame(game, next.getData());
			Intent viewer = shadowOf(app.activity()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, viewer.getAction());
			assertEquals(app.activity().getConfig().getProperty("url.video.tutorial"), viewer.getDataString());

			State.VIDEO.setData(new URL("http://127.0.0.1:8087/movie.1"));
			assertEquals(State.BACK, performer.perform(State.VIDEO));
			assertEquals("http://127.0.0.1:8087/movie.1", shadowOf(app.activity()).getNextStartedActivity().getDataString());
			// a name without address plays nothing
			State.VIDEO.setData("nun1");
			assertEquals(State.BACK, performer.perform(State.VIDEO));
			assertNull(shadowOf(app.activity()).getNextStartedActivity());
			assertNull(State.VIDEO.getData());
		} finally {
			State.VIDEO.clearData();
			State.GO.clearData();
		}
	}
}
