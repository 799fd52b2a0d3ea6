/*
 * Checks that MessageQueue's take blocks until another thread puts, that messages come out in put
 * order, and that a null put is refused.
 */
package com.ralretia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class MessageQueueTest
{
    @Test
    public void takeWaitsForPutAndKeepsOrder() throws Exception
    {
        final MessageQueue queue = new MessageQueue();
        final AtomicReference<Object> first = new AtomicReference<Object>();
        Thread reader = new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    first.set(queue.take());
                }
                catch (InterruptedException e)
                {
                }
            }
        };
        reader.start();
        // 100 ms gives the reader time to reach take; the WAITING state then shows it is blocked
        // there and has not finished.
        Thread.sleep(100);
        // the reader is still blocked in take
        assertEquals(Thread.State.WAITING, reader.getState());
        queue.put("a");
        queue.put("b");
        queue.put("c");
        // The bounded join keeps a reader that never wakes from hanging the test; it then fails on
        // the value check.
        reader.join(2000);
        assertEquals("a", first.get());
        // The reader took only the first message, so the other two are still queued in put order.
        assertEquals("b", queue.take());
        assertEquals("c", queue.take());
    }

    @Test
    public void nullIsRefused()
    {
        try
        {
            // Reaching fail means the null was accepted; the expected path is a QueueException.
            new MessageQueue().put(null);
            fail();
        }
        catch (QueueException expected)
        {
        }
    }
}
