package com.ralretia.game.server;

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

	/**
	 * The seat of a player who logs in. Without an account store the seat is made new from the
	 * player factory; a game's player service loads it from its repository instead.
	 */
	public Seat loadPlayer(String identity, String realName, PlayerProfile profile) {
		if (playerFactory == null || identity == null || identity.length() == 0) {
			return null;
		}
		Seat seat = playerFactory.createPlayer(realName != null ? realName : identity);
		seat.setName(realName != null ? realName : identity);
		return seat;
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
}
