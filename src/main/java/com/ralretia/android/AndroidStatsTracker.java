/*
 * Implements StatsTracker.Tracker by forwarding calls to AmplitudeWrapper. Event properties build
 * up in one pending JSON object through addPropertyForNextEvent and are sent and cleared by
 * sendEvent. User properties are sent right away, one key per call. Amplitude is initialized in
 * setIdentifiers; init and shutdown do nothing.
 */
package com.ralretia.android;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidStatsTracker implements StatsTracker.Tracker
{
    Activity        activity;
    /**
     * Holds the tracking key last passed to setIdentifiers and is null until then.
     */
    String  amplitudeStatsTrackerId;

    private AmplitudeWrapper fAmplitudeWrapper;

    /**
     * Properties for the next sendEvent. put replaces an existing key, so a repeated key keeps its
     * last value.
     */
    private JSONObject fEventProperties;

    public AndroidStatsTracker(Activity act)
    {
        activity = act;

        fAmplitudeWrapper = new AmplitudeWrapper();
        fEventProperties = new JSONObject();
    }

    public void init() {
    }

    /**
     * This is the only place that initializes Amplitude, so events sent before it go to an
     * instance this class never initialized.
     */
    public void setIdentifiers(String statsId)
    {
        amplitudeStatsTrackerId = statsId;
        fAmplitudeWrapper.initialize(activity, amplitudeStatsTrackerId);
    }

    public void shutdown()
    {
    }

    /**
     * A JSONException is ignored, so a rejected property is simply left out of the next event.
     */
    public void addPropertyForNextEvent(String key, boolean propertyValue) {
        try {
            fEventProperties.put(key, propertyValue);
        } catch (JSONException e) {
        }
    }

    public void addPropertyForNextEvent(String key, long propertyValue) {
        try {
            fEventProperties.put(key, propertyValue);
        } catch (JSONException e) {
        }
    }

    /**
     * The float is widened to double, so 0.1f is stored as 0.10000000149011612. put rejects NaN
     * and infinities, and such a value is silently dropped.
     */
    public void addPropertyForNextEvent(String key, float propertyValue) {
        try {
            fEventProperties.put(key, propertyValue);
        } catch (JSONException e) {
        }
    }

    public void addPropertyForNextEvent(String key, String propertyValue) {
        try {
            fEventProperties.put(key, propertyValue);
        } catch (JSONException e) {
        }
    }

    /**
     * A new object is assigned after logging, so the next event starts empty. For example, after
     * adding "a"=1, sendEvent("x") sends {"a":1} and a following sendEvent("y") sends {}.
     */
    public void sendEvent(String eventType)
    {
        fAmplitudeWrapper.logEvent(eventType, fEventProperties);
        fEventProperties = new JSONObject();
    }

    /**
     * Each call sends a one-key object at once; if the put fails, an empty object is sent.
     */
    public void setUserProperty(String key, boolean property) {
        JSONObject changes = new JSONObject();
        try {
            changes.put(key, property);
        } catch (JSONException e) {
        }

        fAmplitudeWrapper.setUserProperties(changes);
    }

    public void setUserProperty(String key, long property) {
        JSONObject changes = new JSONObject();
        try {
            changes.put(key, property);
        } catch (JSONException e) {
        }

        fAmplitudeWrapper.setUserProperties(changes);
    }

    public void setUserProperty(String key, float property) {
        JSONObject changes = new JSONObject();
        try {
            changes.put(key, property);
        } catch (JSONException e) {
        }

        fAmplitudeWrapper.setUserProperties(changes);
    }

    public void setUserProperty(String key, String property) {
        JSONObject changes = new JSONObject();
        try {
            changes.put(key, property);
        } catch (JSONException e) {
        }

        fAmplitudeWrapper.setUserProperties(changes);
    }

    /**
     * An empty string becomes null before being passed to Amplitude. userId must be non-null,
     * because isEmpty is called on it.
     */
    public void setUserId(String userId) {
        if (userId.isEmpty())
            fAmplitudeWrapper.setUserId(null);
        else
            fAmplitudeWrapper.setUserId(userId);
    }

    public void clearUserProperties() {
        fAmplitudeWrapper.clearUserProperties();
    }
}
