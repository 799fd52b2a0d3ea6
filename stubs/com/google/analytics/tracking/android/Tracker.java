// Stands in for Google Analytics v2's Tracker. There is no analytics service here: hits are kept
// in memory (the last screen and event sent) and go nowhere.
package com.google.analytics.tracking.android;

public class Tracker {
    private String lastView;
    private String lastEvent;

    public void sendView(String screenName) {
        lastView = screenName;
    }

    public void sendEvent(String category, String action, String label, Long value) {
        lastEvent = category + "/" + action + "/" + label + "/" + value;
    }

    public String getLastView() {
        return lastView;
    }

    public String getLastEvent() {
        return lastEvent;
    }
}
