package com.ralretia.server;

/**
 * The thread that serves a set of channels through one selector: it reads what they send and
 * writes what is queued for them. Each side (the game server, a bot client) runs its own loop.
 */
public abstract class ServerThread implements Server {

	@Override
	public abstract void requestWrite(Object channel);
}
