package com.ralretia.server;

import com.ralretia.game.Connection;
import com.ralretia.req.Request;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes the requests the clients send and handles them one at a time, in the order they came,
 * on its own thread. Each game says how a request is handled and what a queued element is.
 */
public abstract class ClientController {

	private static final Logger logger = LoggerFactory.getLogger(ClientController.class);

	protected final ClientFactory clientFactory;
	private final BlockingQueue<QueueElement> queue = new LinkedBlockingQueue<QueueElement>();
	private Thread worker;
	private volatile boolean running;

	public ClientController(ClientFactory clientFactory) {
		this.clientFactory = clientFactory;
	}

	/** Handles one request of a connection. */
	public abstract void handleRequest(Connection connection, Request request);

	protected abstract QueueElement createQueueElement();

	/** Readies the controller; requests queued before start wait for it. */
	public void initialize() {
		queue.clear();
	}

	/** Starts handling the queued requests. A second start does nothing. */
	public synchronized void start() {
		if (worker != null) {
			return;
		}
		running = true;
		worker = new Thread(new Runnable() {
			@Override
			public void run() {
				while (running) {
					try {
						queue.take().process();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						return;
					} catch (RuntimeException e) {
						logger.error("request failed", e);
					}
				}
			}
		}, "client-controller");
		worker.setDaemon(true);
		worker.start();
	}

	public synchronized void stop() {
		running = false;
		if (worker != null) {
			worker.interrupt();
			worker = null;
		}
	}

	/** Queues a request of a participant (a connection) for handling. */
	public final void enqueue(Object participant, Request request) {
		QueueElement element = createQueueElement();
		element.set(participant, request);
		queue.add(element);
	}
}
