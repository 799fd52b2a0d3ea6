/*
 * Handles incoming Google Cloud Messaging intents on the IntentService worker thread. Send errors
 * and server deletions are only logged, while data messages get their text localized and are
 * passed to the subclass's sendNotification. The text comes from a strings asset chosen by the
 * device language, falling back to English and then to a fixed sentence. Each intent ends by
 * releasing the wake lock held for it by the broadcast receiver.
 */
package com.ralretia.tt.android;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractGooglePlayNotificationsIntentService extends IntentService {
	
	// The two types of notifications implemented by the app
	public  static final int INVITATION_ID = 1;
	/**
	 * The subclass passes these as notification ids under one tag, so each type shows a single
	 * notification that a newer one replaces.
	 */
	public  static final int YOUR_TURN_ID = 2;
	
	// Fallback language when no string is found for the device language
	private static final String DEFAULT_LANGUAGE = "en";
	
	// Add all the languages you have a notification string localization for
	private Map<String, String> languages = new HashMap<String, String>(5);
	
	public AbstractGooglePlayNotificationsIntentService()
	{
		// IntentService uses this name for its worker thread.
		super("GooglePlayNotificationsIntentService");
		// Only these language codes have assets; for any other code the lookup finds no entry and
		// falls back.
		languages.put("en", "en.lproj/Localizable.strings");
		languages.put("fr", "fr.lproj/Localizable.strings");
		languages.put("de", "de.lproj/Localizable.strings");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		String messageType = gcm.getMessageType(intent);
		if (!extras.isEmpty()) {
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
				Log.e("GooglePlayNotificationsIntentService", "Send error: " + extras.toString());
			}
			else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
				Log.e("GooglePlayNotificationsIntentService", "Deleted messages on server: " + extras.toString());
			}
			else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
				Log.i("GooglePlayNotificationsIntentService", extras.toString());
				String collapseKey = extras.getString("action_key");
				String messageKey = extras.getString("localized_key");
				String gameID = extras.getString("from");
				String gameData = extras.getString("async");
				
				// The result is a bare code such as "fr"; an unmapped one such as "es" makes this
				// lookup return null and triggers the English retry.
				String language = Locale.getDefault().getLanguage();
				String contentMessage = getLocalizedMessage(messageKey, language, null);
				if (contentMessage == null) {
					contentMessage = getLocalizedMessage(messageKey, DEFAULT_LANGUAGE, "It is now your turn!");
				}
				sendNotification(collapseKey, contentMessage, gameID, gameData);
			}
		}
		// This runs on every path, including errors and empty extras, so the receiver's wake lock
		// is always released.
		GooglePlayNotificationsBroadcastReceiver.completeWakefulIntent(intent);
	}
	
	protected abstract void sendNotification(String collapseKey, String contentMessage, String gameID, String gameData);
	
	/**
	 * Returns the value paired with key in the language's asset, or defaultValue when the key is
	 * null or absent or when opening or parsing fails; failures are logged, not thrown.
	 */
	private String getLocalizedMessage(String key, String language, String defaultValue) {
        String res = defaultValue;
        BufferedReader localizable = null;
        try {
            localizable = new BufferedReader(new InputStreamReader(getAssets().open(languages.get(language)), Charset.defaultCharset()));
            StreamTokenizer st = new StreamTokenizer(localizable);
            while(st.nextToken() != StreamTokenizer.TT_EOF) {
                // For "your_turn" = "Your turn"; the tokens are the quoted key, then '=', then the
                // quoted value, which is returned.
                if(st.sval != null && st.sval.equals(key)) {
                    // The ordinary '=' character comes back with sval null, so this accepts it.
                    if(st.nextToken() != StreamTokenizer.TT_EOF && (st.sval == null || st.sval.equals("="))) {
                        if(st.nextToken() != StreamTokenizer.TT_EOF) {
                            res = st.sval;
                            break;
                        } else {
                            throw new Exception("expected value after key " + key);
                        }
                    } else {
                        throw new Exception("expected '=' after key " + key);
                    }
                }
            }
        } catch(Exception ex) {
            Log.i("GooglePlayNotificationsIntentService", "st.nextToken() unsuccessful", ex);
        } finally {
            // Closing in finally frees the asset stream whether the key was found, missing or an
            // exception was caught.
            if (localizable != null) {
                try {
                    localizable.close();
                } catch (IOException ignored) {
                }
            }
        }
        return res;
	}	
}
