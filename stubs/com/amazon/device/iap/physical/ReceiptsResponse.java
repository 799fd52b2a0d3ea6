// Stands in for Amazon's physical-goods in-app purchasing SDK: the user's receipts.
package com.amazon.device.iap.physical;

import java.util.List;

public final class ReceiptsResponse extends Answer<ReceiptsResponse.Status, Receipt> {
    public enum Status { SUCCESSFUL, FAILED, NO_MORE_DATA, NOT_SUPPORTED }

    public ReceiptsResponse(String requestId, Status status, List<Receipt> receipts) {
        super(requestId, status, receipts);
    }

    public List<Receipt> getReceipts() { return found(); }
}
