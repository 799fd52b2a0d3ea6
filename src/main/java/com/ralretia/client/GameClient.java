package com.ralretia.client;

/**
 * The client side of a game: what its server connection asks of it. A connection stops waiting
 * for requests once its client no longer runs.
 */
public abstract class GameClient
{
    /** Whether the client still runs (false once the application shuts down). */
    public abstract boolean isRunning();
}
