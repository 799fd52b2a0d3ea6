package com.ralretia.tt.android;

import android.app.Activity;

import com.ralretia.tt.application.StatsTracker;
import com.ralretia.tt.application.StatsTracker.Tracker;
import com.google.analytics.tracking.android.EasyTracker;

public class AndroidStatsTracker implements StatsTracker.Tracker {

	Activity activity;
	
	public AndroidStatsTracker(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * Each start is meant to pair with a stop: the tracker counts started activities and reports
	 * the started one as a screen.
	 */
	@Override
	public void start() {
		EasyTracker.getInstance().activityStart(activity);
	}

	@Override
	public void stop() {
		EasyTracker.getInstance().activityStop(activity);
	}

	@Override
	public void trackScreen(String screenName) {
		EasyTracker.getTracker().sendView(screenName);
	}

	@Override
	public void trackEvent(String category, String action, String label, long value) {
		Long longValue = Long.valueOf(value);
		EasyTracker.getTracker().sendEvent(category, action, label, longValue);
	}
}
