/*
 * Contract for sending game requests, with release, ack, wait and shutdown operations.
 */
package com.ralretia.req;

public interface RequestWriter {

	public abstract void send(GameRequest message);

		
	public void release();
	public void ack();
	public void wait(GameRequest message);

	public void shutdown();
	
}
