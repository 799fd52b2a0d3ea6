// Stands in for Amazon IAP's PurchaseUpdatesResponse.
package com.amazon.device.iap.model;

import java.util.List;

/**
 * Unlike Amazon IAP's class, this response carries no request id.
 */
public final class PurchaseUpdatesResponse {
    public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final RequestStatus status;
    private final UserData userData;
    private final List<Receipt> receipts;
    private final boolean hasMore;

    public PurchaseUpdatesResponse(RequestStatus status, UserData userData, List<Receipt> receipts, boolean hasMore) {
        this.status = status;
        this.userData = userData;
        this.receipts = receipts;
        this.hasMore = hasMore;
    }

    public RequestStatus getRequestStatus() { return status; }
    public UserData getUserData() { return userData; }
    public List<Receipt> getReceipts() { return receipts; }
    public boolean hasMore() { return hasMore; }
}
