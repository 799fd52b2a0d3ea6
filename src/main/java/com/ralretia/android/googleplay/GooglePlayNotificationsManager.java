package com.ralretia.android.googleplay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Push notifications through Google Play services. The messaging service hands each new
 * registration token to saveRegistrationId, which keeps it in the shell's preferences; without
 * Play services on the device nothing is registered.
 */
public class GooglePlayNotificationsManager {

	private static final String TAG = "GooglePlayNotificationsManager";

	static final String PROPERTY_REG_ID = "registration_id";

	private static GooglePlayNotificationsManager s_instance;

	private final Context context;
	private final Activity activity;
	private final SharedPreferences preferences;
	private String senderID;

	public static GooglePlayNotificationsManager createInstance(Context context, Activity activity, SharedPreferences preferences) {
		s_instance = new GooglePlayNotificationsManager(context, activity, preferences);
		return s_instance;
	}

	public static GooglePlayNotificationsManager getInstance() {
		return s_instance;
	}

	private GooglePlayNotificationsManager(Context context, Activity activity, SharedPreferences preferences) {
		this.context = context;
		this.activity = activity;
		this.preferences = preferences;
	}

	public void setSenderID(String senderID) {
		this.senderID = senderID;
	}

	/**
	 * True when the device has usable Play services; otherwise the reason is logged.
	 */
	public boolean checkPlayServices() {
		int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
		if (result != ConnectionResult.SUCCESS) {
			Log.i(TAG, "Google Play services unavailable (" + result + "), no push notifications");
			return false;
		}
		return true;
	}

	/**
	 * With Play services, a token already saved is kept; a new one arrives through the messaging
	 * service (saveRegistrationId).
	 */
	public void checkPlayServicesAndRegister() {
		if (checkPlayServices()) {
			Log.i(TAG, "Registered for sender " + senderID + ": " + !getRegistrationId().isEmpty());
		}
	}

	/** The saved token, or an empty string when there is none. */
	public static String getRegistrationId() {
		if (s_instance == null) {
			return "";
		}
		return s_instance.preferences.getString(PROPERTY_REG_ID, "");
	}

	/** Keeps the token; it is dropped when no manager was made yet. */
	public static void saveRegistrationId(String token) {
		if (s_instance == null) {
			Log.w(TAG, "No notifications manager: token not saved");
			return;
		}
		s_instance.preferences.edit().putString(PROPERTY_REG_ID, token).apply();
	}
}
