/*
 * Bridges in-app purchases between native code and Google Play billing through IabHelper, keeping
 * one shared instance that createGooglePlayStore creates and linkJNI links to native code.
 * Identifier-to-SKU overrides from setStoreData must be recorded before items are registered,
 * because registerAppStoreItem fixes each item's SKU at that moment. retrieveInfo then sets up
 * billing and queries the inventory, and the query listener fills in each registered item's title,
 * price and ownership before notifying native code. buyProduct launches a purchase flow whose
 * result comes back through handleActivityResult and the purchase listener, which updates item
 * status and reports to native code.
 */
package com.ralretia.dowfoundation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.vending.billing.IabHelper;
import com.android.vending.billing.IabResult;
import com.android.vending.billing.Inventory;
import com.android.vending.billing.Purchase;
import com.android.vending.billing.SkuDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GooglePlayStore implements AppStoreInterface
{
    /* Flags of the store */
    private boolean      isReady = false;

    private boolean      fLogDebug = false;

    // The Activity used to interact with the GooglePlay Store
    private Activity activity;
    private long     fCounterpart = 0;

    // The connection to the utility service
    private String appPackageName;
    private IabHelper mHelper;
    /**
     * Registered items keyed by their computed SKU; a second item with the same SKU replaces the
     * first.
     */
    private Map<String, AppStoreItem> skuToStoreItemDictionary;

    // This is the link between the sku and the google play store identifier
    private Map<String, String> inAppIdentifierToSKU;

    /**
     * Set true when the inventory holds a verified purchase of the subscriber SKU named in build
     * config; never reset to false.
     */
    private boolean mIsSubscriberMode = false;

    public GooglePlayStore(Activity activity, Context context, boolean fLogDebug, String googlePlayPublicKey)
    {
        this.fLogDebug = fLogDebug;
        this.activity = activity;
        this.skuToStoreItemDictionary = new HashMap<String, AppStoreItem>();
        this.inAppIdentifierToSKU = new HashMap<String, String>();

        this.appPackageName = context.getPackageName();
        this.mHelper = new IabHelper(context, googlePlayPublicKey);
        mHelper.enableDebugLogging(fLogDebug);
    }

    /**
     * Requires createGooglePlayStore to have run first; otherwise s_GooglePlayStore is null and
     * this throws a NullPointerException.
     */
    public static GooglePlayStore linkJNI(long fCounterpart)
    {
        GooglePlayStore.s_GooglePlayStore.setCounterpart(fCounterpart);

        return GooglePlayStore.s_GooglePlayStore;
    }

    public static GooglePlayStore getGooglePlayStore()
    {
        return GooglePlayStore.s_GooglePlayStore;
    }

    private void setCounterpart(long fCounterpart)
    {
        this.fCounterpart = fCounterpart;
    }

    //Use this to create the GooglePlayStore instance.
    public static GooglePlayStore createGooglePlayStore(Activity activity, Context context, boolean fLogDebug, String googlePlayPublicKey)
    {
        // Later calls return the existing instance and ignore their arguments, so a new key or
        // activity takes effect only after dispose.
        if (GooglePlayStore.s_GooglePlayStore == null)
        {
            GooglePlayStore.s_GooglePlayStore = new GooglePlayStore(activity, context, fLogDebug, googlePlayPublicKey);
        }

        return GooglePlayStore.s_GooglePlayStore;
    }

    @Override
    public void registerAppStoreItem(AppStoreItem _item)
    {
        // The SKU has to be computed before insertion because it is the map key.
        computeSkuOfItem(_item);
        skuToStoreItemDictionary.put(_item.getSku(), _item);
    }

    private void computeSkuOfItem(AppStoreItem _item)
    {
        String identifier = inAppIdentifierToSKU.get(_item.getIdentifier());
        String sku = null;

        // An explicit mapping wins; otherwise the SKU is the package name plus the lower-cased
        // identifier, e.g. package com.example.game and identifier Coins give
        // com.example.game.coins.
        sku = identifier != null ? identifier : appPackageName + "." + _item.getIdentifier().toLowerCase();

        _item.setSku(sku);
    }

    public boolean isSubscriberMode()
    {
        return mIsSubscriberMode;
    }

    public void retrieveInfo()
    {
        // Setup is asynchronous; products are queried only if it succeeds, and a failed setup is
        // just logged, which leaves isReady false.
        this.mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
        {
            @Override
            public void onIabSetupFinished(IabResult result)
            {
                if (result.isSuccess())
                {
                    // Hooray, IAB is fully set up.
                    Log.i("GooglePlayStore", "onIabSetupFinished.");
                    retrieveAppStoreProducts();
                }
                else
                {
                    // Oh no, there was a problem.
                    Log.e("GooglePlayStore", "onIabSetupFinished, problem setting up in-app billing: " + result);
                }
            }
        });
    }

    public void setStoreData(String identifierString, String googlePlayIdentifierString)
    {
        Log.d("GooglePlayStore", "map " + identifierString + " with sku " + googlePlayIdentifierString);
        // A later call for the same identifier overwrites the earlier mapping, but items already
        // registered keep their old SKU.
        inAppIdentifierToSKU.put(identifierString, googlePlayIdentifierString);
    }

    // Listener for retrieveAppStoreProducts completion
    IabHelper.QueryInventoryFinishedListener mRetrieveAppStoreDigitalProductsListener = new IabHelper.QueryInventoryFinishedListener()
    {

        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory)
        {
            if (result.isSuccess())
            {
                // Setup Reference
                isReady = true;
                // Update information about those which are retrieved.
                Boolean nboEnalbe = (Boolean) SystemUtils.getBuildConfigValue("NBOEnable");
                String  nboName = (String) SystemUtils.getBuildConfigValue("NBOSubscriberModeName");
                // The casts assume build config defines NBOEnable as a Boolean and
                // NBOSubscriberModeName as a String; the subscriber SKU counts only when the query
                // returned details for it.
                if((nboEnalbe) && inventory.hasDetails(nboName))
                {
                    Purchase nboPurchase = inventory.getPurchase(nboName);
                    if((nboPurchase != null) && verifyDeveloperPayload(nboPurchase))
                    {
                        Log.i("GooglePlayStore", "NBO Subscribers Enable ");
                        mIsSubscriberMode = true;
                    }
                    else
                    {
                        Log.i("GooglePlayStore", "NBO Subscribers Disable - regular Mode ");
                    }
                }

                Set<String> inventorySet = skuToStoreItemDictionary.keySet();
                Iterator<String> inventorySetIt = inventorySet.iterator();

                while (inventorySetIt.hasNext())
                {
                    String sku = inventorySetIt.next();
                    // The subscriber SKU was already handled above, so it is skipped even if it
                    // was also registered as an item; when no name is configured, only a null key
                    // is skipped.
                    if (nboName != null ? nboName.equals(sku) : sku == null)
                    {
                        continue;
                    }
                    // Registered SKUs for which the store returned no details are logged and left
                    // untouched, so their fields keep their earlier values.
                    if (inventory.hasDetails(sku))
                    {
                        SkuDetails details = inventory.getSkuDetails(sku);
                        Log.i("GooglePlayStore", "Retrieved Item: " + sku + " - " + details.getPrice());
                        AppStoreItem storeItem = skuToStoreItemDictionary.get(sku);
                        storeItem.setTitle(details.getTitle());
                        storeItem.setDescription(details.getDescription());
                        storeItem.setLocalizedPrice(details.getPrice());
                        storeItem.setClearedForSale(true);
                        storeItem.setPriceAmount( details.getPriceAmount());
                        storeItem.setCurrencyCode(details.getCurrencyCode());
                        // The status is first reset to not purchased and is raised to purchased
                        // only if a verified purchase exists for this SKU.
                        storeItem.setStatus(AppStoreItem.EStatus.eNotPurchased);

                        Purchase purchase = inventory.getPurchase(sku);
                        if(purchase != null && verifyDeveloperPayload(purchase))
                        {
                            Log.i("GooglePlayStore", "already own " + sku);
                            storeItem.setStatus(AppStoreItem.EStatus.ePurchased);
                        }
                        // Each item is pushed to native code here, before the single summary
                        // notification that follows the loop.
                        storeItem.updateNativeInfo();
                        storeItem.updateNativeStatus();
                    }
                    else
                    {
                        Log.e("GooglePlayStore", "retrieveAppStoreDigitalProducts - Unkown sku: " + sku);
                    }
                }
                // Tells native code that the ownership structure updated.
                nativeInAppPurchasesUpdatedFromStore();
            }
            else
            {
                // On failure the items keep their previous data and native code gets no update
                // notification.
                Log.e("GooglePlayStore", "retrieveAppStoreDigitalProducts Failed");
                Log.e("GooglePlayStore", result.toString());
            }
        }
    };

    private void retrieveAppStoreProducts()
    {
        Set<String> inventorySet = skuToStoreItemDictionary.keySet();
        List<String> inventorySetList = new ArrayList<String>(inventorySet);

        Boolean nboEnalbe = (Boolean) SystemUtils.getBuildConfigValue("NBOEnable");
        String  nboName = (String) SystemUtils.getBuildConfigValue("NBOSubscriberModeName");
        if(nboEnalbe)
        {
            // The subscriber SKU is added to the query so that its details and purchase appear in
            // the inventory the listener inspects.
            inventorySetList.add(nboName);
        }
        // Launch an All purchase retrieval
        mHelper.queryInventoryAsync(true, inventorySetList, mRetrieveAppStoreDigitalProductsListener);
    }

    // Listener of buyItem completion.
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
    {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase info)
        {
            if (result.isSuccess())
            {
                String sku = info.getSku();

                // Assumes the purchased SKU is registered; the lookup returns the item whose
                // computed SKU matches the one Play reports.
                AppStoreItem storeItem = skuToStoreItemDictionary.get(sku);

                if (verifyDeveloperPayload(info))
                {
                    storeItem.setStatus(AppStoreItem.EStatus.ePurchased);
                    Log.i("GooglePlayStore", "Purchased Item " + sku);

                    // Success is reported before the status push and the store-wide notification,
                    // and only this success branch sends that notification.
                    storeItem.reportSuccessfulPurchase();
                    storeItem.updateNativeStatus();
                    nativeInAppPurchasesUpdatedFromStore();
                }
                else
                {
                    storeItem.setStatus(AppStoreItem.EStatus.eNotPurchased);
                    Log.e("GooglePlayStore", "onIabPurchaseFinished Failed Bad Payload " + result.getMessage());
                    storeItem.reportFailedPurchase();
                    storeItem.updateNativeStatus();
                }

            }
            else
            {
                Log.e("GooglePlayStore", "onIabPurchaseFinished Failed " + result.getMessage());

                // A failed purchase carries no usable SKU, so every item is scanned: items still
                // marked purchasing get a failure report, and any item not owned is reset to not
                // purchased. The failure report comes first because the reset would stop the
                // purchasing check from matching.
                Collection<AppStoreItem> items = skuToStoreItemDictionary.values();
                for (AppStoreItem item : items)
                {
                    if (item.getStatus() == AppStoreItem.EStatus.ePurchasing)
                    {
                        item.reportFailedPurchase();
                    }

                    if(item.getStatus() != AppStoreItem.EStatus.ePurchased)
                    {
                        item.setStatus(AppStoreItem.EStatus.eNotPurchased);
                        item.updateNativeStatus();
                    }
                }
            }
        }
    };

    boolean verifyDeveloperPayload(Purchase purch)
    {
        // Payload verification is not implemented; every purchase is accepted.

        return true;
    }

    /* Buy an item */
    @Override
    public void buyProduct(AppStoreItem _item)
    {

        // A null item is ignored without any report.
        if (_item != null)
        {
            Log.i("GooglePlayStore", "Buy " + _item.getSku());

            // RC_REQUEST tags the purchase activity so that handleActivityResult can route its
            // result to the helper; the developer payload is an empty string.
            mHelper.launchPurchaseFlow(activity, _item.getSku(), RC_REQUEST, mPurchaseFinishedListener, "");
        }
    }

    /* Dispose of the Store and all the items */
    public void dispose()
    {
        if (mHelper != null)
        {
            mHelper.dispose();
        }

        // Clearing the shared instance lets the next createGooglePlayStore build a fresh store;
        // this object must not be used afterwards, since its helper is null.
        mHelper = null;

        GooglePlayStore.s_GooglePlayStore = null;
    }

    /* Accessors */
    public boolean isReady()
    {
        return isReady;

    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Returns whether the helper consumed the result, such as one carrying RC_REQUEST; dispose
        // must not have been called before this.
        return mHelper.handleActivityResult(requestCode, resultCode, data);
    }
    /* Various system dependent actions */
    public void rateApp()
    {
        final String appPackageName = activity.getPackageName();

        try
        {
            // Opens the Play Store app page first; if no activity handles the market scheme, it
            // falls back to the same page on the web.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }
        catch (ActivityNotFoundException anfe)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    /* Notifies the native code that the store items were updated */
    public native void nativeInAppPurchasesUpdatedFromStore();

    /**
     * Shared instance that createGooglePlayStore sets and dispose clears.
     */
    private static GooglePlayStore s_GooglePlayStore = null;

    final static int RC_REQUEST = 10002;
}
