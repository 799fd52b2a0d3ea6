package com.ralretia.util;

/**
 * Thrown when a wait for a request ends with none: the waiter checks whatever it must (a
 * shutdown, a pause) and waits again.
 */
public class WaitingException extends RuntimeException
{
    public WaitingException()
    {
        super("nothing yet");
    }
}
