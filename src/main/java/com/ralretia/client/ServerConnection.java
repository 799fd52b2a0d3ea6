package com.ralretia.client;

import com.ralretia.req.GameRequest;

/**
 * A client's link to a game server, over a network or in process: the client writes its
 * requests and reads what the server sends back.
 */
public interface ServerConnection
{
    /** The next request from the server, waiting for one; null if the wait is interrupted. */
    GameRequest readRequest();

    /** The next request from the server if one is there, without waiting. */
    GameRequest pollRequest();

    /** The next request from the server, waiting at most timeout milliseconds. */
    GameRequest waitForRequest(int timeout);

    void writeRequest(GameRequest request);

    void flush();

    boolean isDataAvailable();

    boolean isClosed();

    void disconnect();

    void start();

    void stop();

    /** The client whose running state the connection checks while it waits. */
    void setGameClient(GameClient gameClient);

    /** Whether the server ended the connection or it broke. */
    default boolean isDisconnected() { return isClosed(); }

    /** Tells the server this client is still there; nothing to do in process. */
    default void ping() { }

    default void close() { disconnect(); }
}
