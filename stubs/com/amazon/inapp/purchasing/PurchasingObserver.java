// Stands in for Amazon's old in-app purchasing SDK: the observer of its answers.
package com.amazon.inapp.purchasing;

public interface PurchasingObserver {
    void onSdkAvailable(boolean isSandboxMode);
    void onGetUserIdResponse(GetUserIdResponse response);
    void onItemDataResponse(ItemDataResponse response);
    void onPurchaseResponse(PurchaseResponse response);
    void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response);
}
