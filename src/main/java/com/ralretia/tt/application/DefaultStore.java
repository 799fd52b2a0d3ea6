/*
 * Loads digital product prices from the store API and opens purchase pages. The constructor
 * requests the product list once, and the listener fills items, keyed by short product names, with
 * a dollar or euro price chosen from the default locale's country. buyProduct turns a URL or a
 * session property key into a page address, adds login parameters through DowWebsite when the user
 * is logged in, and hands it to the view manager. resume refreshes account access rights on a
 * background thread and then notifies the update callback.
 */
package com.ralretia.tt.application;

import com.ralretia.application.ClientApplication;
import com.ralretia.application.api.UserInfoAPI;
import com.ralretia.game.Platform;
import com.ralretia.login.Credentials;
import com.ralretia.store.StoreApi;
import com.ralretia.store.pb.PBProducts;
import com.ralretia.store.pb.PBProducts$Product;
import com.ralretia.store.pb.PBProducts$Store;
import com.ralretia.store.pb.PBStore;
import com.ralretia.store.pb.PBStore$Currency;
import com.ralretia.util.ResponseListener;
import com.ralretia.util.Session;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultStore implements AppStoreInterface {
    static Logger log = LoggerFactory.getLogger(DefaultStore.class);

    /**
     * Countries whose users are shown euro prices; every other country gets dollar prices.
     */
    final static String[] euroCountryCodes = new String[] {"FR", "GB", "IE", "SP", "PT", "GR", "DE", "AT", "CH", "IT", "BE", "NL", "LU"};
    public final String europeId = "3001";
    public final String swissId = "3002";
    public final String digital1910Id = "3003";
    public final String asiaId = "3004";

    private Session properties;
    private AbstractCredentialsCache credentialsCache;
    ViewManager viewManager;
    Map items;
    /**
     * Maps store product ids to the short names under which items are stored and looked up.
     */
    Map productIds;
    AppStoreUpdateCallbackInterface updateCallback;

    public DefaultStore(Session properties, AbstractCredentialsCache credentialsCache, ViewManager viewManager) {
        this.properties = properties;
        this.credentialsCache = credentialsCache;
        this.viewManager =viewManager;
        items = new HashMap();
        productIds = new HashMap();
        productIds.put(europeId, "europe-digital");
        productIds.put(swissId, "swiss-digital");
        productIds.put(digital1910Id, "1910-digital");
        productIds.put(asiaId, "asia-digital");

        // The products address comes from the session property url.products, and the request asks
        // for the tt-online set as JSON.
        StoreApi.request(String.format("%s?set=tt-online&json=1", properties.getProperty("url.products")))
                .execute(new ResponseListener() {

                    /** {@inheritDoc} */
                    @Override
                    public void handleException(String name, Throwable reason) {
                        log.error("DefaultStore - Can't access to API", reason);
                    }

                    /** {@inheritDoc} */
                    @Override
                    public void handleResult(String key, Object result) {

                        String country = Locale.getDefault().getCountry();
                        // The country comes from the JVM default locale, not from the user's
                        // account.
                        boolean isInEurope = Iterables.any(Arrays.asList(euroCountryCodes), Predicates.equalTo(country));
                        List<PBProducts$Product> productList = (List<PBProducts$Product>)result;
                        for(PBProducts$Product p : productList) {
                            String productId = p.getId();
                            log.debug("DefaultStore - retrieveDoWStoreDigitalProducts: Item: {}", productId);
                            // A product with no store entries gets no item at all.
                            if(p.getStoresCount() > 0) {
                                AppStoreItem item = new AppStoreItem(1);
                                item.setProductName(productId);
                                // The first store whose currency fits the region sets the price;
                                // if none fits, the item is kept without a price. A price of 4.99
                                // becomes "$ 4.99" or "4.99 €", and because String.format uses the
                                // default locale, a French locale prints "4,99 €".
                                for(PBProducts$Store store : p.getStoresList()) {
                                    PBStore$Currency currency = store.getCurrency();
                                    if(!isInEurope && currency == PBStore$Currency.USD) {
                                        item.setPrice(String.format("$ %.2f", store.getPrice()));

                                        break;
                                    } else if(isInEurope && currency == PBStore$Currency.EUR) {
                                        item.setPrice(String.format("%.2f €", store.getPrice()));
                                        break;
                                    }
                                }
                                // Items are stored under the short name, so a productId absent
                                // from productIds is stored under a null key.
                                String shortId = (String)productIds.get(productId);
                                items.put(shortId, item);
                            }
                        }

                    }
                });


    }


    @Override
    public AppStoreItem getAppStoreItemForProductName(String productId) {
        return (AppStoreItem)items.get(productId);
    }

    /** {@inheritDoc} */
    @Override
    public void buyProduct(Object product) throws UnsupportedEncodingException {
        // A null product is ignored. Anything other than a URL is cast to String, so any other
        // type throws ClassCastException.
        if(product != null) {
            if(product instanceof URL) {
                String url = product.toString();

                openStoreUrl(url);
            } else {
                final String familyCode = (String)product;
                // The family code is used as a session property key, and an unknown key falls back
                // to the default buy page.
                String url = properties.getProperty(familyCode, "https://www.publisher.example/buy/?family=YY-OL");
                openStoreUrl(url);
            }
        }
    }


    /** {@inheritDoc} */
    @Override
    public boolean canBuyPhysicalProducts() {
        return false;
    }

    private void openStoreUrl(String url) throws UnsupportedEncodingException {
        // Login parameters are added only for a logged-in user, and DowWebsite leaves addresses on
        // other hosts unchanged.
        if (TTAppPreferences.getInstance().isLoggedIn()) {
            DowWebsite dow = new DowWebsite();
            Platform gameConfig = viewManager.getTTViewConfig().game;
            Credentials credentials = credentialsCache.getCredentials();
            url = dow.toAuthenticatedUrl(url, credentials);
            launchUrl(url);
        } else {
            launchUrl(url);
        }
    }

    private void launchUrl(String url) {
        if (url != null) {
            try {
                // A malformed address or an I/O error from the view manager is only logged.
                viewManager.setPageUrl(new URL(url));
            } catch (MalformedURLException e) {
                log.error("Exception caught", e);
            } catch (IOException e) {
                log.error("Exception caught", e);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void dispose() {

    }

    /** {@inheritDoc} */
    @Override
    public boolean isReady() {
        // Reports ready at all times, even before the product request has answered.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void resume() {
        TTAppPreferences prefs = TTAppPreferences.getInstance();
        // When nobody is logged in, nothing is refreshed and the update callback isn't called.
        if (prefs.isLoggedIn()) {
            Thread thread = new Thread( new Runnable() {

                @Override
                public void run() {
                    try {
                        TTAppPreferences prefs = TTAppPreferences.getInstance();
                        UserInfoAPI ui = new UserInfoAPI(viewManager.getTTViewConfig().session.getProperty("url.usrinfo"));
                        AccountStatus status = new AccountStatus();
                        // The third argument tells loadInfo whether a stored password hash exists.
                        status.loadInfo(prefs.getUserName(), ClientApplication.getInstance().getPassword(), prefs.getPasswordHash() != null, ui);
                        if (status.isSuccessful()) {
                            PrepareAccountAbstractView.syncAccessRights(viewManager.getTTViewConfig(), status.getInfo().getFeaturesList());
                        }
                    } catch (Exception e) {
                        log.error("Exception caught", e);
                    }
                    // The callback runs on this background thread, after success and failure
                    // alike.
                    if(updateCallback != null) {
                        updateCallback.onStoreUpdated();
                    }
                }
            });
            thread.start();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setUpdateCallback(AppStoreUpdateCallbackInterface updateCallback) {
        this.updateCallback = updateCallback;
    }
}
