package com.ralretia.game.server;

import com.ralretia.game.GameTable;
import com.ralretia.game.Participant;
import com.ralretia.game.Seat;
import com.ralretia.game.state.StateContext;
import com.ralretia.game.status.TableStatus;
import com.ralretia.req.GameRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The rules engine of one table (the core a BaseTable wraps): the seated players and their
 * connections, the table's random source and status, and where the engine sends what happens
 * (the table, as broadcaster), takes checkpoints and reports changes.
 */
public abstract class ServerTable {

	/** The seated players in seat order, as the game's requests report them. */
	protected final List<Seat> gameData = new ArrayList<Seat>();
	private final List<Participant> participants = new ArrayList<Participant>();

	protected Random random = new Random();
	protected final AtomicReference<TableStatus> tableStatus = new AtomicReference<TableStatus>(TableStatus.waiting());

	/** The table the engine belongs to; everything the engine tells the players goes through it. */
	protected GameTable broadcaster;
	private Checkpointer checkpointer;
	private TableObserver observer;

	public final List<Seat> getPlayers() {
		return gameData;
	}

	/** The connections of the seated players, in seat order. */
	public final List<Participant> getParticipants() {
		return participants;
	}

	/**
	 * Seats a player: the players stay in seat index order (a player restored from a checkpoint
	 * keeps its index), its connection beside it.
	 */
	public final synchronized void addPlayer(Seat seat, Participant participant) {
		seat.setParticipant(participant);
		gameData.add(seat);
		participants.add(participant);
		sortBySeatIndex();
	}

	/** Puts the seats (and their connections) back in seat index order. */
	public final synchronized void sortBySeatIndex() {
		List<Seat> seats = new ArrayList<Seat>(gameData);
		Collections.sort(seats, new Comparator<Seat>() {
			@Override
			public int compare(Seat lhs, Seat rhs) {
				return lhs.getSeatIndex() - rhs.getSeatIndex();
			}
		});
		gameData.clear();
		participants.clear();
		for (Seat seat : seats) {
			gameData.add(seat);
			participants.add(seat.getParticipant());
		}
	}

	/** Takes a participant's seat away (a player leaving before the game starts). */
	public final synchronized void removePlayer(Participant participant) {
		int index = participants.indexOf(participant);
		if (index >= 0) {
			participants.remove(index);
			gameData.remove(index);
		}
	}

	/** Hands a seated participant's place to another connection (a bot taking over a seat). */
	public final synchronized void replaceParticipant(Participant previous, Participant participant) {
		int index = participants.indexOf(previous);
		if (index >= 0) {
			participants.set(index, participant);
			gameData.set(index, participant.getSeat());
			participant.getSeat().setParticipant(participant);
		}
	}

	/** "name:score" of each player, in seat order, comma separated. */
	public final synchronized String getPlayerSummary() {
		StringBuilder sb = new StringBuilder();
		for (Seat seat : gameData) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(seat.getName()).append(':').append(seat.getScore());
		}
		return sb.toString();
	}

	public final void setTable(GameTable table) {
		broadcaster = table;
	}

	public final GameTable getTable() {
		return broadcaster;
	}

	public final void setCheckpointer(Checkpointer checkpointer) {
		this.checkpointer = checkpointer;
	}

	public final void setObserver(TableObserver observer) {
		this.observer = observer;
	}

	/** Takes a checkpoint of the table, when it has a checkpointer. */
	protected final void checkpoint() {
		if (checkpointer != null) {
			checkpointer.checkpoint();
		}
	}

	/** Tells the observer that what the lobby shows of the table changed. */
	protected final void notifyChanged() {
		if (observer != null) {
			observer.notifyChanged();
		}
	}

	/** The random source of the deals and shuffles; a test sets a seeded one. */
	public final void setRandom(Random random) {
		this.random = random;
	}

	/** The score sheet the engine closes when the match is over. */
	public abstract void setScoreSheet(ScoreSheet scoreSheet);

	/** The game as the given seat sees it, with the table's view options. */
	public abstract GameRequest createGameStateFor(Seat toSeat, int[] viewOptions);

	/** The context of the table's state machine; null when it has none. */
	public abstract StateContext getStateContext();
}
