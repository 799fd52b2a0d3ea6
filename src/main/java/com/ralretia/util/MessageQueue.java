package com.ralretia.util;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * An unbounded first-in first-out queue between threads: put never waits, take waits for a
 * message.
 */
public class MessageQueue
{
    private final LinkedBlockingQueue<Object> messages = new LinkedBlockingQueue<Object>();

    /** A null message is refused. */
    public void put(Object message) throws QueueException
    {
        if (message == null)
            throw new QueueException("null message");
        messages.add(message);
    }

    /** The oldest message, waiting until one is put. */
    public Object take() throws InterruptedException
    {
        return messages.take();
    }
}
