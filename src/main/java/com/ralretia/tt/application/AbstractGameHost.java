/*
 * Acts as a ServerConnection for a game hosted in-process rather than over a socket. Requests
 * handed to receive go into a queue, and readRequest blocks on that queue in 100 ms steps,
 * checking between steps whether the application is still running. Requests passed to writeRequest
 * are converted, numbered and posted straight to the player client. Connection lifecycle calls
 * such as start, stop and disconnect do nothing.
 */
package com.ralretia.tt.application;

import com.ralretia.client.GameClient;
import com.ralretia.client.ServerConnection;
import com.ralretia.client.ApplicationShutdownException;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ProtobufRequest;
import com.ralretia.req.RequestFactory;
import com.ralretia.util.RequestQueue;
import com.ralretia.util.WaitingException;

import java.io.IOException;

import lombok.SneakyThrows;

import org.apache.commons.lang.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractGameHost implements ServerConnection {

	private static Logger log = LoggerFactory.getLogger(SoloGameHost.class);

    protected RequestQueue queue = new RequestQueue();
    private boolean closed;
    private int requestCounter;
    /**
     * Set through setGameClient; while it is null, checkShutdown never stops a read.
     */
    private GameClient applicationState;

	public abstract PlayerClient getPlayerClient();
    
	@Override
	public final GameRequest readRequest() {
    	log.debug("[{}] Gamehost.dequeue: {}", getHostId(), queue.size());
    	
		try {
			// The short timeout keeps the loop responsive to shutdown: a WaitingException means
			// nothing arrived yet, so shutdown is checked and the wait repeats.
			while(true) {
				try {
					GameRequest gameRequest = dequeue(100L);
					return gameRequest;
				}
				catch (WaitingException e) {
					checkShutdown();
				}	
			}
			
		} catch (InterruptedException e) {
			log.info("Game host dequeue got interrupted", e);

			// An interrupt ends the read with null instead of a request.
			return null;
		}
	}

	public GameRequest dequeue(long timeout) throws InterruptedException {
		// Checked before every wait, so once the application stops, readers stop even if requests
		// are still queued.
		checkShutdown();
		return (GameRequest) queue.take(timeout);
	}

	public void enqueue(GameRequest gameRequest) {
    	log.debug("[{}] Gamehost.enqueue: {}", getHostId(), gameRequest);

		queue.put(gameRequest);
	}

    @Override
    public final void flush() {
    }

    @Override
    public final synchronized boolean isDataAvailable() {
        return false;
    }

    public final synchronized void receive(GameRequest request) {
        log.debug("[{}] -->incoming: "+ request);
    	enqueue(request);
    }

    /**
     * Each converted request gets a unique id, counting up from 0. The original
     * request is released after conversion. An IOException is logged and the request is dropped.
     * The host is not held while the table handles the request: the table, handling a bot's move,
     * hands its answers to receive, which takes the host.
     */
    private void send(GameRequest request) {
        try {
        	log.debug("[{}] GameHost.send(): ", getHostId(), request);
        	
            ProtobufRequest resultRequest = (ProtobufRequest) RequestFactory.makeRequest(request);
            synchronized (this) {
                // Incremented under the host lock so concurrent sends get distinct ids; the lock
                // is released again before posting.
                resultRequest.setId(requestCounter++);
            }
            request.release();

            getPlayerClient().postRequest((GameRequest) resultRequest);
        }
        catch (IOException e) {
            log.error("GameHost.send(): ARGGGHHH ", e);
        }
    }

    protected final String getHostId() {
    	// The seat name of the player client labels this host in log lines.
    	return getPlayerClient().getSeat().getName();
    }
    
    @Override
    public final boolean isClosed() {
        return closed;
    }

    @Override
    public final void writeRequest(GameRequest gamerequest) {
        send(gamerequest);
    }

    @Override
    public final GameRequest pollRequest() {
        throw new NotImplementedException("implement me, please!");
    }

    @Override
    public final GameRequest waitForRequest(int i) {
        throw new NotImplementedException("implement me, please!");
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

	@Override
	public final void setGameClient(GameClient gameClient) {
		this.applicationState = gameClient;
	}

	/**
	 * Lombok's SneakyThrows lets the shutdown exception escape without a throws clause, so it
	 * unwinds through dequeue and readRequest to their callers.
	 */
	@SneakyThrows
	private void checkShutdown() {
		if (applicationState != null && ! applicationState.isRunning()) {
			log.debug("Stopping : application shutting down");
			throw new ApplicationShutdownException();
		}
	}
}
