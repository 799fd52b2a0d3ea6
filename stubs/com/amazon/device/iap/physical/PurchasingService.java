// Stands in for Amazon's physical-goods in-app purchasing SDK (PurchasingService). There is no store here, and nothing is ever paid: this device may not
// buy physical goods, so the user, search, order and receipts requests all answer that they are
// not supported and find nothing. Answers reach the listener on the main thread, as the real
// SDK's do.
package com.amazon.device.iap.physical;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.UUID;

public final class PurchasingService {

    private static PurchasingEventListener listener;

    private PurchasingService() {
    }

    public static void initialize(Context context, PurchasingEventListener eventListener) {
        listener = eventListener;
        post(new Runnable() {
            public void run() {
                listener.onInitialize(new StoreStatus(false));
            }
        });
    }

    private static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    private static String id() {
        return UUID.randomUUID().toString();
    }

    public static void getUserData() {
        post(new Runnable() {
            public void run() {
                listener.onUserDataResponse(new UserDataResponse(UserDataResponse.Status.NOT_SUPPORTED, false, null));
            }
        });
    }

    public static void searchById(SearchByIdRequest request) {
        final String id = id();
        post(new Runnable() {
            public void run() {
                listener.onSearchByIdResponse(new SearchByIdResponse(id, SearchByIdResponse.Status.NOT_SUPPORTED,
                        Collections.<Product>emptyList()));
            }
        });
    }

    public static void search(SearchRequest request) {
        final String id = id();
        post(new Runnable() {
            public void run() {
                listener.onSearchResponse(new SearchResponse(id, SearchResponse.Status.NOT_SUPPORTED, Collections.<Product>emptyList()));
            }
        });
    }

    public static void purchase(PurchaseRequest request) {
        final String id = id();
        post(new Runnable() {
            public void run() {
                listener.onPurchaseResponse(new PurchaseResponse(id, PurchaseResponse.Status.NOT_SUPPORTED,
                        Collections.<Receipt>emptyList()));
            }
        });
    }

    public static void getReceipts(ReceiptsRequest request) {
        final String id = id();
        post(new Runnable() {
            public void run() {
                listener.onReceiptsResponse(new ReceiptsResponse(id, ReceiptsResponse.Status.NOT_SUPPORTED,
                        Collections.<Receipt>emptyList()));
            }
        });
    }
}
