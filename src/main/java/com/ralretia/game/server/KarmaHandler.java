package com.ralretia.game.server;

import com.ralretia.dao.Repository;
import com.ralretia.game.BuddyList;
import com.ralretia.game.PlayerProfile;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the players' karma: a player who leaves a game in play loses some, a player who plays a
 * game to its end wins some back, within bounds. Bots have no karma to lose.
 */
public class KarmaHandler {

	private static final Logger logger = LoggerFactory.getLogger(KarmaHandler.class);

	public static final int MIN_KARMA = -100;
	public static final int MAX_KARMA = 100;
	public static final int LEAVE_PENALTY = 10;
	public static final int FINISH_REWARD = 1;

	private String gameCode;
	private PlayerFactory playerFactory;
	/** The accounts; null for none (any name logs in). */
	protected Repository playerRepository;

	/**
	 * The seat of a player who logs in with that name and password; null refuses the login.
	 * Without an account store any name logs in; with one, the name and password must match an
	 * account.
	 */
	public Seat login(String name, String password) {
		if (playerRepository != null && playerRepository.authenticate(name, password) < 0) {
			logger.info("{} refused: no account of that name and password", name);
			return null;
		}
		return loadPlayer(name, name, (PlayerProfile) null);
	}

	/**
	 * The seat of a player, made new from the player factory; with an account store, filled from
	 * the account of that name (null when there is none).
	 */
	public Seat loadPlayer(String identity, String realName, PlayerProfile profile) {
		if (playerFactory == null || identity == null || identity.length() == 0) {
			return null;
		}
		Seat seat = playerFactory.createPlayer(realName != null ? realName : identity);
		seat.setName(realName != null ? realName : identity);
		if (playerRepository != null && !playerRepository.loadPlayer(seat, identity)) {
			return null;
		}
		return seat;
	}

	/** The seat of a player whose buddy and ignore lists the web site sent; the lists are not kept. */
	public Seat loadPlayer(String identity, String realName, BuddyList buddies, BuddyList blocked) {
		return loadPlayer(identity, realName, (PlayerProfile) null);
	}

	/** The seat of the account of that name; null when there is none. */
	public Seat findPlayer(String playerIdentity) {
		return loadPlayer(playerIdentity, null, (PlayerProfile) null);
	}

	/** The seat after a change of its privilege: the accounts keep none, so the seat as it is. */
	public Seat updatePrivilege(int privilege, Seat player) {
		return player;
	}

	/** The player left the table's game while it was played. */
	public void penalize(Room room, Seat seat) {
		if (seat == null || seat.isBot()) {
			return;
		}
		logger.info("{} loses karma for leaving {}", seat, room != null ? room.getName() : null);
		seat.setKarma(Math.max(MIN_KARMA, seat.getKarma() - LEAVE_PENALTY));
	}

	/** The player played the table's game to its end. */
	public void reward(Room room, Seat seat) {
		if (seat == null || seat.isBot()) {
			return;
		}
		seat.setKarma(Math.min(MAX_KARMA, seat.getKarma() + FINISH_REWARD));
	}

	public final void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public final void setPlayerFactory(PlayerFactory playerFactory) {
		this.playerFactory = playerFactory;
	}

	public final void setPlayerRepository(Repository playerRepository) {
		this.playerRepository = playerRepository;
	}
}
