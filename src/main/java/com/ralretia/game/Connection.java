package com.ralretia.game;

import com.ralretia.req.Request;

/**
 * One end of a link a server or a client sends requests over.
 */
public interface Connection {

	void send(Request request);

	void disconnect();
}
