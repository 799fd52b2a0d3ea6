/*
 * Links one GameListView at a time to the app store. attach registers this object as the store's
 * update callback, each store update refreshes and reloads that view, and detach unregisters.
 */
package com.ralretia.tt.android;

import com.ralretia.tt.application.AppStoreInterface;
import com.ralretia.tt.application.AppStoreInterface.AppStoreUpdateCallbackInterface;
import com.ralretia.tt.application.CreateGameViewCallback;
import com.ralretia.tt.application.GameListView;

/**
 * Update the views that are affected by app store updates.
 *
 */
public class CreateGameViewAndroidCallback implements AppStoreInterface.AppStoreUpdateCallbackInterface, CreateGameViewCallback {

	private GameListView listView;
	
	private AppStoreInterface appStore;
	
	public CreateGameViewAndroidCallback(AppStoreInterface appStore) {
		this.appStore = appStore;
	}

	@Override
	public void attach(GameListView view) {
		listView = view;
		appStore.setUpdateCallback(this);
	}

	@Override
	public void detach(GameListView view) {
		// A detach from a view that is no longer the attached one is ignored, so a late detach
		// from an old view cannot unhook a newer one.
		if (view == listView) {
			listView = null;
			appStore.setUpdateCallback(null);
		}
	}

	@Override
	public void onStoreUpdated() {
		if (listView != null) {
			listView.refresh();
			listView.reloadList();
		}
	}

}
