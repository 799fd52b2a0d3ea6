/*
 * Opens the newest news entry, treating its text as a page address. It records when news was last
 * opened and then returns BACK whatever happened.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.news.NewsEntry;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewsStatePerformer extends StatePerformer {


	private static Logger log = LoggerFactory
			.getLogger(NewsStatePerformer.class);

	public NewsStatePerformer(final ViewManager viewManager) {
		super(viewManager);
	}

	@Override
	public final State perform(final State currentState) {

		// get the latest news
		final NewsEntry latest = getViewConfig().newsFetcher.getLatestEntry();
		
		// With no entry, nothing is opened. If the text is not a valid URL or setting the page
		// fails, the error is only logged and the timestamp stays unchanged.
		if (latest != null) {
			try {
                log.debug("browsing entry: {}", latest.getText());
				viewManager.setPageUrl(new URL(latest.getText()));
                // remember when the news was last opened
                TTAppPreferences.getInstance().setNewsTimestamp(System.currentTimeMillis());
			} catch (MalformedURLException e) {
                log.error("Exception caught, invalid url" + latest.getText(), e);
			} catch (IOException e) {
                log.error("Exception caught", e);
			}
		}
		// go back
	    return State.BACK;
	}
	
}
