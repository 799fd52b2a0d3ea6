package com.ralretia.client;

/**
 * Thrown to a client waiting on its server connection when the application is shutting down.
 */
public class ApplicationShutdownException extends Exception
{
    public ApplicationShutdownException()
    {
        super("application shutting down");
    }
}
