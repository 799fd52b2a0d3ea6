package com.ralretia.game;

import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$GameOutcome;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.req.GameRequest;

import java.util.List;

/**
 * A table of the game server (or of the in-process host): its seats and participants, its state,
 * and what the lobby and the ranking read of it.
 */
public interface Room {

	int getTableId();

	String getName();

	/** Empty for an open table. */
	String getPassword();

	/** The game variant (map code and options) the ranking files results under. */
	String getGameVariant();

	/** How results are ranked (elo, none, ...). */
	String getRankingType();

	boolean isRated();

	/** The tournament the table plays for; null for none. */
	Object getTournament();

	PBGame$GameData getGameData();

	/** The table as the lobby lists it. */
	PBGame$Table toProto();

	/** The seats, an empty one null. */
	Seat[] getSeats();

	/** The seated players in seat order. */
	List<Seat> getPlayers();

	int getPlayerCount();

	int getBotCount();

	/** The index of the first free seat; -1 when the table is full. */
	int getNextSeatIndex();

	/** The seat of the local player (a client's view of a table); null when not seated. */
	Seat getMySeat();

	int getCurrentPlayerId();

	boolean acceptsPlayers();

	/** Whether the local participant plays at this table (rather than lurks). */
	boolean isParticipating();

	boolean isStarted();

	boolean isFinished();

	boolean isClosed();

	/** The result of a finished game; null before. */
	PBGame$GameOutcome getOutcome();

	/**
	 * Handles a request for the table; a null request lets the table play on (a bot's turn).
	 * Returns -1 once the table's game has ended.
	 */
	int handleRequest(GameRequest request);

	/** The id the next seated player gets. */
	int nextPlayerId();

	/** Seats a participant (a bot) in the next free seat with the given player id; false when refused. */
	boolean addPlayer(Participant participant, int playerId);

	/** Puts a participant in the seat another one held (a bot handing a seat back, a reconnection). */
	void restoreParticipant(Participant previous, Participant participant, boolean notify);
}
