package com.ralretia.util;

import com.ralretia.req.Request;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The requests a game host has received and its client has not read yet, first in first out:
 * put never waits, take waits a while for one.
 */
public class RequestQueue
{
    private final LinkedBlockingQueue<Request> requests = new LinkedBlockingQueue<Request>();

    public void put(Request request)
    {
        requests.add(request);
    }

    /**
     * The oldest request, waiting at most timeout milliseconds for one.
     *
     * @throws WaitingException when none came in that time
     */
    public Request take(long timeout) throws InterruptedException
    {
        Request request = requests.poll(timeout, TimeUnit.MILLISECONDS);
        if (request == null)
            throw new WaitingException();
        return request;
    }

    /** A request that is not to be read: it is released and never queued. */
    public void discard(Request request)
    {
        request.release();
    }

    public int size()
    {
        return requests.size();
    }
}
