/*
 * Shows the credits screen built from the view config and returns whatever state its menu hands
 * back once the player leaves it.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.CreditsView;
import com.ralretia.tt.application.ViewManager;

public class CreditsStatePerformer extends StatePerformer {

    public CreditsStatePerformer(final ViewManager viewManager) {
        super(viewManager);
    }

    @Override
	public final State perform(final State currentState) {
		CreditsView view = new CreditsView(getViewConfig());
		showView(view);
		return view.waitForMenu();
	}
}
