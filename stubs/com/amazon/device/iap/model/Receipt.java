// Stands in for Amazon IAP's Receipt.
package com.amazon.device.iap.model;

public final class Receipt {
    private final String receiptId, sku;
    private final ProductType productType;
    private final boolean canceled;

    public Receipt(String receiptId, String sku, ProductType productType, boolean canceled) {
        this.receiptId = receiptId;
        this.sku = sku;
        this.productType = productType;
        this.canceled = canceled;
    }

    public String getReceiptId() { return receiptId; }
    public String getSku() { return sku; }
    public ProductType getProductType() { return productType; }
    /**
     * Returns the flag passed in; Amazon IAP's Receipt derives it from a cancel date.
     */
    public boolean isCanceled() { return canceled; }
}
