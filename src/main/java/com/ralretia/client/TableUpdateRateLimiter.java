package com.ralretia.client;

import com.ralretia.req.ClientCompressedTableListRequest;

/**
 * Decides whether a table list request is sent now or dropped because the last one was too
 * recent.
 */
public interface TableUpdateRateLimiter {

    boolean isThrottled(ClientCompressedTableListRequest rq);
}
