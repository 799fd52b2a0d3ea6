/*
 * Runs one game table around a TTCoreTable. It builds the core in one of three ways: from a fixed
 * "us" map with an id, from game-data options, or from checkpoint bytes. Each constructor wires
 * the core back to this table with registerHandlers and sets the log prefix and TTContext with
 * setupContext. dispatchRequest checks for idle players, holds requests until the table is started
 * or every seat of a resumed table is back, then starts or resumes the game once and after that
 * forwards each request to the core. saveCheckpoint serializes the table into checkpointData,
 * which broadcasts and storeCheckpoint hand to the game store. endMatch picks the top scorers and
 * builds the outcome.
 */
package com.ralretia.tt.server;

import com.ralretia.game.GameTable;
import com.ralretia.game.Participant;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$GameOutcome;
import com.ralretia.game.pb.PBGame$GameOutcome$Builder;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.pb.TTPB$TableState;
import com.ralretia.game.server.BaseTable;
import com.ralretia.game.server.Checkpointer;
import com.ralretia.game.server.TableContext;
import com.ralretia.game.server.TableObserver;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ServerEndMatch;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.states.InGameState;
import com.ralretia.tt.states.TTContext;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.base.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class TTTable extends BaseTable implements TableObserver {
	private static final Logger LOG = LoggerFactory.getLogger(TTTable.class);
	/**
	 * Set by setupContext to "[name]" and put before every message written through log.
	 */
	private String logPrefix;
	/**
	 * While true, dispatchRequest disconnects idle human players once the core has left
	 * WAITING_PLAYER; only disableActivityCheck clears it.
	 */
	private boolean lastActivityCheck = true;
	/**
	 * Change through setMaxPlayers so the core's ticket round limit stays equal to it; the restore
	 * constructor instead reads it back from the core.
	 */
	private int maxPlayers = 5;
	/**
	 * -1 unless set from game data; canLurk denies everyone on 3, denies holders of the map's
	 * region right on 2, and applies the first participant's friends-only rule on 1; allowsLurkers
	 * accepts only 0 and 1.
	 */
	private int lurkMode = -1;

	private boolean notFirst = false;
	private boolean meFirst = false; 
	private boolean noCards = false;
	/**
	 * Seats needed before the first seated player may start early; the game-data constructor
	 * clamps it to at most maxPlayers and then to at least 2.
	 */
	private int minPlayers; 
	private boolean talkingBots;
	/**
	 * Only set by the restore constructor from the checkpoint's first byte; handed to
	 * core.setState when the resumed table completes.
	 */
	private TTPB$TableState state;
	/**
	 * Loaded from the core's saved count; a rejoining seat with this world id becomes the core's
	 * last-turn player in join.
	 */
	private int firstPlayerId;
	/**
	 * Loaded from the core's saved limit; a rejoining seat with this world id becomes the core's
	 * current player in join.
	 */
	private int secondPlayerId;
	
	/**
	 * Field initializers run after the super constructor and before the rest of each constructor
	 * body, so registerHandlers already sees this non-null.
	 */
	private final Checkpointer checkpointer = new TTCheckpointer(this);
	
	/**
	 * Table on the fixed "us" map with a known id; its player limit comes from the map, and any
	 * load failure is only logged, leaving the table built without those settings.
	 */
	private TTTable(TTCoreTable coreTable, TableContext serverContext, String tableName, long localId,
			String tableType, boolean rated, boolean lurkable) {
		super(coreTable, serverContext, tableName, localId, tableType, rated,
				lurkable);
		this.registerHandlers();
		setupContext();

		try {
			// The name is set first because initialize and loadMap both read it back from the
			// core.
			coreTable.setTableName("us");
			coreTable.initialize(coreTable.getTableName(), ((TTServerTableContext) context).getMapFactory().loadMap(coreTable.getTableName()));
			setMaxPlayers(coreTable.getMap().getPlayerLimit());
			coreTable.restoreAfterLoad();

		} catch (Exception e) {
			LOG.error("Can't loadb " + coreTable.getTableName() + " map", e);
		}

	}

	/**
	 * Rebuilds a table from checkpoint bytes; a read failure becomes an IllegalStateException,
	 * which TTTableFactory.restoreTable turns into a null table.
	 */
	private TTTable(TTCoreTable coreTable, TableContext serverContext, String tableName, long localId,
			String tableType, byte[] checkpointData, int stage, boolean rated,
			boolean lurkable, boolean resurrected) {
		super(coreTable, serverContext, tableName, localId, tableType, stage, rated, lurkable, resurrected);
		this.registerHandlers();

		LOG.info("Resuming: " + localId + " as localid: " + this.getLocalId());
		
		try {
			ByteArrayInputStream baos = new ByteArrayInputStream(checkpointData);
			DataInputStream os = new DataInputStream(baos);
			
			log("restoreFromCheckpoint...");
			// Reads the state byte and then the map name, the first two fields saveCheckpoint
			// writes.
			state = TTPB$TableState.valueOf(os.readByte());
			
			coreTable.setTableName(os.readUTF());
			log("Loading map: " + coreTable.getTableName());
			coreTable.initialize(coreTable.getTableName(), ((TTServerTableContext) context).getMapFactory().loadMap(coreTable.getTableName()));
			
			// With started false, isComplete on a resumed table holds only once every seat up to
			// maxPlayers is filled again.
			this.started = false;
			
			seats = coreTable.load(os);
			this.maxPlayers = coreTable.getTicketRoundLimit(); 
			savedExtra = coreTable.getSavedExtra();
			firstPlayerId = coreTable.getSavedCount();
			secondPlayerId = coreTable.getSavedLimit();
			minPlayers = coreTable.getSavedFlags();
			
		} catch (IOException e) {
			LOG.error("Could not deserialize checkpointed game",e);
			throw new IllegalStateException(localId + " table can't be deserialized...",e);
		}
		// Runs after loading, so the log calls above run before logPrefix is set.
		setupContext();
	}

	/**
	 * Table built from lobby game-data options; the player count is fitted to the map in steps
	 * traced below, and any failure is only logged.
	 */
	private TTTable(TTCoreTable coreTable, TableContext serverContext, String tableName,
			String tableType, boolean rated, boolean lurkable, int maxPlayers, int minVersion, PBGame$GameData gameData) {
		super(coreTable, serverContext, tableName, tableType, rated, lurkable, maxPlayers, minVersion);
		this.registerHandlers();
		setupContext();
		try {
	        TTPB$TTGameData ttgd = gameData.getExtension(TTPB$TTGameData.ttGameData);
	        int counthuman = ttgd.getMaxPlayer();
	        // A zero player count in the options falls back to 5.
	        if (ttgd.getMaxPlayer() == 0) {
	        	LOG.warn("Incorrect game data - troubles ahead: {}", ttgd);
	        	counthuman = 5;
	        }
	        setMaxPlayers(counthuman);
	        lurkMode = ttgd.getLurkMode();
	        notFirst = ttgd.getNotFirst();
	        meFirst = ttgd.getMeFirst();
	        noCards = ttgd.getNoCards();
	        minPlayers = ttgd.getMinPlayer();
	        talkingBots = ttgd.getTalkingBots();
			coreTable.setTableName(ttgd.getMap());
			coreTable.initialize(coreTable.getTableName(),((TTServerTableContext) context).getMapFactory().loadMap(coreTable.getTableName()));
			// A map limit within 1..5 caps the chosen count, e.g. 5 asked on a 3-player map gives
			// 3; any other limit only logs a warning.
			int n = coreTable.getMap().getPlayerLimit();
			if (n > 0 && n <= 5) {
				if (this.maxPlayers > n) {
					LOG.info("restricting chosen number of players from {} to {}", this.maxPlayers, n);
					setMaxPlayers(n);
				}
			} else {
	        	LOG.warn("Incorrect map {} number of players - troubles ahead: {}", coreTable.getTableName(), n);
			}
			// Worked clamp: min 4 with max 3 gives 3, and min 0 gives 2.
			if (minPlayers > this.maxPlayers) {
				minPlayers = this.maxPlayers;
			}
			if (minPlayers < 2) {
				minPlayers = 2;
			}

			// Last guard: a count still outside 1..5 becomes 5; minPlayers is not clamped again
			// after this.
			if (this.maxPlayers <= 0 || this.maxPlayers > 5) {
	        	LOG.warn("Incorrect chosen nb player - troubles ahead: {}", this.maxPlayers);
	        	setMaxPlayers(5);
			}
			coreTable.restoreAfterLoad();

		} catch (Exception e) {
			LOG.error("Can't loadb " + coreTable.getTableName() + " map", e);
		}
	}

	public TTTable(TableContext serverContext, String tableName,
			String tableType, boolean rated, boolean lurkable, int maxPlayers, int minVersion,PBGame$GameData gameData) {
		this(new TTCoreTable(), serverContext, tableName, tableType, rated, lurkable, maxPlayers, minVersion, gameData);
	}

	/**
	 * Keeps the maxPlayers field and the core's ticket round limit equal.
	 */
	private void setMaxPlayers(int counthuman) {
		this.maxPlayers = counthuman;
		((TTCoreTable)core).setTicketRoundLimit(counthuman);
	}

	public TTTable(TableContext serverContext, String tableName, long localId,
			String tableType, boolean rated, boolean lurkable) {
		this(new TTCoreTable(), serverContext, tableName, localId, tableType, rated, lurkable);
	}

	public TTTable(TableContext serverContext, String tableName, long localId,
			String tableType, byte[] checkpointData, int gameId, boolean rated,
			boolean lurkable, boolean resurrected) {
		this(new TTCoreTable(), serverContext, tableName, localId, tableType, checkpointData, gameId, rated, lurkable, resurrected);
	}

	/**
	 * Each call replaces the core's TTContext with one bound to this table.
	 */
	private void setupContext() {
		StringBuffer sb = new StringBuffer();
		sb.append('[').append(name).append(']');
		logPrefix = sb.toString();
		((TTCoreTable)core).ttContext = new TTContext(((TTCoreTable)core), this);
	}

	@Override
	public final boolean isJoinable() {
		// Open only while the core waits for players and fewer than maxPlayers are seated.
		return ((TTCoreTable)core).getState() == TTPB$TableState.WAITING_PLAYER && getPlayers().size() < maxPlayers;
	}

	@Override
	public final boolean isComplete() {
		// Reads as (resurrected && seats == maxPlayers) || started, so a new table is complete
		// only after a start request sets started.
		return resurrected && getPlayers().size() == maxPlayers || started;
	}

	@Override
	public final boolean isInProgress() {
		// Relies on every later table state having a higher protobuf number than WAITING_PLAYER.
		return isComplete() && ((TTCoreTable)core).getState().getNumber() > TTPB$TableState.WAITING_PLAYER.getNumber();
	}

	@Override
	public final boolean canJoin(Participant participant, boolean alreadyJoined) {
		if (alreadyJoined) {
			participant.getSeat();
			int id = participant.getSeat().getWorldId();
			for (Iterator<Seat> iter = seats.iterator(); iter.hasNext();) {
				Seat seat = iter.next();
				if (seat != null) {
					if (id == seat.getWorldId()) {
						LOG.debug("canJoin: found " + seat);
						return true;
					}
				}
			}
			
			return false;
		} else {
			return super.canJoin(participant, alreadyJoined) ? TTAccessRights.hasRegionRight(participant, ((TTCoreTable)core).getTableName()): false;
		}
	}

	@Override
	public final void join(Participant participant, boolean alreadyJoined) {
		
		if (alreadyJoined) {
			TTPlayer player = (TTPlayer) participant.getSeat();
			int id = participant.getSeat().getWorldId();
			// These two ids are checked before the seat search, so the core's current and
			// last-turn players are reset even when no seat matches.
			if (id == secondPlayerId) {
				((TTCoreTable)core).assignCurrentPlayer(player);
			}
			if (id == firstPlayerId) {
				((TTCoreTable)core).setLastTurnPlayer(player);
			}
			for (int i = 0; i < seats.size(); i++) {
				Seat seat = (Seat) seats.get(i);
				if (seat != null) {
					if (id == seat.getWorldId()) {
						log("Found playerchk for wid: {} local id {} ", id, player.getId());
						player.setMap(((TTCoreTable)core).getMap());
						player.copyFrom(seat);
						player.setSeatIndex(i);
						log("Player: {}", player);
						return;
					}
				}
			}
		} else {
			((TTPlayer) participant.getSeat()).newGame(((TTCoreTable)core).getMap());
		}
	}

	@Override
	public final void onTableComplete() {
		// The in-game state is entered before the base class's completion handling.
		getStateMachine().enter(InGameState.getInstance());
		super.onTableComplete();
	}

	/**
	 * Disconnects a human participant idle longer than the timeout in seconds, unless they sent
	 * the request being handled, and returns whether they were dropped; null or a bot returns
	 * false.
	 */
	private boolean checkPlayerTimeout(long now, Participant participantToCheck, long timeout, GameRequest request) {
		boolean killed = false;
		if (participantToCheck != null) {
			log("last activity: " + participantToCheck.getName() + " ischat=" +participantToCheck.isChatOnly());
			if (participantToCheck.isChatOnly()) {
				// Chat-only participants get 300 seconds, whatever timeout was passed.
				timeout = 300;
				log("last activity: " + participantToCheck.getName() + " chatonly timeout=" +timeout);
			} else {
				log("last activity: " + participantToCheck.getName() + " timeout=" +timeout);
			}
			
			
			if (! participantToCheck.isBot()) {
				// Division binds first, so last activity is divided by 1000 and compared as
				// seconds: now 1000 and last activity 850000 give 1000 - 850 = 150, over the
				// 120-second default.
				if (now - participantToCheck.getLastActivity() /1000 > timeout
						&& (request == null || request != null && participantToCheck.getSeat() != request.getFrom())) {
					String info = (request != null? " on action " + request: "");
					LOG.info(participantToCheck.getName() + " killed on no action timeout now=" + now+ " la=" + participantToCheck.getLastActivity() + " timeout=" +timeout + info);
					participantToCheck.send(new ClientLeaveGameRequest(participantToCheck.getSeat().getId(), false));
					participantToCheck.disconnect();
					killed = true;
				}
			}
		}
		return killed;
	}
	
	@Override
	public final synchronized boolean canLurk(Participant participant) {
		boolean rc;
		if (owner == null) {
			rc = false;
		} else {
			if (lurkMode == 3) {
				rc = false;
			} else {
				TTPlayer pl = (TTPlayer) participant.getSeat();
				if (lurkMode == 2 
						&& TTAccessRights.hasRegionRight(participant, ((TTCoreTable)core).getTableName())) {
					rc = false;
				} else {
					Iterator<Seat> iter = getPlayers().iterator();
					while (iter.hasNext()) {
						Seat s = iter.next();
						if (s.getWorldId() == pl.getWorldId()) {
							LOG.info(participant.getName() + " denied lurking because playing in game");
							return false;
						}
					}
					if (lurkMode == 1) {
						if (getPlayers().size() <= 0) {
							rc = true;
						} else {
							// The first participant in the core's list decides the friends-only
							// rule in mode 1.
							Participant player = ((TTCoreTable)core).getParticipants().get(0);
							if (!player.isFriendsOnly() || player.getProfile().getFriends().includes(participant)) {
								rc = true;
							} else {
								rc = false;
							}
						}
					} else {
						rc = true;
					}
					if (rc) {
						rc = isInProgress();
					}
					

				}
			}
		}
		return rc;
	}

	@Override
	public final boolean allowsLurkers() {
		return lurkMode == 0 || lurkMode == 1;
	}

	@Override
	public final int handleRequest(GameRequest request) {
		// A 0 from the base handler ends handling; any other result goes to dispatchRequest.
		return (super.handleRequest(request) == 0) ? 0 : dispatchRequest(request);
	}
	
	/**
	 * Synchronized so requests for this table are handled one at a time.
	 */
	private synchronized int dispatchRequest(GameRequest request) {

		final long DEFAULT_TIMEOUT = 120; // in seconds
		// 180 seconds.
		final long TICKET_TIMEOUT = 3 * DEFAULT_TIMEOUT / 2; // in seconds

		int rc;

		// Tags the logging context with the table name; it is removed only after a core dispatch
		// that does not end the match.
		MDC.put("table", name);
		
		// Requests not built here get the map as their unicity manager before dispatch.
		if (((TTCoreTable)core).getMap() != null
				&& request != null
				&& ! request.mustMake()) {
			log("-->deserialize: {}", request);
			request.setUnicityManager(((TTCoreTable)core).getMap());
			log("-->end deserialize: {}", request);
		}

		log("-->state ="+ ((TTCoreTable)core).getState() + " dispatch {} " + (request != null? " from:" + request.getFrom(): ""), request);

		// Timeouts by state: 180 s for tickets and tunnel confirmation, 60 s for the second card,
		// 120 s for a normal action, and 180 s for every player yet to choose first tickets.
		if (lastActivityCheck && ((TTCoreTable)core).getState() != TTPB$TableState.WAITING_PLAYER) {
			log("verifying player last activity");
			long now = getClock().seconds();
			
			Participant participantToCheck = null;
			long timeout = DEFAULT_TIMEOUT;
			if (((TTCoreTable)core).getState() == TTPB$TableState.WAITING_TICKETS
					|| ((TTCoreTable)core).getState() == TTPB$TableState.WAITING_TUNNEL_CONFIRMATION) {
				log("verifying player last activity: WAITING_TICKETS");
				timeout = TICKET_TIMEOUT;
				participantToCheck = ((TTCoreTable)core).getCurrentPlayer().getParticipant();
			} else if (((TTCoreTable)core).getState() == TTPB$TableState.WAITING_SECOND_CARD
					&& ((TTCoreTable)core).getCurrentPlayer() != null) {
				log("verifying player last activity: WAITING_SECOND_CARD");
				participantToCheck = ((TTCoreTable)core).getCurrentPlayer().getParticipant();
				timeout = 60;
			} else if (((TTCoreTable)core).getState() == TTPB$TableState.WAITING_ACTION
					&& ((TTCoreTable)core).getCurrentPlayer() != null) {
				log("verifying player last activity: normal");
				participantToCheck = ((TTCoreTable)core).getCurrentPlayer().getParticipant();
			} else if (((TTCoreTable)core).getState() == TTPB$TableState.WAITING_1ST_TICKETS) {
				for (int i = 0; i < getPlayers().size(); i++) {
					TTPlayer pl = (TTPlayer) getPlayers().get(i);
					if (!pl.hasChosenTickets()) {
						checkPlayerTimeout(now, pl.getParticipant(), TICKET_TIMEOUT, request);
					}
				}
			}

			// Does nothing when no state above picked a participant.
			checkPlayerTimeout(now, participantToCheck, timeout, request);
		}
		
		// Before the table fills, only a ClientStartGameRequest from the first seated player, with
		// at least minPlayers seated, starts it (a rebuilt table goes on once every seat is back).
		// Every other request returns 0 without reaching the core.
		if (!isComplete() && ((TTCoreTable)core).getState() == TTPB$TableState.WAITING_PLAYER) {
			log("{} new player, but waiting other to joins", new Object[]{request});
			LOG.info("[" + getDisplayName() + "/" + this.getTypeName() + "] got a new player, still waiting players");
			if (request instanceof ClientStartGameRequest
					&& request.getFrom() == getPlayers().get(0)
					&& getPlayers().size() >= minPlayers
					&& !resurrected) {
			
				LOG.info("[" + getDisplayName() + "/" + this.getTypeName() + "] started");
				started = true;
				// Shrinking the limit to the seated count makes isJoinable false for the rest of
				// the game.
				setMaxPlayers(getPlayers().size());
				context.lobby.update((Room) null);
				onStarted();
				
			} else {
				return 0;
			}
		}
		
		// Still in WAITING_PLAYER once complete, whether by start request or by every seat of a
		// resumed table coming back, so the game is started or resumed here.
		if (isComplete() && ((TTCoreTable)core).getState() == TTPB$TableState.WAITING_PLAYER) {
			log("-->table complete");
			this.onTableComplete();
			waiting = false;
			// -1 marks a table not yet registered; registering assigns its id.
			if (this.localId == -1) {
				this.localId = context.tables.register(this);
				LOG.info("[" + getDisplayName() + "/" + this.getTypeName() + "] as id: " + localId );
			}
			if (!resurrected) {
				// A new table seated only by bots is played unrated.
				if (this.hasOnlyBots(null)) {
					LOG.info("[" + getDisplayName() + "/" + this.getTypeName() + "] " + localId + " is unrated because full of bot");
					this.rated = false;
				}
			}
			context.tables.markFull(this);
			context.tables.markStarted(this);
			LOG.info(localId + " table complete: Rated=" + this.rated + ",Lurk=" + this.lurkMode + ",Resur="+this.resurrected);
			TTPlayer nextPlayer;			
			if (!resurrected) {
				context.gameStore.recordStart(getLocalId(), ((TTCoreTable)core).getPlayerSummary(), rated, "");
				LOG.info("[" + getDisplayName() + "/" + this.getTypeName() + "] ["+this.localId+"] new game");
				// Returns the player who moves first, picked with the notFirst and meFirst
				// options.
				nextPlayer = ((TTCoreTable)core).startGame(notFirst, meFirst);
			} else {
				LOG.info("[" + getDisplayName() + "/" + this.getTypeName() + "] ["+this.localId+"] resurrected game");
				restoreParticipants();
				// A resumed game goes back to its checkpointed state; the core returns the player
				// to move.
				nextPlayer = ((TTCoreTable)core).setState(state);
				context.gameStore.recordResume(getLocalId(), ((TTCoreTable)core).getPlayerSummary());
			}
			
			for (int i = 0; i < getPlayers().size(); i++) {
				TTPlayer pl = (TTPlayer) getPlayers().get(i);
				LOG.info(logPrefix + " player state=" + pl);
			}
			
			((TTCoreTable)core).assignCurrentPlayer(nextPlayer);
			
			// Also saves and stores a checkpoint before each participant gets their view.
			broadcastState(nextPlayer);

			
			// A resumed game prompts the player to move; a new game stores another checkpoint.
			if (resurrected) {
				((TTCoreTable)core).sendYourTurn(nextPlayer);
			} else { 
					try {
						saveCheckpoint();
					    context.gameStore.storeCheckpoint(this);
					} catch (IOException e) {
						LOG.error("Error: could not store checkpointed data",e);
					}
			}
			rc = 0;
		} else {
					// Reached by every request once the table is complete and past WAITING_PLAYER.
					rc = ((TTCoreTable)core).dispatch(request);
				if (((TTCoreTable)core).getState() == TTPB$TableState.END_MATCH) {
					// -1 tells the caller the match has ended.
					rc = -1;
				} else {
					log("-->out");
					MDC.remove("table");
				}
		}
		return rc;
	}

	@Override
	public final synchronized int getProgress() {
		int rc = ((TTCoreTable)core).getState() == TTPB$TableState.WAITING_1ST_TICKETS?0:1;
		for (int i = 0; i < getPlayers().size(); i++) {
			TTPlayer pl = (TTPlayer) getPlayers().get(i);
			int pc;
			if (pl != null) {
				pc = (int)((45.0F-pl.getRemainingTrains())/45.0F*100.0F);
			} else {
				pc = 1;
			}
			if (pc > rc) {
				rc = pc;	
			}
		}
		return rc;
	}

	@Override
	public final PBGame$GameData getGameData() {
        TTPB$TTGameData ttgd =
                TTPB$TTGameData.
                newBuilder().
                setMap(((TTCoreTable)core).getTableName()).
                setMaxPlayer(maxPlayers).
                setLurkMode(lurkMode).
                setNotFirst(notFirst).
                setMeFirst(meFirst).
                setNoCards(noCards).
                setMinPlayer(minPlayers).
                setTalkingBots(talkingBots).
                build();
        PBGame$GameData gd =
            PBGame$GameData.
                newBuilder().
                setExtension(TTPB$TTGameData.ttGameData, ttgd).build();
        return gd;
	}

	/**
	 * Layout: state number byte, map name in modified UTF-8, maxPlayers byte, the core's own data,
	 * then minPlayers byte; writeByte keeps only the low 8 bits, and the bytes replace
	 * checkpointData.
	 */
	private void saveCheckpoint() throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream os = new DataOutputStream(baos);
		os.writeByte(((TTCoreTable)core).getState().getNumber());
		os.writeUTF(((TTCoreTable)core).getTableName());
		os.writeByte(maxPlayers);
		((TTCoreTable)core).save(os);

		os.writeByte(minPlayers);
		os.flush();
		checkpointData = baos.toByteArray();
		os.close();
	}

	/**
	 * Saves a checkpoint of the table as it stands and gives it to the game store; a failure is
	 * logged. The TTCheckpointer calls it at each turn's end.
	 */
	public final void storeCheckpoint() {
		try {
			saveCheckpoint();
		    context.gameStore.storeCheckpoint(this);
		} catch (IOException e) {
			LOG.error("Error: could not store checkpointed data",e);
		}
	}

	/**
	 * Each participant gets the state built for their own seat; only the owner's copy is recorded.
	 */
	private void broadcastState(TTPlayer currentPlayer) {
		log("-->broadcastState: entering");
		try {
			saveCheckpoint();
		    context.gameStore.storeCheckpoint(this);
		} catch (IOException e) {
			LOG.error("Error: could not store checkpointed data",e);
		}

		Iterator<Participant> iterator = ((TTCoreTable)core).getParticipants().iterator();
		while (iterator.hasNext()) {
			Participant currentPart = iterator.next();
			GameRequest message = ((TTCoreTable)core).createGameState(currentPart.getSeat(), currentPlayer, getViewOptions());
			// Each send gets a duplicate because the original is released after the loop.
			currentPart.send((GameRequest) message.duplicate());
			if (currentPart.getSeat() == owner) {
				record(message);
			}			
			message.release();
		}
	}

	@Override
	public final void broadcast(GameRequest message) {
		try {
			saveCheckpoint();
		    context.gameStore.storeCheckpoint(this);
		} catch (IOException e) {
			LOG.error("Error: could not store checkpointed data",e);
		}
		Iterator<Participant> iterator = ((TTCoreTable)core).getParticipants().iterator();
		while (iterator.hasNext()) {
			Participant currentPart = iterator.next();
			currentPart.send((GameRequest) message.duplicate());
		}
		record(message);
		message.release();

	}

	@Override
	public final void broadcastExcept(GameRequest message, Participant exception, GameRequest exceptionMessage) {
		Iterator<Participant> iterator = ((TTCoreTable)core).getParticipants().iterator();
		while (iterator.hasNext()) {
			Participant currentPart = iterator.next();
			currentPart.send(currentPart == exception ? (GameRequest) exceptionMessage.duplicate() : (GameRequest) message.duplicate());
		}
		if (owner ==exception.getSeat()) {
			record(exceptionMessage);
		} else {
			record(message);
		}
		message.release();
		exceptionMessage.release();
		
	}

	@Override
	public final synchronized int getCurrentPlayerLocalId() {
		// 0 when the core has no current player.
		return ((TTCoreTable)core).getCurrentPlayer() != null ? ((TTCoreTable)core).getCurrentPlayer().getId() : 0;
	}

	@Override
	public final void sendOwnerState(Participant currentPart) {
		// Sends the participant the owner's view; with no owner nothing is sent.
		if (owner != null) {
			GameRequest message = ((TTCoreTable)core).createGameStateFor(owner, getViewOptions());
			currentPart.send(message);
		}
	}

	/**
	 * Saves the checkpoint with any failure ignored, records the end and finishes the game in the
	 * store, then adds one outcome entry per seated player.
	 */
	private PBGame$GameOutcome buildGameOutcome() {
		try {
			saveCheckpoint();
		} catch (Exception e) {
		}

	    context.gameStore.recordEnd(getLocalId(), ((TTCoreTable)core).getPlayerSummary());
	    context.gameStore.finishGame(this);
	    PBGame$GameOutcome$Builder boBuilder = PBGame$GameOutcome.newBuilder();
	    for (Seat seat : getPlayers()) {
	    	boBuilder.addPlayer(seat.toOutcomePlayer());
	    }
	    PBGame$GameOutcome outcome = boBuilder.build();
	    return outcome;
	}
	
	@Override
	public final void endMatch() {
		// Sorted by descending score, the first seat always passes and sets the running score, so
		// later seats pass only on a tie: scores 90, 90, 70 give two winners; a negative top score
		// adds no winner.
		List<Seat>  seats = Lists.newArrayList(getPlayers());
		Collections.sort(seats, new Comparator() {
			@Override
			public int compare(Object lhs, Object rhs) {
				 return ((Seat) rhs).getScore() - ((Seat) lhs).getScore();
			}
		});
		int score = 0;
		for (Seat seat : seats) {
			if (seat.getScore() >= score) {
				winners.add(seat);
				score = seat.getScore();
			}
		}
		// Stores the current checkpoint data before buildGameOutcome saves the table again.
		context.gameStore.storeCheckpoint(this);
		
		// Winners go into the outcome as world ids.
		outcome = PBGame$GameOutcome.newBuilder(buildGameOutcome())
			.addAllWinner(Collections2.transform(Collections.unmodifiableList(winners),
					new Function() {
						@Override
						public final Object apply(Object s) {
							return ((Seat)s).getWorldId();
						}
			}))
			.build();
		rankGame();

		 this.sendEndOfMatch(new ServerEndMatch(this, 4));
		
	}

	private void log(String msg, Object... object) {
		// SLF4J fills any {} placeholders in msg from the arguments.
		LOG.debug(logPrefix + msg, object);
	}

	@Override
	public final int getMaxPlayers() {
		return maxPlayers;
	}

	public final TTMap getMap() {
		return ((TTCoreTable) core).getMap();
	}

	@Override
	public final void synchronize(Participant currentPart) {
		LOG.debug("Table.synchronize: begin");
		if (((TTCoreTable)core).getState() == TTPB$TableState.WAITING_PLAYER) {
			LOG.debug("State == WAITING_PLAYER");
		} else {
			((TTCoreTable)core).sendState(currentPart, getViewOptions());
			LOG.debug("Table.synchronize: end");
		}
	}

	@Override
	public final void swapPlayer(Participant specator, Participant player) {
		try {
			saveCheckpoint();
		    context.gameStore.storeCheckpoint(this);
		} catch (IOException e) {
		}
		((TTCoreTable)core).replacePlayer(specator, player);
	}

	public final void disableActivityCheck() {
		lastActivityCheck = false;
	}
	

 
	@Override
	public final String getMapName() {
		return ((TTCoreTable)core).getTableName();
	}

	public final boolean isTalkingBots() {
		return talkingBots;
		
	}
	/**
	 * Must run before the core handles anything; every constructor calls it right after the super
	 * constructor.
	 */
	private void registerHandlers() {
		((TTCoreTable)core).setTable((GameTable) this);
		((TTCoreTable)core).setCheckpointer(checkpointer);
		((TTCoreTable)core).setObserver((TableObserver) this);

	}

	public final TTCoreTable getCoreTable() {
		return (TTCoreTable) core;
	}

	@Override
	public final void notifyChanged() {
		context.lobby.update(this);
	}
	
	@Override
	public final boolean isClosed() {
		// Closed once started, resumed or not open to lurkers, as long as the table is not
		// terminated.
		return (started || resurrected || ! allowsLurkers()) && ! isTerminated();
	}
	
	@Override
	public final List listParticipants() {
		return collectParticipants();
	}
}
