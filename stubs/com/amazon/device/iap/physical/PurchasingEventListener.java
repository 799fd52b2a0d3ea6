// Stands in for Amazon's physical-goods in-app purchasing SDK: the listener of its answers.
package com.amazon.device.iap.physical;

public interface PurchasingEventListener {
    void onInitialize(StoreStatus status);
    void onUserDataResponse(UserDataResponse response);
    void onSearchByIdResponse(SearchByIdResponse response);
    void onSearchResponse(SearchResponse response);
    void onPurchaseResponse(PurchaseResponse response);
    void onReceiptsResponse(ReceiptsResponse response);
}
