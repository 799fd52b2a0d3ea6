package com.ralretia.dowfoundation;

/**
 * A platform store as the store items see it: an item registers itself when it is made, and
 * asks the store to buy it.
 */
public interface AppStoreInterface {

	void registerAppStoreItem(AppStoreItem item);

	void buyProduct(AppStoreItem item);
}
