/*
 * Connects the Amazon In-App Purchasing library to native code through one shared instance that
 * registers itself as the purchasing listener and keeps every product as an AppStoreItem keyed by
 * SKU. retrieveCurrentUserDigital asks for user data, and onUserDataResponse marks the user
 * authenticated. retrieveInfo asks for product data only once the user is authenticated; otherwise
 * it sets a flag so the user-data response runs it later. onProductDataResponse fills in item
 * details and then always asks for purchase updates, whose response marks owned entitlements,
 * pages through the remaining results and finally notifies native code. Items must be registered,
 * with any setStoreData overrides made first, before retrieveInfo, because the request uses the
 * SKUs registered at that moment.
 */
package com.ralretia.dowfoundation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.ralretia.dowfoundation.AppStoreItem.EStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmazonStore implements PurchasingListener, AppStoreInterface {

	/**
	 * Shared instance: createAmazonStore builds it once, and linkJNI and getAmazonStore return it.
	 */
	private static AmazonStore s_AmazonStore;
	
	private Context fContext;
	/**
	 * Native handle stored by linkJNI; it is 0 until then.
	 */
	private long fCounterpart;

	private String AppKey = "YOUR_APP_KEY";

	/**
	 * Becomes true on the first successful product data response and is not reset afterwards.
	 */
	private boolean isReady;

	/**
	 * Keyed by the computed SKU; the product data request uses this key set, and every store
	 * callback looks items up here.
	 */
	private Map<String, AppStoreItem> skuToStoreItemDictionary;
	/**
	 * Identifier to SKU overrides from setStoreData, read once when an item is registered.
	 */
	private Map<String, String> inAppIdentifierToSKU;

	/**
	 * Set when retrieveInfo runs before authentication, so onUserDataResponse can run the product
	 * request later.
	 */
	private boolean shouldRetrieveInfoAfterAuthentication;
	private String appPackageName;

	// native callbacks
	public native void nativeInAppPurchasesUpdatedFromStore();
	
	// JNI Glue
	public static AmazonStore linkJNI(long fCounterpart) {
		// createAmazonStore must already have run, since this uses the shared instance.
		s_AmazonStore.setCounterpart(fCounterpart);		
		return s_AmazonStore;
	}
	private void setCounterpart(long fCounterpart) {
		this.fCounterpart = fCounterpart;
	}
	public static AmazonStore createAmazonStore(Context context) {
		if (s_AmazonStore == null)
			s_AmazonStore = new AmazonStore(context);
		return s_AmazonStore;
	}

	public static AmazonStore getAmazonStore() {
		return s_AmazonStore;
	}

	public AmazonStore(Context context) {
		fCounterpart = 0;
		isReady = false;

		fContext = context;
		skuToStoreItemDictionary = new HashMap<String, AppStoreItem>();
		inAppIdentifierToSKU = new HashMap<String, String>();
		appPackageName = context.getPackageName();
    	
		// After this call, store callbacks for this context arrive at this instance's
		// on...Response methods.
		PurchasingService.registerListener(fContext, this);
	}

	// Resets the current user and asks the store for the user data (answer in onUserDataResponse)
	public static void retrieveCurrentUserDigital() {
		AmazonUser amazonUser = AmazonUser.getAmazonUser();
		amazonUser.setPlatformUserId("");
		// setAuthenticated also fires a native authentication callback if one is pending in
		// AmazonUser, so that callback can fire here with false before the store answers.
		amazonUser.setAuthenticated(false);
		PurchasingService.getUserData();
	}

	@Override
	public void onUserDataResponse(UserDataResponse response) {
		AmazonUser amazonUser = AmazonUser.getAmazonUser();
		if (response.getRequestStatus() == UserDataResponse.RequestStatus.SUCCESSFUL) {
			String userId = response.getUserData().getUserId();
			amazonUser.setPlatformUserId(userId);
			amazonUser.setAuthenticated(true);
			Log.d("AmazonStore", "onGetUserIdResponse - User = " + userId);
			// Runs the product request that retrieveInfo deferred while the user was not yet
			// authenticated.
			if (shouldRetrieveInfoAfterAuthentication)
				retrieveInfo();
		} else {
			Log.e("AmazonStore", "onGetUserIdResponse: Unable to get user ID");
			// On failure the flag is set to false again, which still delivers any pending native
			// authentication callback.
			amazonUser.setAuthenticated(false);
		}
	}

	public void registerAppStoreItem(AppStoreItem item) {
		// The SKU must be set before it is used as the map key; a setStoreData call made after
		// this point does not change this item's SKU.
		computeSkuOfItem(item);
		skuToStoreItemDictionary.put(item.getSku(), item);
	}
	
	private SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(AmazonStore.class.getSimpleName(), Context.MODE_PRIVATE);
	}

	private String prefKeyForItem(AppStoreItem item) {
		AmazonUser amazonUser = AmazonUser.getAmazonUser();
		// The key is per user: identifier "Gold" and user "u1" give "Is_Gold_Purchased_u1".
		return "Is_" + item.getIdentifier() + "_Purchased_"	+  amazonUser.getPlatformUserId();
	}
	
	private void computeSkuOfItem(AppStoreItem item) {
		String identifier = item.getIdentifier();
		String sku = inAppIdentifierToSKU.get(identifier);
		if (sku == null)
			sku = appPackageName+"."+identifier.toLowerCase();
		item.setSku(sku);		
	}

	public void retrieveInfo() {
		if( AmazonUser.getAmazonUser().authenticated() ){
			Log.d("AmazonStore", "retrieveInfo");
			// Asks for every registered SKU; the answer arrives in onProductDataResponse.
			PurchasingService.getProductData(skuToStoreItemDictionary.keySet());
		} else {
			Log.d("AmazonStore", "retrieveInfo delayed: store authentication is not finished");
			shouldRetrieveInfoAfterAuthentication = true;
		}
	}

	public void setStoreData(String identifier, String sku) {
		Log.d("AmazonStore", "map "+identifier + " with sku "+ sku);
		inAppIdentifierToSKU.put(identifier, sku);
	}
	
	public boolean isReady() {
		return isReady;
	}

	@Override
    public void onProductDataResponse(final ProductDataResponse response) {
		final ProductDataResponse.RequestStatus status = response.getRequestStatus();
        switch (status) {
        case SUCCESSFUL:
            isReady = true;
            /*
             * Get the product data from the ProductDataResponse.
             */
            final Map<String, Product> productData = response.getProductData();
            // Walks the registered SKUs rather than the response, so SKUs the store did not return
            // are logged and left unchanged.
            for (final String sku : skuToStoreItemDictionary.keySet()) {

                final Product product = productData.get(sku);
                if (product != null) {
                	Log.i("AmazonStore", "Retrieved Product: " + sku + " - " + product.getPrice());
                	AppStoreItem item = skuToStoreItemDictionary.get(sku);
                	item.setTitle(product.getTitle());
                	item.setDescription(product.getDescription());
                	item.setLocalizedPrice(product.getPrice());
                	item.setClearedForSale(true);
                	
                	// A stored purchase flag marks the item purchased, and the flag is then
                	// removed from preferences.
                	if( this.getPurchasedStatusInPref(item)) {
                		item.setStatus(EStatus.ePurchased);
                		removePurchasedStatusInPref(item);
                	}
                	
					// Details are sent to native code before the status.
					item.updateNativeInfo();
                	item.updateNativeStatus();
                } else {
                	Log.e("AmazonStore", "retrieveAppStoreDigitalProducts - Unknown sku: "+ sku);
                }
            }
            break;

        case FAILED:
            Log.e("AmazonStore", "onProductDataResponse: Failed");
            break;
            
        case NOT_SUPPORTED:
            Log.e("AmazonStore","onProductDataResponse: Not Supported");
            break;
        }

        // Runs on every outcome, including failure; true asks for the full purchase history rather
        // than only changes since the last request.
        PurchasingService.getPurchaseUpdates(true);
    }

	@Override
	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        switch(response.getRequestStatus()) {
        case SUCCESSFUL:
            AmazonUser.getAmazonUser().setPlatformUserId( response.getUserData().getUserId());
            final List<Receipt> receipts = response.getReceipts();
            for(Receipt receipt : receipts) {
                // Only entitlement receipts change item state; other product types are ignored.
                if(receipt.getProductType() == ProductType.ENTITLED) {
                    String sku = receipt.getSku();
                    // A canceled receipt gets no fulfillment notification, and its item keeps its
                    // current status.
                    if( receipt.isCanceled() ) {
                		Log.d("AmazonStore", "onPurchaseUpdatesResponse - Canceled order for Sku " + sku);
                        continue;
                    }
                    
                	Log.d("AmazonStore", "onPurchaseUpdatesResponse - Owned Sku " + sku);
                    AppStoreItem item = skuToStoreItemDictionary.get(sku);
                    if (item != null) {
                		item.setStatus(EStatus.ePurchased);
                		// Known SKUs are reported FULFILLED and unknown ones UNAVAILABLE.
                		PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                    } else {
                		PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.UNAVAILABLE);
                    }
                }
            }
            if(response.hasMore()) {
                Log.d("AmazonStore", "onPurchaseUpdatesResponse - more data to retrieve");
                // false continues from where the previous page ended; native code is told only
                // after the last page.
                PurchasingService.getPurchaseUpdates(false);
            }else {
            	nativeInAppPurchasesUpdatedFromStore();
            }
            break;
 
        case FAILED:
            Log.e("AmazonStore", "onItemDataResponse: Failed");
            break;
        case NOT_SUPPORTED:
            Log.e("AmazonStore","onPurchaseUpdatesResponse: Not Supported");
            break;
        }


        // Runs after every response, including failures and intermediate pages, pushing each
        // item's current status to native code.
        for (AppStoreItem item : skuToStoreItemDictionary.values()) {
        	item.updateNativeStatus();
        }
	}
	
	public void buyProduct(AppStoreItem item) {
		if (item != null) {
			Log.i("AmazonStore", "Buy " + item.getSku());
			// The outcome arrives in onPurchaseResponse.
			PurchasingService.purchase(item.getSku());
		}
	}
	
	/**
	 * Returns false when preferences are unavailable or the key was never written.
	 */
	private boolean getPurchasedStatusInPref(AppStoreItem item) {
		SharedPreferences preferences = getPreferences(fContext);
        if (preferences != null) {
        	boolean isPurchased = preferences.getBoolean(prefKeyForItem(item), false);
        	Log.d("AmazonStore", "Retrieve status of " + item.getSku() + " in preferences - purchased = " + isPurchased);
        	return isPurchased;
        } 
        return false;
    }

	private void removePurchasedStatusInPref(AppStoreItem item) {
    	SharedPreferences preferences = getPreferences(fContext);
        if (preferences != null) {
        	// apply writes the removal in the background.
        	preferences.edit().remove(prefKeyForItem(item)).apply();
        	Log.d("AmazonStore", "Remove status of " + item.getSku()+ " from preferences");
        } 
    }

	@Override
	public void onPurchaseResponse(PurchaseResponse response) {
		Receipt receipt = response.getReceipt();
		
		AppStoreItem item = skuToStoreItemDictionary.get(receipt.getSku());
		
		switch (response.getRequestStatus()) {
		// Every status other than SUCCESSFUL reports a failed purchase for the item.
		case ALREADY_PURCHASED:
			Log.e("AmazonStore", "onPurchaseResponse: Item already purchased");
			item.reportFailedPurchase();
			break;
		case FAILED:
			Log.e("AmazonStore", "onPurchaseResponse: Failed purchase");
			item.reportFailedPurchase();
			break;
		case INVALID_SKU:
			Log.e("AmazonStore", "onPurchaseResponse: Invalid Sku");
			item.reportFailedPurchase();
			break;
		case NOT_SUPPORTED:
			Log.e("AmazonStore", "onPurchaseResponse: Not Supported");
			item.reportFailedPurchase();
			break;
		case SUCCESSFUL:
        	AmazonUser.getAmazonUser().setPlatformUserId( response.getUserData().getUserId());
        	Log.d("AmazonStore", "onPurchaseResponse: Purchased Item " + receipt.getSku());
        	// The status is sent to native code before fulfillment is confirmed and success is
        	// reported.
        	item.setStatus(EStatus.ePurchased);
        	item.updateNativeStatus();
        	PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
        	item.reportSuccessfulPurchase();
			break;
		}

        // After any purchase response, each item that is not purchased is set to eNotPurchased, so
        // an item left in ePurchasing goes back to not purchased.
        for (AppStoreItem otherItem : skuToStoreItemDictionary.values()) {
        	if( otherItem.getStatus() != EStatus.ePurchased) {
        		otherItem.setStatus( EStatus.eNotPurchased );
        		otherItem.updateNativeStatus();
        	}
        }

        nativeInAppPurchasesUpdatedFromStore();
   }
}
