/*
 * Contract for an in-app store: readiness and physical-product checks, resume, buying, looking up
 * items by product name, disposal, and a callback that signals store updates.
 */
package com.ralretia.tt.application;

import java.io.UnsupportedEncodingException;

public interface AppStoreInterface {

	boolean isReady();
    boolean canBuyPhysicalProducts();
	void resume();

	void setUpdateCallback(AppStoreUpdateCallbackInterface callback);

	void dispose();

	void buyProduct(Object item) throws UnsupportedEncodingException;

	AppStoreItem getAppStoreItemForProductName(String productName);

	interface AppStoreUpdateCallbackInterface {
		public void onStoreUpdated();
	}

}
