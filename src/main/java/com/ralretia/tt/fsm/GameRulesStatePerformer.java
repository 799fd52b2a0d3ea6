/*
 * Reads a rules page address as a String from the current state's data and returns the state that
 * the inherited showRulesPage gives after displaying it.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;

public class GameRulesStatePerformer extends StatePerformer {

    public GameRulesStatePerformer(final ViewManager viewManager) {
        super(viewManager);
    }


    @Override
	public final State perform(final State currentState) {
		final String url = (String) currentState.getData();
		return showRulesPage(url);
	}
	
}
