/*
 * Forwards analytics calls to the Amplitude SDK through reflection, so this class needs no
 * compile-time dependency on it. Each public method resolves the SDK classes by name, gets the
 * shared instance from the static getInstance method, and invokes one named method on it. Every
 * public method catches any Exception and logs it, so a missing SDK, a changed signature or an SDK
 * error never reaches the caller.
 */
package com.ralretia.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class AmplitudeWrapper {

	private static final String TAG = "AmplitudeWrapper";
	// Classes
	private static Class<?> mAmplitudeClass = null;

	/**
	 * The class is resolved by name on each call, so a missing SDK shows up as
	 * ClassNotFoundException inside the callers' try blocks.
	 */
	private static Class<?> getAmplitudeClass() throws ClassNotFoundException {
		return Class.forName("com.amplitude.api.Amplitude");
	}

	private static Class<?> getAmplitudeClientClass() throws ClassNotFoundException {
		return Class.forName("com.amplitude.api.AmplitudeClient");
	}

	/**
	 * Invokes the static no-argument getInstance with a null receiver, since static methods need
	 * no target object.
	 */
	private Object getInstanceAmplitude() throws Exception
	{
		Class<?> AmplitudeClass = getAmplitudeClass();
		Class<?> AmplitudeClientClass = getAmplitudeClientClass();

		Method methodGetInstance = AmplitudeClass.getDeclaredMethod("getInstance");
		Object instanceAmplitude = methodGetInstance.invoke(null);

		return instanceAmplitude;
	}


	/**
	 * Gets the singleton, initializes it with the activity as Context and the given key, then
	 * enables foreground tracking with the activity's Application.
	 */
	public void initialize(Activity activity, String trackingId) {
		try {
			Class<?> AmplitudeClass = getAmplitudeClass();
			Class<?> AmplitudeClientClass = getAmplitudeClientClass();

			Method methodGetInstance = AmplitudeClass.getDeclaredMethod("getInstance");
			Object instanceAmplitude = methodGetInstance.invoke(null);

			// getDeclaredMethod needs the exact parameter types, so Context.class is used even
			// though an Activity is passed; Activity.class would not match.
			Method methodInitialize = AmplitudeClientClass.getDeclaredMethod("initialize", new Class[] {Context.class, String.class});
			methodInitialize.invoke(instanceAmplitude, new Object[] {activity, trackingId});

			Method methodForegroundTracking = AmplitudeClientClass.getDeclaredMethod("enableForegroundTracking", new Class[] {Application.class});
			methodForegroundTracking.invoke(instanceAmplitude, new Object[] {activity.getApplication()});
		}
		catch (Exception e)
		{
			// Concatenating with an empty string keeps the message a non-null String when
			// getMessage returns null.
			Log.e(TAG, ""+e.getMessage(), e);
		}
	}

	public void logEvent(String eventName, JSONObject eventProperties)
	{
		try {
			Class<?> AmplitudeClientClass = getAmplitudeClientClass();
			Object instanceAmplitude = getInstanceAmplitude();

			// getDeclaredMethod finds only methods declared directly on AmplitudeClient, not
			// inherited ones.
			Method methodLogEvent = AmplitudeClientClass.getDeclaredMethod("logEvent", new Class[] {String.class, JSONObject.class});
			methodLogEvent.invoke(instanceAmplitude, new Object[] {eventName, eventProperties});
		}
		catch (Exception e)
		{
			Log.e(TAG, ""+e.getMessage(), e);
		}
	}

	public void setUserProperties(JSONObject properties) {
		try {
			Class<?> AmplitudeClientClass = getAmplitudeClientClass();
			Object instanceAmplitude = getInstanceAmplitude();

			Method methodSetUserProperties = AmplitudeClientClass.getDeclaredMethod("setUserProperties", new Class[] {JSONObject.class});
			methodSetUserProperties.invoke(instanceAmplitude, new Object[] {properties});
		}
		catch (Exception e)
		{
			Log.e(TAG, ""+e.getMessage(), e);
		}
	}

	public void setUserId(String userId) {
		try {
			Class<?> AmplitudeClientClass = getAmplitudeClientClass();
			Object instanceAmplitude = getInstanceAmplitude();

			Method methodSetUserId = AmplitudeClientClass.getDeclaredMethod("setUserId", new Class[] {String.class});
			methodSetUserId.invoke(instanceAmplitude, new Object[] {userId});
		}
		catch (Exception e)
		{
			Log.e(TAG, ""+e.getMessage(), e);
		}
	}

	public void clearUserProperties() {
		try {
			Class<?> AmplitudeClientClass = getAmplitudeClientClass();
			Object instanceAmplitude = getInstanceAmplitude();

			// The empty Class array selects the no-argument overload.
			Method methodClearUserProperties = AmplitudeClientClass.getDeclaredMethod("clearUserProperties", new Class[] {});
			methodClearUserProperties.invoke(instanceAmplitude, new Object[] {});
		}
		catch (Exception e)
		{
			Log.e(TAG, ""+e.getMessage(), e);
		}
	}
}
