/*
 * Passes the state's data to the configured app store as the product to buy. BACK is returned
 * whether or not an app store is configured.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.AppStoreInterface;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;

import java.io.UnsupportedEncodingException;

public class PurchaseStatePerformer extends StatePerformer {

	public PurchaseStatePerformer(ViewManager aViewManager) {
		super(aViewManager);
	}

	@Override
	public final ApplicationWorkflow.State perform(ApplicationWorkflow.State aState) throws UnsupportedEncodingException {

		AppStoreInterface appStore = getViewConfig().appStore;
		if (appStore!=null)
		{
			appStore.buyProduct(aState.getData());
		}
		// The returned state does not depend on the outcome of the buyProduct call.
		return ApplicationWorkflow.State.BACK;
	}

}
