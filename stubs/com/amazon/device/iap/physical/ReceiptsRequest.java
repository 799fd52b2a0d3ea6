// Stands in for Amazon's physical-goods in-app purchasing SDK: a request for the user's receipts.
package com.amazon.device.iap.physical;

public final class ReceiptsRequest {
    public ReceiptsRequest(Offset offset) {
    }
}
