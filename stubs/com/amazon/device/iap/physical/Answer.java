// Stands in for Amazon's physical-goods in-app purchasing SDK: what its answers carry, the request they answer, how it went and what was found (the
// stand-in's own base of the answer classes).
package com.amazon.device.iap.physical;

import java.util.List;

abstract class Answer<S extends Enum<S>, T> {

    private final String requestId;
    private final S status;
    private final List<T> found;

    Answer(String requestId, S status, List<T> found) {
        this.requestId = requestId;
        this.status = status;
        this.found = found;
    }

    public String getRequestId() { return requestId; }
    public S getStatus() { return status; }
    List<T> found() { return found; }
}
