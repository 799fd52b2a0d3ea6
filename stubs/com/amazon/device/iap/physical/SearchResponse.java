// Stands in for Amazon's physical-goods in-app purchasing SDK: the products a keyword search found.
package com.amazon.device.iap.physical;

import java.util.List;

public final class SearchResponse extends Answer<SearchResponse.Status, Product> {
    public enum Status { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    public SearchResponse(String requestId, Status status, List<Product> products) {
        super(requestId, status, products);
    }

    public List<Product> getProducts() { return found(); }
}
