package com.ralretia.game;

import com.ralretia.client.GameClient;
import com.ralretia.gamelib.Game;
import com.ralretia.req.ClientLurkRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;

import java.util.List;

/**
 * The client side of a game, as the framework drives it: whose turn it is, the table's updates,
 * the requests the server sends (handleMessages hands each to handleRequest), its start, and
 * whether it still runs (a server connection stops waiting for requests once it does not).
 * Games of their own (TTGame) extend it; on its own it only keeps that state.
 */
public class ClientGame extends GameClient implements Game {

	private volatile int currentPlayerId = -1;
	private volatile int turn;
	private volatile boolean started;
	private volatile boolean stopped;
	private volatile ClientTableRequest table;

	/**
	 * The player whose turn it is, by id; -1 for nobody.
	 */
	@Override
	public void setCurrentPlayer(int playerId) {
		currentPlayerId = playerId;
	}

	public final int getCurrentPlayerId() {
		return currentPlayerId;
	}

	/**
	 * Someone watches the table: nothing to show in a game of its own.
	 */
	@Override
	public void handleLurkRequest(ClientLurkRequest request) {
	}

	@Override
	public void handleTableRequest(ClientTableRequest request) {
		handleTableUpdate(request);
	}

	/**
	 * Each request of the list, in order, goes to handleRequest; other objects are skipped.
	 */
	@Override
	public void handleMessages(List messages) {
		if (messages == null) {
			return;
		}
		for (Object message : messages) {
			if (message instanceof GameRequest) {
				handleRequest((GameRequest) message);
			}
		}
	}

	/**
	 * A request of the server for the game; the base game keeps none.
	 */
	protected void handleRequest(GameRequest request) {
	}

	@Override
	public void start() {
		started = true;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * The number of the turn being played.
	 */
	@Override
	public void setTurn(int id) {
		turn = id;
	}

	public final int getTurn() {
		return turn;
	}

	/**
	 * The table as the server last described it (its players, its settings).
	 */
	@Override
	public void handleTableUpdate(ClientTableRequest tableRequest) {
		table = tableRequest;
	}

	public final ClientTableRequest getTable() {
		return table;
	}

	/**
	 * The game changed in a way the screen shows; the base game shows nothing.
	 */
	@Override
	public void refresh() {
	}

	/**
	 * The game is over for this client: it stops waiting for the server.
	 */
	public void stop() {
		stopped = true;
	}

	public final boolean isStopped() {
		return stopped;
	}

	@Override
	public boolean isRunning() {
		return !stopped;
	}
}
