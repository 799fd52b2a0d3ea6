package com.ralretia.client;

import com.ralretia.req.GameRequest;
import com.ralretia.req.NetworkPingRequest;
import com.ralretia.req.Request;

import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A ServerConnection to a game server over the network. Each request written gets the next id
 * (unless it has one), so an answer can be matched to it; a read waits in short slices and stops
 * when the connection ends or the client stops running.
 */
public class SocketServerConnection implements ServerConnection {

	private static final Logger log = LoggerFactory.getLogger(SocketServerConnection.class);

	private static final long SLICE = 100L;

	private final SocketTransport transport;
	private final String host;
	private final int port;
	private final AtomicInteger ids = new AtomicInteger();
	private volatile GameClient gameClient;

	public SocketServerConnection(SocketTransport transport, String host, int port) {
		this.transport = transport;
		this.host = host;
		this.port = port;
	}

	@Override
	public final GameRequest readRequest() {
		return waitFor(Long.MAX_VALUE);
	}

	@Override
	public final GameRequest pollRequest() {
		return transport.hasIncoming() ? waitFor(0) : null;
	}

	@Override
	public final GameRequest waitForRequest(int timeout) {
		return waitFor(timeout);
	}

	private GameRequest waitFor(long timeout) {
		long end = timeout == Long.MAX_VALUE ? Long.MAX_VALUE : System.currentTimeMillis() + timeout;
		try {
			while (true) {
				long left = end == Long.MAX_VALUE ? SLICE : Math.min(SLICE, end - System.currentTimeMillis());
				Request request = transport.receive(Math.max(0, left));
				if (request != null) {
					return (GameRequest) request;
				}
				if (isDisconnected() || (gameClient != null && !gameClient.isRunning())
						|| System.currentTimeMillis() >= end) {
					return null;
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
	}

	@Override
	public final void writeRequest(GameRequest request) {
		if (!request.hasId()) {
			request.setId(ids.incrementAndGet());
		}
		transport.send(request);
	}

	/** Tells the server this client is still there. */
	@Override
	public final void ping() {
		writeRequest(new NetworkPingRequest(System.currentTimeMillis()));
	}

	@Override
	public final void flush() {
	}

	@Override
	public final boolean isDataAvailable() {
		return transport.hasIncoming();
	}

	@Override
	public final boolean isClosed() {
		return transport.isClosed();
	}

	/** Whether the server ended the connection or it broke. */
	@Override
	public final boolean isDisconnected() {
		return transport.isAborted() || transport.isClosed();
	}

	@Override
	public final void disconnect() {
		log.debug("leaving {}:{}", host, port);
		transport.close();
	}

	@Override
	public final void close() {
		disconnect();
	}

	@Override
	public final void start() {
	}

	@Override
	public final void stop() {
		disconnect();
	}

	@Override
	public final void setGameClient(GameClient gameClient) {
		this.gameClient = gameClient;
	}
}
