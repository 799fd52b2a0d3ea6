/*
 * Tests the solo game screen, TTSoloGameView over a TTGame, with two kinds of setup. table() and
 * seatHuman() build a real in-process TTTable whose bots run on the test's Scheduler, and
 * playUntil() moves that game forward. recordedGame() instead makes the game's host a
 * TTGameRulesTest.Table that keeps what the game sends; tests then feed table messages in with
 * handleMessages and inspect table.last() or table.sent. screen() reads the game field, so it is
 * called only after a game is made. Input comes from ControlContainerTest.click events or the
 * launched app's drag, drawing goes into a RecordingGraphicContext whose call strings are matched,
 * and stop() tears down the game and AnimationEngine's references after each test.
 */
package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.bot.BotController;
import com.ralretia.game.bot.FrameworkBotFactory;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableServer;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.game.pb.TTPBRequest$TTRequestGameAction$Type;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ServerNewPlayerRequest;
import com.ralretia.req.ServerYourTurnRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.Train;
import com.ralretia.tt.android.LaunchedApp;
import com.ralretia.tt.appcore.AbstractTicketsControl;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.appcore.TTGameRulesTest;
import com.ralretia.tt.appcore.TTGame$GameKind;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.application.animation.AppAnimationFactory;
import com.ralretia.tt.event.PlayerState;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.ClaimedTunnel;
import com.ralretia.tt.req.DrawnCard;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.GameState;
import com.ralretia.tt.req.SecondCard;
import com.ralretia.tt.req.Ticket;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.tt.server.TTPlayerFactory;
import com.ralretia.tt.server.TTServerContext;
import com.ralretia.tt.server.TTTable;
import com.ralretia.views.ControlContainerTest;
import com.ralretia.views.RecordingGraphicContext;
import com.ralretia.util.Scheduler;
import com.google.common.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.Callable;

import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.ImageControl;
import com.ralretia.application.ApplicationView;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.util.UIProperties;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * The game screen of a solo game: a TTGame seated at an in-process table with bots (wired as
 * SoloGameStatePerformer wires it), shown by a TTSoloGameView built from the solo layout.
 */
public class SoloGameScreenTest extends LaunchedApp {

	/**
	 * The bound on every polling loop here: playUntil, the end-of-game wait and playOverTheScreen
	 * each fail after 20 seconds.
	 */
	private static final long TIMEOUT_MS = 20000;

	/**
	 * Bot moves are queued on this scheduler and run only when playUntil calls runDueTasks, so the
	 * test decides when the bots act.
	 */
	private final Scheduler scheduler = new Scheduler();
	private final AppBotService botService = new AppBotService();
	private final FrameworkBotFactory botFactory = new FrameworkBotFactory(botService);
	/**
	 * Set by seatHuman, by recordedGame, or from the launched app's view, and torn down in stop().
	 */
	private TTGame game;

	@After
	public void stop() {
		// game is still null when a test fails before making one.
		if (game != null) {
			game.abort();
			game.dispose();
		}
		// AnimationEngine is reached through getInstance, so its game and view are cleared to keep
		// them out of the next test.
		AnimationEngine.getInstance().setGame(null);
		AnimationEngine.getInstance().setView(null);
	}

	/** A table of the map for the seats, a bot playing first; its bots' moves run on the scheduler. */
	private TTTable table(String map, int seats, long seed) {
		TableServer tableServer = new TableServer();
		TTPlayerFactory players = new TTPlayerFactory();
		KarmaHandler karma = new KarmaHandler();
		// The karma handler and the bot factory share one player factory, and the factory is also
		// given the table server.
		karma.setPlayerFactory(players);
		botFactory.setPlayerFactory(players);
		botFactory.setKarmaHandler(karma);
		botFactory.setTableServer(tableServer);
		BotController bots = new BotController(botFactory);
		bots.setScheduler(scheduler);
		TTServerContext server = new TTServerContext(new AppTableService(), tableServer, karma, new ChatService(), bots,
				botFactory, players, new AppTableLogService(), new NotificationService(), new StatsService(),
				new ResourceMapLoader());
		botService.setServer(server);
		botService.resetDefaults();
		// robots.conf is opened relative to the working directory.
		botService.loadRobots(new File("robots.conf"));
		// The game data sets the map, the seats as the maximum number of players, a minimum of 2
		// players, notFirst true and meFirst false.
		PBGame$GameData data = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData,
				TTPB$TTGameData.newBuilder().setMap(map).setMaxPlayer(seats).setLurkMode(0).setNotFirst(true)
						.setMeFirst(false).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build()).build();
		TTTable table = new TTTable(server.getTableContext(), "solo", "", true, false, seats, 0, data);
		// The table's activity check is turned off for the test.
		table.disableActivityCheck();
		// The table's randomness uses the given seed; the tests that use this table all pass seed
		// 5.
		table.getCoreTable().setRandom(new Random(seed));
		return table;
	}

	/** The human's game, seated at the table, with its screen. */
	private TTSoloGameView seatHuman(TTTable table) {
		return seatHuman(table, "us");
	}

	private TTSoloGameView seatHuman(TTTable table, String map) {
		// The game is prepared with its host before the human joins the table. The view is built
		// before play() is called.
		game = new TTGame();
		game.setGameKind(TTGame$GameKind.SOLO);
		game.setMap(map);
		game.setAnimated(false);
		SoloGameHost host = new SoloGameHost();
		PlayerClient human = new PlayerClient("you", host);
		host.setPlayer(human);
		game.setHost(host);
		game.prepare();
		// The same id is used for table.addPlayer and for game.join, so the table and the game
		// agree on the human's seat.
		int id = table.nextPlayerId();
		assertTrue(table.addPlayer(human, id));
		game.join(new TTPlayer("you"), id, 0);

		TTSoloGameView view = screen();
		game.play();
		return view;
	}

	/** A game on the us board whose moves the returned table keeps, the local player (id 1) seated. */
	private TTGameRulesTest.Table recordedGame() {
		// No SoloGameHost is used here: the recording table is the host, so whatever the game
		// sends lands in it. The player joins as id 1, which is the id you() gives.
		game = new TTGame();
		game.setMap("us");
		TTGameRulesTest.Table table = new TTGameRulesTest.Table();
		game.setHost(table);
		game.join(new TTPlayer("you"), 1, 0);
		return table;
	}

	/** The game's screen, built from the solo layout with the app's screen settings, and its controller. */
	/** The local player of the recorded game (id 1), its first tickets chosen. */
	private static TTPlayer you() {
		TTPlayer you = new TTPlayer("you");
		you.setId(1);
		// With chosen tickets set, a GameState built from this player does not start a
		// first-ticket choice unless that message asks for one.
		you.setChosenTickets(true);
		return you;
	}

	private TTSoloGameView screen() {
		// The view and TTAppController share one new EventBus. The controller's reference is not
		// kept by the test.
		EventBus bus = new EventBus();
		TTSoloGameView view = new TTSoloGameView(new GameViewConfig(views().getTTViewConfig(), bus, null, null, null), game);
		view.initialize();
		new TTAppController(bus, game, view);
		return view;
	}

	private void addBots(TTTable table, int count) {
		// Takes the first count names of the two bot classes, so count must be 1 or 2; the colours
		// run from 1 to count. For example, count 2 seats both bots with colours {1, 2}.
		Vector<String> names = new Vector<String>(Arrays.asList("com.ralretia.tt.bot.TTDumbBot",
				"com.ralretia.tt.bot.TTDirectBot").subList(0, count));
		int[] colors = new int[count];
		for (int i = 0; i < count; i++) {
			colors[i] = i + 1;
		}
		botFactory.addNamedBots(table, false, names, colors);
	}

	/** Runs the bots' moves, the human drawing two cards from the pile on its turns, until the condition holds. */
	private void playUntil(Callable<Boolean> done) throws Exception {
		// Each pass runs the scheduler's due tasks with Long.MAX_VALUE as the time, acts for the
		// human, and sleeps 2 ms; the loop fails once the timeout has passed.
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		while (!done.call()) {
			assertTrue("the game goes on", System.currentTimeMillis() < end);
			scheduler.runDueTasks(Long.MAX_VALUE);
			// The human acts under game.getLock(), the same lock the tests take when they read the
			// game's state.
			synchronized (game.getLock()) {
				if (game.isChoosingTickets()) {
					// The human keeps every ticket offered, or draws from the pile (HIDDEN)
					// whenever drawing is allowed.
					game.chooseTickets(game.getTicketsToChoose());
				} else if (!game.isDrawingDisabled()) {
					game.takeCard(TTTrainCarCard.HIDDEN);
				}
			}
			Thread.sleep(2);
		}
	}

	/** A route a bot claimed, as the human's game knows it, or null. */
	private TTRoute routeOfABot() {
		synchronized (game.getLock()) {
			for (TTPlayer player : game.getPlayers()) {
				// Returns the first route of the first opponent, in player order, that has claimed
				// any.
				if (player != game.getLocalPlayer() && !player.getClaimedRoutes().isEmpty()) {
					return player.getClaimedRoutes().get(0);
				}
			}
		}
		return null;
	}

	@Test
	public void theScreenShowsThePlayersHandAndTheRouteABotClaimed() throws Exception {
		// Three seats on the us map: the human and two bots.
		TTTable table = table("us", 3, 5L);
		TTSoloGameView view = seatHuman(table);
		addBots(table, 2);
		game.start();
		playUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return routeOfABot() != null;
			}
		});
		TTRoute route = routeOfABot();
		RecordingGraphicContext gc = new RecordingGraphicContext();
		// The draw and the hand checks run under the game lock, so the hand cannot change between
		// the two.
		synchronized (game.getLock()) {
			view.draw(gc);
			TTPlayer you = game.getLocalPlayer();
			assertFalse(you.getHand().isEmpty());
			for (int i = 0; i < you.getHand().size(); i++) {
				// Card colours are 1-based: colour c maps to colorNames[c - 1], so colour 1 is
				// looked up as colorNames[0].
				String path = "img/cards/" + TTTrainCarCard.colorNames[you.getHand().getCard(i).getColor() - 1] + ".png";
				// The recorded image call starts with "image <pixmap> ", so the prefix match
				// accepts any position that follows.
				String face = "image " + GameHelper.loadPixmap(path) + " ";
				assertTrue("the hand shows " + path, containsPrefix(gc, face));
			}
		}
		// The route must have one Train for each car of its length.
		assertEquals(route.getLength(), route.getTrains().size());
		for (Train train : route.getTrains()) {
			// Each car is drawn as a 14x6 fill centred on its train's point. For example, a train
			// at (100, 50) gives "fill 93,47 14x6".
			String car = "fill " + (train.getX() - 7) + "," + (train.getY() - 3) + " 14x6";
			assertTrue("the board shows the car " + car, gc.calls.contains(car));
		}
		assertNotNull(view.findControl("board"));
	}

	@Test
	public void aLocomotiveDraggedFromTheHandOntoAColouredRouteClaimsItWithCardsOfTheRoutesColour() throws Exception {
		TTGameRulesTest.Table table = recordedGame();
		TTPlayer you = new TTPlayer("you");
		you.setId(1);
		TTPlayer bot = new TTPlayer("bot");
		bot.setId(2);
		TTMap map = game.getMap();
		for (TTTrainCarCard card : map.getTrainCardSet()) {
			// Colour-8 cards are added while the hand holds fewer than two cards, and a locomotive
			// while it holds none.
			if (card.getColor() == 8 && you.getCardCount() < 2 || card.isLocomotive() && you.getLocomotiveCount() == 0) {
				you.getHand().addCard(card);
			}
		}
		you.setChosenTickets(true);
		bot.setChosenTickets(true);
		// The messages, in order: the bot joins, a state puts "you" and the bot at the table, and
		// then it is your turn.
		game.handleMessages(Arrays.asList(new ServerNewPlayerRequest(bot), new GameState(you, you, Arrays.asList(you, bot), 1,
				new int[] { 1, 2 }, new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(you)));
		TTRoute route = null;
		for (TTRoute r : map.getRoutes()) {
			// The loop keeps the last route in map order that has colour 8 and length 3.
			if (r.getColor() == 8 && r.getLength() == 3) {
				route = r;
			}
		}

		TTSoloGameView view = screen();
		AppPlayerControl hand = (AppPlayerControl) view.findControl("player");
		BoardControl board = (BoardControl) view.findControl("board");
		// The view is drawn once before any card rectangle or route position is read.
		view.draw(new RecordingGraphicContext());

		Rectangle card = hand.getCardRectangle(game.getLocalPlayer().findCards(1, TTTrainCarCard.LOCOMOTIVE).getCard(0));
		Point from = new Point(card.x + card.width / 2, card.y + card.height / 2);
		Point aim = board.getTrainSpriteLocationOnRoute(route, route.getTrains().get(1));
		// the card is held beside the finger: the finger is off the point aimed at
		int side = TTAppPreferences.getInstance().isLeftHanded() ? 55 : -55;
		Point to = new Point(aim.x - side, aim.y + 70);
		view.mousePressed(ControlContainerTest.click(from.x, from.y));
		// The drag goes through the midpoint first, then to the target, where the press is
		// released.
		view.mouseDragged(ControlContainerTest.click((from.x + to.x) / 2, (from.y + to.y) / 2));
		view.mouseDragged(ControlContainerTest.click(to.x, to.y));
		view.mouseReleased(ControlContainerTest.click(to.x, to.y));

		GameAction claim = (GameAction) table.last();
		assertEquals(TTPBRequest$TTRequestGameAction$Type.CLAIM_ROUTE, claim.getActionType());
		assertEquals(route.getId(), claim.getDetails().getRouteId());
		// Of the cards paid for the three-car route, two have colour 8.
		assertEquals(2, Hand.fromProto(claim.getDetails().getHand(), map).countColor(8));
		assertEquals("the card dragged is back in the hand until the table takes it", 3, game.getLocalPlayer().getCardCount());
	}

	@Test
	public void aCardDroppedOffARouteGoesBackToTheHandAndTheTurnGoesOn() throws Exception {
		// the app's solo game: its drops end on the thread that draws the screen and plays its animations
		click("quick_play", "CreateGameView");
		// The tutorial is chosen on the create screen before play starts the solo game.
		app.click("tutorial");
		click("play", "TTSoloGameView");
		final TTSoloGameView view = (TTSoloGameView) app.current();
		game = view.getGame();
		// The bots join the game asynchronously, so the test waits for them.
		waitUntil("the bots are seated", () -> game.getPlayerCount() > 1);
		// The start button's action is fired directly on the view.
		view.handleAction(view.findControl("startbutton"), "startb.action", null);
		waitUntil("the tickets are dealt", () -> game.isChoosingTickets());
		synchronized (game.getLock()) {
			game.chooseTickets(game.getTicketsToChoose());
		}
		waitUntil("the turn comes to the player", () -> game.isLocalPlayerTurn() && !game.isDrawingDisabled());

		// The hand size is recorded before the card is dropped on the deck, off every route.
		final int cards = game.getLocalPlayer().getCardCount();
		Rectangle card = ((AppPlayerControl) view.findControl("player")).getCardRectangle(game.getLocalPlayer().getHand().getCard(0));
		Rectangle deck = view.findControl("deck").getBounds();
		app.drag(card.getCenter().x + "," + card.getCenter().y, deck.getCenter().x + "," + deck.getCenter().y);
		// the card is back, and the turn goes on: a card drawn from the pile joins the hand
		app.drag("train.cards.pile", "player");
		// The drop off a route must leave the hand unchanged, and the drag from the pile must add
		// exactly one card: cards + 1.
		waitUntil("the card dropped and the card drawn are in the hand", () -> game.getLocalPlayer().getCardCount() == cards + 1);
	}

	@Test
	public void theBackOfThePileDraggedToTheHandDrawsACardBlindAndAFaceUpLocomotiveIsNoSecondCard() {
		TTGameRulesTest.Table table = recordedGame();
		TTPlayer you = you();
		TTMap map = game.getMap();
		// The last card of the map's card set serves as the locomotive.
		TTTrainCarCard locomotive = map.getTrainCardSet()[map.getTrainCardSet().length - 1];
		// The five face-up cards are set so that slot 1 holds that locomotive.
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[] { map.getCard(0), locomotive, map.getCard(30), map.getCard(50), map.getCard(70) },
				80, 110, false, 20, false), new ServerYourTurnRequest(you)));
		TTSoloGameView view = screen();
		view.draw(new RecordingGraphicContext());

		Rectangle pile = view.findControl("train.cards.pile").getBounds();
		Rectangle hand = view.findControl("player").getBounds();
		// The press lands 5 px inside the pile's top-left corner; the drop lands at the hand's
		// centre.
		MouseEvent press = ControlContainerTest.click(pile.x + 5, pile.y + 5);
		MouseEvent drop = ControlContainerTest.click(hand.x + hand.width / 2, hand.y + hand.height / 2);
		view.mousePressed(press);
		view.mouseDragged(drop);
		view.mouseReleased(drop);
		// A drawn-card index of -1 is what the game sends for a draw from the pile.
		assertEquals(-1, ((GameAction) table.last()).getDetails().getDrawnCard());

		// the table deals the card drawn: the second card may be anything but a face-up locomotive
		game.handleMessages(Arrays.asList(new DrawnCard(you.getPlayerProto(), map.getCard(10), -1, null, false, 79, 110)));
		AppDeckControl deck = (AppDeckControl) view.findControl("deck");
		Rectangle slot = deck.getPartBounds(new AppDeckControl.Slot(1));
		// After a first card is drawn, the face-up locomotive in slot 1 cannot be taken, while
		// slot 2 still can.
		assertFalse(deck.isSource(new Point(slot.x + 5, slot.y + 5)));
		Rectangle other = deck.getPartBounds(new AppDeckControl.Slot(2));
		assertTrue(deck.isSource(new Point(other.x + 5, other.y + 5)));
	}

	@Test
	public void anOpponentsClaimIsPlayedOverTheScreenAndThenShownOnTheBoard() throws Exception {
		recordedGame();
		TTPlayer you = new TTPlayer("you");
		you.setId(1);
		final TTPlayer bot = new TTPlayer("bot");
		bot.setId(2);
		// The bot has colour 3, which is the owner the board must report for the route at the end.
		bot.setColor(3);
		TTMap map = game.getMap();
		final TTRoute route = map.getRoutes().get(2);
		final Hand used = new Hand();
		for (TTTrainCarCard card : map.getTrainCardSet()) {
			// The bot is given cards of the route's colour, up to the route's length, and the same
			// cards form the payment.
			if (card.getColor() == route.getColor() && used.size() < route.getLength()) {
				used.addCard(card);
				bot.getHand().addCard(card);
			}
		}
		you.setChosenTickets(true);
		bot.setChosenTickets(true);
		game.handleMessages(Arrays.asList(new ServerNewPlayerRequest(bot), new GameState(you, bot, Arrays.asList(you, bot), 2,
				new int[] { 1, 2 }, new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(bot)));
		TTSoloGameView view = screen();
		// With an animation factory set and the engine given the view, the game reports itself
		// animated, so the claim plays through animations.
		game.setAnimationFactory(new AppAnimationFactory());
		AnimationEngine.getInstance().setView(view);
		assertTrue(game.isAnimated());

		playOverTheScreen(view, new ClaimedRoute(bot.getPlayerProto(), used.toProto(), route.toProto()));
		BoardControl board = (BoardControl) view.findControl("board");
		assertEquals(3, board.getTrackOwner(route));
	}

	@Test
	public void theTunnelsExtraCardsAreAskedForOnTheScreenAndTheAnswerGoesToTheTable() {
		TTGameRulesTest.Table table = recordedGame();
		TTPlayer you = you();
		TTMap map = game.getMap();
		TTRoute route = map.getRoutes().get(2);
		Hand paid = new Hand();
		Hand extra = new Hand();
		// The first cards of the route's colour, up to its length, become the payment; the next
		// card of that colour becomes the one extra card.
		for (TTTrainCarCard card : map.getTrainCardSet()) {
			if (card.getColor() == route.getColor() && paid.size() < route.getLength()) {
				paid.addCard(card);
			} else if (card.getColor() == route.getColor() && extra.size() < 1) {
				extra.addCard(card);
			}
		}
		for (TTTrainCarCard card : paid.getCards().toArray(new TTTrainCarCard[0])) {
			you.getHand().addCard(card);
		}
		you.getHand().addCard(extra.getCard(0));
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(you)));
		TTSoloGameView view = screen();
		assertFalse(view.findControl("tunnelpay").isVisible());

		// the table drew the tunnel's cards: one more card of the colour is asked for
		game.handleMessages(Arrays.asList(new ClaimedTunnel(you.getPlayerProto(), paid.toProto(), route.toProto(),
				Arrays.asList(extra.getCard(0)), extra.toProto(), true)));
		assertTrue(view.findControl("tunnelpay").isVisible());
		// Nothing is sent to the table until the player answers.
		assertTrue(table.sent.isEmpty());

		view.handleAction(view.findControl("tunnelpayyes"), "tunnelpayyes", null);
		ClaimedTunnel answer = (ClaimedTunnel) table.last();
		assertTrue(answer.isConfirmation());
		// The confirmation sent back reports 1 as accepted.
		assertEquals(1, answer.getDetails().getAccepted());
		assertFalse(view.findControl("tunnelpay").isVisible());
	}

	@Test
	public void theTicketChooserIsShownWhileTheFirstTicketsAreChosen() {
		TTGameRulesTest.Table table = recordedGame();
		TTSoloGameView view = screen();
		assertFalse(view.findControl("ticketchooser").isVisible());

		TTPlayer you = new TTPlayer("you");
		you.setId(1);
		TTTicketCard[] tickets = game.getMap().getTicketCards();
		for (int i = 0; i < 3; i++) {
			you.addTicket(tickets[i]);
		}
		// The last argument, true here and false in the other states, is what brings up the ticket
		// chooser.
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[5], 80, 110, false, 20, true)));
		assertTrue(view.findControl("ticketchooser").isVisible());

		// too few kept: the chooser stays
		view.handleAction(view.findControl("ticketchooser"), "chooser.done", null);
		assertTrue(table.sent.isEmpty());
		assertTrue(view.findControl("ticketchooser").isVisible());

		// the player picks the first two tickets offered
		view.draw(new RecordingGraphicContext());
		AppTicketChooserControl chooser = (AppTicketChooserControl) view.findControl("ticketchooser");
		Rectangle zone = chooser.getBounds();
		int picked = -1;
		// The scan steps 4 px along the chooser's middle row and clicks the first point where the
		// index is one more than the last picked. It clicks index 0 and then index 1, and stops
		// once picked reaches 1.
		for (int x = zone.x; x < zone.x + zone.width && picked < 1; x += 4) {
			int index = chooser.cardIndexAt(new Point(x, zone.y + zone.height / 2));
			if (index == picked + 1) {
				MouseEvent click = ControlContainerTest.click(x, zone.y + zone.height / 2);
				view.mousePressed(click);
				view.mouseReleased(click);
				picked = index;
			}
		}
		assertEquals(Arrays.asList(tickets[0], tickets[1]), chooser.getSelectedTickets());
		view.handleAction(chooser, "chooser.done", null);
		// The table receives the kept tickets as indexes into the offer: 0 and 1.
		assertEquals(Arrays.asList(0, 1), ((Ticket) table.last()).getDetails().getKeptList());
		assertFalse(view.findControl("ticketchooser").isVisible());
	}

	@Test
	public void aTapOnTheTicketPileDrawsTicketsThatTheChooserOffersAndTheKeptOnesGoToTheHand() {
		TTGameRulesTest.Table table = recordedGame();
		TTPlayer you = you();
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(you)));
		TTSoloGameView view = screen();
		view.draw(new RecordingGraphicContext());

		Rectangle pile = view.findControl("tickets.pile").getBounds();
		MouseEvent tap = ControlContainerTest.click(pile.x + pile.width / 2, pile.y + pile.height / 2);
		view.mousePressed(tap);
		view.mouseReleased(tap);
		// Press, release and click are all sent, as a tap would send them.
		view.mouseClicked(tap);
		assertEquals(TTPBRequest$TTRequestGameAction$Type.GET_TICKETS, ((GameAction) table.last()).getActionType());

		// the table offers three tickets: the chooser shows them, and the player keeps the first
		List<TTTicketCard> drawn = Arrays.asList(game.getMap().getTicketCards()).subList(0, 3);
		// The table's Ticket message offers the first three ticket cards of the map.
		game.handleMessages(Arrays.asList(new Ticket(you, drawn, 27, null)));
		AppTicketChooserControl chooser = (AppTicketChooserControl) view.findControl("ticketchooser");
		assertTrue(chooser.isVisible());
		view.draw(new RecordingGraphicContext());
		assertEquals(3, chooser.getCardCount());
		game.chooseTickets(drawn.subList(0, 1));
		// The table's reply keeps index 0 of the drawn list; after it, the hand holds that one
		// ticket and the chooser closes.
		game.handleMessages(Arrays.asList(new Ticket(you, Arrays.asList(0), 27, drawn)));
		assertEquals(drawn.subList(0, 1), game.getLocalPlayer().getTickets());
		assertFalse(chooser.isVisible());
	}

	@Test
	public void aScoreLineStartsBeforeTheTicketsAndEndsAtThePlayersFinalScore() {
		recordedGame();
		TTSoloGameView view = screen();
		TTPlayer you = game.getLocalPlayer();
		you.addTicket(game.getMap().getTicketCards()[0]);
		you.addTicket(game.getMap().getTicketCards()[1]);
		// the table's final score: 11 route points and two tickets failed, -9 and -8
		you.setScore(-6);
		// The first ticket score is the two tickets' total, -9 + -8 = -17. The route points the
		// line starts from are then -6 - (-17) = 11.
		you.setTicketScores(new int[] { -17, -9, -8 });
		ScoreLineControls line = new ScoreLineControls(you, game, view);
		// The score range set here runs from -20 to 20.
		line.setScoreRange(-20, 20);
		assertEquals("11", ((HtmlControl) view.findControl("scoring.line.0.score")).getText());
		// the line shows one train and one avatar, of the player's colour
		for (AvatarColor colour : AvatarColor.values()) {
			// Only the colour whose ordinal equals player 0's colour shows its train and avatar.
			boolean own = colour.ordinal() == game.getPlayerColor(0);
			assertEquals(own, view.findControl("scoring.line.0.train." + colour.name().toLowerCase()).isVisible());
			assertEquals(own, view.findControl("scoring.line.0.avatar." + colour.name().toLowerCase()).isVisible());
		}
		line.createTicketAnimation();
		// runningScore is private, so it is read by reflection; after the ticket animation is
		// built it equals the final score, -6.
		assertEquals(-6, (int) ReflectionHelpers.getField(line, "runningScore"));
		// the place the line's tickets fly from as each is checked
		assertNotNull(view.findControl("scoring.line.0.tickets"));
	}

	private static boolean containsPrefix(RecordingGraphicContext gc, String prefix) {
		for (String call : gc.calls) {
			if (call.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aFinishedGameShowsItsScoresAndGoesOnToTheHallOfFame() throws Exception {
		TTTable table = table("us", 3, 5L);
		final TTSoloGameView view = seatHuman(table);
		// as SoloGameStatePerformer gives it the table's settings
		game.setGameData(table.getGameData());
		addBots(table, 2);
		game.start();
		playUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return view.isEndOfGameVisible();
			}
		});
		// the score panels slide in, with the button that skips their counting
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		// The skip button appears only after the score panels have slid in, so the test polls for
		// it under the same timeout.
		while (!view.getControl("endofgame.skip").isVisible()) {
			assertTrue("the scores show", System.currentTimeMillis() < end);
			Thread.sleep(2);
		}
		view.handleAction(null, "endofgame.skip", null);
		assertTrue(view.getControl("endofgame.goto.hof.button").isVisible());
		assertTrue(view.getControl("rank.2").isVisible());
		// each rank shows the avatar of its player's colour
		for (TTPlayer p : game.getPlayers()) {
			// Ranks 2 and 3 are matched to players by the name text each rank shows.
			for (int rank = 2; rank <= 3; rank++) {
				if (p.getName().equals(((HtmlControl) view.getControl("rank." + rank + ".name")).getText())) {
					assertTrue(view.getControl("rank." + rank + ".avatar." + AvatarColor.colorName(game, p)).isVisible());
				}
			}
		}
		// a rank's tickets, closed again, leave the scores with the hall of fame button
		view.handleAction(null, "show.rank.2", null);
		assertFalse("the tickets show without the ranks over them", view.getControl("rank.2.name").isVisible());
		view.handleAction(null, "close.tickets.summary", null);
		assertTrue(view.getControl("rank.2.name").isVisible());
		assertTrue(view.getControl("endofgame.goto.hof.button").isVisible());
		// a high score entered: the hall of fame opens on its solo list
		view.handleAction(null, "dialog.highscore.ok", null);
		view.handleAction(null, ((ButtonControl) view.getControl("endofgame.goto.hof.button")).action(), null);
		ApplicationWorkflow.State next = view.resolveWorkflowState();
		// The data is read before clearPending and clearData reset the state; TRUE stands for the
		// solo list.
		Object solo = next.getData();
		next.clearPending();
		next.clearData();
		assertEquals(ApplicationWorkflow.State.HALL_OF_FAME, next);
		assertEquals(Boolean.TRUE, solo);
	}

	@Test
	public void aGameOnAMapWithStationsShowsThePlayersStationsAndPlaysATurn() throws Exception {
		// The eu map with two seats: the human and one bot.
		TTTable table = table("eu", 2, 5L);
		TTSoloGameView view = seatHuman(table, "eu");
		addBots(table, 1);
		game.start();
		final TTPlayer you = game.getLocalPlayer();
		playUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The game is played until the human holds at least 6 cards.
				return you.getCardCount() >= 6;
			}
		});
		assertTrue(game.hasStations());
		HtmlControl stations = (HtmlControl) view.findControl("my.station.counter");
		assertTrue(stations.isVisible());
		assertEquals(String.valueOf(you.getRemainingStations()), stations.getText());
		// the bot's stations left, in its slot
		final TTPlayer bot = game.getPlayers().get(1 - game.getLocalPlayerIndex());
		final HtmlControl bots = (HtmlControl) view.findControl("opponent.0.station.counter");
		waitUntil("the bot's stations are shown", () -> String.valueOf(bot.getRemainingStations()).equals(bots.getText()));
	}

	@Test
	public void theMessageBarTellsThePlayerThatItIsTheirTurn() throws Exception {
		recordedGame();
		TTPlayer you = you();
		final TTSoloGameView view = screen();
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(you)));
		final HtmlControl bar = (HtmlControl) view.findControl("dialogBar.text");
		// The view is drawn on each poll while the test waits for the bar's text.
		waitUntil("the message bar shows the turn", () -> {
			view.draw(new RecordingGraphicContext());
			return bar.getText() != null && bar.getText().startsWith("Your turn");
		});
		// the message over the board; once it has ended, the bar slides down behind the opponents' row: their counters show
		assertEquals(bar, view.getControlAt(bar.getBounds().getCenter().x, bar.getBounds().getCenter().y));
		final Rectangle counter = view.findControl("opponent.1.score.counter").getBounds();
		waitUntil("the bar slides out", () -> {
			view.draw(new RecordingGraphicContext());
			// Once the bar's bounds cover an opponent counter's centre, the control found at that
			// point must not be the bar, so the bar lies behind the counters.
			return view.findControl("dialogBar").contains(counter.getCenter().x, counter.getCenter().y);
		});
		assertFalse(view.findControl("dialogBar") == view.getControlAt(counter.getCenter().x, counter.getCenter().y));
	}

	@Test
	public void theMessageBarAsksToKeepTheFirstTicketsAndForASecondCard() throws Exception {
		recordedGame();
		TTPlayer you = new TTPlayer("you");
		you.setId(1);
		TTTicketCard[] tickets = game.getMap().getTicketCards();
		for (int i = 0; i < 3; i++) {
			you.addTicket(tickets[i]);
		}
		final TTSoloGameView view = screen();
		// A first-ticket state: the message bar asks the player to keep tickets.
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[5], 80, 110, false, 20, true)));
		waitForMessage(view, "Keep at least two of your first tickets.");
		you.setChosenTickets(true);
		TTTrainCarCard card = game.getMap().getTrainCardSet()[0];
		// A new state, your turn, one card drawn from the pile, and then SecondCard: the bar asks
		// for the second card.
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(you),
				new DrawnCard(you.getPlayerProto(), card, -1, null, false, 79, 110), new SecondCard(you, card)));
		waitForMessage(view, "Draw a second card.");
		// the second card, as a face-up locomotive taken first, ends the turn: none is awaited any more
		game.handleMessages(Arrays.asList(new DrawnCard(you.getPlayerProto(), card, -1, null, false, 78, 110)));
		assertEquals(PlayerState.kNotMyTurnState, game.getPlayerState());
		TTTrainCarCard locomotive = game.getMap().getTrainCardSet()[game.getMap().getTrainCardSet().length - 1];
		// A face-up locomotive drawn as the turn's first card must also leave the player out of
		// turn.
		game.handleMessages(Arrays.asList(new ServerYourTurnRequest(you), new DrawnCard(you.getPlayerProto(), locomotive, 0, card, false, 77, 110)));
		assertEquals(PlayerState.kNotMyTurnState, game.getPlayerState());
	}

	@Test
	public void aClaimThatCompletesATicketCountsItDoneAtOnceAndPlaysTheTicket() throws Exception {
		recordedGame();
		TTPlayer you = you();
		TTMap map = game.getMap();
		// a ticket whose cities two routes join, the first one claimed already, and a ticket more
		TTRoute first = null;
		TTRoute route = null;
		for (TTTicketCard ticket : map.getTicketCards()) {
			for (TTRoute r : map.getRoutes()) {
				// via is the far city of a route that touches the ticket's start city, and next
				// holds the routes from via to the ticket's end. The first match fixes first and
				// route and adds that ticket.
				TTCity via = r.getCity1() == ticket.getStartCity() ? r.getCity2() : r.getCity2() == ticket.getStartCity() ? r.getCity1() : null;
				List<TTRoute> next = via == null ? null : map.getRoutesBetween(map.getRoutes(), via, ticket.getEndCity());
				if (route == null && next != null && !next.isEmpty()) {
					first = r;
					route = next.get(0);
					you.addTicket(ticket);
				}
			}
			// Once a route is found, one further ticket is added while the player holds only one.
			if (route != null && you.getTicketCount() == 1 && !you.getTickets().contains(ticket)) {
				you.addTicket(ticket);
			}
		}
		final Hand used = new Hand();
		for (TTTrainCarCard card : map.getTrainCardSet()) {
			// A route of colour 9 is paid with colour-1 cards; any other route is paid with cards
			// of its own colour.
			if (card.getColor() == (route.getColor() == 9 ? 1 : route.getColor()) && used.size() < route.getLength()) {
				used.addCard(card);
				you.getHand().addCard(card);
			}
		}
		// The first route is claimed with an empty hand, so the ticket only needs the second route
		// to be done.
		you.claimRoute(new Hand(), first, null);
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(you)));
		TTSoloGameView view = screen();
		game.setAnimationFactory(new AppAnimationFactory());
		AnimationEngine.getInstance().setView(view);
		RecordingGraphicContext gc = playOverTheScreen(view, new ClaimedRoute(you.getPlayerProto(), used.toProto(), route.toProto()));
		// The check-mark image must appear among the recorded draw calls.
		assertTrue("the ticket's check mark was played", containsPrefix(gc, "image " + GameHelper.loadPixmap("img/T2R-TicketCheckMark-completed.png") + " "));
		// The completed and in-progress counters both show 1.
		assertEquals("1", ((HtmlControl) view.findControl("tickets.hand.completed")).getText());
		assertEquals("1", ((HtmlControl) view.findControl("tickets.hand.inprogress")).getText());
	}

	/** The table's message handed to the game on a thread of its own, the screen and its animations drawn until it is played. */
	private RecordingGraphicContext playOverTheScreen(TTSoloGameView view, GameRequest message) throws InterruptedException {
		// A failure on the message thread would not fail the test, so it is kept in a one-element
		// array and asserted null afterwards.
		final Throwable[] failure = new Throwable[1];
		Thread table = new Thread(() -> {
			try {
				game.handleMessages(Arrays.asList(message));
			} catch (Throwable t) {
				failure[0] = t;
			}
		});
		table.start();
		RecordingGraphicContext gc = new RecordingGraphicContext();
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		// Every 5 ms the view and then the animation engine are drawn, for as long as the message
		// thread runs and the timeout allows.
		while (table.isAlive() && System.currentTimeMillis() < end) {
			view.draw(gc);
			AnimationEngine.getInstance().render(gc, view);
			Thread.sleep(5);
		}
		assertFalse("the message is played to its end", table.isAlive());
		assertEquals(null, failure[0]);
		return gc;
	}

	/** Waits for the screen's message bar to show the text. */
	private void waitForMessage(TTSoloGameView view, String text) throws Exception {
		// The text must match exactly, whereas the turn test only checks a prefix.
		final HtmlControl bar = (HtmlControl) view.findControl("dialogBar.text");
		waitUntil("the message bar shows " + text, () -> {
			view.draw(new RecordingGraphicContext());
			return text.equals(bar.getText());
		});
	}

	/** The recorded game's screen, on the local player's turn with a locomotive and a card of colour 8. */
	private TTSoloGameView yourTurnWithALocomotiveAndAnEight() {
		TTPlayer you = you();
		for (TTTrainCarCard card : game.getMap().getTrainCardSet()) {
			// Adds one card of each colour it meets, if no card of that colour is held yet, for
			// locomotives and colour 8.
			if ((card.isLocomotive() || card.getColor() == 8) && you.getHand().countColor(card.getColor()) == 0) {
				you.getHand().addCard(card);
			}
		}
		// The screen is built here before the state and turn messages arrive.
		TTSoloGameView view = screen();
		game.handleMessages(Arrays.asList(new GameState(you, you, Arrays.asList(you), 1, new int[] { 1 },
				new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(you)));
		return view;
	}

	@Test
	public void aLocomotiveOnAGreyRouteThatOneColourPaysClaimsItInThatColour() {
		TTGameRulesTest.Table table = recordedGame();
		yourTurnWithALocomotiveAndAnEight();
		TTMap map = game.getMap();
		// The first route between LosAngeles and Phoenix is used as the grey route.
		TTRoute grey = map.getRoutesBetween(map.getRoutes(), map.getCity("LosAngeles"), map.getCity("Phoenix")).get(0);
		assertTrue(game.claimRoute(grey, TTTrainCarCard.LOCOMOTIVE));
		// Claiming with the locomotive pays one colour-8 card.
		assertEquals(1, Hand.fromProto(((GameAction) table.last()).getDetails().getHand(), map).countColor(8));
	}

	@Test
	public void theMessageBarAsksForTheColourOfAGreyRouteClaimedWithALocomotive() throws Exception {
		recordedGame();
		final TTSoloGameView view = yourTurnWithALocomotiveAndAnEight();
		// the one-car grey route, claimed with the locomotive: the colour is asked for
		assertTrue(game.claimRoute(game.getMap().getRoutes().get(0), TTTrainCarCard.LOCOMOTIVE));
		waitForMessage(view, "Choose the colour to pay with.");
	}

	@Test
	public void anOpponentWhoKeepsOneTicketShowsOneOnItsLastActionCounter() throws Exception {
		recordedGame();
		TTPlayer you = you();
		TTPlayer bot = new TTPlayer("bot");
		bot.setId(2);
		// the bot holds two tickets already
		bot.addTicket(game.getMap().getTicketCards()[0]);
		bot.addTicket(game.getMap().getTicketCards()[1]);
		bot.setChosenTickets(true);
		game.handleMessages(Arrays.asList(new ServerNewPlayerRequest(bot), new GameState(you, bot, Arrays.asList(you, bot), 2,
				new int[] { 1, 2 }, new TTTrainCarCard[5], 80, 110, false, 20, false), new ServerYourTurnRequest(bot)));
		final TTSoloGameView view = screen();
		// The bot keeps one ticket, and then the turn passes to the human.
		game.handleMessages(Arrays.asList(new Ticket(bot, 1, 27), new ServerYourTurnRequest(you)));
		final HtmlControl counter = (HtmlControl) view.findControl("opponent.0.lastactioncards.counter");
		waitUntil("the bot's counter shows the one ticket kept", () -> counter.isVisible() && "1".equals(counter.getText()));
		// beside it, a ticket's back
		assertSame(((AbstractTicketsControl) view.findControl("tickets")).getTicketBackPixmap(),
				((ImageControl) view.findControl("opponent.0.lastaction.onecard")).getImage());
	}

	/** A screen of no controls; drawnDetached tells whether it was drawn once let go. */
	private static class Screen extends ApplicationView {
		/**
		 * volatile because the render loop writes this flag while the test thread reads it.
		 */
		volatile boolean drawnDetached;

		Screen() {
			super(null);
		}

		@Override
		public void loadResources() {
			// An empty UIProperties serves as both layout and uiProperties, so the screen has no
			// controls.
			layout = new UIProperties();
			uiProperties = layout;
		}

		@Override
		public void draw(GraphicContext gc) {
			// The flag is set if the screen is detached either before or after the 50 ms frame.
			drawnDetached |= isDetached();
			super.draw(gc);
			// a long frame, as a game screen's
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			drawnDetached |= isDetached();
		}
	}

	@Test
	public void aScreenLeftIsNoLongerDrawnOnceItIsLetGo() throws Exception {
		final Screen left = new Screen();
		// views().setView hands this screen to the app's render loop.
		views().setView(left);
		Thread.sleep(200);
		// The next screen's initialize takes 200 ms, so the render loop keeps running while that
		// screen is made.
		views().setView(new Screen() {
			@Override
			public void initialize() {
				super.initialize();
				// the next screen is made while the render loop draws on
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		});
		Thread.sleep(200);
		assertTrue(left.isDetached());
		// The left screen must be detached and must never have been drawn while detached.
		assertFalse("the screen left was drawn once let go", left.drawnDetached);
	}

	@Test
	public void leavingTheGameIsAskedFirst() {
		TTSoloGameView view = seatHuman(table("us", 2, 5L));
		// Back only opens the confirmation dialog; dialog.no closes it again.
		view.handleAction(null, "back", null);
		assertTrue(view.getControl("dialog.yes").isVisible());
		view.handleAction(null, "dialog.no", null);
		assertFalse(view.getControl("dialog.yes").isVisible());
	}
}
