package com.ralretia.game.server;

import com.ralretia.game.Client;
import com.ralretia.game.ClientPlatform;
import com.ralretia.game.Connection;
import com.ralretia.game.GamePlayer;
import com.ralretia.game.Participant;
import com.ralretia.game.PlayerProfile;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$Client;
import com.ralretia.game.pb.PBGame$Client$Builder;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.LegacyRequestClassifier;
import com.ralretia.req.Request;
import com.ralretia.server.Server;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.channels.SocketChannel;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A player's connection to the server's tables: the player it carries (its seat), the table it
 * plays at, and when it was last heard from. Requests the player makes go to the table through
 * postRequest; what the table tells the player comes back through send.
 */
public abstract class PlayerConnection implements Participant, Connection, GamePlayer, Client {

	public static final int STATE_CONNECTED = 1;
	public static final int STATE_AUTHENTICATED = 2;
	public static final int STATE_PLAYING = 3;

	protected String playerName;
	protected int state = STATE_CONNECTED;
	protected Seat player;
	protected BaseTable table;

	private PlayerProfile profile = new PlayerProfile();
	private ClientPlatform platform;
	private volatile long lastActivity = System.currentTimeMillis();
	private volatile long turnStart;

	/** The platform the client said it runs on when it logged in. */
	protected ClientPlatform clientType;
	/** The server the client logged in to (its lobby); null before it logs in. */
	protected GameServer room;
	/** The table the client watches without a seat; null for none. */
	protected BaseTable lurker;

	private InetAddress remoteAddress;
	private Object channel;
	private Server server;
	private GameRequest incoming;
	private final Queue<Request> outgoing = new ConcurrentLinkedQueue<Request>();

	protected PlayerConnection() {
	}

	/**
	 * A client at the other end of a channel (userObject, a SocketChannel) of the server: what it
	 * is sent is queued, and the server writes it when the channel can take it.
	 */
	protected PlayerConnection(InetAddress remoteHostAddress, int authenticationId, Object userObject, Server server) {
		this.remoteAddress = remoteHostAddress;
		this.channel = userObject;
		this.server = server;
	}

	/**
	 * Hands a request of the player to its table. A table that answers -1 has ended its game: the
	 * connection leaves it, and later requests are dropped.
	 */
	public void postRequest(GameRequest request) {
		lastActivity = System.currentTimeMillis();
		if (server instanceof GameServer && ((GameServer) server).handleLobbyRequest(this, request)) {
			return;
		}
		request.setFrom(player);
		if (table != null) {
			if (table.handleRequest(request) == -1) {
				table.removeConnection(this);
				table = null;
			}
		}
	}

	@Override
	public final void processRequest(GameRequest request) {
		postRequest(request);
	}

	/** Sends the player what the table tells it: queued for the server to write. */
	@Override
	public void send(Request request) {
		if (request == null || server == null) {
			return;
		}
		outgoing.add(request);
		server.requestWrite(channel);
	}

	@Override
	public final void send(GameRequest request) {
		send((Request) request);
	}

	@Override
	public void disconnect() {
		if (server instanceof GameServer) {
			((GameServer) server).close(this);
		}
	}

	/**
	 * Reads what the channel has: -1 at its end, -2 once a whole request is read (then
	 * getReceivedRequest gives it), else the count of bytes read.
	 */
	public final int readFrom(SocketChannel from) throws IOException {
		if (incoming == null) {
			incoming = new GameRequest();
		}
		return incoming.readFromStream(from);
	}

	/** The request readFrom completed; the next readFrom starts a new one. */
	public final Request getReceivedRequest() {
		Request received = incoming;
		incoming = null;
		return received;
	}

	/** The next request to write (kept until it is wholly written); null when none waits. */
	public final Request nextRequestToWrite() {
		return outgoing.peek();
	}

	/** The head request was wholly written. */
	public final void requestWritten() {
		Request written = outgoing.poll();
		if (written != null) {
			written.release();
		}
	}

	public final boolean isWriteQueueEmpty() {
		return outgoing.isEmpty();
	}

	public final Object getChannel() {
		return channel;
	}

	/** The client logged in to the server as the seat's player, with the rights the seat was given. */
	public final void authenticated(Seat seat, GameServer server) {
		this.player = seat;
		profile.setAccessRights(seat.getAccessRights());
		this.playerName = seat.getName();
		this.room = server;
		this.state = STATE_AUTHENTICATED;
	}

	/** The platform the client named (its user agent) when it logged in. */
	final void setPlatform(String platformTag) {
		this.platform = platformFor(platformTag);
	}

	/** Whether the client may create or join the table the request names. */
	public boolean canAccessTable(ClientTableRequest tableRequest) {
		return room != null && !room.isLocked();
	}

	/** Whether the client may play at all (it logged in, and has rights to some game). */
	public boolean hasAnyAccess() {
		return room != null;
	}

	/** The client as the lobby lists it. */
	public PBGame$Client buildClient() {
		PBGame$Client$Builder b = PBGame$Client.newBuilder().setId(getId()).setIsLurking(false);
		if (player != null) {
			b.setPlayer(player.getPlayerProto());
		}
		return b.build();
	}

	/** What adapts requests for an old client; null when every request goes as it is. */
	protected LegacyRequestClassifier getRequestClassifier() {
		return null;
	}

	/** The platform a client's tag (its user agent) names. */
	protected ClientPlatform platformFor(String platformTag) {
		return null;
	}

	/** How many seats the client may take at one table. */
	protected int getSeatLimit() {
		return 1;
	}

	/** Whether the player is at the other end of a network link (not in this process). */
	public boolean isNetworked() {
		return true;
	}

	@Override
	public int getId() {
		return player != null ? player.getId() : -1;
	}

	@Override
	public String getName() {
		return playerName;
	}

	@Override
	public final Seat getSeat() {
		return player;
	}

	@Override
	public final Room getRoom() {
		return table;
	}

	/** The table this connection plays at; null when none. */
	public final BaseTable getTable() {
		return table;
	}

	public final void setTable(BaseTable table) {
		this.table = table;
	}

	public final int getState() {
		return state;
	}

	@Override
	public final PlayerProfile getProfile() {
		return profile;
	}

	@Override
	public final ClientPlatform getPlatform() {
		return platform;
	}

	@Override
	public Object getSession() {
		return null;
	}

	@Override
	public boolean isBot() {
		return player != null && player.isBot();
	}

	@Override
	public boolean isChatOnly() {
		return false;
	}

	@Override
	public boolean isFriendsOnly() {
		return false;
	}

	@Override
	public final long getLastActivity() {
		return lastActivity;
	}

	@Override
	public final void setTurnStart(long millis) {
		turnStart = millis;
	}

	@Override
	public PBGame$Client getClientProto() {
		return buildClient();
	}

	@Override
	public String toString() {
		return playerName + "@" + (table != null ? table.getName() : "lobby");
	}
}
