/*
 * Shows the hall of fame in online or other mode and returns the state the user picks from its
 * menu.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.HallOfFameView;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.ViewManager;

public class HallOfFameStatePerformer extends StatePerformer {

    public HallOfFameStatePerformer(final ViewManager viewManager) {
        super(viewManager);
    }

    @Override
	public final State perform(final State currentState) {
		// Null data means the saved preference decides; a Boolean in the state overrides it, so
		// true forces online mode whatever the preference says.
		Boolean forceDisplayMode = (Boolean) currentState.getData();
		final boolean isOnline;
        if (forceDisplayMode == null)
            isOnline = TTAppPreferences.getInstance().isHallOfFame();
        else
            isOnline = forceDisplayMode.booleanValue();
		HallOfFameView hallOfFameView = new HallOfFameView(isOnline,
				viewManager.getTTViewConfig());
		showView(hallOfFameView);

		return hallOfFameView.waitForMenu();
	}
}
