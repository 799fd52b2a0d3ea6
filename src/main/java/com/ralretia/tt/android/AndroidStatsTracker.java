package com.ralretia.tt.android;

import android.app.Activity;

import com.ralretia.tt.application.StatsTracker;
import com.ralretia.tt.application.StatsTracker.Tracker;
import com.google.a.a.a.am;
import com.google.a.a.a.n;
import com.google.a.a.a.q;

import java.util.Timer;

public class AndroidStatsTracker implements StatsTracker.Tracker {

	Activity activity;
	
	public AndroidStatsTracker(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * Each start is meant to pair with a stop: instance.c counts started activities, and stop
	 * clamps it at zero.
	 */
	@Override
	public void start() {
		n instance = n.a();
		Activity activity = this.activity;
		instance.a(activity);
		if (instance.a) {
			instance.c();
			// No activity was running and the configured delay has elapsed
			if (!instance.l && instance.c == 0
					&& (instance.d == 0L || (instance.d > 0L && instance.i.a() > instance.e + instance.d))) {
				instance.g.a();
			}
			instance.l = true;
			instance.c++;
			if (instance.b) {
				// Report the screen named after the activity
				am screenTracker = instance.g;
				String canonicalName = activity.getClass().getCanonicalName();
				String screenName;
				// Screen names are resolved once per activity class and cached in f; when h.a
				// returns null, the canonical name itself is reported.
				if (instance.f.containsKey(canonicalName)) {
					screenName = (String) instance.f.get(canonicalName);
				} else {
					screenName = instance.h.a(canonicalName);
					if (screenName == null) {
						screenName = canonicalName;
					}
					instance.f.put(canonicalName, screenName);
				}
				screenTracker.c(screenName);
			}
		}
	}

	@Override
	public void stop() {
		n instance = n.a();
		instance.a(activity);
		if (instance.a) {
			instance.c--;
			// Clamped so that an unmatched stop cannot leave the count negative.
			instance.c = Math.max(0, instance.c);
			// The stop time kept in e is what start compares against the delay in d.
			instance.e = instance.i.a();
			if (instance.c == 0) {
				// Last activity stopped: wait for another one to start
				instance.c();
				// A TimerTask cannot be scheduled twice, so each 1000 ms wait gets a new task and
				// a new timer.
				instance.k = new q(instance, (byte) 0);
				instance.j = new Timer("waitForActivityStart");
				instance.j.schedule(instance.k, 1000L);
			}
		}
	}

	@Override
	public void trackScreen(String screenName) {
		n.b().c(screenName);
	}

	@Override
	public void trackEvent(String category, String action, String label, long value) {
		Long longValue = Long.valueOf(value);
		n.b().a(category, action, label, longValue);
	}
}
