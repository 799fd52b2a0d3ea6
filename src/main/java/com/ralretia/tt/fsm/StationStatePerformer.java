/*
 * Displays a StationView and returns the state it yields from waitForMenu. The incoming state is
 * not used.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.StationView;
import com.ralretia.tt.application.ViewManager;

public class StationStatePerformer extends StatePerformer {

	public StationStatePerformer(ViewManager aViewManager) {
		super(aViewManager);
	}

	/* (non-Javadoc)
	 * @see com.ralretia.tt.fsm.StatePerformer#perform(com.ralretia.tt.application.ApplicationWorkflow.State)
	 */
	@Override
	public final ApplicationWorkflow.State perform(ApplicationWorkflow.State aState) {
		StationView stationView = new StationView(getViewConfig());
		showView(stationView);
		// Blocks until the station view yields the next workflow state.
		return stationView.waitForMenu();
	}


}
