// Stands in for Amazon's physical-goods in-app purchasing SDK: a look-up of products by their ids.
package com.amazon.device.iap.physical;

public final class SearchByIdRequest {
    public void addProductId(String productId) {
    }
}
