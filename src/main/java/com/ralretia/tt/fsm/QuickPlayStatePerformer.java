package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.CreateGameView;
import com.ralretia.tt.application.ViewManager;

/**
 * Shows the create-game screen; the state it returns plays the game chosen (solo, pass and play,
 * online by automatch, the tutorial video first) or opens the store.
 */
public class QuickPlayStatePerformer extends StatePerformer {

    public QuickPlayStatePerformer(final ViewManager viewManager) {
        super(viewManager);
    }

    @Override
	public final State perform(final State currentState) {
		CreateGameView view = new CreateGameView(viewManager.getCreateGameViewConfig());
		showView(view);
		return view.waitForMenu();
	}
}
