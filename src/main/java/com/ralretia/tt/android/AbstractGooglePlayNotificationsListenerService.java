/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a localized notification text,
 * which a subclass posts via sendNotification. onNewToken hands each new registration token to
 * GooglePlayNotificationsManager. onMessageReceived reads the data payload and looks the text up
 * in the device language first, then in English. getLocalizedMessage scans a bundled strings asset
 * for a key = value entry.
 */
package com.ralretia.tt.android;

import android.util.Log;

import com.ralretia.android.googleplay.GooglePlayNotificationsManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractGooglePlayNotificationsListenerService extends FirebaseMessagingService {
    public static final String TAG = "AbstractGooglePlayNotificationsListenerService";

    public static final int INVITATION_ID = 1;
    public static final int YOUR_TURN_ID = 2;

    private static final String DEFAULT_LANGUAGE = "en";
    /**
     * Maps a Locale language code to its strings asset path; a code with no entry makes the lookup
     * fail, so the caller's default is used.
     */
    private Map<String, String> languages = new HashMap<String, String>(5);

    /**
     * Maps each supported language to its localized strings asset.
     */
    public AbstractGooglePlayNotificationsListenerService() {
        languages.put(DEFAULT_LANGUAGE, "en.lproj/Localizable.strings");
        languages.put("fr", "fr.lproj/Localizable.strings");
        languages.put("de", "de.lproj/Localizable.strings");
        languages.put("it", "it.lproj/Localizable.strings");
        languages.put("es", "es.lproj/Localizable.strings");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Store the token for push notifications
        GooglePlayNotificationsManager.saveRegistrationId(token);
        Log.i(TAG, "Firebase Cloud Messaging Token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();

        Log.d(TAG, remoteMessage.toString());

        Map<String, String> data = remoteMessage.getData();

        String actionKey = data.get("action_key");
        String localizedKey = data.get("localized_key");

        // The game id comes from the payload's "from" data entry, not from the message sender.
        String gameId = data.get("from");
        String async = data.get("async");

        String deviceLanguage = Locale.getDefault().getLanguage();
        // A null default lets a missing key be detected so the fallback below can run.
        String msg = getLocalizedMessage(localizedKey, deviceLanguage, null);

        // Example: for language "ja", with no map entry, both lookups here fail, so defMsg is the
        // fixed text; the English lookup of localizedKey then gives its value, or that fixed text
        // if it also fails.
        if (msg == null) {
            String defMsg = getLocalizedMessage("DEFAULT_MESSAGE", deviceLanguage, "TicketToRide requires your attention");
            msg = getLocalizedMessage(localizedKey, DEFAULT_LANGUAGE, defMsg);
        }

        sendNotification(actionKey, msg, gameId, async);
    }

    private String getLocalizedMessage(String key, String language, String defaultValue) {
        String result = defaultValue;
        BufferedReader br = null;
        try {
            br = new BufferedReader(
                    new InputStreamReader(getAssets().open(languages.get(language)), Charset
                            .defaultCharset()));
            // With default syntax, quoted strings arrive in sval, while '=' arrives as an ordinary
            // character with sval null, hence the null test below.
            StreamTokenizer st = new StreamTokenizer(br);

            // Only the first entry matching the key is used.
            while (st.nextToken() != StreamTokenizer.TT_EOF) {
                if (st.sval != null && st.sval.equals(key)) {
                    // try to find key sequence : '=' value
                    if (st.nextToken() != StreamTokenizer.TT_EOF
                            && (st.sval == null || st.sval.equals("="))) {
                        // get value
                        if (st.nextToken() != StreamTokenizer.TT_EOF) {
                            result = st.sval;
                            break;
                        } else {
                            throw new Exception("expected value after key " + key);
                        }
                    } else {
                        throw new Exception("expected '=' after key " + key);
                    }
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "st.nextToken() unsuccessful", e);
        } finally {
            // Closing in finally releases the asset stream even after a parse failure.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    Log.i(TAG, "close unsuccessful", e);
                }
            }
        }

        return result;
    }

    // Put the message into a notification and post it.
    protected abstract void sendNotification(String strActionKey, String msg, String gameId, String async);
}
