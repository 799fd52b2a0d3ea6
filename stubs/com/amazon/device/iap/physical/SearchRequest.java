// Stands in for Amazon's physical-goods in-app purchasing SDK: a search of the store's catalogue by keywords.
package com.amazon.device.iap.physical;

public final class SearchRequest {
    public SearchRequest(String searchIndex, String keywords) {
    }
}
