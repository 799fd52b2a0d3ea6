package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.req.PacketFactoryImpl;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.tt.appcore.TTGame;
import android.content.Intent;

import com.ralretia.tt.android.LaunchedApp;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.tt.event.EndGameEvent;
import com.ralretia.tt.event.PlayerState;
import com.ralretia.tt.event.PlayerStateChangedEvent;
import com.ralretia.tt.fsm.AbstractTTOutOfGameFSM;
import com.ralretia.tt.fsm.StatePerformer;
import com.ralretia.ui.animation.ManualTimingRule;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.ComboBoxControl;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.ViewResources;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The performers that start the games of the app: a solo game against bots on an in-process
 * table, and pass and play.
 */
public class GameStatePerformersTest extends LaunchedApp {

	static final long TIMEOUT_MS = 30000;

	/** Shows each screen as the app's view manager does, and records what the game's bus carries. */
	static class GameViewManager implements ViewManager {
		private final TTViewConfig config;
		private volatile ControlContainer view;
		final List<PlayerStateChangedEvent> turns = new CopyOnWriteArrayList<PlayerStateChangedEvent>();

		GameViewManager() {
			Dimension size = new Dimension(1024, 768);
			config = new TTViewConfig(size, size, null, null, null, null, "test", null, new SoloGameScreenTest.SilentJukebox(),
					null, Locale.ENGLISH, null, null, new String[0], new String[0]);
		}

		@Override
		public void setView(ControlContainer view) {
			((com.ralretia.application.ApplicationView) view).initialize();
			this.view = view;
		}

		@Override
		public GameViewConfig getGameViewConfig(EventBus bus) {
			bus.register(this);
			return new GameViewConfig(config, bus, Thread.currentThread(), new PacketFactoryImpl(), null);
		}

		@Subscribe
		public void onTurn(PlayerStateChangedEvent event) {
			turns.add(event);
		}

		@Override public ControlContainer getView() { return view; }
		@Override public void setPageUrl(URL url) { }
		@Override public State getState() { return null; }
		@Override public AbstractCreateGameView$CreateGameViewConfig getCreateGameViewConfig() { return null; }
		@Override public int getCount() { return 0; }
		@Override
		public String getResourceUrl(String resource) {
			try {
				return GameHelper.loadProperties(ViewResources.getResource("app")).getProperty(resource);
			} catch (java.io.IOException e) {
				throw new AssertionError(e);
			}
		}
		@Override public boolean isActive() { return true; }
		@Override public void setViewVisible(ControlContainer views, boolean visible) { setView(views); }
		@Override public TTViewConfig getTTViewConfig() { return config; }
		@Override public SoundManager getSoundManager() { return null; }
		@Override public AbstractCredentialsCache getCredentialsCache() { return null; }
		@Override public double getScale() { return 1; }
	}

	/** A performer run on a thread of its own, as the app's state machine runs it. */
	static final class Performing extends Thread {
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

	@Rule
	public final ManualTimingRule timing = new ManualTimingRule();

	private final GameViewManager views = new GameViewManager();

	@Before
	public void preferences() {
		TTAppPreferences.init(new MapPreferences());
	}

	@After
	public void stop() {
		if (views.getView() instanceof TTSoloGameView) {
			((TTSoloGameView) views.getView()).getGame().abort();
		}
		if (app.current() instanceof TTSoloGameView) {
			((TTSoloGameView) app.current()).getGame().abort();
		}
		AnimationEngine.getInstance().setGame(null);
		AnimationEngine.getInstance().setView(null);
	}

	static void waitFor(String what, Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		while (!done.call()) {
			assertTrue(what, System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	private TTSoloGameView shownGame() throws Exception {
		waitFor("the game screen is shown", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return views.getView() instanceof TTSoloGameView;
			}
		});
		return (TTSoloGameView) views.getView();
	}

	private static int botTurns(List<PlayerStateChangedEvent> turns) {
		int n = 0;
		for (PlayerStateChangedEvent turn : turns) {
			if (turn.getState() == PlayerState.kNotMyTurnState) {
				n++;
			}
		}
		return n;
	}

	/** The performer the app's state machine runs for the state. */
	private StatePerformer performerFor(final State state) {
		StatePerformer performer = new AbstractTTOutOfGameFSM(views, null) {
			@Override
			public State getStartupState() {
				return State.MAIN_MENU;
			}

			StatePerformer performer() {
				return states.get(state);
			}
		}.performer();
		assertNotNull("the machine has a screen for " + state, performer);
		return performer;
	}

	/** The create-game screen, shown, with the first map the player's. */
	private CreateGameView createScreen() {
		LocalRights rights = new LocalRights() {
			@Override
			public PBGame$AccessRights getAccessRights() {
				return TTAccessRights.buildRights(Arrays.asList("us"), Platform.Android);
			}
		};
		CreateGameView screen = new CreateGameView(new AbstractCreateGameView$CreateGameViewConfig(rights, Platform.Android, null,
				views.getTTViewConfig()));
		views.setView(screen);
		return screen;
	}

	/** The app's create-game screen, reached by the menu's play button. */
	private CreateGameView appCreateScreen() throws Exception {
		click("quick_play", "CreateGameView");
		return (CreateGameView) app.current();
	}

	/** The game screen the app's state machine shows for the choice. */
	private TTSoloGameView appGame() throws Exception {
		show("TTSoloGameView");
		return (TTSoloGameView) app.current();
	}

	/** The create-game screen is shown again, a new one. */
	private void backTo(final CreateGameView before) throws Exception {
		waitUntil("the create-game screen comes back", () -> app.current() instanceof CreateGameView && app.current() != before);
	}

	/** The screen's choice of mode and players; play is pressed and the state chosen returned. */
	private static State choose(CreateGameView screen, int mode, String playersControl, int playersIndex, boolean tutorial) {
		press(screen, mode, playersControl, playersIndex, tutorial);
		return screen.waitForMenu();
	}

	private static void press(CreateGameView screen, int mode, String playersControl, int playersIndex, boolean tutorial) {
		ComboBoxControl modes = (ComboBoxControl) screen.getControl("mode");
		modes.setSelectedIndex(mode);
		screen.handleAction(modes, "mode", null);
		ComboBoxControl players = (ComboBoxControl) screen.getControl(playersControl);
		players.setSelectedIndex(playersIndex);
		screen.handleAction(players, playersControl, null);
		CheckBoxControl box = (CheckBoxControl) screen.getControl("tutorial");
		box.setChecked(tutorial);
		screen.handleAction(box, "tutorial", null);
		screen.handleAction(screen.getControl("start"), "play", null);
	}

	@Test
	public void theSoloChoicePlaysAgainstBotsOnTheScreenAndAnAbortedGameGoesBack() throws Exception {
		// solo, three players, no tutorial
		State chosen = choose(createScreen(), 0, "solo.players", 1, false);
		assertEquals(State.GO, chosen);
		Performing performing = new Performing(performerFor(chosen), chosen);

		TTSoloGameView view = shownGame();
		final TTGame game = view.getGame();
		assertEquals("us", game.getMapId());
		// the bots are seated; the player starts the table
		waitFor("the bots are seated", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return game.getPlayerCount() == 3;
			}
		});
		view.handleAction(view.findControl("startbutton"), "startb.action", null);
		assertFalse("the start button hides once pressed", view.findControl("startbutton").isVisible());
		final TTSoloGameView screen = view;
		waitFor("the tickets dealt are shown to choose from", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return game.isChoosingTickets() && screen.findControl("ticketchooser").isVisible();
			}
		});
		synchronized (game.getLock()) {
			assertEquals(3, game.getPlayerCount());
			game.chooseTickets(game.getTicketsToChoose());
		}

		// the bots play their turns; each of the player's turns reaches the screen, where two cards are drawn
		waitFor("the bots play and the turn comes back", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				synchronized (game.getLock()) {
					if (game.isLocalPlayerTurn() && !game.isDrawingDisabled()) {
						game.takeCard(TTTrainCarCard.HIDDEN);
					}
				}
				return botTurns(views.turns) >= 4;
			}
		});
		TTPlayer you = game.getLocalPlayer();
		assertTrue(you.getCardCount() > 4);
		assertTrue("the game is still being played", performing.isAlive());

		// the player leaves the table: the game is aborted and the menu comes back
		game.abort();
		performing.join(TIMEOUT_MS);
		assertEquals(null, performing.failure);
		assertEquals(State.BACK, performing.result);
		assertTrue(game.isAborted());
	}

	@Test
	public void passAndPlayHandsTheScreenFromOnePlayerToTheOtherAtOneTable() throws Exception {
		// pass and play, two players
		CreateGameView create = appCreateScreen();
		press(create, 2, "passnplay.players", 0, false);

		final TTSoloGameView view = appGame();
		final String[] names = new String[2];
		// each player in turn takes the screen, keeps the tickets dealt and then draws two cards
		waitUntil("both players have played a turn", () -> {
			if (view.findControl("pnp.nextplayer").isVisible()) {
				view.handleAction(view.findControl("pnp.nextplayer"), "pnp.nextplayer", null);
			}
			TTGame game = view.getGame();
			synchronized (game.getLock()) {
				TTPlayer me = game.getLocalPlayer();
				if (game.isChoosingTickets()) {
					game.chooseTickets(game.getTicketsToChoose());
				} else if (game.isLocalPlayerTurn() && !game.isDrawingDisabled()) {
					assertEquals("each player's game knows the table's two players", 2, game.getPlayerCount());
					game.takeCard(TTTrainCarCard.HIDDEN);
					names[game.getSeatIndex(me)] = me.getName();
				}
			}
			return names[0] != null && names[1] != null;
		});
		assertEquals("Player 1", names[0]);
		assertEquals("Player 2", names[1]);
		assertEquals(view, app.current());

		// the end of the game is left: every player's game stops and the create-game screen comes back
		view.postGameEvent(new EndGameEvent());
		backTo(create);
	}

	@Test
	public void aSoloGameOnTheFirstMapWithTheTutorialTickedAsksAndGoesToTheTutorialVideoFirst() throws Exception {
		CreateGameView screen = appCreateScreen();
		press(screen, 0, "solo.players", 0, true);
		// the tutorial question shows and waits for the player
		assertTrue(screen.getControl("dialog.yes").isVisible());
		assertEquals(State.NOT_CHOSEN_YET, screen.getState());
		screen.handleAction(screen.getControl("dialog.yes"), "dialog.yes", null);
		// the video plays on the device's viewer, then the game starts: the first map, one bot
		waitUntil("the tutorial video plays", () -> shadowOf(app.activity()).peekNextStartedActivity() != null);
		Intent viewer = shadowOf(app.activity()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals(app.activity().getConfig().getProperty("url.video.tutorial"), viewer.getDataString());
		final TTGame game = appGame().getGame();
		assertEquals("us", game.getMapId());
		waitUntil("the bot is seated", () -> game.getPlayerCount() == 2);
	}
}
