package com.ralretia.tt.appcore;

import com.ralretia.client.ChangeListener;
import com.ralretia.client.ClientException;
import com.ralretia.client.ClientInfo;
import com.ralretia.client.ClientSession;
import com.ralretia.client.LobbyClient;
import com.ralretia.client.ServerConnection;
import com.ralretia.game.ClientGame;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.TTPB$GameState;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$EncodedPlayer;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.ClientLurkRequest;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerNewPlayerRequest;
import com.ralretia.req.ServerYourTurnRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTProtocolVersion;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.event.ClientStateChangedEvent;
import com.ralretia.tt.event.DrawnCardEvent;
import com.ralretia.tt.event.EndGameEvent;
import com.ralretia.tt.event.FirstTicketsChosenEvent;
import com.ralretia.tt.event.OpponentDataChanged;
import com.ralretia.tt.event.PlayerState;
import com.ralretia.tt.event.PlayerStateChangedEvent;
import com.ralretia.tt.event.RouteClaimedEvent;
import com.ralretia.tt.event.StartGameEvent;
import com.ralretia.tt.event.TableFlushedEvent;
import com.ralretia.tt.event.TicketCompletedEvent;
import com.ralretia.tt.req.ClaimedCity;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.ClaimedTunnel;
import com.ralretia.tt.req.DrawnCard;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.GameState;
import com.ralretia.tt.req.Score;
import com.ralretia.tt.req.SecondCard;
import com.ralretia.tt.req.Table;
import com.ralretia.tt.req.Ticket;
import com.ralretia.ui.Resources;
import com.ralretia.ui.animation.Animation;
import com.google.common.eventbus.EventBus;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.server.ResourceMapLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The client side of one game: the board and the seats at the table, in table order, one of them
 * the local player's (the seat marked local). It answers the questions the view asks before it
 * sends a move, with the same rules the table applies. Seated at a table through its connection
 * (setHost, prepare, join), it plays the table's requests as they come (play, or runGame on the
 * calling thread): the state changes, the controller shows it (and plays it as animations when
 * there is a screen), the change listeners are told; the local player's moves (takeCard,
 * claimRoute, chooseTickets, ...) go to the table as its requests.
 */
public class TTGame extends ClientGame {

	/** The route is free for the local player. */
	public static final int CLAIM_OK = 0;
	/** The local player has fewer trains left than the route is long. */
	public static final int CLAIM_NOT_ENOUGH_TRAINS = 1;
	/** The local player holds the route already. */
	public static final int CLAIM_OWN_ROUTE = 2;
	/** The local player holds the other route of the double route. */
	public static final int CLAIM_OWN_PARALLEL = 3;
	/** Another player holds the route. */
	public static final int CLAIM_TAKEN = 4;
	/** Another player holds the other route of the double route, and at this table that closes it. */
	public static final int CLAIM_PARALLEL_TAKEN = 5;

	private TTMap map;
	private final List<TTPlayer> players = new ArrayList<TTPlayer>();
	/** The player watches the table (handleLurkRequest): no turn is its own. */
	private boolean watching;

	public TTGame() {
	}

	/**
	 * Loads the board of the map code (us, eu, ...) from the map resources.
	 */
	public final void loadMap(String mapCode) {
		try {
			map = new ResourceMapLoader().loadMap(mapCode);
		} catch (IOException e) {
			throw new IllegalStateException("no map " + mapCode, e);
		}
		for (TTPlayer player : players) {
			player.setMap(map);
		}
	}

	public final TTMap getMap() {
		return map;
	}

	/**
	 * The seats at the table, in table order; the table's updates add and change them.
	 */
	public final List<TTPlayer> getPlayers() {
		return players;
	}

	/**
	 * The index of the local player's seat, or -1 while the local player has not joined.
	 */
	public final int getLocalPlayerIndex() {
		for (int i = 0; i < players.size(); i++) {
			if (players.get(i).isLocal()) {
				return i;
			}
		}
		return -1;
	}

	public final TTPlayer getLocalPlayer() {
		int index = getLocalPlayerIndex();
		return index < 0 ? null : players.get(index);
	}

	/**
	 * Whether the local player may still claim the route: nobody holds it or closes it through
	 * its parallel (TTPlayer.hasClaimedRoute), and the local player holds neither route of a double
	 * route.
	 */
	public final boolean isRouteAvailable(TTRoute route) {
		return getClaimRule(route).violation == CLAIM_OK;
	}

	/**
	 * Why the local player may not claim the route (a CLAIM_ code, with the trains needed for
	 * CLAIM_NOT_ENOUGH_TRAINS), or CLAIM_OK. The cards are not looked at here.
	 */
	public final RouteClaimRule getClaimRule(TTRoute route) {
		synchronized (lock) {
			TTPlayer local = getLocalPlayer();
			if (local != null) {
				if (local.ownsRoute(route)) {
					return new RouteClaimRule(CLAIM_OWN_ROUTE);
				}
				if (route.isDouble() && local.ownsRoute(route.getParallel())) {
					return new RouteClaimRule(CLAIM_OWN_PARALLEL);
				}
			}
			for (TTPlayer player : players) {
				if (player == local) {
					continue;
				}
				if (player.ownsRoute(route)) {
					return new RouteClaimRule(CLAIM_TAKEN);
				}
				if (player.hasClaimedRoute(route, players.size())) {
					return new RouteClaimRule(CLAIM_PARALLEL_TAKEN);
				}
			}
			if (local != null && local.getRemainingTrains() < route.getLength()) {
				return new RouteClaimRule(CLAIM_NOT_ENOUGH_TRAINS, route.getLength());
			}
			return new RouteClaimRule(CLAIM_OK);
		}
	}

	/** What another player's hand holds of a ticket kept: it is not known which. */
	private static final TTTicketCard HIDDEN_TICKET = new TTTicketCard(-1, null, null, 0, false, false);

	private final Object lock = new Object();
	private int currentPlayerIndex = -1;
	private boolean awaitingFirstTurn;
	private TTTrainCarCard[] faceUpCards;
	private SoundManager soundManager;

	/**
	 * The monitor the table's updates and the animations hold while they change or read the game.
	 */
	public final Object getLock() {
		return lock;
	}

	/**
	 * The seat whose turn it is, by index in getPlayers; -1 before the game starts and after it
	 * ends.
	 */
	public final void setCurrentPlayerIndex(int index) {
		currentPlayerIndex = index;
	}

	public final int getCurrentPlayerIndex() {
		return currentPlayerIndex;
	}

	/**
	 * The player whose turn it is, or null when it is nobody's turn.
	 */
	public final TTPlayer getCurrentPlayer() {
		return currentPlayerIndex >= 0 && currentPlayerIndex < players.size() ? players.get(currentPlayerIndex) : null;
	}

	/**
	 * Whether it is the local player's turn (never for a watcher).
	 */
	public final boolean isLocalPlayerTurn() {
		return !watching && currentPlayerIndex >= 0 && currentPlayerIndex == getLocalPlayerIndex();
	}

	/**
	 * The face-up cards on the table, a slot null where the deck ran out; null before the table
	 * dealt them.
	 */
	public final TTTrainCarCard[] getFaceUpCards() {
		return faceUpCards;
	}

	public final void setFaceUpCards(TTTrainCarCard[] cards) {
		faceUpCards = cards == null ? null : cards.clone();
	}

	public final void setSoundManager(SoundManager soundManager) {
		this.soundManager = soundManager;
	}

	/**
	 * Plays a sound by its number (SoundManager's list); silent without a sound manager.
	 */
	public final void playSound(int soundId) {
		if (soundManager != null) {
			soundManager.play(soundId);
		}
	}

	private final List<ChangeListener> changeListeners = new CopyOnWriteArrayList<ChangeListener>();

	/**
	 * Told of each change the table's updates and the animations make (notifyEvent).
	 */
	public final void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}

	public final void removeChangeListener(ChangeListener listener) {
		changeListeners.remove(listener);
	}

	/**
	 * Tells the change listeners that the game changed; the event number says what, for the log.
	 */
	public final void notifyEvent(int event) {
		for (ChangeListener listener : changeListeners) {
			listener.onChange();
		}
	}

	// ------------------------------------------------------------------ setting up

	private AnimationFactory animationFactory;
	private TTGame$GameKind gameKind = TTGame$GameKind.SOLO;
	private String mapId;
	private Resources resources;
	private ServerConnection host;
	private ClientSession session;
	private LobbyClient gameClient;
	private ClientInfo lobby;
	private PBGame$GameData gameData;
	private TTController controller;
	private boolean animated = true;
	private Thread gameThread;
	private final CountDownLatch ended = new CountDownLatch(1);
	private volatile boolean aborted;
	private volatile boolean over;
	private volatile boolean highScore;

	public final void setAnimationFactory(AnimationFactory factory) {
		animationFactory = factory;
	}

	public final AnimationFactory getAnimationFactory() {
		return animationFactory;
	}

	public final void setGameKind(TTGame$GameKind kind) {
		gameKind = kind;
	}

	public final TTGame$GameKind getGameKind() {
		return gameKind;
	}

	/**
	 * The map the game is played on, by its code (us, eu, ...); its board is loaded.
	 */
	public final void setMap(String mapCode) {
		mapId = mapCode;
		loadMap(mapCode);
	}

	/**
	 * The code of the map (us, eu, ...), or null before setMap.
	 */
	public final String getMapId() {
		return mapId != null ? mapId : map != null ? map.getName() : null;
	}

	/**
	 * The region the music of the game comes from: the map's.
	 */
	public final String getRegion() {
		return getMapId();
	}

	public final void setResources(Resources resources) {
		this.resources = resources;
	}

	public final Resources getResources() {
		return resources;
	}

	/**
	 * The connection to the table: the game reads the table's requests from it and writes its
	 * moves to it; the connection waits for requests while the game runs.
	 */
	public final void setHost(ServerConnection host) {
		this.host = host;
		host.setGameClient(this);
	}

	public final ServerConnection getHost() {
		return host;
	}

	/**
	 * The session of the player logged in to the game server (an online game).
	 */
	public final void setSession(ClientSession session) {
		this.session = session;
	}

	/**
	 * The lobby client that seated the player at the table (an online game): the players seated
	 * before come from the table's answer, then the local player of the session; the game reads
	 * the table's requests from the client's connection, and hands the client what is not the
	 * game's (player records, buddy lists).
	 */
	public final void setGameClient(LobbyClient client) {
		this.gameClient = client;
		ClientTableRequest table = client.getTable();
		prepare();
		// a watcher has no seat: its players came with the watch (handleLurkRequest)
		if (table != null) {
			for (Object player : table.getPlayers()) {
				onNewPlayer(new ServerNewPlayerRequest(new TTPlayer((PBGame$Player) player)));
			}
			join(new TTPlayer(session.getUser()), table.getPlayerID(), -1);
		}
		setHost(client.getConnection());
	}

	/**
	 * The table that the player watches: its players; the game shows from its owner's seat (the
	 * server sends the owner's view), whose turns are not the watcher's.
	 */
	@Override
	public final void handleLurkRequest(ClientLurkRequest request) {
		for (PBGame$Player player : request.getPlayers()) {
			onNewPlayer(new ServerNewPlayerRequest(new TTPlayer(player)));
		}
		getPlayerById(request.getPlayerID()).markAsLocal();
		watching = true;
	}

	public final boolean isWatching() {
		return watching;
	}

	/**
	 * The lobby the player's chat goes to (an online game).
	 */
	public final void setLobby(ClientInfo lobby) {
		this.lobby = lobby;
	}

	public final void setGameData(PBGame$GameData data) {
		gameData = data;
	}

	public final PBGame$GameData getGameData() {
		return gameData;
	}

	/**
	 * The controller that shows the game on the screen (TTController); the game tells it what
	 * changes.
	 */
	public final void setController(TTController controller) {
		this.controller = controller;
	}

	public final TTController getController() {
		return controller;
	}

	/**
	 * Whether the game's changes are played as animations (when a screen and an animation
	 * factory are there too).
	 */
	public final void setAnimated(boolean animated) {
		this.animated = animated;
	}

	public final boolean isAnimated() {
		return animated && animationFactory != null && controller != null && AnimationEngine.getInstance().getView() != null;
	}

	/**
	 * The game is about to join its table: it speaks the table's protocol, and it is the game
	 * the animations play for.
	 */
	public final void prepare() {
		TTProtocolVersion.initialize();
		AnimationEngine.getInstance().setGame(this);
	}

	/**
	 * The local player takes its seat: the player, of the id the table gave it and of the
	 * colour, is the first of the game's players (the others come with the table's requests).
	 */
	public final void join(TTPlayer player, int playerId, int color) {
		player.setId(playerId);
		player.setColor(color);
		player.markAsLocal();
		if (map != null) {
			player.setMap(map);
		}
		synchronized (lock) {
			if (!players.contains(player)) {
				players.add(player);
			}
		}
		notifyEvent(EVENT_PLAYERS);
	}

	/**
	 * Plays the game: the table's requests are read and handled on a thread of their own until
	 * the game ends (finish, abort, or the connection closes).
	 */
	public final void play() {
		gameThread = new Thread(new Runnable() {
			@Override
			public void run() {
				readRequests();
			}
		}, "tt-game");
		gameThread.setDaemon(true);
		gameThread.start();
	}

	/**
	 * Waits until the game ends.
	 */
	public final void waitForEnd() throws InterruptedException {
		ended.await();
	}

	/**
	 * Waits at most the time for the game to end; whether it did.
	 */
	public final boolean waitForEnd(long timeout, TimeUnit unit) throws InterruptedException {
		return ended.await(timeout, unit);
	}

	private void readRequests() {
		try {
			while (isRunning()) {
				GameRequest request = host.readRequest();
				if (request == null) {
					aborted = !over;
					break;
				}
				handleRequest(request);
			}
		} catch (RuntimeException e) {
			// the connection stops when the game does (finish, abort)
			if (isRunning()) {
				logger.error("game stopped on a request", e);
				aborted = !over;
			}
		} finally {
			stop();
			ended.countDown();
		}
	}

	/**
	 * The player leaves the game before it ends.
	 */
	public final void abort() {
		aborted = !over;
		stop();
		interruptAnimation();
		if (gameThread == null) {
			ended.countDown();
		}
	}

	/**
	 * Whether the game ended before its score was counted (the player left, the table went).
	 */
	public final boolean isAborted() {
		return aborted;
	}

	/**
	 * The player is done with the ended game (the end-of-game screen is left).
	 */
	public final void finish() {
		stop();
		if (gameThread == null) {
			ended.countDown();
		}
	}

	/**
	 * Lets the screen and the animations go.
	 */
	public final void dispose() {
		stop();
		if (AnimationEngine.getInstance().getGame() == this) {
			AnimationEngine.getInstance().setGame(null);
		}
		controller = null;
		changeListeners.clear();
	}

	/**
	 * Sends a request of the local player to the table.
	 */
	public final void send(GameRequest request) {
		if (host != null) {
			host.writeRequest(request);
		}
	}

	private final EventBus events = new EventBus("tt-game");

	/**
	 * The handler (methods marked @Subscribe) is told of the game's events too, as the
	 * controller is (a controller of several games, pass and play, registers with each).
	 */
	public final void registerEventHandler(Object handler) {
		if (handler != controller) {
			events.register(handler);
		}
	}

	/**
	 * An event of the game: to the controller, which shows it, and to the handlers registered.
	 */
	private void postEvent(Object event) {
		if (controller != null) {
			controller.onEvent(event);
		}
		events.post(event);
	}

	/**
	 * Plays the game on this thread until it ends; ClientException when the connection to the
	 * table is lost before the score. Interrupted (the player left the game), the player leaves
	 * the table, whose bot plays the seat on.
	 */
	public final void runGame() throws InterruptedException, ClientException {
		readRequests();
		if (Thread.interrupted()) {
			if (!over && getLocalPlayer() != null) {
				send(new ClientLeaveGameRequest(getLocalPlayer().getId()));
			}
			throw new InterruptedException();
		}
		if (aborted && !isStopped()) {
			throw new ClientException("the connection to the table was lost");
		}
	}

	// ------------------------------------------------------------------ players

	public final TTPlayer getPlayer(int index) {
		return index >= 0 && index < players.size() ? players.get(index) : null;
	}

	public final int getPlayerCount() {
		return players.size();
	}

	/**
	 * The player of the id, or null.
	 */
	public final TTPlayer getPlayerById(int id) {
		for (TTPlayer player : players) {
			if (player.getId() == id) {
				return player;
			}
		}
		return null;
	}

	/**
	 * The seat's place at the table (its index in getPlayers), or -1.
	 */
	public final int getSeatIndex(Seat seat) {
		return players.indexOf(seat);
	}

	/**
	 * The player who plays first, or null before the game starts.
	 */
	public final TTPlayer getFirstPlayer() {
		return getPlayerById(firstPlayerId);
	}

	public final boolean isPlayerTurn(TTPlayer player) {
		return player != null && player == getCurrentPlayer();
	}

	/**
	 * The colour of the seat (AvatarColor's order): the colour it was given, else its place.
	 */
	public final int getColorIndex(Seat seat) {
		if (seat == null) {
			return 0;
		}
		return seat.getColor() >= 0 ? seat.getColor() : Math.max(0, getSeatIndex(seat));
	}

	/**
	 * The colour of the player at the place.
	 */
	public final int getPlayerColor(int seatIndex) {
		TTPlayer player = getPlayer(seatIndex);
		return player == null ? seatIndex : getColorIndex(player);
	}

	/**
	 * The colour a player's trains are drawn in: the player's colour.
	 */
	public final int getTrackColor(int playerColor) {
		return playerColor;
	}

	/**
	 * The colour of cards that pays a route of the colour: the route's own colour, grey paid in
	 * any (TTRoute.GREY).
	 */
	public static int getColorIndex(int routeColor) {
		return routeColor;
	}

	/**
	 * The points a route of the length scores.
	 */
	public static int getRouteScore(int length) {
		return TTRoute.getPoints(length);
	}

	/**
	 * The avatar (AvatarColor's order) of a player's colour index: its colour's, the first for none.
	 */
	public final int getAvatarIndex(int colorIndex) {
		return Math.max(colorIndex, 0);
	}

	/**
	 * The players of the best score, once the game is over.
	 */
	public final List<TTPlayer> getWinners() {
		List<TTPlayer> winners = new ArrayList<TTPlayer>();
		int best = Integer.MIN_VALUE;
		for (TTPlayer player : players) {
			if (player.getScore() > best) {
				best = player.getScore();
				winners.clear();
			}
			if (player.getScore() == best) {
				winners.add(player);
			}
		}
		return winners;
	}

	public final boolean isOwnPlayerWinner() {
		return getWinners().contains(getLocalPlayer());
	}

	// ------------------------------------------------------------------ where the game is

	private int firstPlayerId = -1;
	private int drawnThisTurn;
	private volatile boolean choosingTickets;
	private boolean firstTicketChoice;
	private List<TTTicketCard> ticketsToChoose = new ArrayList<TTTicketCard>();
	private int minTicketsToChoose;
	private Hand colorHand;
	private TTRoute colorRoute;
	private int deckRemaining;
	private int deckSize;
	private boolean deckExhausted;
	private PlayerState playerState = PlayerState.kUndefinitePlayerState;
	private TTRoute tunnelRoute;
	private Hand tunnelCards;
	private Hand tunnelExtra;
	private volatile int tunnelPayment = -1;
	private boolean handVisible = true;
	private boolean scoreHidden;

	/**
	 * Asks the table to deal: the local player, first seated, starts the game once the other
	 * seats are taken (the table deals when it is asked so).
	 */
	@Override
	public final void start() {
		send(new ClientStartGameRequest());
	}

	/**
	 * Whether the table dealt the cards and the game is being played.
	 */
	@Override
	public final boolean isStarted() {
		return super.isStarted();
	}

	/**
	 * Whether the game is being played: started, and not over.
	 */
	public final boolean isRunningGame() {
		return isStarted() && !over;
	}

	/**
	 * Whether the score was counted: the game is over.
	 */
	public final boolean isGameOver() {
		return over;
	}

	/**
	 * Whether the game is a new one (not one taken up again).
	 */
	public final boolean isNewGame() {
		return true;
	}

	/**
	 * Whether the local player may not act now: the game is not running, or it is not the
	 * player's turn and no tickets are to be chosen.
	 */
	public final boolean isLocked() {
		return !isRunningGame() || (!isLocalPlayerTurn() && !choosingTickets);
	}

	public final boolean isHandVisible() {
		return handVisible;
	}

	/**
	 * A pass-and-play game hides the hand while the device goes to the next player.
	 */
	public final void setHandVisible(boolean visible) {
		handVisible = visible;
	}

	public final boolean isScoreHidden() {
		return scoreHidden;
	}

	public final void setScoreHidden(boolean hidden) {
		scoreHidden = hidden;
	}

	public final boolean hasStations() {
		return map != null && map.hasStations();
	}

	/**
	 * Whether the score sheet counts in cubes (no map of these rules does).
	 */
	public final boolean hasCubeScoring() {
		return false;
	}

	/**
	 * Whether a solo game's score may enter the hall of fame: a finished solo game, not left.
	 */
	public final boolean isHighScoreEligible() {
		return gameKind == TTGame$GameKind.SOLO && over && !aborted;
	}

	public final void setHighScore(boolean highScore) {
		this.highScore = highScore;
	}

	/**
	 * Whether the local player's score entered the hall of fame.
	 */
	public final boolean hasHighScore() {
		return highScore;
	}

	/**
	 * Whether the events of the game are not shown (while a game is caught up on).
	 */
	public final boolean eventsDisabled() {
		return false;
	}

	/**
	 * The player's settings of the game (whether the locomotive is offered for a tunnel).
	 */
	public final TTAppPreferences getSettings() {
		return TTAppPreferences.getInstance();
	}

	/**
	 * Where the local player is in the turn.
	 */
	public final PlayerState getPlayerState() {
		return playerState;
	}

	/**
	 * Whether no card was drawn yet in this turn.
	 */
	public final boolean isFirstDraw() {
		return drawnThisTurn == 0;
	}

	/**
	 * A second card is being drawn: a face-up locomotive may not be taken.
	 */
	public final boolean isLocomotiveLimited() {
		return drawnThisTurn > 0;
	}

	/**
	 * Whether the local player may take cards now: its turn, and tickets and colours not being
	 * chosen.
	 */
	public final boolean isDrawingDisabled() {
		return !isRunningGame() || !isLocalPlayerTurn() || awaitingFirstTurn || choosingTickets || colorHand != null;
	}

	/**
	 * Whether the local player may move cards now (take them to the hand, lay them on a route):
	 * its turn, no choice asked. A route is claimed only before a card is drawn (isFirstDraw).
	 */
	public final boolean canPlayCards() {
		return !isDrawingDisabled();
	}

	/**
	 * No rule of these maps lets a player throw cards away.
	 */
	public final boolean canDiscardCards() {
		return false;
	}

	public final int getDeckRemaining() {
		return deckRemaining;
	}

	public final int getDeckSize() {
		return deckSize;
	}

	public final boolean isDeckExhausted() {
		return deckExhausted;
	}

	/**
	 * The game as the table would describe it to the local player now: every player's score,
	 * counts and claims, the local player's hand and tickets, the face-up cards, whose turn.
	 */
	public final GameState getGameState() {
		synchronized (lock) {
			TTPlayer local = getLocalPlayer();
			TTPlayer first = getFirstPlayer();
			TTPlayer current = getCurrentPlayer();
			int[] ids = new int[players.size()];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = players.get(i).getId();
			}
			GameState state = new GameState(local, first != null ? first : local, new ArrayList<TTPlayer>(players),
					current != null ? current.getId() : -1, ids, faceUpCards != null ? faceUpCards : new TTTrainCarCard[0],
					deckRemaining, deckSize, deckExhausted, 0, choosingTickets && firstTicketChoice);
			state.setUnicityManager(map);
			return state;
		}
	}

	// ------------------------------------------------------------------ tickets

	public final boolean isChoosingTickets() {
		return choosingTickets;
	}

	/**
	 * The tickets the local player chooses from.
	 */
	public final List<TTTicketCard> getTicketsToChoose() {
		return ticketsToChoose;
	}

	/**
	 * The fewest tickets to keep of them.
	 */
	public final int getMinTicketsToChoose() {
		return minTicketsToChoose;
	}

	public final boolean isFirstTicketChoice() {
		return firstTicketChoice;
	}

	/**
	 * The image of a ticket by id: the map's "img/tickets/MAP/ID.png".
	 */
	public final Pixmap getTicketPixmap(int ticketId) {
		String path = "img/tickets/" + getMapId() + "/" + ticketId + ".png";
		Pixmap pixmap = resources != null ? resources.getImage(path) : null;
		return pixmap != null ? pixmap : GameHelper.loadPixmap(path);
	}

	/**
	 * Keeps the tickets (of getTicketsToChoose): the table is told which. False, and nothing
	 * sent, when fewer than getMinTicketsToChoose are kept.
	 */
	public final boolean chooseTickets(List<TTTicketCard> kept) {
		Vector<Integer> slots = new Vector<Integer>();
		synchronized (lock) {
			if (!choosingTickets || kept.size() < minTicketsToChoose) {
				return false;
			}
			for (TTTicketCard ticket : kept) {
				int slot = ticketsToChoose.indexOf(ticket);
				if (slot >= 0) {
					slots.add(slot);
				}
			}
			choosingTickets = false;
			playerState = PlayerState.kTicketsChosenState;
		}
		send(new Ticket(slots, 0));
		notifyEvent(EVENT_TICKETS);
		return true;
	}

	/**
	 * Asks the table for tickets (a turn's move).
	 */
	public final void drawTickets() {
		TTPlayer local = getLocalPlayer();
		if (local != null && canPlayCards() && isFirstDraw()) {
			playerState = PlayerState.kQueryingTicketsState;
			send(new GameAction(local.getPlayerProto()));
		}
	}

	// ------------------------------------------------------------------ cards and routes

	/**
	 * Takes a train car card: a face-up one from its slot, any other (the back of the deck) from
	 * the deck.
	 */
	public final void takeCard(TTTrainCarCard card) {
		TTPlayer local = getLocalPlayer();
		if (local == null || isDrawingDisabled()) {
			return;
		}
		int slot = -1;
		TTTrainCarCard[] faceUp = faceUpCards;
		if (faceUp != null) {
			for (int i = 0; i < faceUp.length; i++) {
				if (faceUp[i] != null && faceUp[i] == card) {
					slot = i;
				}
			}
		}
		if (slot >= 0 && card.isLocomotive() && isLocomotiveLimited()) {
			return;
		}
		playerState = drawnThisTurn == 0 ? PlayerState.kDrawingCardState : PlayerState.kWaitingToDrawSecondCardState;
		send(new GameAction(local.getPlayerProto(), slot));
	}

	/**
	 * Claims the route with the local player's cards of the colour (for a grey route the colour
	 * chosen); a locomotive on a grey route lets the player choose the colour first
	 * (getColorHand, chooseColor) when more than one pays it. False when the player's cards do
	 * not pay it.
	 */
	public final boolean claimRoute(TTRoute route, int color) {
		TTPlayer local = getLocalPlayer();
		if (local == null || !canPlayCards() || !isFirstDraw()) {
			return false;
		}
		if (color == TTTrainCarCard.LOCOMOTIVE && route.getColor() == TTRoute.GREY) {
			Hand colors = new Hand();
			for (int c = 1; c <= TTTrainCarCard.LOCOMOTIVE; c++) {
				Hand paid = local.getHand(route, c);
				if (paid != null && paid.pays(route) && (c == TTTrainCarCard.LOCOMOTIVE || paid.countColor(c) > 0)) {
					colors.addCard(new TTTrainCarCard(-1, c));
				}
			}
			if (colors.size() > 1) {
				synchronized (lock) {
					colorHand = colors;
					colorRoute = route;
					playerState = PlayerState.kChooseColorState;
				}
				postEvent(PlayerStateChangedEvent.create(PlayerState.kChooseColorState));
				notifyEvent(EVENT_COLOR);
				return true;
			}
			color = colors.size() == 1 ? colors.getCard(0).getColor() : color;
		}
		return claimRoute(route, local.getHand(route, color));
	}

	/**
	 * Claims the route with the cards of the local player's hand; false when they do not pay it
	 * or the player has too few trains left.
	 */
	public final boolean claimRoute(TTRoute route, Hand hand) {
		TTPlayer local = getLocalPlayer();
		if (local == null || !canPlayCards() || !isFirstDraw() || hand == null || !local.canPay(hand, route)
				|| hand.size() != route.getLength() || local.getRemainingTrains() < route.getLength()) {
			return false;
		}
		playerState = PlayerState.kClaimingState;
		send(new GameAction(local.getPlayerProto(), hand.toProto(), route.toProto()));
		return true;
	}

	/**
	 * The colours the local player may pay the route being claimed with, one card of each; null
	 * when no colour is to be chosen.
	 */
	public final Hand getColorHand() {
		return colorHand;
	}

	/**
	 * Pays the route being claimed in the colour chosen.
	 */
	public final void chooseColor(int color) {
		TTRoute route;
		synchronized (lock) {
			route = colorRoute;
			colorHand = null;
			colorRoute = null;
		}
		TTPlayer local = getLocalPlayer();
		if (route != null && local != null) {
			claimRoute(route, local.getHand(route, color));
		}
		notifyEvent(EVENT_COLOR);
	}

	/**
	 * How the local player answers the tunnel's extra cards: 0 gives up, 1 pays, 2 pays with
	 * locomotives too.
	 */
	public final void setTunnelPayment(int payment) {
		tunnelPayment = payment;
	}

	public final int getTunnelPayment() {
		return tunnelPayment;
	}

	/**
	 * Sends the answer to the tunnel's extra cards.
	 */
	public final void submitTunnelPayment() {
		int payment = tunnelPayment;
		tunnelRoute = null;
		tunnelCards = null;
		tunnelExtra = null;
		tunnelPayment = -1;
		send(new ClaimedTunnel(payment > 0 ? 1 : 0));
	}

	// ------------------------------------------------------------------ animations and sounds

	/**
	 * Plays the animation over the screen and waits until it ends; nothing without a screen.
	 */
	public final void runAnimation(Animation animation) throws InterruptedException {
		try {
			if (animation != null && AnimationEngine.getInstance().getView() != null) {
				AnimationEngine.getInstance().queueClip(animation, 0, false, true);
			} else if (animation != null) {
				animation.finish();
			}
		} catch (RuntimeException e) {
			// the game's state is changed already: a change that cannot be played is only shown
			logger.warn("animation " + animation + " not played", e);
		}
	}

	/**
	 * Plays the animation over the screen without waiting for it (an animation of the screen's
	 * own, such as the end of the game's, starts it this way).
	 */
	public final void playAnimation(Animation animation) throws InterruptedException {
		if (animation != null && AnimationEngine.getInstance().getView() != null) {
			AnimationEngine.getInstance().queueClip(animation, 0, false, false);
		}
	}

	/**
	 * An animation of the factory, or null when it cannot be made on this screen.
	 */
	private Animation createAnimation(Callable<Animation> make) {
		try {
			return make.call();
		} catch (Exception e) {
			logger.warn("no animation", e);
			return null;
		}
	}

	/**
	 * Stops the animations being played.
	 */
	public final void interruptAnimation() {
		AnimationEngine.getInstance().stopAll();
	}

	public final SoundManager getSoundPlayer() {
		return soundManager;
	}

	public final void stopSound(int soundId) {
		if (soundManager != null) {
			soundManager.stop(soundId);
		}
	}

	/**
	 * Stops every sound of the game's list.
	 */
	public final void stopAllSounds() {
		if (soundManager != null) {
			for (int i = 0; i < SOUND_COUNT; i++) {
				soundManager.stop(i);
			}
		}
	}

	// ------------------------------------------------------------------ the table's requests

	/**
	 * One request of the table: the game's state changes, the screen is told (notifyEvent, the
	 * controller) and, when animated, the change is played.
	 */
	@Override
	protected final void handleRequest(GameRequest raw) {
		GameRequest request = raw;
		if (raw.getClass() == GameRequest.class) {
			// read from a connection: made into the request of its type
			try {
				request = (GameRequest) RequestFactory.makeRequest(raw);
			} catch (IOException e) {
				logger.warn("request of unknown type " + raw.getTypeNumber(), e);
				return;
			}
		}
		if (map != null) {
			request.setUnicityManager(map);
		}
		try {
			if (request instanceof ServerNewPlayerRequest) {
				onNewPlayer((ServerNewPlayerRequest) request);
			} else if (request instanceof GameState) {
				onGameState((GameState) request);
			} else if (request instanceof ServerYourTurnRequest) {
				onTurn(((ServerYourTurnRequest) request).getPlayerID());
			} else if (request instanceof DrawnCard) {
				onDrawnCard((DrawnCard) request);
			} else if (request instanceof SecondCard) {
				onSecondCard((SecondCard) request);
			} else if (request instanceof Table) {
				onTable((Table) request);
			} else if (request instanceof ClaimedRoute) {
				onClaimedRoute((ClaimedRoute) request);
			} else if (request instanceof ClaimedTunnel) {
				onClaimedTunnel((ClaimedTunnel) request);
			} else if (request instanceof ClaimedCity) {
				onClaimedCity((ClaimedCity) request);
			} else if (request instanceof Ticket) {
				onTicket((Ticket) request);
			} else if (request instanceof Score) {
				onScore((Score) request);
			} else if (request instanceof ClientTableRequest) {
				handleTableUpdate((ClientTableRequest) request);
			} else if (request instanceof ChatRequest) {
				onChat((ChatRequest) request);
			} else if (gameClient != null) {
				gameClient.handleRequest(request);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * A line said at the table: shown under the name of the player who said it; a canned line,
	 * sent by its number, is the screen's line of that number.
	 */
	private void onChat(ChatRequest chat) {
		TTPlayer player = getPlayerById(chat.getPlayerID());
		String author = chat.getName() != null ? chat.getName() : player != null ? player.getName() : null;
		if (controller != null) {
			String text = chat.getChatMsgString();
			if (text.length() == 0 && controller.getGameView() != null) {
				text = controller.getGameView().getUIProperties().getString("chat." + chat.getChatMsg());
			}
			controller.postChatMessage(author, text);
		}
	}

	private void onNewPlayer(ServerNewPlayerRequest request) {
		synchronized (lock) {
			if (getPlayerById(request.getPlayerID()) == null) {
				TTPlayer player = new TTPlayer(request.getPlayer());
				player.setName(request.getName());
				if (request.getColor() >= 0) {
					player.setColor(request.getColor());
				}
				if (map != null) {
					player.setMap(map);
				}
				players.add(player);
			}
		}
		notifyEvent(EVENT_PLAYERS);
	}

	private void onGameState(GameState state) {
		TTPlayer local = getLocalPlayer();
		synchronized (lock) {
			List<Integer> order = state.getDetails().getOrderedIdsList();
			if (order != null && !order.isEmpty()) {
				List<TTPlayer> ordered = new ArrayList<TTPlayer>();
				for (Integer id : order) {
					TTPlayer player = getPlayerById(id);
					if (player != null) {
						ordered.add(player);
					}
				}
				players.clear();
				players.addAll(ordered);
			}
			for (TTPlayer player : players) {
				player.initGame(map, state);
				// another player's kept tickets stay hidden: the state tells how many
				int hidden = player.getId() != state.getPlayerID() && player.hasChosenTickets() ? state.getNbTickets(player.getId()) : 0;
				for (int i = 0; i < hidden; i++) {
					player.addTicket(HIDDEN_TICKET);
				}
			}
			firstPlayerId = state.getDetails().getFirstPlayerId();
			faceUpCards = cards(state.getDrawnCards());
			deckRemaining = state.getDetails().getRemainingCardsCount();
			deckSize = state.getDetails().getTrainDeckSize();
			deckExhausted = state.getDetails().getDeckExhausted();
			boolean firstTickets = local != null && state.getPlayerID() == local.getId() && state.getFirstTickets(local.getId());
			if (firstTickets) {
				// the tickets dealt are the first to choose from
				ticketsToChoose = new ArrayList<TTTicketCard>(local.getTickets());
				local.getTickets().clear();
				minTicketsToChoose = map.getMinFirstTicketsKept();
				firstTicketChoice = true;
				choosingTickets = true;
				playerState = PlayerState.kChooseTicketsState;
			}
			// the table gives the first turn (onTurn) once every player chose the first tickets
			awaitingFirstTurn = firstTickets;
			currentPlayerIndex = players.indexOf(getPlayerById(state.getDetails().getCurrentPlayerId()));
		}
		super.start();
		if (controller != null) {
			for (TTPlayer player : players) {
				controller.addPlayerTracks(player);
			}
		}
		postEvent(new StartGameEvent());
		if (choosingTickets) {
			postEvent(PlayerStateChangedEvent.create(PlayerState.kChooseTicketsState));
			postEvent(new ClientStateChangedEvent(TTPB$GameState.CHOOSE_1ST_TICKET_STATE));
		}
		notifyEvent(EVENT_STATE);
	}

	private void onTurn(int playerId) {
		TTPlayer player;
		synchronized (lock) {
			player = getPlayerById(playerId);
			currentPlayerIndex = players.indexOf(player);
			awaitingFirstTurn = false;
			setCurrentPlayer(playerId);
			drawnThisTurn = 0;
			if (!choosingTickets) {
				playerState = isLocalPlayerTurn() ? PlayerState.kStartOfTurnState : PlayerState.kNotMyTurnState;
			}
		}
		postEvent(PlayerStateChangedEvent.createWithPlayer(
				isLocalPlayerTurn() ? PlayerState.kStartOfTurnState : PlayerState.kNotMyTurnState, player));
		if (isLocalPlayerTurn()) {
			playSound(SOUND_YOUR_TURN);
		}
		notifyEvent(EVENT_TURN);
	}

	private void onDrawnCard(DrawnCard drawn) throws InterruptedException {
		TTPlayer player = getPlayerById(drawn.getPlayerID());
		int position = drawn.getPosition();
		TTTrainCarCard card = drawn.getDrawnCard();
		Animation animation = null;
		synchronized (lock) {
			if (player != null) {
				player.addCard(player == getLocalPlayer() && card != null ? card : card != null && position >= 0 ? card : TTTrainCarCard.HIDDEN);
			}
			if (position >= 0 && faceUpCards != null && position < faceUpCards.length) {
				faceUpCards[position] = drawn.getNewCard();
			}
			deckRemaining = drawn.getDeckRemaining();
			deckSize = drawn.getDeckSize();
			deckExhausted = drawn.isDeckExhausted();
			if (player == getLocalPlayer()) {
				drawnThisTurn++;
				// the second card, or a face-up locomotive taken first, ends the turn as a claim does
				playerState = drawnThisTurn > 1 || position >= 0 && card != null && card.isLocomotive() ? PlayerState.kNotMyTurnState
						: PlayerState.kWaitingToDrawSecondCardState;
			}
			if (player != getLocalPlayer() && isAnimated() && card != null) {
				final int seat = getSeatIndex(player);
				animation = createAnimation(new Callable<Animation>() {
					@Override
					public Animation call() {
						return animationFactory.createCardMoveAnimation(controller, card, position, seat);
					}
				});
			}
		}
		postEvent(DrawnCardEvent.create(card, player));
		playSound(SOUND_CARD_TAKEN);
		runAnimation(animation);
		notifyEvent(EVENT_CARDS);
	}

	private void onSecondCard(SecondCard second) {
		if (getLocalPlayer() != null && second.getPlayerID() == getLocalPlayer().getId()) {
			playerState = PlayerState.kWaitingToDrawSecondCardState;
			postEvent(PlayerStateChangedEvent.create(PlayerState.kWaitingToDrawSecondCardState));
			postEvent(new ClientStateChangedEvent(TTPB$GameState.WAITING_SECOND_CARD_STATE));
			notifyEvent(EVENT_TURN);
		}
	}

	private void onTable(Table table) {
		synchronized (lock) {
			faceUpCards = table.getDrawnCards();
			deckRemaining = table.getDeckRemaining();
			deckSize = table.getDeckSize();
			deckExhausted = table.isDeckExhausted();
		}
		postEvent(new TableFlushedEvent());
		notifyEvent(EVENT_CARDS);
	}

	private void onClaimedRoute(ClaimedRoute claimed) throws InterruptedException {
		TTPlayer player = getPlayerById(claimed.getPlayerID());
		TTRoute route = claimed.getClaimedRoute(map);
		Hand hand = Hand.fromProto(claimed.getHand(), map);
		Animation animation = null;
		synchronized (lock) {
			if (player == null || route == null) {
				return;
			}
			player.claimRoute(hand, route, null);
			if (player == getLocalPlayer()) {
				playerState = PlayerState.kNotMyTurnState;
			}
			if (isAnimated()) {
				final boolean local = player == getLocalPlayer();
				final int seat = getSeatIndex(player);
				animation = createAnimation(new Callable<Animation>() {
					@Override
					public Animation call() {
						return local ? animationFactory.createRouteAnimation(controller, hand, route)
								: animationFactory.createRouteDelayAnimation(controller, hand, route, seat);
					}
				});
			}
		}
		runAnimation(animation);
		if (controller != null) {
			controller.addRoute(route, getColorIndex(player));
			postEvent(new RouteClaimedEvent(route));
		}
		completeTickets(player);
		playSound(SOUND_ROUTE_CLAIMED);
		notifyEvent(EVENT_ROUTES);
	}

	/**
	 * After a claim of the local player: its completed tickets are worked out again, and each one
	 * that the claim completed is told (TicketCompletedEvent) and played.
	 */
	private void completeTickets(TTPlayer player) throws InterruptedException {
		if (player != getLocalPlayer()) {
			return;
		}
		List<TTTicketCard> completed;
		synchronized (lock) {
			List<TTTicketCard> before = player.getCompletedTickets();
			player.computeTicketResults();
			completed = player.getCompletedTickets();
			completed.removeAll(before);
		}
		for (final TTTicketCard ticket : completed) {
			postEvent(new TicketCompletedEvent());
			if (isAnimated()) {
				runAnimation(createAnimation(new Callable<Animation>() {
					@Override
					public Animation call() {
						return animationFactory.createTicketAnimation(controller, ticket, TimeUnit.MILLISECONDS);
					}
				}));
			}
		}
	}

	private void onClaimedTunnel(ClaimedTunnel tunnel) throws InterruptedException {
		TTPlayer player = getPlayerById(tunnel.getPlayerID());
		if (player == null) {
			return;
		}
		TTRoute route = tunnel.getClaimedRoute(map);
		if (tunnel.isConfirmation()) {
			if (tunnel.success() && tunnel.isAccepted()) {
				onClaimedRoute(route, player, tunnel.getHand());
			}
			return;
		}
		Hand extra = tunnel.getRemovedHand();
		if (player == getLocalPlayer() && tunnel.success() && extra != null && extra.size() > 0) {
			synchronized (lock) {
				tunnelRoute = route;
				tunnelCards = tunnel.getHand();
				tunnelExtra = extra;
			}
			if (controller != null) {
				controller.askTunnelPayment(route, tunnel.getHand(), extra);
			} else {
				setTunnelPayment(player.hasCards(extra) ? 1 : 0);
				submitTunnelPayment();
			}
		} else if (tunnel.success() && (extra == null || extra.size() == 0)) {
			onClaimedRoute(route, player, tunnel.getHand());
		}
		notifyEvent(EVENT_ROUTES);
	}

	private void onClaimedRoute(TTRoute route, TTPlayer player, Hand hand) throws InterruptedException {
		synchronized (lock) {
			if (route == null || player.ownsRoute(route)) {
				return;
			}
			player.claimRoute(hand, route, null);
		}
		if (controller != null) {
			controller.addRoute(route, getColorIndex(player));
			postEvent(new RouteClaimedEvent(route));
		}
		completeTickets(player);
		playSound(SOUND_ROUTE_CLAIMED);
	}

	private void onClaimedCity(ClaimedCity claimed) {
		TTPlayer player = getPlayerById(claimed.getPlayerID());
		if (player == null) {
			return;
		}
		TTCity city = claimed.getClaimedCity(map);
		synchronized (lock) {
			player.claimCity(claimed.getHand(), city, null);
		}
		if (controller != null) {
			controller.addPlayerStations(player);
		}
		postEvent(new OpponentDataChanged());
		notifyEvent(EVENT_ROUTES);
	}

	private void onTicket(Ticket ticket) {
		TTPlayer player = getPlayerById(ticket.getPlayerID());
		int kept = ticket.getDetails().getKeptTicketsCount();
		boolean local = player != null && player == getLocalPlayer();
		synchronized (lock) {
			if (kept == -1) {
				if (local) {
					ticketsToChoose = map.resolveTickets(ticket.getDetails().getTicketList());
					minTicketsToChoose = map.getMinTicketsKept();
					firstTicketChoice = false;
					choosingTickets = true;
					playerState = PlayerState.kChooseTicketsState;
				}
			} else if (local) {
				for (Object slot : ticket.getKeptTickets()) {
					int index = ((Number) slot).intValue();
					if (index >= 0 && index < ticketsToChoose.size() && !player.getTickets().contains(ticketsToChoose.get(index))) {
						player.addTicket(ticketsToChoose.get(index));
					}
				}
				player.keepTickets(kept);
				ticketsToChoose = new ArrayList<TTTicketCard>();
				choosingTickets = false;
				playerState = isLocalPlayerTurn() ? PlayerState.kNotMyTurnState : playerState;
			} else if (player != null) {
				player.keepTickets(kept);
				// another player's tickets stay hidden: only how many are kept is told
				for (int i = 0; i < kept; i++) {
					player.addTicket(HIDDEN_TICKET);
				}
			}
		}
		if (kept == -1 && local) {
			postEvent(PlayerStateChangedEvent.create(PlayerState.kChooseTicketsState));
		} else if (local && firstTicketChoice) {
			postEvent(new FirstTicketsChosenEvent(player));
		} else if (!local && player != null) {
			postEvent(new OpponentDataChanged());
		}
		notifyEvent(EVENT_TICKETS);
	}

	private void onScore(Score score) {
		synchronized (lock) {
			for (Object o : score.getScores()) {
				TTPBRequest$TTRequestScore$EncodedPlayer scored = (TTPBRequest$TTRequestScore$EncodedPlayer) o;
				TTPlayer player = getPlayerById(scored.getId());
				if (player == null) {
					continue;
				}
				player.setScore(scored.getScore());
				player.setLongestPathLength(scored.getLonguestPathLength());
				// each ticket's points, in the order of the player's tickets (after a leading 0)
				int[] ticketScores = new int[scored.getTicketsScoresCount() + 1];
				for (int i = 0; i < scored.getTicketsScoresCount(); i++) {
					ticketScores[i + 1] = scored.getTicketsScores(i);
				}
				player.setTicketScores(ticketScores);
				if (player != getLocalPlayer()) {
					// the opponents' tickets are shown once the game is over
					player.getTickets().clear();
					player.getTickets().addAll(map.resolveTickets(scored.getTicketsList()));
				}
			}
			for (TTPlayer player : players) {
				player.computeTicketResults();
			}
			over = true;
			currentPlayerIndex = -1;
		}
		postEvent(new EndGameEvent());
		playSound(SOUND_END_OF_GAME);
		notifyEvent(EVENT_END);
	}

	/**
	 * The cards of the ids, in slot order, null for -1.
	 */
	private TTTrainCarCard[] cards(List ids) {
		TTTrainCarCard[] result = new TTTrainCarCard[ids.size()];
		for (int i = 0; i < result.length; i++) {
			int id = ((Number) ids.get(i)).intValue();
			result[i] = id < 0 ? null : map.getCard(id);
		}
		return result;
	}

	/** The event numbers notifyEvent is told. */
	public static final int EVENT_PLAYERS = 1;
	public static final int EVENT_STATE = 2;
	public static final int EVENT_TURN = 3;
	public static final int EVENT_CARDS = 4;
	public static final int EVENT_ROUTES = 5;
	public static final int EVENT_TICKETS = 6;
	public static final int EVENT_COLOR = 7;
	public static final int EVENT_END = 8;

	/** The sounds the game plays (SoundManager's numbers). */
	public static final int SOUND_CARD_TAKEN = 8;
	public static final int SOUND_CARD_PLAYED = 9;
	public static final int SOUND_ROUTE_CLAIMED = 10;
	public static final int SOUND_YOUR_TURN = 11;
	public static final int SOUND_END_OF_GAME = 12;
	private static final int SOUND_COUNT = 40;

	private static final Logger logger = LoggerFactory.getLogger(TTGame.class);
}
