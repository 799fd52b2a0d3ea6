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
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;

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

	protected PlayerConnection() {
	}

	/**
	 * Hands a request of the player to its table. A table that answers -1 has ended its game: the
	 * connection leaves it, and later requests are dropped.
	 */
	public void postRequest(GameRequest request) {
		lastActivity = System.currentTimeMillis();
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

	/** Sends the player what the table tells it. */
	@Override
	public abstract void send(Request request);

	@Override
	public final void send(GameRequest request) {
		send((Request) request);
	}

	@Override
	public abstract void disconnect();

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

	public final void setProfile(PlayerProfile profile) {
		this.profile = profile;
	}

	@Override
	public final ClientPlatform getPlatform() {
		return platform;
	}

	public final void setPlatform(ClientPlatform platform) {
		this.platform = platform;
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

	public final long getTurnStart() {
		return turnStart;
	}

	@Override
	public PBGame$Client getClientProto() {
		PBGame$Client$Builder b = PBGame$Client.newBuilder().setId(getId()).setIsLurking(false);
		if (player != null) {
			b.setPlayer(player.getPlayerProto());
		}
		return b.build();
	}

	@Override
	public String toString() {
		return playerName + "@" + (table != null ? table.getName() : "lobby");
	}
}
