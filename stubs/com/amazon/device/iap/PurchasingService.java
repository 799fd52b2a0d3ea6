// Stands in for Amazon IAP's PurchasingService. There is no store here, and nothing is ever paid:
// the user is a local one, no product is listed, there are no receipts, and a purchase fails
// (its receipt names the product and is cancelled). Answers reach the listener on the main
// thread, as the real service's do.
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.Collections;
import java.util.Set;

public final class PurchasingService {

    private static final UserData USER = new UserData("local-user");
    private static PurchasingListener listener;

    public static void registerListener(Context context, PurchasingListener purchasingListener) {
        listener = purchasingListener;
    }

    private static RequestId answer(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
        return new RequestId();
    }

    public static RequestId getUserData() {
        return answer(new Runnable() {
            public void run() {
                listener.onUserDataResponse(new UserDataResponse(UserDataResponse.RequestStatus.SUCCESSFUL, USER));
            }
        });
    }

    public static RequestId getProductData(Set<String> skus) {
        return answer(new Runnable() {
            public void run() {
                listener.onProductDataResponse(new ProductDataResponse(ProductDataResponse.RequestStatus.SUCCESSFUL,
                        Collections.<String, Product>emptyMap()));
            }
        });
    }

    public static RequestId getPurchaseUpdates(boolean reset) {
        return answer(new Runnable() {
            public void run() {
                listener.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL,
                        USER, Collections.<Receipt>emptyList(), false));
            }
        });
    }

    public static RequestId purchase(final String sku) {
        return answer(new Runnable() {
            public void run() {
                listener.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.RequestStatus.FAILED, USER,
                        new Receipt(null, sku, ProductType.ENTITLED, true)));
            }
        });
    }

    public static void notifyFulfillment(String receiptId, FulfillmentResult result) {
    }
}
