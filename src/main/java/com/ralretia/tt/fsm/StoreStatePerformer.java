package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.StoreView;
import com.ralretia.tt.application.ViewManager;

/**
 * Shows the store, at the banner the state's data names (none: the first one).
 */
public class StoreStatePerformer extends StatePerformer {

    public StoreStatePerformer(final ViewManager viewManager) {
        super(viewManager);
    }

    @Override
	public final State perform(final State currentState) {
		StoreView view = new StoreView(viewManager.getCreateGameViewConfig(),
				(String) currentState.getData(), null);
		showView(view);
		return view.waitForMenu();
	}
}
