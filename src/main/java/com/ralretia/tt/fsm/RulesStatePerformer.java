/*
 * Displays a RulesView and blocks in waitForMenu until it yields the next workflow state. The
 * incoming state is not used.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.RulesView;
import com.ralretia.tt.application.ViewManager;

/**
 * Show the rules page
 *
 */
public class RulesStatePerformer extends StatePerformer {

	public RulesStatePerformer(ViewManager aViewManager)
	{
		super(aViewManager);
	}

	/* (non-Javadoc)
	 * @see com.ralretia.tt.fsm.StatePerformer#perform(com.ralretia.tt.application.ApplicationWorkflow.State)
	 */
	@Override
	public final ApplicationWorkflow.State perform(ApplicationWorkflow.State aState)
	{
		RulesView view = new RulesView(getViewConfig());
		showView(view);
		// The state chosen in the rules view becomes this performer's result.
		return view.waitForMenu();
	}



}
