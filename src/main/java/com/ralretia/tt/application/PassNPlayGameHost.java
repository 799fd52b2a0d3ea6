package com.ralretia.tt.application;

import com.ralretia.req.ClientPlayerInfoChangedRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.tt.req.GameState;
import com.ralretia.util.WaitingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Game host that holds back requests while paused and, once a game state has been dequeued,
 * discards player-info change requests. dequeue is polled, and while paused it waits briefly and
 * signals the caller to try again. checkShutdown and resume switch the pause flag off and on.
 */
public class PassNPlayGameHost extends AbstractGameHost {
	
	private static Logger logger = LoggerFactory.getLogger(PassNPlayGameHost.class);
	private PlayerClient playerClient;
	private boolean gameStateSeen = false;
	/**
	 * Starts paused, so no request is delivered until checkShutdown clears the flag.
	 */
	private boolean paused = true;
	
	
	public final void setPlayerClient(PlayerClient playerClient) {
		this.playerClient = playerClient;
	}
	
	@Override
	public final PlayerClient getPlayerClient() {
		return playerClient;
	}
	
	@Override
	public final GameRequest dequeue(long timeOut) throws InterruptedException {
		if (paused) {
			// The short sleep keeps a polling caller from spinning while paused before
			// WaitingException tells it to retry.
			Thread.sleep(100);
			throw new WaitingException();
		}
		GameRequest request = super.dequeue(timeOut);
		if (request instanceof GameState)
			gameStateSeen  = true;
		return request;
	}
	
	@Override
	public final void enqueue(GameRequest request) {
		logger.debug("[{}] Gamehost.enqueue: {}", getHostId(), request);
		// Once a game state has been seen, player info changes are not enqueued
		if (request instanceof ClientPlayerInfoChangedRequest && gameStateSeen) { 
			queue.discard(request);
		} else {
			super.enqueue(request);
		}		
	}
	
	public final void checkShutdown() {
	    // Clears the pause, so dequeue starts handing out queued requests.
	    paused = false;
	}
	
	public final void resume() {
		// Sets the pause again, so dequeue stops delivering until checkShutdown.
		paused = true;
	}
}
