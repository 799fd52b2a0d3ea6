package com.ralretia.client;

import com.ralretia.game.BuddyList;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.PBRequest$BuddyListRequest$Kind;
import com.ralretia.game.pb.PBRequest$TableRequest$GameDetail;
import com.ralretia.gamelib.Game;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.ClientBuddyListRequest;
import com.ralretia.req.ClientFindInfoRequest;
import com.ralretia.req.ClientLurkRequest;
import com.ralretia.req.ClientPlayerInfoRequest;
import com.ralretia.req.ClientTableListRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.ui.controls.Controller;
import com.ralretia.ui.controls.LobbyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A logged-in player in the game server's lobby, over its connection: it asks for the table
 * list, opens, joins and watches tables, chats, and keeps the buddy and ignore lists. Once
 * activated, one thread reads what the server sends: table lists go to the listeners (held back
 * while the client is locked, as it is until the screen unlocks it), chat lines, player records
 * and rings to the controller, and the answer to a table request to the call waiting for it. Once
 * the server seated the player, the client stops reading: the game (made by the GameFactory from
 * the table's settings) reads the connection from then on.
 */
public class LobbyClient extends GameClient implements GameCreator {

	private static final Logger log = LoggerFactory.getLogger(LobbyClient.class);

	/** How often startUpdates asks for the table list again, in milliseconds. */
	static final long UPDATE_PERIOD = 5000L;

	private final ServerConnection connection;
	private final ClientSession session;
	private final LobbyListener controller;
	private final ClientInfo lobby;
	private final ContactList buddies;
	private final ContactList ignored;
	private final List<GameCreatorListener> listeners = new CopyOnWriteArrayList<GameCreatorListener>();
	private final List<TablesListener> tablesListeners = new CopyOnWriteArrayList<TablesListener>();
	private final Map<Integer, SynchronousQueue<GameRequest>> pending = new ConcurrentHashMap<Integer, SynchronousQueue<GameRequest>>();
	/** Held while a request is written and its answer awaited, so the reader sees the wait. */
	private final Object pendingLock = new Object();
	/** Tells the listeners and the controller what the server sends, in the order that it came. */
	private final ExecutorService lister = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "lobby-lists");
		t.setDaemon(true);
		return t;
	});
	private final Refreshable tableList = new Refreshable() {
		@Override
		public void refresh() {
			connection.writeRequest(new ClientTableListRequest());
		}
	};

	private volatile boolean locked = true;
	private volatile boolean running = true;
	private volatile Thread reader;
	private volatile Thread updater;
	private volatile ClientTableRequest table;
	private volatile Game game;
	/** The controller of the game's screen, once the player plays at the table. */
	private volatile Controller gameController;

	public LobbyClient(ServerConnection connection, ClientSession session, LobbyListener controller) {
		this.connection = connection;
		this.session = session;
		this.controller = controller;
		this.lobby = new ClientInfo(connection, session);
		this.buddies = new ContactList(connection, PBRequest$BuddyListRequest$Kind.BUDDY);
		this.ignored = new ContactList(connection, PBRequest$BuddyListRequest$Kind.IGNORE);
		connection.setGameClient(this);
	}

	@Override
	public final boolean isRunning() {
		return running && !connection.isDisconnected();
	}

	/** The connection to the server: the game reads it once the player sits at a table. */
	public final ServerConnection getConnection() {
		return connection;
	}

	public final ClientSession getSession() {
		return session;
	}

	public final LobbyListener getController() {
		return controller;
	}

	/** The lobby's chat, under the player's name. */
	public final ClientInfo getLobby() {
		return lobby;
	}

	/** The game of the table the player sits at; null before. */
	public final Game getGame() {
		return game;
	}

	/** The server's answer that seated the player (the table's id, players, settings); null before. */
	public final ClientTableRequest getTable() {
		return table;
	}

	/** Asks the server for the tables; the listeners get them. */
	public final Refreshable getTables() {
		return tableList;
	}

	/** Asks the server for the clients in the lobby (they come with the tables). */
	public final Refreshable getPlayers() {
		return tableList;
	}

	// ------------------------------------------------------------------ reading

	/**
	 * Starts reading what the server sends, on a thread of its own, and asks for the player's own
	 * record (the screen learns from it what the player may join).
	 */
	public final synchronized void activate() {
		if (reader == null && table == null) {
			if (session != null && session.getUser() != null) {
				requestPlayerInfo(session.getUser().getWWWId());
			}
			reader = new Thread(new Runnable() {
				@Override
				public void run() {
					readRequests();
				}
			}, "lobby-reader");
			reader.setDaemon(true);
			reader.start();
		}
	}

	/** Starts the connection and reads it. */
	public final void connect() {
		connection.start();
		activate();
	}

	/** Asks for the lobby's lists. */
	public final void enterLobby() {
		tableList.refresh();
		buddies.refresh();
		ignored.refresh();
	}

	/** Asks for the table list again every few seconds until the player sits down. */
	public final synchronized void startUpdates() {
		if (updater != null) {
			return;
		}
		updater = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					while (isRunning() && table == null && game == null) {
						Thread.sleep(UPDATE_PERIOD);
						if (isRunning() && table == null && game == null) {
							tableList.refresh();
						}
					}
				} catch (InterruptedException e) {
					// stopped
				}
			}
		}, "lobby-updates");
		updater.setDaemon(true);
		updater.start();
	}

	/** Stops reading and asking; the connection stays open (the game may read it). */
	public final void stop() {
		running = false;
		Thread t = updater;
		if (t != null) {
			t.interrupt();
		}
	}

	private void readRequests() {
		try {
			// until the player sits down or watches: the game reads the connection then
			while (isRunning() && table == null && game == null) {
				GameRequest request = connection.readRequest();
				if (request == null) {
					continue;
				}
				handleRequest(request);
			}
		} catch (RuntimeException e) {
			log.error("lobby stopped on a request", e);
		} finally {
			synchronized (this) {
				reader = null;
			}
		}
	}

	/**
	 * A request of the server: the answer to a waiting call goes to it, the rest to the listeners
	 * and the controller.
	 */
	public final void handleRequest(GameRequest request) {
		SynchronousQueue<GameRequest> waiting;
		synchronized (pendingLock) {
			waiting = request.hasId() ? pending.get(request.id()) : null;
		}
		if (waiting != null) {
			if (request instanceof ClientTableRequest) {
				seated((ClientTableRequest) request);
			} else if (request instanceof ClientLurkRequest) {
				lurked((ClientLurkRequest) request);
			}
			try {
				// the caller may have given up waiting: the answer is then dropped
				waiting.offer(request, 1, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return;
		}
		if (request instanceof ClientTableRequest) {
			// the server seated the player at a table it opened for it (a resumed game): read no more
			seated((ClientTableRequest) request);
		} else {
			// told off the reader: a screen that waits for an answer under its lock would block it
			lister.execute(() -> tell(request));
		}
	}

	/** What the server tells the lobby, in the order that it came: to the listeners and the controller. */
	private void tell(GameRequest request) {
		if (request instanceof ClientTableListRequest) {
			tablesReceived((ClientTableListRequest) request);
		} else if (request instanceof ChatRequest) {
			ChatRequest chat = (ChatRequest) request;
			if (controller != null) {
				controller.onChatMessage(chat.getName(), chat.getChatMsgString());
			}
		} else if (request instanceof ClientPlayerInfoRequest) {
			ClientPlayerInfoRequest info = (ClientPlayerInfoRequest) request;
			if (controller != null) {
				if (info.shouldRing()) {
					controller.onSelectIndex(info.getPlayerID());
				} else if (gameController != null) {
					gameController.onPlayerInfo(info);
				} else {
					controller.showPlayerInfo(info);
				}
			}
		} else if (request instanceof ClientFindInfoRequest) {
			if (controller != null) {
				controller.showFindInfo((ClientFindInfoRequest) request);
			}
		} else if (request instanceof ClientBuddyListRequest) {
			ClientBuddyListRequest list = (ClientBuddyListRequest) request;
			BuddyList received = list.getBuddyList();
			(list.isBuddyList() ? buddies : ignored).update(received != null ? received : new BuddyList());
		} else {
			log.debug("not for the lobby: {}", request);
		}
	}

	private void tablesReceived(ClientTableListRequest lists) {
		waitUnlocked();
		List opened = new ArrayList();
		List closed = new ArrayList();
		List withoutBots = new ArrayList();
		boolean mine = false;
		int me = session != null && session.getUser() != null ? session.getUser().getWWWId() : -1;
		for (Object t : lists.getList()) {
			PBGame$Table tbl = (PBGame$Table) t;
			(tbl.getAcceptPlayers() ? opened : closed).add(tbl);
			boolean bots = false;
			for (Object p : tbl.getPlayersList()) {
				PBGame$Player player = (PBGame$Player) p;
				bots |= player.getIsBot();
				mine |= me > 0 && player.getWWWId() == me;
			}
			if (!bots) {
				withoutBots.add(tbl);
			}
		}
		List clients = lists.getClients();
		for (GameCreatorListener listener : listeners) {
			listener.updateLists(true, opened, clients);
			listener.updateLists(false, closed, clients);
		}
		for (TablesListener listener : tablesListeners) {
			listener.tablesUpdated(mine, lists.getList(), withoutBots);
		}
		if (controller != null) {
			controller.onStateChanged();
		}
	}

	private synchronized void seated(ClientTableRequest answer) {
		table = answer;
		GameFactory factory = GameFactory.getInstance();
		if (factory != null && answer.getTableData() != null) {
			Game made = factory.createGame(answer.getTableData());
			if (made != null) {
				made.handleTableRequest(answer);
			}
			game = made;
		}
		notifyAll();
	}

	/** The server lets the player watch a table: the game, as a watcher sees it. */
	private synchronized void lurked(ClientLurkRequest answer) {
		GameFactory factory = GameFactory.getInstance();
		if (factory != null) {
			Game made = factory.createGame(answer.getGameData());
			if (made != null) {
				made.handleLurkRequest(answer);
			}
			game = made;
		}
		notifyAll();
	}

	/** Waits until the server seated the player; the game, or null when it did not in time. */
	public final synchronized Game waitForGame() throws InterruptedException {
		long end = System.currentTimeMillis() + ClientLogin.ANSWER_TIMEOUT;
		while (table == null && isRunning()) {
			long left = end - System.currentTimeMillis();
			if (left <= 0) {
				break;
			}
			wait(left);
		}
		return game;
	}

	// ------------------------------------------------------------------ tables

	/**
	 * Sends the table request and waits for the server's answer: seated, or the error as a
	 * TableRefusedException.
	 */
	private ClientTableRequest seat(ClientTableRequest request) {
		GameRequest answer = ask(request);
		if (answer instanceof ClientTableRequest) {
			return (ClientTableRequest) answer;
		}
		if (answer instanceof ServerErrorRequest) {
			throw TableRefusedException.of((ServerErrorRequest) answer);
		}
		throw new TableRefusedException(ServerErrorRequest.ERROR_GENERAL);
	}

	/** Writes the request and waits for the answer under its id; null when none came in time. */
	private GameRequest ask(GameRequest request) {
		synchronized (this) {
			if (table != null) {
				throw new IllegalStateException("already seated at table " + table.getTableID());
			}
		}
		if (reader == null) {
			// nobody reads the connection: this call reads it until the answer
			connection.writeRequest(request);
			long end = System.currentTimeMillis() + ClientLogin.ANSWER_TIMEOUT;
			while (System.currentTimeMillis() < end) {
				GameRequest answer = connection.waitForRequest((int) (end - System.currentTimeMillis()));
				if (answer == null) {
					return null;
				}
				if (answer.hasId() && answer.id() == request.id()) {
					if (answer instanceof ClientTableRequest) {
						seated((ClientTableRequest) answer);
					} else if (answer instanceof ClientLurkRequest) {
						lurked((ClientLurkRequest) answer);
					}
					return answer;
				}
				handleRequest(answer);
			}
			return null;
		}
		SynchronousQueue<GameRequest> answer = new SynchronousQueue<GameRequest>();
		synchronized (pendingLock) {
			connection.writeRequest(request);
			pending.put(request.id(), answer);
		}
		try {
			return answer.poll(ClientLogin.ANSWER_TIMEOUT, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		} finally {
			pending.remove(request.id());
		}
	}

	@Override
	public final void createGame(PBRequest$TableRequest$GameDetail gameDetail, PBGame$GameData gameData, PBGame$PlayerPreferences preferences) {
		seat(new ClientTableRequest(gameDetail, gameData, preferences));
	}

	@Override
	public final void joinTable(int tableId, String password, PBGame$PlayerPreferences preferences) {
		seat(new ClientTableRequest("", password != null ? password : "", tableId, preferences));
	}

	/** Sits down at any table of the server's choosing, with these preferences. */
	public final void sendPreferences(PBGame$PlayerPreferences preferences) {
		seat(new ClientTableRequest(PBGame$GameData.getDefaultInstance(), preferences));
	}

	@Override
	public final void resurrectGame(PBGame$PlayerPreferences preferences) {
		seat(new ClientTableRequest("", "", "", false, preferences));
	}

	/** Asks to watch the table's game and waits: the game to watch, or the error as a TableRefusedException. */
	@Override
	public final void observeTable(int tableId) {
		GameRequest answer = ask(new ClientLurkRequest(tableId));
		if (!(answer instanceof ClientLurkRequest)) {
			throw answer instanceof ServerErrorRequest ? TableRefusedException.of((ServerErrorRequest) answer)
					: new TableRefusedException(ServerErrorRequest.ERROR_GENERAL);
		}
	}

	@Override
	public final void cancel(Thread thread) {
		if (thread != null && thread != Thread.currentThread()) {
			thread.interrupt();
		}
	}

	// ------------------------------------------------------------------ players

	@Override
	public final void requestPlayerInfo(int wwwId) {
		connection.writeRequest(new ClientPlayerInfoRequest(wwwId));
	}

	@Override
	public final void ringPlayer(int wwwId) {
		connection.writeRequest(new ClientPlayerInfoRequest(wwwId, true));
	}

	@Override
	public final void addListener(GameCreatorListener listener) {
		listeners.add(listener);
	}

	@Override
	public final void removeListener(GameCreatorListener listener) {
		listeners.remove(listener);
	}

	public final void addTablesListener(TablesListener listener) {
		tablesListeners.add(listener);
	}

	public final void removeTablesListener(TablesListener listener) {
		tablesListeners.remove(listener);
	}

	@Override
	public final void addBuddyListener(ContactListListener listener) {
		buddies.addListener(listener);
	}

	@Override
	public final void addIgnoreListener(ContactListListener listener) {
		ignored.addListener(listener);
	}

	@Override
	public final ContactList getBuddyList() {
		return buddies;
	}

	@Override
	public final ContactList getIgnoreList() {
		return ignored;
	}

	@Override
	public final boolean isBuddy(int wwwId) {
		return buddies.contains(wwwId);
	}

	@Override
	public final boolean isIgnored(int wwwId) {
		return ignored.contains(wwwId);
	}

	@Override
	public final void addBuddy(int wwwId) {
		buddies.add(wwwId);
	}

	@Override
	public final void removeBuddy(int wwwId) {
		buddies.remove(wwwId);
	}

	@Override
	public final void addIgnored(int wwwId, String name) {
		log.debug("ignoring {}", name);
		ignored.add(wwwId);
	}

	@Override
	public final void removeIgnored(int wwwId) {
		ignored.remove(wwwId);
	}

	// ------------------------------------------------------------------ at the table

	@Override
	public final void setController(Controller controller) {
		gameController = controller;
	}

	/** The game's screen is up: the buddy and ignore lists are asked for (its player menu). */
	@Override
	public final void onViewInitialized() {
		buddies.refresh();
		ignored.refresh();
	}

	/** The chat at the table (the lobby's before the player sits down). */
	@Override
	public final ClientInfo getChat() {
		return lobby;
	}

	@Override
	public final void showPlayer(Seat player) {
		requestPlayerInfo(player.getWorldId());
	}

	@Override
	public final void addFriend(int wwwId, String name) {
		addBuddy(wwwId);
	}

	@Override
	public final void removeFriend(int wwwId) {
		removeBuddy(wwwId);
	}

	@Override
	public final void blockPlayer(int wwwId) {
		addIgnored(wwwId, null);
	}

	@Override
	public final void unblockPlayer(int wwwId) {
		removeIgnored(wwwId);
	}

	// ------------------------------------------------------------------ lock

	@Override
	public final synchronized void lock() {
		locked = true;
	}

	@Override
	public final synchronized void unlock() {
		locked = false;
		notifyAll();
	}

	private synchronized void waitUnlocked() {
		try {
			while (locked && isRunning()) {
				wait(1000);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
