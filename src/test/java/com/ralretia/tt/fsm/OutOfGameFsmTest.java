package com.ralretia.tt.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretia.application.news.AndroidRomeNewsFeedFactory;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.MapPreferences;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.tt.application.MenuView;
import com.ralretia.tt.application.StationView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import standin.webservices.WebServices;

public class OutOfGameFsmTest {

	/** The machine of the menu screens, started at the main menu. */
	private static AbstractTTOutOfGameFSM fsm(ScriptedViewManager views) {
		AbstractTTOutOfGameFSM fsm = new AbstractTTOutOfGameFSM(views, null) {
			@Override
			public State getStartupState() {
				return State.MAIN_MENU;
			}
		};
		fsm.states.put(State.MAIN_MENU, new MainMenuStatePerformer(views, null, false));
		fsm.states.put(State.STATION, new StationStatePerformer(views));
		return fsm;
	}

	@Test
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
		// the hall of fame has no performer in this machine
		ScriptedViewManager views = new ScriptedViewManager("hall_of_fame", "quit");
		fsm(views).run();
		assertEquals(2, views.shown.size());
		assertTrue(views.shown.get(1) instanceof MenuView);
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
