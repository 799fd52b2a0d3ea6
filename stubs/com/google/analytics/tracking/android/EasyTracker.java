// Stands in for Google Analytics v2's EasyTracker: it counts the started activities and reports
// each activity's start as a screen view to its Tracker stand-in.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {
    private static final EasyTracker INSTANCE = new EasyTracker();
    private static final Tracker TRACKER = new Tracker();

    private int activeActivities;

    public static EasyTracker getInstance() {
        return INSTANCE;
    }

    public static Tracker getTracker() {
        return TRACKER;
    }

    public void setContext(Context context) {
    }

    public void activityStart(Activity activity) {
        setContext(activity);
        activeActivities++;
        TRACKER.sendView(activity.getClass().getCanonicalName());
    }

    public void activityStop(Activity activity) {
        activeActivities = Math.max(0, activeActivities - 1);
    }

    public int getActiveActivities() {
        return activeActivities;
    }
}
