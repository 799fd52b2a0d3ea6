package com.ralretia.game.server;

import com.ralretia.game.GameTable;
import com.ralretia.game.Participant;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameOutcome;
import com.ralretia.game.pb.PBGame$RankingUpdate;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.PBGame$Table$Builder;
import com.ralretia.game.state.State;
import com.ralretia.game.state.StateContext;
import com.ralretia.game.state.StateMachine;
import com.ralretia.game.status.TableStatus;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ServerEndMatch;
import com.ralretia.req.ServerNewPlayerRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A table of the server: the room players join, around a rules engine (the core). It seats the
 * players and hands their requests to the game, tells them what happens, and reports to the
 * services of its context: the lobby, the table service it registers with when its game starts,
 * the game store it records the game and its checkpoints in.
 *
 * A table rebuilt from a checkpoint (resurrected) holds the checkpoint's seats until the players
 * come back; each takes its seat again (join with alreadyJoined), and the last one back resumes
 * the game (a request of none).
 */
public abstract class BaseTable implements GameTable {

	private static final Logger logger = LoggerFactory.getLogger(BaseTable.class);

	protected final ServerTable core;
	protected final TableContext context;
	protected final String name;
	protected final String tableType;
	/** The id the table service gave; -1 before the game starts. */
	protected long localId = -1;
	protected boolean rated;
	protected final boolean lurkable;
	protected final int minVersion;
	/** The stage (operation id) the checkpoint was taken at; 0 for a new table. */
	protected final int stage;
	protected final boolean resurrected;
	protected boolean started;
	protected boolean waiting = true;
	/** The seats read from a checkpoint; empty for a new table. */
	protected List seats = new ArrayList();
	/** The seat whose view of the game is recorded: the first player seated. */
	protected Seat owner;
	protected int savedExtra;
	protected byte[] checkpointData;
	protected final List<Seat> winners = new ArrayList<Seat>();
	protected PBGame$GameOutcome outcome;

	private final StateMachine stateMachine;
	private final List<GameRequest> record = new ArrayList<GameRequest>();
	private final TableClock clock = new TableClock();
	/** The id of the next seat without an account (a bot's): above the accounts' ids, which their seats keep. */
	private int nextPlayerId = 1000000;
	private boolean permanent;
	private boolean finished;
	private boolean terminated;
	/** The connections that watch the game without a seat: told what the owner and all are told. */
	private final List<Participant> lurkers = new CopyOnWriteArrayList<Participant>();
	/** A private table's password (its joins give it), "" for a public one. */
	private String password = "";
	/** The karma a player needs to join, and the server's bots the table was opened with. */
	private int minKarma = KarmaHandler.MIN_KARMA;
	private int bots;

	private BaseTable(ServerTable core, TableContext context, String name, long localId, String tableType,
			int stage, boolean rated, boolean lurkable, boolean resurrected, int minVersion) {
		this.core = core;
		this.context = context;
		this.name = name;
		this.localId = localId;
		this.tableType = tableType;
		this.stage = stage;
		this.rated = rated;
		this.lurkable = lurkable;
		this.resurrected = resurrected;
		this.minVersion = minVersion;
		this.stateMachine = new StateMachine(new TableStateContext());
		core.setScoreSheet(new ScoreSheet(this));
	}

	/** A new table with a known id. */
	protected BaseTable(ServerTable core, TableContext context, String name, long localId, String tableType,
			boolean rated, boolean lurkable) {
		this(core, context, name, localId, tableType, 0, rated, lurkable, false, 0);
	}

	/** A table rebuilt from a checkpoint taken at the given stage. */
	protected BaseTable(ServerTable core, TableContext context, String name, long localId, String tableType,
			int stage, boolean rated, boolean lurkable, boolean resurrected) {
		this(core, context, name, localId, tableType, stage, rated, lurkable, resurrected, 0);
	}

	/** A new table, given its id when its game starts. */
	protected BaseTable(ServerTable core, TableContext context, String name, String tableType, boolean rated,
			boolean lurkable, int maxPlayers, int minVersion) {
		this(core, context, name, -1, tableType, 0, rated, lurkable, false, minVersion);
	}

	/* ---------------------------------------------------------------- the game's own rules */

	public abstract boolean isJoinable();

	/** Whether every seat the game needs is taken (or the game was started with fewer). */
	public abstract boolean isComplete();

	public abstract boolean isInProgress();

	/** Seats (or, with alreadyJoined, reseats) the participant in the game. */
	public abstract void join(Participant participant, boolean alreadyJoined);

	public abstract boolean canLurk(Participant participant);

	public abstract boolean allowsLurkers();

	/** How far the game is, in percent. */
	public abstract int getProgress();

	public abstract int getCurrentPlayerLocalId();

	/** Sends the participant (a lurker) the game as the owner sees it. */
	public abstract void sendOwnerState(Participant participant);

	/** The match is over: the outcome is built and the players told. */
	public abstract void endMatch();

	public abstract int getMaxPlayers();

	/** Sends a (re)connected participant the game as it stands. */
	public abstract void synchronize(Participant participant);

	/** Gives a seated participant's place to another (a bot taking over a seat). */
	public abstract void swapPlayer(Participant previous, Participant participant);

	/** The map (game variant) the table plays. */
	public abstract String getMapName();

	public abstract List listParticipants();

	/* ---------------------------------------------------------------- seating */

	/** The id the next seated player gets. */
	public final synchronized int nextPlayerId() {
		return nextPlayerId++;
	}

	/** Whether the participant may take a free seat. */
	public boolean canJoin(Participant participant, boolean alreadyJoined) {
		return !started && !isTerminated() && getPlayers().size() < getMaxPlayers();
	}

	/**
	 * Seats a participant with the given id. A table rebuilt from a checkpoint gives a coming
	 * back player its old seat (a request of none then resumes the game once every seat is back).
	 * The other participants are told of the new player. Returns whether the participant was
	 * seated.
	 */
	public final synchronized boolean addPlayer(Participant participant, int playerId) {
		Seat seat = participant.getSeat();
		if (resurrected) {
			if (!canJoin(participant, true)) {
				return false;
			}
			join(participant, true);
		} else {
			if (!canJoin(participant, false)) {
				return false;
			}
			seat.setId(playerId);
			seat.setSeatIndex(getPlayers().size());
			join(participant, false);
		}
		core.addPlayer(seat, participant);
		if (participant instanceof PlayerConnection) {
			((PlayerConnection) participant).setTable(this);
		}
		if (owner == null) {
			owner = seat;
		}
		for (Participant other : core.getParticipants()) {
			if (other != participant) {
				other.send(new ServerNewPlayerRequest(seat));
			}
		}
		notifyLobby();
		return true;
	}

	/** The connection no longer plays here (its game ended or it left). */
	public final synchronized void removeConnection(PlayerConnection connection) {
		if (connection.getTable() == this) {
			connection.setTable(null);
		}
	}

	/** Puts the seats back in seat order once every player of a rebuilt table is back. */
	protected final void restoreParticipants() {
		core.sortBySeatIndex();
	}

	/** Whether no seat but bots (and the given participant, if any) plays. */
	protected final boolean hasOnlyBots(Participant except) {
		for (Participant participant : core.getParticipants()) {
			if (participant != except && !participant.isBot()) {
				return false;
			}
		}
		return true;
	}

	protected final List<Participant> collectParticipants() {
		return new ArrayList<Participant>(core.getParticipants());
	}

	/* ---------------------------------------------------------------- requests */

	/**
	 * The table's own requests (a player leaving, a chat line, said to every participant, the
	 * speaker too) are handled here, and 0 is returned; 1 means the request is the game's.
	 */
	public int handleRequest(GameRequest request) {
		if (request instanceof ClientLeaveGameRequest) {
			Seat from = request.getFrom();
			Participant leaving = from != null ? from.getParticipant() : null;
			if (leaving != null) {
				leave(leaving);
				if (leaving instanceof PlayerConnection && from.getParticipant() != leaving && context.karma != null) {
					// a bot plays the seat on: the player, still logged in, gets a seat of its own again
					// (its account's, with the rights it logged in with)
					PlayerConnection connection = (PlayerConnection) leaving;
					Seat seat = context.karma.loadPlayer(from.getName(), from.getName(), null);
					if (seat != null) {
						seat.setAccessRights(from.getAccessRights());
						seat.setParticipant(connection);
						connection.authenticated(seat, connection.room);
					}
				}
				if (hasOnlyBots(null)) {
					// a table nobody is left at closes, as when the last player's connection drops
					terminate();
					if (context.tables != null) {
						context.tables.closeTable(getTableId());
					}
				}
			}
			return 0;
		}
		if (request instanceof ChatRequest) {
			Seat from = request.getFrom();
			Participant speaker = from != null ? from.getParticipant() : null;
			ChatRequest chat = (ChatRequest) request;
			if (speaker != null) {
				sendToAll(chat.getChatMsgString().length() > 0
						? new ChatRequest(speaker, chat.getChatMsgString(), chat.getWhisperID(), false, false)
						: new ChatRequest(speaker, chat.getChatMsg(), chat.getWhisperID(), false));
			}
			return 0;
		}
		return 1;
	}

	/**
	 * A player leaves: before the game starts the seat is freed; during the game a bot takes the
	 * seat over (hotswap) when the server has bots, the others are told, and the player loses karma.
	 */
	protected void leave(Participant participant) {
		if (!started && !isInProgress()) {
			core.removePlayer(participant);
			if (owner == participant.getSeat()) {
				owner = getPlayers().isEmpty() ? null : getPlayers().get(0);
			}
			if (participant instanceof PlayerConnection) {
				removeConnection((PlayerConnection) participant);
			}
			notifyLobby();
		} else if (!participant.isBot() && context.botFactory != null && context.botFactory.isEnabled()
				&& context.botFactory.hotswapBot(participant, context.karma != null) != null) {
			if (participant instanceof PlayerConnection) {
				removeConnection((PlayerConnection) participant);
			}
			sendToAll(new ChatRequest("server", participant.getName() + " left the game; a bot plays on.", -1));
		} else if (context.karma != null) {
			context.karma.penalize(this, participant.getSeat());
		}
	}

	/* ---------------------------------------------------------------- what the players are told */

	@Override
	public abstract void broadcast(GameRequest message);

	@Override
	public abstract void broadcastExcept(GameRequest message, Participant exception, GameRequest exceptionMessage);

	/** Sends every participant a copy of the message, then releases it; nothing is recorded. */
	@Override
	public void sendToAll(GameRequest message) {
		for (Participant participant : core.getParticipants()) {
			participant.send((GameRequest) message.duplicate());
		}
		for (Participant lurker : lurkers) {
			lurker.send((GameRequest) message.duplicate());
		}
		message.release();
	}

	/** What was told so far is out: the lobby hears of the change. */
	@Override
	public void flush() {
		notifyLobby();
	}

	/** Keeps a copy of a message of the owner's view (the table's record of the game), which the lurkers are sent. */
	protected final synchronized void record(GameRequest message) {
		record.add((GameRequest) message.duplicate());
		for (Participant lurker : lurkers) {
			lurker.send((GameRequest) message.duplicate());
		}
	}

	/** The participant watches the game from now on (or, with false, no longer). */
	public final void setLurker(Participant participant, boolean lurking) {
		if (lurking) {
			lurkers.add(participant);
		} else {
			lurkers.remove(participant);
		}
	}

	/**
	 * Hands the finished game to the end-of-game handler, if the server has one: the game is
	 * recorded and the players ranked, and the outcome carries their new rank scores. A store
	 * that fails is logged; the match ends all the same.
	 */
	protected final void rankGame() {
		// the players are rewarded before their karma is saved with the ranks
		for (Participant participant : core.getParticipants()) {
			if (context.karma != null) {
				context.karma.reward(this, participant.getSeat());
			}
		}
		if (context.endOfGame == null) {
			return;
		}
		try {
			context.endOfGame.recordGame(this);
			PBGame$RankingUpdate update = context.endOfGame.computeRankingUpdate(this);
			if (outcome != null && update != null) {
				outcome = outcome.toBuilder().setRankingUpdate(update).build();
			}
		} catch (RuntimeException e) {
			logger.error("game of table " + getTableId() + " not recorded", e);
		}
	}

	/** Tells every participant the match is over, and the services that the game ended. */
	protected final void sendEndOfMatch(ServerEndMatch endMatch) {
		finished = true;
		core.tableStatus.set(TableStatus.ended());
		for (Participant participant : core.getParticipants()) {
			participant.send((GameRequest) endMatch.duplicate());
		}
		record(endMatch);
		endMatch.release();
		if (context.tables != null) {
			context.tables.markEnded(this);
		}
		if (context.stats != null) {
			context.stats.gameEnded();
		}
		notifyLobby();
	}

	/** The ids of the players in seat order: how the players' views list them. */
	protected final int[] getViewOptions() {
		List<Seat> players = getPlayers();
		int[] ids = new int[players.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = players.get(i).getId();
		}
		return ids;
	}

	/* ---------------------------------------------------------------- life cycle */

	/** Called when the game is started with the players seated. */
	protected void onStarted() {
		waiting = false;
		core.tableStatus.set(TableStatus.playing());
	}

	/** Called when every seat is taken and the game begins (or resumes). */
	public void onTableComplete() {
		started = true;
		waiting = false;
		core.tableStatus.set(TableStatus.playing());
		if (context.stats != null && !resurrected) {
			context.stats.gameStarted();
		}
	}

	/** The table closes: it no longer takes requests. */
	public final void terminate() {
		terminated = true;
		notifyLobby();
	}

	public final boolean isTerminated() {
		return terminated;
	}

	/** A permanent table is opened again when its game ends (the newbies' table). */
	public final void makePermanent() {
		permanent = true;
	}

	public final boolean isWaiting() {
		return waiting;
	}

	protected final StateMachine getStateMachine() {
		return stateMachine;
	}

	protected final TableClock getClock() {
		return clock;
	}

	private void notifyLobby() {
		if (context.lobby != null) {
			context.lobby.update(this);
		}
	}

	/** The latest checkpoint the table took; null before its game starts. */
	public final byte[] getCheckpointData() {
		return checkpointData;
	}

	public final ServerTable getCore() {
		return core;
	}

	public final TableContext getContext() {
		return context;
	}

	public final long getLocalId() {
		return localId;
	}

	/** The id the server's lobby lists a new table under, before its game starts. */
	final void setLocalId(long localId) {
		this.localId = localId;
	}

	public final String getDisplayName() {
		return name != null && name.length() > 0 ? name : "#" + localId;
	}

	public final String getTypeName() {
		return tableType;
	}

	public final List<Seat> getWinners() {
		return Collections.unmodifiableList(winners);
	}

	/* ---------------------------------------------------------------- Room */

	@Override
	public final int getTableId() {
		return (int) localId;
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public String getPassword() {
		return password;
	}

	public final int getMinKarma() {
		return minKarma;
	}

	/**
	 * What the request that opened the table asks: the password of its joins ("" for a public
	 * table), the karma a player needs to join, and how many of the server's bots take seats
	 * (fillTable).
	 */
	public final void setRequirements(String password, int minKarma, int bots) {
		this.password = password;
		this.minKarma = minKarma;
		this.bots = bots;
	}

	@Override
	public String getGameVariant() {
		return getMapName();
	}

	@Override
	public String getRankingType() {
		return rated ? "elo" : "none";
	}

	@Override
	public final boolean isRated() {
		return rated;
	}

	@Override
	public Object getTournament() {
		return null;
	}

	@Override
	public PBGame$Table toProto() {
		PBGame$Table$Builder b = PBGame$Table.newBuilder().setId(getTableId()).setName(name != null ? name : "")
				.setPrivate(getPassword().length() > 0).setAcceptPlayers(acceptsPlayers()).setLurkable(lurkable)
				.setRated(rated).setMaxPlayers(getMaxPlayers()).setGameData(getGameData()).setMaxScore(0)
				.setMinKarma(minKarma);
		for (Seat seat : getPlayers()) {
			b.addPlayers(seat.getPlayerProto());
		}
		return b.build();
	}

	@Override
	public final Seat[] getSeats() {
		if (resurrected && !started) {
			// a table rebuilt from a checkpoint has the checkpoint's seats, in their order, until its game goes on
			return (Seat[]) seats.toArray(new Seat[seats.size()]);
		}
		Seat[] result = new Seat[getMaxPlayers()];
		for (Seat seat : getPlayers()) {
			int index = seat.getSeatIndex();
			if (index >= 0 && index < result.length) {
				result[index] = seat;
			}
		}
		return result;
	}

	@Override
	public final List<Seat> getPlayers() {
		return core.getPlayers();
	}

	@Override
	public final int getPlayerCount() {
		return getPlayers().size();
	}

	/** The server's bots still to be seated: those the table was opened with, less the bots seated. */
	@Override
	public final int getBotCount() {
		int count = 0;
		for (Seat seat : getPlayers()) {
			if (seat.isBot()) {
				count++;
			}
		}
		return bots - count;
	}

	@Override
	public final int getNextSeatIndex() {
		Seat[] all = getSeats();
		for (int i = 0; i < all.length; i++) {
			if (all[i] == null) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final Seat getMySeat() {
		return owner;
	}

	@Override
	public final int getCurrentPlayerId() {
		return getCurrentPlayerLocalId();
	}

	@Override
	public final boolean acceptsPlayers() {
		return isJoinable();
	}

	@Override
	public final boolean isParticipating() {
		return owner != null;
	}

	@Override
	public final boolean isStarted() {
		return started;
	}

	@Override
	public final boolean isFinished() {
		return finished;
	}

	@Override
	public final PBGame$GameOutcome getOutcome() {
		return outcome;
	}

	@Override
	public final void restoreParticipant(Participant previous, Participant participant, boolean notify) {
		swapPlayer(previous, participant);
		core.replaceParticipant(previous, participant);
		if (participant instanceof PlayerConnection) {
			((PlayerConnection) participant).setTable(this);
		}
		if (notify) {
			synchronize(participant);
		}
	}

	@Override
	public String toString() {
		return getDisplayName();
	}

	/** The state of the table's machine lives in its core's context. */
	private final class TableStateContext implements StateContext {
		private State own;

		@Override
		public State getState() {
			StateContext c = core.getStateContext();
			return c != null ? c.getState() : own;
		}

		@Override
		public void setState(State state) {
			StateContext c = core.getStateContext();
			if (c != null) {
				c.setState(state);
			} else {
				own = state;
			}
		}

		@Override
		public State getInitialState() {
			StateContext c = core.getStateContext();
			return c != null ? c.getInitialState() : null;
		}
	}
}
