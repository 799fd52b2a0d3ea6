/*
 * Throttles table-list requests by kind: an open request passes at most once per 2 seconds and a
 * closed one once per 8 seconds. Each kind keeps its own time of last accepted request.
 */
package com.ralretia.tt.android;

import com.ralretia.client.TableUpdateRateLimiter;
import com.ralretia.req.ClientCompressedTableListRequest;

public class AndroidTableUpdateRateLimiter implements TableUpdateRateLimiter {
	
private long lastOpenRequestTime;
	
	private long lastClosedRequestTime;
	
	@Override
	public boolean isThrottled(ClientCompressedTableListRequest rq) {
		boolean itIsOpen = rq.isOpen();
		long now = System.currentTimeMillis();
		long limit = itIsOpen ? 2000 : 8000;
		long lastRequestTime = itIsOpen ? lastOpenRequestTime : lastClosedRequestTime;
		boolean throttled = false;
		// A throttled call leaves the stored time unchanged, so open requests at 0, 1500 and 2100
		// ms give pass, throttled, pass.
		if ( (now - lastRequestTime) < limit) {
			throttled = true;
		} else {
			if (itIsOpen) {
				lastOpenRequestTime = now;
			} else {
				lastClosedRequestTime = now;
			}
		}
		
		return throttled;
	}

}
