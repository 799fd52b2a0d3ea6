package com.ralretia.server;

/**
 * What a connection sends through: told that a channel has requests waiting to be written, the
 * server writes them when the channel can take them.
 */
public interface Server {

	/** The channel (a SocketChannel) has requests queued for writing. */
	void requestWrite(Object channel);
}
