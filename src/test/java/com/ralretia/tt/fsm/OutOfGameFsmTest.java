package com.ralretia.tt.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Platform;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.CreateGameView;
import com.ralretia.tt.application.CreditsView;
import com.ralretia.tt.application.DowCredentialsCache;
import com.ralretia.tt.application.HallOfFameView;
import com.ralretia.tt.application.MapPreferences;
import com.ralretia.application.news.AndroidRomeNewsFeedFactory;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.tt.application.MenuView;
import com.ralretia.tt.application.PrepareDowUserAccountView;
import com.ralretia.tt.application.RulesView;
import com.ralretia.tt.application.StationView;
import com.ralretia.tt.application.StoreView;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.util.Session;
import com.ralretia.views.ControlContainer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import standin.webservices.WebServices;

public class OutOfGameFsmTest {

	/** A screen that the machine lacks leaves the script's last screen waiting: the test fails then. */
	private static final long SCRIPT_MS = 10000;

	/** The app's machine of the screens, started at the main menu, which the platform adds. */
	static AbstractTTOutOfGameFSM fsm(ScriptedViewManager views) {
		AbstractTTOutOfGameFSM fsm = new AbstractTTOutOfGameFSM(views, null) {
			@Override
			public State getStartupState() {
				return State.MAIN_MENU;
			}
		};
		fsm.states.put(State.MAIN_MENU, new MainMenuStatePerformer(views, null, false));
		return fsm;
	}

	/** The classes of the screens shown, in order. */
	private static List<Class<?>> screens(ScriptedViewManager views) {
		List<Class<?>> screens = new ArrayList<Class<?>>();
		for (ControlContainer view : views.shown) {
			screens.add(view.getClass());
		}
		return screens;
	}

	@Test(timeout = SCRIPT_MS)
	public void theMenuLeadsToTheStationAndBackUntilQuit() {
		ScriptedViewManager views = new ScriptedViewManager("station", "back", "quit");
		fsm(views).run();
		assertEquals(3, views.shown.size());
		assertTrue(views.shown.get(0) instanceof MenuView);
		assertTrue(views.shown.get(1) instanceof StationView);
		assertTrue(views.shown.get(2) instanceof MenuView);
	}

	@Test
	public void aStateWithoutScreenGoesBackToTheScreenBefore() {
		// no screen of the app registers a new user
		ScriptedViewManager views = new ScriptedViewManager("register_new_user", "quit");
		fsm(views).run();
		assertEquals(2, views.shown.size());
		assertTrue(views.shown.get(1) instanceof MenuView);
	}

	@Test(timeout = SCRIPT_MS)
	public void eachEntryOfTheStationShowsItsScreenAndBackReturnsToTheStation() {
		TTAppPreferences.init(new MapPreferences());
		ScriptedViewManager views = new ScriptedViewManager("station", "hall_of_fame", "back", "rules", "back",
				"credits", "back", "about_ralretia", "play_online", "back", "back", "quit");
		views.credentials = new DowCredentialsCache(new Session(), null, Platform.Android, "1.0");
		fsm(views).run();
		State.PREPARE_ONLINE_ACCOUNT.clearData();
		// online play asks for an account first; the lobby is the platform's
		assertEquals(Arrays.<Class<?>> asList(MenuView.class, StationView.class, HallOfFameView.class, StationView.class,
				RulesView.class, StationView.class, CreditsView.class, StationView.class, StationView.class,
				PrepareDowUserAccountView.class, StationView.class, MenuView.class), screens(views));
		assertEquals("the publisher's page opened", 1, views.pages.size());
	}

	@Test(timeout = SCRIPT_MS)
	public void playShowsTheCreateGameScreenWhoseStoreSignOpensTheStore() {
		// a purchase in the store goes on to the purchase, then back to the create-game screen
		ScriptedViewManager views = new ScriptedViewManager("quick_play", "store", "purchase.eu", "back", "quit");
		fsm(views).run();
		assertEquals(Arrays.<Class<?>> asList(MenuView.class, CreateGameView.class, StoreView.class, CreateGameView.class,
				MenuView.class), screens(views));
	}

	@Test
	public void goingBackFromTheFirstScreenQuits() {
		ScriptedViewManager views = new ScriptedViewManager("back");
		fsm(views).run();
		assertEquals(1, views.shown.size());
	}

	@Test
	public void theRulesStateOpensTheLocalRulesPage() {
		// a platform whose pages are in English
		GameHelper.setDelegate((GameHelper.Delegate) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { GameHelper.Delegate.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						return method.getName().equals("getScratchPath") ? "en" : method.getReturnType() == boolean.class ? false : null;
					}
				}));
		ScriptedViewManager views = new ScriptedViewManager();
		State.GAME_RULE.setData("basic");
		try {
			assertEquals(State.BACK, new GameRulesStatePerformer(views).perform(State.GAME_RULE));
		} finally {
			State.GAME_RULE.clearData();
		}
		assertEquals(1, views.pages.size());
		String page = views.pages.get(0).toString();
		assertTrue(page, page.startsWith("file:") && page.endsWith("/rules/basic/en/index.html"));
	}

	@Test
	public void theSettingsMarkTheLanguagesThisBuildHas() {
		ScriptedViewManager views = new ScriptedViewManager();
		final boolean[][] seen = new boolean[1][];
		final int[] selected = new int[1];
		new AbstractSettingsStatePerformer(views) {
			@Override
			protected State resolveState(int selectedLocale, boolean[] localesToSet) {
				selected[0] = selectedLocale;
				seen[0] = localesToSet;
				return State.BACK;
			}
		}.perform(State.SETTINGS);
		assertEquals(0, selected[0]);
		assertTrue(seen[0][0]);
		assertEquals(false, seen[0][1]);
	}

	@Test
	public void theNewsStateOpensTheLinkOfTheLatestEntry() throws Exception {
		WebServices services = new WebServices(0);
		try {
			services.content().addNews("Old", "http://127.0.0.1/old.html", new Date(1000000000000L));
			services.content().addNews("New", "http://127.0.0.1/new.html", new Date(1100000000000L));
			NewsFetcher fetcher = new NewsFetcher(services.url("/news"), new AndroidRomeNewsFeedFactory());
			CountDownLatch loaded = new CountDownLatch(1);
			fetcher.addListener(f -> loaded.countDown());
			fetcher.loadFeed();
			assertTrue(loaded.await(10, TimeUnit.SECONDS));
			TTAppPreferences.init(new MapPreferences());
			ScriptedViewManager views = new ScriptedViewManager();
			views.getTTViewConfig().newsFetcher = fetcher;
			assertEquals(State.BACK, new NewsStatePerformer(views).perform(State.NEWS));
			assertEquals(Collections.singletonList(new URL("http://127.0.0.1/new.html")), views.pages);
		} finally {
			services.stop();
		}
	}
}
