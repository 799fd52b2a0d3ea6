// Stands in for Amazon IAP's ProductDataResponse.
package com.amazon.device.iap.model;

import java.util.Map;

/**
 * Unlike Amazon IAP's class, it carries no request id or unavailable SKUs.
 */
public final class ProductDataResponse {
    public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final RequestStatus status;
    private final Map<String, Product> productData;

    public ProductDataResponse(RequestStatus status, Map<String, Product> productData) {
        this.status = status;
        this.productData = productData;
    }

    public RequestStatus getRequestStatus() { return status; }
    public Map<String, Product> getProductData() { return productData; }
}
