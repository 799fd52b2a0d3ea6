/*
 * Defines a request channel with disconnected, aborted and shutdown flags, a handoff for incoming
 * requests, and blocking single, timed and batch dequeues. It also exposes the channel's reader
 * and writer, and a flush.
 */
package com.ralretia.req;

import java.util.List;

public interface RequestLayer {
	public void setDisconnected();
	public boolean isDisconnected();
	public void abort();
	public boolean isAborted();
	public void shutdown();
	public boolean isShutdown();
	public void incoming(GameRequest request);
	public void enqueue(GameRequest request) throws InterruptedException;
	public GameRequest dequeue() throws InterruptedException;
	public GameRequest dequeue(long timeout) throws InterruptedException;
	public RequestReader getReader();
	public RequestWriter getWriter();
	public void flush();
	abstract List dequeueAll() throws InterruptedException;
	
}
