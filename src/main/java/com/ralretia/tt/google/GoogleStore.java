/*
 * Construction fills the SKU tables, then billing setup runs asynchronously; on success it ensures
 * the player's access rights and queries the inventory. The inventory listener builds the store
 * items, grants the rights of SKUs already owned and marks the store ready. buyProduct starts a
 * purchase through the shared purchaseListener, which grants the right on success; the activity
 * has to forward its results through handleActivityResult for that listener to hear back. Every
 * grant and every inventory pass notifies the callback given to setUpdateCallback.
 */
package com.ralretia.tt.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.IabHelper;
import com.android.vending.billing.IabResult;
import com.android.vending.billing.Inventory;
import com.android.vending.billing.Purchase;
import com.android.vending.billing.SkuDetails;
import com.ralretia.game.pb.PBGame$AccessRights$Right;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.android.AndroidViewManager;
import com.ralretia.tt.android.StoreHelper;
import com.ralretia.tt.application.AppStoreInterface;
import com.ralretia.tt.application.AppStoreItem;
import com.ralretia.tt.application.StatsTracker;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.views.TTViewConfig;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Google Play store of the app, over in-app billing: the digital maps as products, each
 * granting its Google right once bought. Products are keyed by their product name
 * ("europe-digital"), as the store screen asks for them.
 */
public class GoogleStore implements AppStoreInterface {

	private static Logger log = LoggerFactory.getLogger(GoogleStore.class);

	private String PublicKey = "YOUR_GOOGLE_PLAY_PUBLIC_KEY";

	/**
	 * Request code passed with each purchase flow, so that handleActivityResult can recognise the
	 * result of the purchase screen.
	 */
	static final int RC_REQUEST = 10001;

	// App Store products
	public final String SKU_Europe_Digital = "com.ralretia.tt.android.europe";
	public final String SKU_Switzerland_Digital = "com.ralretia.tt.android.switzerland";
	public final String SKU_1910_Digital = "com.ralretia.tt.android.1910";
	public final String SKU_ASIA_Digital = "com.ralretia.tt.android.asia";

	/**
	 * Set by the first successful inventory query and never cleared; resume only queries again
	 * once it is true.
	 */
	private boolean isReady = false;

	/**
	 * Keyed by product name such as europe-digital; it holds entries only for SKUs that the
	 * inventory listed with details.
	 */
	private Map productNameToStoreItemDictionary = new HashMap();
	/**
	 * Both tables are keyed by SKU and filled once by initStoreData; their key set names every
	 * product the store queries and checks for purchases.
	 */
	private Map skuToProductNameDictionary = new HashMap();
	private Map skuToAccessRightDictionary = new HashMap();

	private Activity activity;
	private IabHelper helper;
	private StoreHelper storeHelper;
	private AndroidViewManager viewManager;

	/**
	 * Told after every grant and after each inventory pass; while it is null, updates go
	 * unannounced.
	 */
	private AppStoreUpdateCallbackInterface callback;

	public GoogleStore(Activity activity, Context context, TTViewConfig viewconfig, AndroidViewManager viewmanager) {
		this.activity = activity;
		this.viewManager = viewmanager;
		this.storeHelper = new StoreHelper(viewconfig, viewmanager);

		// The tables must be filled before setup, because setup's success handler queries the
		// inventory over their SKUs.
		initStoreData();

		helper = new IabHelper(context, PublicKey);
		// Setup finishes asynchronously; a failure is only logged, which leaves the store not
		// ready and without items.
		helper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {
					storeHelper.ensureAccessRights(getFamily());
					retrieveAppStoreDigitalProducts();
				} else {
					log.error("GoogleStore - Problem setting up in-app billing: {}", result);
				}
			}
		});
	}

	private void initStoreData() {
		skuToProductNameDictionary.put(SKU_Europe_Digital, "europe-digital");
		skuToAccessRightDictionary.put(SKU_Europe_Digital, TTAccessRights.euroGoogleRight);

		skuToProductNameDictionary.put(SKU_Switzerland_Digital, "swiss-digital");
		skuToAccessRightDictionary.put(SKU_Switzerland_Digital, TTAccessRights.swissGoogleRight);

		skuToProductNameDictionary.put(SKU_1910_Digital, "1910-digital");
		skuToAccessRightDictionary.put(SKU_1910_Digital, TTAccessRights.u1GoogleRight);

		skuToProductNameDictionary.put(SKU_ASIA_Digital, "asia-digital");
		skuToAccessRightDictionary.put(SKU_ASIA_Digital, TTAccessRights.asiaGoogleRight);
	}

	/** The rights are kept under the player's name, as the store screen reads them. */
	private static String getFamily() {
		return TTAppPreferences.getInstance().getUserName();
	}

	/** Asks for the products' listings and the purchases already made. */
	private void retrieveAppStoreDigitalProducts() {
		// The true flag asks for product details as well as purchases; the results arrive in
		// inventoryListener.
		helper.queryInventoryAsync(true, new ArrayList<String>(skuToProductNameDictionary.keySet()), inventoryListener);
	}

	/**
	 * Field initialisers run before the constructor body, so this listener is already set when
	 * setup can start a query.
	 */
	private final IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			if (!result.isSuccess()) {
				log.error("GoogleStore - Inventory query failed: {}", result);
				return;
			}
			isReady = true;
			// For each known SKU, a listed one becomes a store item under its product name, and an
			// owned one is granted even when unlisted. Each grant notifies the callback, so a
			// single pass may call it several times.
			for (String sku : (Iterable<String>) skuToProductNameDictionary.keySet()) {
				if (inventory.hasDetails(sku)) {
					SkuDetails details = inventory.getSkuDetails(sku);
					log.debug("GoogleStore - Item: {} Price: {}", details.getTitle(), details.getPrice());

					AppStoreItem storeItem = new AppStoreItem(1); // 1 for digital/app items
					storeItem.setProductName(details.getTitle());
					storeItem.setPrice(sku);
					storeItem.setLocalizedName(details.getDescription());
					storeItem.setDescription(details.getPrice());
					storeItem.setAccessRight((PBGame$AccessRights$Right) skuToAccessRightDictionary.get(sku));
					productNameToStoreItemDictionary.put(skuToProductNameDictionary.get(sku), storeItem);
				}
				if (inventory.getPurchase(sku) != null) {
					unlockItemWithSku(sku);
				}
			}
			if (callback != null) callback.onStoreUpdated();
		}
	};

	/**
	 * Shared by every purchase flow; a cancelled or failed purchase is only logged, and the store
	 * stays as it was.
	 */
	private final IabHelper.OnIabPurchaseFinishedListener purchaseListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isSuccess() && purchase != null) {
				log.debug("GoogleStore - Purchased Item {}", purchase.getSku());
				unlockItemWithSku(purchase.getSku());
			} else {
				log.error("GoogleStore - Failed purchase: {}", result);
			}
		}
	};

	/**
	 * Grants the SKU's right under the player's name through the store helper, then notifies the
	 * callback.
	 */
	private void unlockItemWithSku(String sku) {
		PBGame$AccessRights$Right ar = (PBGame$AccessRights$Right) skuToAccessRightDictionary.get(sku);
		storeHelper.grantRight(ar, getFamily());
		if (this.callback != null) this.callback.onStoreUpdated();
	}

	/** Whether billing handled the result of the purchase screen it started. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return helper.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public AppStoreItem getAppStoreItemForProductName(String productName) {
		return (AppStoreItem) productNameToStoreItemDictionary.get(productName);
	}

	/**
	 * A URL opens in the page viewer; a family code ("TT.europe.digital") buys its product, or
	 * opens the family's purchase page when the store does not list it.
	 */
	@Override
	public void buyProduct(Object purchaseItem) {
		if (purchaseItem instanceof URL) {
			// Without a network the page is not opened, and nothing beyond the log reports it.
			if (!StoreHelper.isNetworkAvailable(this.viewManager.getActivity())) {
				log.error("GoogleStore - No connection");
				return;
			}
			viewManager.setPageUrl((URL) purchaseItem);
		} else if (purchaseItem instanceof String) {
			String sku = (String) purchaseItem;
			String components[] = StringUtils.split(sku, '.');
			// The key is the last dot-separated component, a hyphen, then the component before it:
			// a.b.c gives c-b. A code without a dot makes the second index negative and throws.
			String key = components[components.length - 1] + "-" + components[components.length - 2];

			StatsTracker.trackEvent("Google Store", "Purchase", key, 0);

			AppStoreItem storeItem = getAppStoreItemForProductName(key);
			// An item exists only for a SKU that the inventory listed, so before the first
			// successful query every code falls through to the purchase page.
			if (storeItem != null) {
				helper.launchPurchaseFlow(activity, storeItem.getPrice(), RC_REQUEST, purchaseListener, "");
			} else {
				storeHelper.openPurchasePage(sku);
			}
		}
	}

	@Override
	public void resume() {
		// Refreshes listings and owned purchases on return to the app, but only after an earlier
		// query succeeded.
		if (isReady) {
			retrieveAppStoreDigitalProducts();
		}
	}

	@Override
	public void dispose() {
		helper.dispose();
	}

	@Override
	public boolean isReady() {
		return isReady;
	}

	@Override
	public boolean canBuyPhysicalProducts() {
		return false;
	}

	@Override
	public void setUpdateCallback(AppStoreUpdateCallbackInterface callback) {
		this.callback = callback;
	}
}
