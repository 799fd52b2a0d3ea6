// Stands in for Amazon's physical-goods in-app purchasing SDK: the products found by id.
package com.amazon.device.iap.physical;

import java.util.List;

public final class SearchByIdResponse extends Answer<SearchByIdResponse.Status, Product> {
    public enum Status { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    public SearchByIdResponse(String requestId, Status status, List<Product> products) {
        super(requestId, status, products);
    }

    public List<Product> getProducts() { return found(); }
}
