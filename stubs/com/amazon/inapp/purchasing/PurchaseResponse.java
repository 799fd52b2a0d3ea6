// Stands in for Amazon's old in-app purchasing SDK: the answer to a purchase.
package com.amazon.inapp.purchasing;

public final class PurchaseResponse {
    public enum PurchaseRequestStatus { SUCCESSFUL, FAILED, INVALID_SKU, ALREADY_ENTITLED }

    private final String requestId;
    private final String userId;
    private final PurchaseRequestStatus status;
    private final Receipt receipt;

    public PurchaseResponse(String requestId, String userId, PurchaseRequestStatus status, Receipt receipt) {
        this.requestId = requestId;
        this.userId = userId;
        this.status = status;
        this.receipt = receipt;
    }

    public String getRequestId() { return requestId; }
    public String getUserId() { return userId; }
    public PurchaseRequestStatus getPurchaseRequestStatus() { return status; }
    public Receipt getReceipt() { return receipt; }
}
