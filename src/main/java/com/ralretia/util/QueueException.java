package com.ralretia.util;

/**
 * Thrown when a MessageQueue refuses a message.
 */
public class QueueException extends Exception
{
    public QueueException(String message)
    {
        super(message);
    }
}
