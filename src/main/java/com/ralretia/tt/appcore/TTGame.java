package com.ralretia.tt.appcore;

import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.server.ResourceMapLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The client side of one game: the board and the seats at the table, in table order, one of them
 * the local player's (the seat marked local). It answers the questions the view asks before it
 * sends a move, with the same rules the table applies.
 */
public class TTGame {

	/** The route is free for the local player. */
	public static final int CLAIM_OK = 0;
	/** The local player has fewer trains left than the route is long. */
	public static final int CLAIM_NOT_ENOUGH_TRAINS = 1;
	/** The local player holds the route already. */
	public static final int CLAIM_OWN_ROUTE = 2;
	/** The local player holds the other route of the double route. */
	public static final int CLAIM_OWN_PARALLEL = 3;
	/** Another player holds the route. */
	public static final int CLAIM_TAKEN = 4;
	/** Another player holds the other route of the double route, and at this table that closes it. */
	public static final int CLAIM_PARALLEL_TAKEN = 5;

	private TTMap map;
	private final List<TTPlayer> players = new ArrayList<TTPlayer>();

	public TTGame() {
	}

	/**
	 * Loads the board of the map code (us, eu, ...) from the map resources.
	 */
	public final void loadMap(String mapCode) {
		try {
			map = new ResourceMapLoader().loadMap(mapCode);
		} catch (IOException e) {
			throw new IllegalStateException("no map " + mapCode, e);
		}
		for (TTPlayer player : players) {
			player.setMap(map);
		}
	}

	public final TTMap getMap() {
		return map;
	}

	/**
	 * The seats at the table, in table order; the table's updates add and change them.
	 */
	public final List<TTPlayer> getPlayers() {
		return players;
	}

	/**
	 * The index of the local player's seat, or -1 while the local player has not joined.
	 */
	public final int getLocalPlayerIndex() {
		for (int i = 0; i < players.size(); i++) {
			if (players.get(i).isLocal()) {
				return i;
			}
		}
		return -1;
	}

	public final TTPlayer getLocalPlayer() {
		int index = getLocalPlayerIndex();
		return index < 0 ? null : players.get(index);
	}

	/**
	 * Whether the local player may still claim the route: nobody holds it or closes it through
	 * its parallel (TTPlayer.hasClaimedRoute), and the local player holds neither route of a double
	 * route.
	 */
	public final boolean isRouteAvailable(TTRoute route) {
		return getClaimRule(route).violation == CLAIM_OK;
	}

	/**
	 * Why the local player may not claim the route (a CLAIM_ code, with the trains needed for
	 * CLAIM_NOT_ENOUGH_TRAINS), or CLAIM_OK. The cards are not looked at here.
	 */
	public final RouteClaimRule getClaimRule(TTRoute route) {
		TTPlayer local = getLocalPlayer();
		if (local != null) {
			if (local.ownsRoute(route)) {
				return new RouteClaimRule(CLAIM_OWN_ROUTE);
			}
			if (route.isDouble() && local.ownsRoute(route.getParallel())) {
				return new RouteClaimRule(CLAIM_OWN_PARALLEL);
			}
		}
		for (TTPlayer player : players) {
			if (player == local) {
				continue;
			}
			if (player.ownsRoute(route)) {
				return new RouteClaimRule(CLAIM_TAKEN);
			}
			if (player.hasClaimedRoute(route, players.size())) {
				return new RouteClaimRule(CLAIM_PARALLEL_TAKEN);
			}
		}
		if (local != null && local.getRemainingTrains() < route.getLength()) {
			return new RouteClaimRule(CLAIM_NOT_ENOUGH_TRAINS, route.getLength());
		}
		return new RouteClaimRule(CLAIM_OK);
	}

	private final Object lock = new Object();
	private int currentPlayerIndex = -1;
	private TTTrainCarCard[] faceUpCards;
	private SoundManager soundManager;

	/**
	 * The monitor the table's updates and the animations hold while they change or read the game.
	 */
	public final Object getLock() {
		return lock;
	}

	/**
	 * The seat whose turn it is, by index in getPlayers; -1 before the game starts and after it
	 * ends.
	 */
	public final void setCurrentPlayerIndex(int index) {
		currentPlayerIndex = index;
	}

	public final int getCurrentPlayerIndex() {
		return currentPlayerIndex;
	}

	/**
	 * The player whose turn it is, or null when it is nobody's turn.
	 */
	public final TTPlayer getCurrentPlayer() {
		return currentPlayerIndex >= 0 && currentPlayerIndex < players.size() ? players.get(currentPlayerIndex) : null;
	}

	/**
	 * Whether it is the local player's turn.
	 */
	public final boolean isLocalPlayerTurn() {
		return currentPlayerIndex >= 0 && currentPlayerIndex == getLocalPlayerIndex();
	}

	/**
	 * The face-up cards on the table, a slot null where the deck ran out; null before the table
	 * dealt them.
	 */
	public final TTTrainCarCard[] getFaceUpCards() {
		return faceUpCards;
	}

	public final void setFaceUpCards(TTTrainCarCard[] cards) {
		faceUpCards = cards == null ? null : cards.clone();
	}

	public final void setSoundManager(SoundManager soundManager) {
		this.soundManager = soundManager;
	}

	/**
	 * Plays a sound by its number (SoundManager's list); silent without a sound manager.
	 */
	public final void playSound(int soundId) {
		if (soundManager != null) {
			soundManager.play(soundId);
		}
	}
}
