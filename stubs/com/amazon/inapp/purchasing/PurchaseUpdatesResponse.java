// Stands in for Amazon's old in-app purchasing SDK: the user's receipts and revoked skus, a page
// at a time.
package com.amazon.inapp.purchasing;

import java.util.Set;

public final class PurchaseUpdatesResponse {
    public enum PurchaseUpdatesRequestStatus { SUCCESSFUL, FAILED }

    private final String requestId;
    private final String userId;
    private final PurchaseUpdatesRequestStatus status;
    private final Set<Receipt> receipts;
    private final Set<String> revokedSkus;
    private final Offset offset;
    private final boolean more;

    public PurchaseUpdatesResponse(String requestId, String userId, PurchaseUpdatesRequestStatus status,
            Set<Receipt> receipts, Set<String> revokedSkus, Offset offset, boolean more) {
        this.requestId = requestId;
        this.userId = userId;
        this.status = status;
        this.receipts = receipts;
        this.revokedSkus = revokedSkus;
        this.offset = offset;
        this.more = more;
    }

    public String getRequestId() { return requestId; }
    public String getUserId() { return userId; }
    public PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus() { return status; }
    public Set<Receipt> getReceipts() { return receipts; }
    public Set<String> getRevokedSkus() { return revokedSkus; }
    public Offset getOffset() { return offset; }
    public boolean isMore() { return more; }
}
