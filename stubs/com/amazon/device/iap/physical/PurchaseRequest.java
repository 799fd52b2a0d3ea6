// Stands in for Amazon's physical-goods in-app purchasing SDK: an order of one product.
package com.amazon.device.iap.physical;

public final class PurchaseRequest {
    public PurchaseRequest(String productId, boolean oneClick) {
    }
}
