// Stands in for Amazon's old in-app purchasing SDK (PurchasingManager). There is no store here,
// and nothing is ever paid: the SDK is available outside the sandbox, the user is a local one,
// every sku asked for is unavailable, there are no receipts, and a purchase fails. Answers reach
// the observer on the main thread, as the real SDK's do.
package com.amazon.inapp.purchasing;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class PurchasingManager {

    private static final String USER = "local-user";
    private static PurchasingObserver observer;

    private PurchasingManager() {
    }

    public static void registerObserver(PurchasingObserver purchasingObserver) {
        observer = purchasingObserver;
        post(new Runnable() {
            public void run() {
                observer.onSdkAvailable(false);
            }
        });
    }

    private static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    public static String initiateGetUserIdRequest() {
        final String id = UUID.randomUUID().toString();
        post(new Runnable() {
            public void run() {
                observer.onGetUserIdResponse(new GetUserIdResponse(id, GetUserIdResponse.GetUserIdRequestStatus.SUCCESSFUL, USER));
            }
        });
        return id;
    }

    public static String initiateItemDataRequest(Set<String> skus) {
        final String id = UUID.randomUUID().toString();
        final Set<String> unavailable = new HashSet<String>(skus);
        post(new Runnable() {
            public void run() {
                observer.onItemDataResponse(new ItemDataResponse(id, unavailable,
                        ItemDataResponse.ItemDataRequestStatus.SUCCESSFUL_WITH_UNAVAILABLE_SKUS, Collections.<String, Item>emptyMap()));
            }
        });
        return id;
    }

    public static String initiatePurchaseRequest(String sku) {
        final String id = UUID.randomUUID().toString();
        post(new Runnable() {
            public void run() {
                observer.onPurchaseResponse(new PurchaseResponse(id, USER, PurchaseResponse.PurchaseRequestStatus.FAILED, null));
            }
        });
        return id;
    }

    public static String initiatePurchaseUpdatesRequest(final Offset offset) {
        final String id = UUID.randomUUID().toString();
        post(new Runnable() {
            public void run() {
                observer.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(id, USER,
                        PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL, Collections.<Receipt>emptySet(),
                        Collections.<String>emptySet(), offset, false));
            }
        });
        return id;
    }
}
