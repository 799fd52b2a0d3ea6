package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.Dijkstra;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.server.TTTable;
import android.content.Intent;

import com.ralretia.tt.android.LaunchedApp;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.event.DismissEvent;
import com.ralretia.tt.event.EndGameEvent;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.ComboBoxControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.views.RecordingGraphicContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

/**
 * The performers that start the games of the app: a solo game against bots on an in-process
 * table, and pass and play.
 */
public class GameStatePerformersTest extends LaunchedApp {

	@After
	public void stop() {
		if (app.current() instanceof TTSoloGameView) {
			((TTSoloGameView) app.current()).getGame().abort();
		}
		AnimationEngine.getInstance().setGame(null);
		AnimationEngine.getInstance().setView(null);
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
		CreateGameView create = appCreateScreen();
		press(create, 0, "solo.players", 1, false);

		final TTSoloGameView view = appGame();
		final TTGame game = view.getGame();
		assertEquals("us", game.getMapId());
		// the hand, the tickets and the cards to draw lie on the screen and reach its right and bottom edges
		int right = 0, bottom = 0;
		for (String name : new String[] {"player", "tickets", "deck", "train.cards.pile"}) {
			Rectangle bounds = view.findControl(name).getBounds();
			assertTrue(name, view.getBounds().containsRectangle(bounds));
			right = Math.max(right, bounds.x + bounds.width);
			bottom = Math.max(bottom, bounds.y + bounds.height);
		}
		assertTrue(right + "," + bottom, right > view.getBounds().width * 9 / 10 && bottom > view.getBounds().height * 9 / 10);
		// the bots are seated; the player starts the table
		waitUntil("the bots are seated", () -> game.getPlayerCount() == 3);
		view.handleAction(view.findControl("startbutton"), "startb.action", null);
		assertFalse("the start button hides once pressed", view.findControl("startbutton").isVisible());
		waitUntil("the tickets dealt are shown to choose from",
				() -> game.isChoosingTickets() && view.findControl("ticketchooser").isVisible());
		synchronized (game.getLock()) {
			game.chooseTickets(game.getTicketsToChoose());
		}

		// the bots play their turns between the player's, where two cards are drawn each time
		final TTPlayer you = game.getLocalPlayer();
		waitUntil("the bots play and the turn comes back twice", () -> {
			synchronized (game.getLock()) {
				if (game.isLocalPlayerTurn() && !game.isDrawingDisabled()) {
					game.takeCard(TTTrainCarCard.HIDDEN);
				}
				return you.getCardCount() >= 8;
			}
		});
		// the player leaves the table: the game is aborted and the create-game screen comes back
		game.abort();
		backTo(create);
		assertTrue(game.isAborted());
	}

	@Test
	public void aGameStartedAsSoonAsItsScreenShowsSeatsEveryBotAskedFor() throws Exception {
		// solo, five players, no tutorial: the start is pressed at once
		press(appCreateScreen(), 0, "solo.players", 3, false);
		waitUntil("the game screen shows", () -> app.current() instanceof TTSoloGameView);
		final TTSoloGameView view = (TTSoloGameView) app.current();
		view.handleAction(view.findControl("startbutton"), "startb.action", null);
		final TTGame game = view.getGame();
		waitUntil("the tickets are dealt", () -> game.isChoosingTickets());
		assertEquals(5, game.getPlayerCount());
	}

	@Test
	public void passAndPlayHandsTheScreenFromOnePlayerToTheOtherAndTheSecondChoosesTheColourOfAGreyRoute() throws Exception {
		// pass and play, two players
		CreateGameView create = appCreateScreen();
		press(create, 2, "passnplay.players", 0, false);
		final TTSoloGameView view = appGame();
		// each player in turn takes the screen and keeps the tickets shown; both draw blind cards until the second player's turn comes with a locomotive and two other colours in the hand
		// (the view takes the next seat's game before its pass screen shows: that seat plays once the screen is handed over)
		final TTGame[] handedOver = {view.getGame()};
		waitUntil("the second player holds a locomotive on its turn", () -> {
			if (view.findControl("pnp.nextplayer").isVisible()) {
				view.handleAction(view.findControl("pnp.nextplayer"), "pnp.nextplayer", null);
				handedOver[0] = view.getGame();
			}
			TTGame game = view.getGame();
			if (game != handedOver[0]) {
				return false;
			}
			synchronized (game.getLock()) {
				boolean second = game.getSeatIndex(game.getLocalPlayer()) == 1;
				int[] colours = new int[TTTrainCarCard.LOCOMOTIVE];
				game.getLocalPlayer().countColors(colours);
				boolean locomotive = game.getLocalPlayer().getHand().countColor(TTTrainCarCard.LOCOMOTIVE) > 0 && Arrays.stream(colours).filter(n -> n > 0).count() >= 2;
				if (game.isChoosingTickets() && view.findControl("ticketchooser").isVisible()) {
					game.chooseTickets(game.getTicketsToChoose());
				} else if (game.isLocalPlayerTurn() && !game.isDrawingDisabled() && !(second && locomotive && game.isFirstDraw())) {
					game.takeCard(TTTrainCarCard.HIDDEN);
				}
				return second && locomotive && game.isLocalPlayerTurn() && !game.isDrawingDisabled() && game.isFirstDraw();
			}
		});
		assertFalse("the game starts without the start button", view.findControl("startbutton").isVisible());
		// the locomotive dragged onto the two-car grey route, which either colour pays with it, asks for the colour on the chooser
		final TTPlayer player = view.getGame().getLocalPlayer();
		assertEquals("Player 2", player.getName());
		TTMap map = view.getGame().getMap();
		final TTRoute route = map.getRoutesBetween(map.getRoutes(), map.getCity("Duluth"), map.getCity("Chicago")).get(0);
		TTTrainCarCard held = player.getHand().findCards(1, TTTrainCarCard.LOCOMOTIVE, false).getCard(0);
		Rectangle card = ((AppPlayerControl) view.findControl("player")).getCardRectangle(held);
		Point aim = ((BoardControl) view.findControl("board")).getTrainSpriteLocationOnRoute(route, route.getTrains().get(0));
		app.drag((card.x + card.width / 2) + "," + (card.y + card.height / 2), (aim.x + 55) + "," + (aim.y + 70));
		final AppColorCardControl chooser = (AppColorCardControl) view.findControl("colorcardchooser");
		waitUntil("the colour chooser shows", () -> chooser.isVisible() && chooser.hasCards());
		// a tap on a colour of the chooser picks it: the middle one, or with an even count of colours the one left of the middle
		Rectangle zone = chooser.getBounds();
		Point tap = new Point(zone.x + zone.width / 2, zone.y + zone.height / 2);
		while (chooser.cardIndexAt(tap) < 0) {
			tap.x--;
		}
		app.click(tap.x + "," + tap.y);
		waitUntil("a colour is picked", () -> chooser.getSelectedColors().size() == 1 && view.findControl("colorchooser.done").isVisible());
		assertTrue(app.click("colorchooser.done"));
		waitUntil("the route is the second player's and the chooser hides", () -> player.getClaimedRoutes().contains(route) && !chooser.isVisible());
		assertEquals(view, app.current());

		// the end of the game is left: every player's game stops and the create-game screen comes back
		view.getGame().finish();
		view.postGameEvent(new EndGameEvent());
		backTo(create);
	}

	@Test
	public void aPassAndPlayGameShowsItsEndScreenUntilThePlayerGoesOnToTheHallOfFame() throws Exception {
		press(appCreateScreen(), 2, "passnplay.players", 0, false);
		final TTSoloGameView view = appGame();
		// each player in turn takes the screen and keeps the tickets shown, up to the first player's first turn
		final TTGame[] handedOver = {view.getGame()};
		final Set<TTGame> seats = new HashSet<>();
		waitUntil("the first player's turn", () -> {
			if (view.findControl("pnp.nextplayer").isVisible()) {
				view.handleAction(view.findControl("pnp.nextplayer"), "pnp.nextplayer", null);
				handedOver[0] = view.getGame();
				seats.add(handedOver[0]);
			}
			TTGame game = view.getGame();
			synchronized (game.getLock()) {
				if (game == handedOver[0] && game.isChoosingTickets() && view.findControl("ticketchooser").isVisible()) {
					game.chooseTickets(game.getTicketsToChoose());
				}
				return game == handedOver[0] && !game.isDrawingDisabled();
			}
		});
		// the table takes that turn for the last one (as when a player is left with 2 trains): two blind cards end the game
		final TTGame game = view.getGame();
		PlayerClient seat = ((PassNPlayGameHost) game.getHost()).getPlayerClient();
		((TTTable) seat.getTable()).getCoreTable().setLastTurnPlayer((TTPlayer) seat.getSeat());
		waitUntil("the end screen shows", () -> {
			synchronized (game.getLock()) {
				if (game.isLocalPlayerTurn() && !game.isDrawingDisabled()) {
					game.takeCard(TTTrainCarCard.HIDDEN);
				}
			}
			return view.findControl("endofgame.skip").isVisible();
		});
		assertTrue(app.click("endofgame.skip"));
		waitUntil("the scores show", () -> view.findControl("endofgame.goto.hof.button").isVisible());
		// a score line a seat, each with its seat's colour
		assertFalse(view.findControl("scoring.line.2").isVisible());
		assertNotEquals(game.getPlayerColor(0), game.getPlayerColor(1));
		for (int i = 0; i < 2; i++) {
			assertTrue(view.findControl("scoring.line." + i + ".train." + AvatarColor.values()[game.getPlayerColor(i)].name().toLowerCase()).isVisible());
		}
		// every seat's game goes on under the end screen, until the player leaves it
		assertEquals(2, seats.size());
		for (TTGame seatGame : seats) {
			assertFalse(seatGame.isStopped());
		}
		assertEquals(view, app.current());
		click("goto.hof", "HallOfFameView");
	}

	@Test
	public void aSoloGameOnTheFirstMapWithTheTutorialTickedGoesToTheTutorialVideoThenShowsTheTutorialsBalloons() throws Exception {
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
		final TTSoloGameView view = appGame();
		final TTGame game = view.getGame();
		assertEquals("us", game.getMapId());
		waitUntil("the bot is seated", () -> game.getPlayerCount() == 2);

		// the tutorial's balloons show one after another, each dismissed by a tap
		view.handleAction(view.findControl("startbutton"), "startb.action", null);
		waitUntil("the first tickets are dealt", () -> view.findControl("ticketchooser").isVisible());
		// the welcome gives way to the conductor's notes as the tickets are dealt
		waitUntil("the conductor's notes' balloon shows", () -> "The conductor's notes: help at any time.".equals(balloon(view)));
		view.draw(new RecordingGraphicContext());
		view.postGameEvent(new DismissEvent((byte) 0));
		assertEquals("Claim routes between cities to score points, and join the cities of your tickets.", balloon(view));
		view.postGameEvent(new DismissEvent((byte) 0));
		assertEquals("These are your first tickets. Keep at least 2 of them, then press Done.", balloon(view));

		// two first tickets kept by a finger, the player's first turn: its balloon (once one that a bot's
		// turn brought, a locomotive or a new deal, is dismissed), then the lit routes of the selected
		// ticket, on the tickets
		app.click("408,480");
		app.click("618,480");
		waitUntil("two tickets are picked", () -> view.findControl("ticketchooser.done").isEnabled());
		app.click("chooser.done");
		waitUntil("the player's turn", () -> game.isLocalPlayerTurn() && !game.isChoosingTickets());
		if (Arrays.asList("A locomotive stands for a card of any colour.", "Three locomotives were face up: new cards are dealt.").contains(balloon(view))) {
			view.postGameEvent(new DismissEvent((byte) 0));
		}
		waitUntil("the first turn's balloon", () -> "Your turn: draw two cards, claim a route or draw tickets.".equals(balloon(view)));
		// a tap dismisses that one only
		app.click("clock");
		waitUntil("the tap is taken", () -> balloon(view) != null && !"Your turn: draw two cards, claim a route or draw tickets.".equals(balloon(view)));
		assertEquals("The routes that join the cities of this ticket are lit on the map.", balloon(view));
		assertTrue(view.findControl("tickets").getBounds().intersects(view.findControl("tuto-highlight").getBounds()));
		assertBalloonLaidOut(view, "board", "tickets");
		// a hand that pays none of the lit routes, and a face-up row of a lit route's colour after a
		// card of another: the take-this-card balloon, on the first face-up card of its colour
		TTPlayer you = game.getLocalPlayer();
		TTMap map = game.getMap();
		Field lit = BoardControl.class.getDeclaredField("highlightedRoutes");
		lit.setAccessible(true);
		int colour = 1;
		for (TTRoute route : ((Map<TTRoute, Integer>) lit.get(view.findControl("board"))).keySet()) {
			colour = route.getColor() == 9 || !game.isRouteAvailable(route) ? colour : route.getColor();
		}
		List<TTTrainCarCard> row = new ArrayList<>();
		for (TTTrainCarCard card : map.getTrainCardSet()) {
			if (card.getColor() != colour && !card.isLocomotive() && row.isEmpty() || card.getColor() == colour && card.getId() != colour && row.size() < 5) {
				row.add(card);
			}
		}
		synchronized (game.getLock()) {
			you.getHand().clear();
			game.setFaceUpCards(row.toArray(new TTTrainCarCard[5]));
		}
		view.postGameEvent(new DismissEvent((byte) 0));
		assertTrue(balloon(view), balloon(view).startsWith("Take this " + view.getUIProperties().getString("card." + colour) + " card"));
		// the highlight on the first face-up card of its colour (the second, unless the table has dealt the row again since)
		int slot = 0;
		while (game.getFaceUpCards()[slot] == null || game.getFaceUpCards()[slot].getColor() != colour) {
			slot++;
		}
		Rectangle highlight = view.findControl("tuto-highlight").getBounds();
		assertTrue(highlight.toString(), ((AppDeckControl) view.findControl("deck")).getPartBounds(new AppDeckControl.Slot(slot)).contains(highlight.getCenter()));
		// a hand that pays the lit routes: the claim tip, on the hand's cards
		synchronized (game.getLock()) {
			for (TTTrainCarCard card : map.getTrainCardSet()) {
				if (!card.isLocomotive()) {
					you.addCard(card);
				}
			}
		}
		view.draw(new RecordingGraphicContext());
		view.postGameEvent(new DismissEvent((byte) 0));
		assertTrue(balloon(view), balloon(view).startsWith("Drag a "));
		assertTrue(view.findControl("player").getBounds().intersects(view.findControl("tuto-highlight").getBounds()));

		// the bot's claim, off the ticket's way, is not the player's: no claimed-route balloon (the ticket: a
		// kept one whose way holds no other kept ticket's two cities, so that its claims complete it alone)
		TTTicketCard ticket = null;
		Dijkstra way = null;
		Set<TTCity> onTheWay = new HashSet<>();
		for (int i = 0; ticket == null; i++) {
			ticket = you.getTickets().get(i);
			way = new Dijkstra(map, map.getRoutes(), route -> 1);
			way.findPath(ticket.getStartCity(), ticket.getEndCity());
			onTheWay.clear();
			for (TTCity city = ticket.getEndCity(); city != null; city = way.getPredecessor(city)) {
				onTheWay.add(city);
			}
			for (TTTicketCard other : you.getTickets()) {
				if (other != ticket && onTheWay.contains(other.getStartCity()) && onTheWay.contains(other.getEndCity())) {
					ticket = null;
					break;
				}
			}
		}
		for (TTRoute route : map.getRoutes()) {
			if (!onTheWay.contains(route.getCity1()) && !onTheWay.contains(route.getCity2())) {
				game.handleMessages(Arrays.asList(new ClaimedRoute(game.getPlayers().get(1 - game.getPlayers().indexOf(you)).getPlayerProto(), paying(map, route).toProto(), route.toProto())));
				break;
			}
		}
		assertTrue(balloon(view), balloon(view).startsWith("Drag a "));

		// the table's claims of the ticket's way: the first is the player's claimed route, the last
		// completes the ticket: the first-ticket balloon
		for (TTCity city = ticket.getEndCity(); city != ticket.getStartCity(); city = way.getPredecessor(city)) {
			TTRoute route = map.getRoutesBetween(map.getRoutes(), way.getPredecessor(city), city).get(0);
			game.handleMessages(Arrays.asList(new ClaimedRoute(you.getPlayerProto(), paying(map, route).toProto(), route.toProto())));
			if (city == ticket.getEndCity()) {
				assertTrue(balloon(view), balloon(view).startsWith("A route is claimed"));
			}
		}
		assertEquals(1, you.getCompletedTicketCount());
		assertEquals("Your first ticket is complete!", balloon(view));

		// the game's end: the end-of-game balloon, centred at the top of the screen
		view.postGameEvent(new EndGameEvent());
		assertEquals("The game is over: the tickets and the longest route are counted.", balloon(view));
		Rectangle shown = view.findControl("tuto-back").getBounds();
		assertEquals(view.getBounds().width / 2, shown.x + shown.width / 2, 1);
		assertBalloonLaidOut(view, "board");
	}

	@Test
	public void theConductorsNotesButtonOfTheGameOpensTheMapsRulesPage() throws Exception {
		press(appCreateScreen(), 0, "solo.players", 0, false);
		appGame();
		assertTrue(app.click("helpbutton"));
		waitUntil("a page opens", () -> shadowOf(app.activity()).peekNextStartedActivity() != null);
		assertTrue(shadowOf(app.activity()).getNextStartedActivity().getStringExtra("URI").endsWith("/rules/us/en/index.html"));
	}

	/** Cards of the map's set that pay the route (a grey one in the first colour). */
	private static Hand paying(TTMap map, TTRoute route) {
		Hand cards = new Hand();
		for (TTTrainCarCard card : map.getTrainCardSet()) {
			if (card.getColor() == (route.getColor() == 9 ? 1 : route.getColor()) && cards.size() < route.getLength()) {
				cards.addCard(card);
			}
		}
		return cards;
	}

	/**
	 * The balloon's panel lies on the screen with the size that its factory computed, and its text
	 * inside it; a frame draws the text in the panel, and the highlight of a balloon beside a control,
	 * each after the controls under it.
	 */
	private static void assertBalloonLaidOut(TTSoloGameView view, String... under) {
		Control panel = view.findControl("tuto-back");
		Rectangle text = view.findControl("tuto-text").getBounds();
		assertEquals(panel.getPreferredSize().width + "x" + panel.getPreferredSize().height, panel.getBounds().width + "x" + panel.getBounds().height);
		assertTrue(panel.getBounds() + " " + text, !text.isEmpty() && panel.getBounds().containsRectangle(text));
		assertTrue(panel.getBounds().toString(), view.getBounds().containsRectangle(panel.getBounds()));
		RecordingGraphicContext gc = new RecordingGraphicContext();
		view.draw(gc);
		int words = -1;
		for (int i = 0; i < gc.calls.size(); i++) {
			String call = gc.calls.get(i);
			words = call.startsWith("text " + balloon(view) + " ")
					&& panel.getBounds().containsRectangle(new Rectangle(call.substring(call.lastIndexOf(' ') + 1) + ",1,1")) ? i : words;
		}
		assertTrue(gc.calls.toString(), words >= 0);
		Rectangle back = panel.getBounds();
		int first = Math.min(words, gc.calls.indexOf("fill " + back.x + "," + back.y + " " + back.width + "x" + back.height));
		Control highlight = view.findControl("tuto-highlight");
		if (highlight != null) {
			Rectangle lit = highlight.getBounds();
			int drawn = gc.calls.indexOf("fill " + lit.x + "," + lit.y + " " + lit.width + "x" + lit.height);
			assertTrue(gc.calls.toString(), drawn >= 0);
			first = Math.min(first, drawn);
		}
		assertTrue(gc.calls.toString(), first >= 0);
		for (String name : under) {
			RecordingGraphicContext alone = new RecordingGraphicContext();
			view.findControl(name).paint(alone);
			int painted = gc.calls.indexOf(alone.calls.get(0));
			assertTrue(name + " " + gc.calls, painted >= 0 && painted < first);
		}
	}

	/** The text of the tutorial's balloon on the screen. */
	private static String balloon(TTSoloGameView view) {
		HtmlControl text = (HtmlControl) view.findControl("tuto-text");
		return text == null ? null : text.getText();
	}
}
