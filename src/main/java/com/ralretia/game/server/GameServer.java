package com.ralretia.game.server;

import com.ralretia.game.Buddy;
import com.ralretia.game.BuddyList;
import com.ralretia.game.BuddyStatus;
import com.ralretia.game.Client;
import com.ralretia.game.Participant;
import com.ralretia.game.PlayerProfile;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBRequest$BuddyListRequest$Action;
import com.ralretia.game.pb.PBRequest$OKRequest;
import com.ralretia.game.pb.PBRequest$TableRequest$Type;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.ClientBuddyListRequest;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.ClientLurkRequest;
import com.ralretia.req.ClientPlayerInfoRequest;
import com.ralretia.req.ClientTableListRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.NetworkPingRequest;
import com.ralretia.req.OK;
import com.ralretia.req.PacketFactoryImpl;
import com.ralretia.req.ProtobufRequest;
import com.ralretia.req.Request;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.server.ClientController;
import com.ralretia.server.ServerThread;
import com.ralretia.util.Scheduler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A game's network server: it accepts clients on a socket, reads their requests and writes what
 * they are sent on one selector thread, and hands the requests to the client controller, which
 * handles them in order. Until a client sits at a table its requests are the lobby's: log in,
 * list the tables, create or join one. Each game says what a client connection is.
 */
public abstract class GameServer extends ServerThread implements Runnable {

	private static final Logger logger = LoggerFactory.getLogger(GameServer.class);

	private final Lock tableLock = new ReentrantLock();
	private final List<PlayerConnection> clients = new CopyOnWriteArrayList<PlayerConnection>();
	private final Queue<SocketChannel> pendingWrites = new ConcurrentLinkedQueue<SocketChannel>();
	private ServerContext context;
	private BaseTableService tableService;
	private ClientController controller;
	private Selector selector;
	private ServerSocketChannel serverChannel;
	private Thread thread;
	private volatile boolean running;
	private volatile boolean locked;
	private volatile int maxGames = -1;
	private volatile Scheduler scheduler;

	/** A new connection of the game for a client that connected on the channel. */
	protected abstract PlayerConnection newConnection(SocketChannel channel);

	public final void setContext(ServerContext context, BaseTableService tableService, ClientController controller) {
		this.context = context;
		this.tableService = tableService;
		this.controller = controller;
	}

	public final ServerContext getContext() {
		return context;
	}

	/**
	 * The scheduler whose tasks (the server's timers, the bots' moves) run on the server's thread
	 * as they fall due.
	 */
	public final void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	/** The lock held while tables are opened and made permanent. */
	public final Lock getTableLock() {
		return tableLock;
	}

	/** Whether the server takes no new games (maintenance). */
	public final boolean isLocked() {
		return locked;
	}

	/** The most tables open at once (new ones are refused beyond it); negative: no cap. */
	public final int getMaxGames() {
		return maxGames;
	}

	public final void setMaxGames(int maxGames) {
		this.maxGames = maxGames;
	}

	/** Listens on the address (port 0: a free one) and starts serving. */
	public final synchronized void start(InetSocketAddress address) throws IOException {
		ProtobufRequest.setPacketFactory(new PacketFactoryImpl());
		selector = Selector.open();
		serverChannel = ServerSocketChannel.open();
		try {
			serverChannel.bind(address);
			serverChannel.configureBlocking(false);
			serverChannel.register(selector, SelectionKey.OP_ACCEPT);
		} catch (IOException e) {
			serverChannel.close();
			selector.close();
			throw e;
		}
		controller.initialize();
		controller.start();
		running = true;
		thread = new Thread(this, "game-server");
		thread.start();
		logger.info("listening on {}", serverChannel.getLocalAddress());
	}

	/** The address the server listens on. */
	public final InetSocketAddress getAddress() throws IOException {
		return (InetSocketAddress) serverChannel.getLocalAddress();
	}

	public final synchronized void stop() throws IOException {
		running = false;
		if (selector != null) {
			selector.wakeup();
		}
		if (thread != null) {
			try {
				thread.join(2000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			thread = null;
		}
		controller.stop();
	}

	@Override
	public final void run() {
		try {
			while (running) {
				Scheduler timers = scheduler;
				long wait = timers != null ? timers.timeToNextTask(System.currentTimeMillis()) : 500;
				// with timers, the loop polls every 50 ms while none is due sooner
				selector.select(wait > 0 ? Math.min(wait, 500) : 50);
				if (timers != null) {
					timers.runDueTasks(System.currentTimeMillis());
				}
				SocketChannel writable;
				while ((writable = pendingWrites.poll()) != null) {
					SelectionKey key = writable.keyFor(selector);
					try {
						if (key != null && key.isValid()) {
							key.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
						}
					} catch (CancelledKeyException e) {
						// the connection was closed meanwhile on another thread (the admin's kill)
					}
				}
				Iterator<SelectionKey> keys = selector.selectedKeys().iterator();
				while (keys.hasNext()) {
					SelectionKey key = keys.next();
					keys.remove();
					try {
						if (key.isAcceptable()) {
							accept();
						} else {
							if (key.isReadable()) {
								read(key);
							}
							if (key.isValid() && key.isWritable()) {
								write(key);
							}
						}
					} catch (IOException | CancelledKeyException e) {
						// a key cancelled since the select: its connection was closed (a kill)
						logger.debug("connection lost", e);
						close((PlayerConnection) key.attachment());
					}
				}
			}
		} catch (IOException e) {
			logger.error("server stopped", e);
		} finally {
			for (PlayerConnection client : clients) {
				close(client);
			}
			try {
				serverChannel.close();
				selector.close();
			} catch (IOException e) {
				logger.debug("closing", e);
			}
		}
	}

	private void accept() throws IOException {
		SocketChannel channel = serverChannel.accept();
		if (channel == null) {
			return;
		}
		channel.configureBlocking(false);
		PlayerConnection client = newConnection(channel);
		clients.add(client);
		channel.register(selector, SelectionKey.OP_READ, client);
		logger.info("client connected from {}", channel.socket().getInetAddress());
	}

	private void read(SelectionKey key) throws IOException {
		PlayerConnection client = (PlayerConnection) key.attachment();
		int n;
		while ((n = client.readFrom((SocketChannel) key.channel())) == -2) {
			controller.enqueue(client, client.getReceivedRequest());
		}
		if (n == -1) {
			close(client);
		}
	}

	private void write(SelectionKey key) throws IOException {
		PlayerConnection client = (PlayerConnection) key.attachment();
		Request request;
		while ((request = client.nextRequestToWrite()) != null) {
			int n = request.writeToStream(key.channel());
			if (n == -1) {
				close(client);
				return;
			}
			if (n != -2) {
				return; // the channel is full: the rest goes on the next pass
			}
			client.requestWritten();
		}
		key.interestOps(SelectionKey.OP_READ);
	}

	@Override
	public final void requestWrite(Object channel) {
		pendingWrites.add((SocketChannel) channel);
		selector.wakeup();
	}

	/**
	 * Drops the client: its channel closes and it leaves its table, whose seat is freed (before
	 * the game starts) or played on by a bot (during the game); a table nobody is left at closes.
	 */
	public final void close(PlayerConnection client) {
		if (client == null || !clients.remove(client)) {
			return;
		}
		stopWatching(client);
		BaseTable table = client.getTable();
		if (table != null) {
			synchronized (table) {
				if (!table.isFinished()) {
					table.leave(client);
				}
				table.removeConnection(client);
				if (table.hasOnlyBots(null)) {
					table.terminate();
					tableService.closeTable(table.getTableId());
				}
			}
		}
		try {
			((SocketChannel) client.getChannel()).close();
		} catch (IOException e) {
			logger.debug("closing", e);
		}
	}

	/** The seat of a client that logs in; null refuses it. */
	protected Seat authenticate(ClientAuthRequest request) {
		return context.getTableContext().karma.login(request.getName(), request.getPass());
	}

	/**
	 * Handles a request of the lobby (log in, table list, a player's record or ring, a chat line,
	 * create, join or watch a table) and answers it under the request's id. Returns false for a
	 * request of the client's table.
	 */
	final boolean handleLobbyRequest(PlayerConnection client, GameRequest request) {
		// a client's ping is answered, so that its connection sees traffic while nothing happens
		if (request instanceof NetworkPingRequest) {
			reply(client, request, new NetworkPingRequest(((NetworkPingRequest) request).getTimestamp()));
			return true;
		}
		if (request instanceof ClientAuthRequest) {
			Seat seat = authenticate((ClientAuthRequest) request);
			if (seat == null) {
				reply(client, request, new ServerErrorRequest(ServerErrorRequest.ACCESS_DENIED));
			} else {
				seat.setParticipant(client);
				client.authenticated(seat, this);
				client.setPlatform(((ClientAuthRequest) request).getUserAgent());
				reply(client, request, new OK(PBRequest$OKRequest.newBuilder().setPlayer(seat.getPlayerProto()).setCanCreateTable(true).build()));
			}
			return true;
		}
		if (client.getState() < PlayerConnection.STATE_AUTHENTICATED) {
			reply(client, request, new ServerErrorRequest(ServerErrorRequest.ACCESS_DENIED));
			return true;
		}
		if (request instanceof ClientTableListRequest) {
			List<Client> listed = new ArrayList<Client>();
			for (Object c : context.getTableServer().filterConnections(clients)) {
				listed.add((Client) c);
			}
			List<Room> tables = new ArrayList<Room>();
			for (Object t : context.getTableServer().filterTables(tableService.getTables())) {
				tables.add((Room) t);
			}
			reply(client, request, new ClientTableListRequest(tables, listed));
			return true;
		}
		if (request instanceof ClientPlayerInfoRequest && !((ClientPlayerInfoRequest) request).shouldRing()) {
			reply(client, request, playerInfo(client, ((ClientPlayerInfoRequest) request).getPlayerID()));
			return true;
		}
		if (request instanceof ClientPlayerInfoRequest) {
			// a ring reaches the player rung alone, as the ringer's client id
			for (PlayerConnection other : clients) {
				if (other.getSeat() != null && other.getSeat().getWorldId() == ((ClientPlayerInfoRequest) request).getPlayerID()) {
					other.send(new ClientPlayerInfoRequest(client.getId(), true));
				}
			}
			return true;
		}
		if (request instanceof ChatRequest && client.getTable() == null) {
			// a line said in the lobby: every other player in the lobby hears it under the speaker's name
			for (PlayerConnection other : clients) {
				if (other != client && other.getTable() == null && other.getState() >= PlayerConnection.STATE_AUTHENTICATED) {
					other.send(new ChatRequest(client.getSeat().getName(), ((ChatRequest) request).getChatMsgString(), -1));
				}
			}
			return true;
		}
		if (request instanceof ClientTableRequest && client.getTable() == null) {
			// a watcher whose watched game ended sits down: its leave is its table's from now on
			stopWatching(client);
			Participant bot = hotSwapped(client, ((ClientTableRequest) request).getTableRequestType() == PBRequest$TableRequest$Type.RESURRECT
					? -1 : request.getTableID());
			if (bot != null) {
				// the seat that a bot plays since the player left is the player's again, as the bot left it
				synchronized (bot.getRoom()) {
					BaseTable table = (BaseTable) context.getTableContext().botFactory.unhotswapBot(client, bot);
					reply(client, request, seated(client, (ClientTableRequest) request, table));
					if (table != null) {
						table.synchronize(client);
					}
				}
				return true;
			}
			reply(client, request, seat(client, (ClientTableRequest) request));
			if (client.getTable() != null && client.getTable().resurrected) {
				// told after its seat: once every seat of the rebuilt table is back, its game goes on
				client.getTable().handleRequest(null);
			}
			return true;
		}
		if (request instanceof ClientLurkRequest && client.getTable() == null) {
			BaseTable table = (BaseTable) tableService.findTable(request.getTableID(), null);
			if (table == null || !table.canLurk(client)) {
				reply(client, request, new ServerErrorRequest(ServerErrorRequest.LURK_ERROR));
				return true;
			}
			synchronized (table) {
				// the table as a watcher sees it, the game as its owner does, then each move
				reply(client, request, new ClientLurkRequest(table));
				table.sendOwnerState(client);
				table.setLurker(client, true);
				client.lurker = table;
			}
			return true;
		}
		if (request instanceof ClientLeaveGameRequest && client.lurker != null) {
			// the watcher leaves the game it watched
			stopWatching(client);
			return true;
		}
		if (request instanceof ClientBuddyListRequest) {
			reply(client, request, contacts(client, (ClientBuddyListRequest) request));
			return true;
		}
		return false;
	}

	/**
	 * The player's buddy or ignore list, after the account the request names is added to it or
	 * removed from it (a player connected now, known by name); each connected player of the list
	 * with the status it has now.
	 */
	private GameRequest contacts(PlayerConnection client, ClientBuddyListRequest request) {
		PlayerProfile profile = client.getProfile();
		BuddyList list = request.isBuddyList() ? profile.getFriends() : profile.getBlocked();
		if (request.getCommand() == PBRequest$BuddyListRequest$Action.REMOVE) {
			list.remove(request.getBuddyID());
		}
		for (PlayerConnection other : clients) {
			int id = other.getSeat() != null ? other.getSeat().getWorldId() : 0;
			if (id > 0 && (list.getBuddy(id) != null
					|| request.getCommand() == PBRequest$BuddyListRequest$Action.ADD && id == request.getBuddyID())) {
				list.add(new Buddy(id, id, other.getLastActivity(),
						new BuddyStatus(other.getTable() != null ? BuddyStatus.PLAYING : 2, other.getTable() != null
								? String.valueOf(other.getTable().getTableId()) : ""), other.getSeat().getName()));
			}
		}
		return new ClientBuddyListRequest(list, request.getList());
	}

	private GameRequest seat(PlayerConnection client, ClientTableRequest request) {
		if (!client.hasAnyAccess()) {
			return new ServerErrorRequest(ServerErrorRequest.ACCESS_DENIED);
		}
		BaseTable table = null;
		tableLock.lock();
		try {
			if (request.joinOrCreateTable()) {
				table = findJoinable(client, request);
			} else if (request.getTableRequestType() == PBRequest$TableRequest$Type.RESURRECT) {
				table = rebuilt(client);
			}
			boolean opened = table == null && (request.createTable() || request.joinOrCreateTable());
			if (opened) {
				if (locked) {
					return new ServerErrorRequest(ServerErrorRequest.MAINTENANCE_MODE);
				}
				if (maxGames >= 0 && tableService.getTables().size() >= maxGames) {
					return new ServerErrorRequest(ServerErrorRequest.SERVERFULL_ERROR);
				}
				if (!client.canAccessTable(request)) {
					return new ServerErrorRequest(ServerErrorRequest.ACCESS_DENIED);
				}
				table = (BaseTable) tableService.openTable(request.getName(), "", !request.unrated(),
						request.isLurkable(), 0, 0, request.getTableData());
				table.setRequirements(request.getPass(), request.getMinKarma(), request.getNumberOfBots());
			} else if (table == null) {
				table = (BaseTable) tableService.findTable(request.getTableID(), null);
				if (table != null && !table.getPassword().equals(request.getPass())) {
					return new ServerErrorRequest(ServerErrorRequest.ACCESS_DENIED);
				}
				if (table != null && client.getSeat().getKarma() < table.getMinKarma()) {
					return new ServerErrorRequest(ServerErrorRequest.BAD_KARMA);
				}
			}
			// a player with an account keeps its id at every table
			int id = client.getSeat().getWorldId() > 0 ? client.getSeat().getWorldId() : table != null ? table.nextPlayerId() : 0;
			if (table != null && !table.addPlayer(client, id)) {
				table = null;
			} else if (opened && context.getTableContext().botFactory != null) {
				// the bots the table was opened with sit down beside its creator
				context.getTableContext().botFactory.fillTable(table, false);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return new ServerErrorRequest(ServerErrorRequest.TABLE_CREATION_ERROR);
		} catch (RuntimeException e) {
			logger.warn("table not opened", e);
			return new ServerErrorRequest(ServerErrorRequest.TABLE_CREATION_ERROR);
		} finally {
			tableLock.unlock();
		}
		return seated(client, request, table);
	}

	/** The answer to a seat request: the table where the player sits, with its other players. */
	private static GameRequest seated(PlayerConnection client, ClientTableRequest request, BaseTable table) {
		if (table == null) {
			return new ServerErrorRequest(ServerErrorRequest.TABLE_ERROR);
		}
		List<Seat> others = new ArrayList<Seat>(table.getPlayers());
		others.remove(client.getSeat());
		return new ClientTableRequest(request.getTableRequestType(), client.getSeat(), others, table.getName() != null ? table.getName()
				: "", "", table.getTableId(), 0, table.getGameData());
	}

	/**
	 * The bot that plays on a seat of the player's account, at the table of the id (any table for
	 * -1), since the player left; null for none.
	 */
	private Participant hotSwapped(PlayerConnection client, long tableId) {
		for (Room room : tableService.getTables()) {
			if (room instanceof BaseTable && (tableId == -1 || room.getTableId() == tableId)) {
				for (Seat seat : ((BaseTable) room).getPlayers()) {
					if (seat.isHotSwapped() && seat.getWorldId() > 0 && seat.getWorldId() == client.getSeat().getWorldId()) {
						return seat.getParticipant();
					}
				}
			}
		}
		return null;
	}

	/**
	 * The table rebuilt from a checkpoint (the server restarted during its game) that waits for the
	 * player to take back the seat of its account (no other connection of the account took it);
	 * null for none.
	 */
	private BaseTable rebuilt(PlayerConnection client) {
		for (Room room : tableService.getTables()) {
			BaseTable table = room instanceof BaseTable ? (BaseTable) room : null;
			int account = client.getSeat().getWorldId();
			if (table != null && table.resurrected && !table.isStarted() && account > 0 && table.canJoin(client, true)
					&& table.getPlayers().stream().noneMatch(seat -> seat.getWorldId() == account)) {
				return table;
			}
		}
		return null;
	}

	/**
	 * The record of the logged-in player of the account id, the asking one's first (which alone
	 * says whether a bot plays on a seat of its own); an error when none is connected.
	 */
	private GameRequest playerInfo(PlayerConnection asking, int wwwId) {
		if (asking.getSeat() != null && asking.getSeat().getWorldId() == wwwId) {
			asking.getSeat().setResumable(hotSwapped(asking, -1) != null || rebuilt(asking) != null);
			GameRequest own = new ClientPlayerInfoRequest(asking.getSeat());
			asking.getSeat().setResumable(false);
			return own;
		}
		for (PlayerConnection other : clients) {
			if (other.getSeat() != null && other.getSeat().getWorldId() == wwwId) {
				return new ClientPlayerInfoRequest(other.getSeat());
			}
		}
		return new ServerErrorRequest(ServerErrorRequest.ERROR_GENERAL);
	}

	/**
	 * A table waiting for players of the same settings, for a join-or-create request: every setting
	 * the request gives has the same value at the table (the table also states its defaults): its
	 * password ("" for a public one), rated or not, the minimum karma, which the player has.
	 */
	private BaseTable findJoinable(PlayerConnection client, ClientTableRequest request) {
		for (Room room : tableService.getTables()) {
			if (room instanceof BaseTable && ((BaseTable) room).isJoinable() && room.getPassword().equals(request.getPass())
					&& ((BaseTable) room).isRated() != request.unrated() && ((BaseTable) room).getMinKarma() == request.getMinKarma()
					&& client.getSeat().getKarma() >= request.getMinKarma()
					&& room.getGameData().toBuilder().mergeFrom(request.getTableData()).build().equals(room.getGameData())) {
				return (BaseTable) room;
			}
		}
		return null;
	}

	/** The client watches no game from now on (if it watched one). */
	private static void stopWatching(PlayerConnection client) {
		if (client.lurker != null) {
			client.lurker.setLurker(client, false);
			client.lurker = null;
		}
	}

	private static void reply(PlayerConnection client, GameRequest request, GameRequest answer) {
		answer.setId(request.id());
		client.send(answer);
	}

	/** The connected clients. */
	public final List<PlayerConnection> getClients() {
		return new ArrayList<PlayerConnection>(clients);
	}
}
