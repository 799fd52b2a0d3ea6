// Stands in for Amazon's physical-goods in-app purchasing SDK: the proof that a product was bought (or that its order was cancelled).
package com.amazon.device.iap.physical;

public final class Receipt {
    private final String productId;
    private final boolean canceled;

    public Receipt(String productId, boolean canceled) {
        this.productId = productId;
        this.canceled = canceled;
    }

    public String getProductId() { return productId; }
    public boolean isCanceled() { return canceled; }
}
