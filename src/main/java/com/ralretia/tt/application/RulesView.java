/*
 * Rules screen whose buttons pick the next application state. A conductor-note key moves to
 * GAME_RULE, and the video or tutorial button moves to VIDEO. Each stores the button name as the
 * state's data and wakes threads waiting on this view. Every button, matched or not, is then
 * passed to the parent handler.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class RulesView extends OutOfGameView {

	/**
	 * Button names that open a conductor-note page; any other name falls through to the later
	 * branches.
	 */
	private final static Set<String> conductorNoteKeys = ImmutableSet.of("us", "eu", "ch", "u1", "u2", "u3", "as");

	public RulesView(TTViewConfig viewConfig) {
		super(viewConfig);
	}
	@Override
	public final void onShow() {
        super.onShow();
		StatsTracker.trackScreen("Geraldine");
	}

	@Override
	public final String getTitle(double value) {
		return getLocalizedTitle("rules");
	}

	@Override
	public final String getSubtitle() {
		return getLocalizedSubtitle("rules");
	}

	@Override
	public final synchronized void handleAction(Object theControl, String theButtonName, InputEvent theEvent) {
		if (conductorNoteKeys.contains(theButtonName)) {
			StatsTracker.trackEvent("Geraldine", "Conductor Notes", theButtonName, 0L);
			state = ApplicationWorkflow.State.GAME_RULE;
			state.setData(theButtonName);

			// The method is synchronized, so notifyAll can wake a thread waiting on this view to
			// read the new state.
			notifyAll();
		}
		else if ("video".equals(theButtonName))
		{
			StatsTracker.trackEvent("Geraldine", "Video", theButtonName, 0L);
			state = ApplicationWorkflow.State.VIDEO;
			state.setData(theButtonName);
			notifyAll();
		}
		else if ("tutorial".equals(theButtonName))
		{
			StatsTracker.trackEvent("Geraldine", "Video", theButtonName, 0L);
			state = ApplicationWorkflow.State.VIDEO;
			state.setData(theButtonName);
			notifyAll();
		}
		super.handleAction(theControl, theButtonName, theEvent);
	}
}
