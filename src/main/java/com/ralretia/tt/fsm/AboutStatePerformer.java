/*
 * Opens the page named by the session config's url.about_ralretia property in the view manager's
 * page viewer, then steps back.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Opens the publisher's page, "url.about_ralretia" of the config.
 */
public class AboutStatePerformer extends StatePerformer {

    public AboutStatePerformer(final ViewManager viewManager) {
        super(viewManager);
    }

    @Override
	public final State perform(final State currentState) throws MalformedURLException {
		// A malformed value makes the URL constructor throw, which perform declares and does not
		// catch.
		viewManager.setPageUrl(new URL(getViewConfig().session.getProperty("url.about_ralretia")));
		return State.BACK;
	}
}
