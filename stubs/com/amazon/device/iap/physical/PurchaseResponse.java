// Stands in for Amazon's physical-goods in-app purchasing SDK: the answer to an order.
package com.amazon.device.iap.physical;

import java.util.List;

public final class PurchaseResponse extends Answer<PurchaseResponse.Status, Receipt> {
    public enum Status { SUCCESSFUL, FAILED, INVALID_ID, NOT_SUPPORTED }

    public PurchaseResponse(String requestId, Status status, List<Receipt> receipts) {
        super(requestId, status, receipts);
    }

    public List<Receipt> getReceipts() { return found(); }
}
