/*
 * Wraps a GoogleApiClient set up for the Games API and passes sign-in and achievement results to
 * native code through the onConnect and onLoadAchievements native methods. create builds the
 * single instance and its client, and only then can connect start sign-in. The owner value given
 * to connect is stored and handed back with each connection outcome. When a failed connection has
 * a resolution, a sign-in activity is launched, and its result must be fed into
 * handleActivityResult, which either reconnects or reports the error.
 */
package com.ralretia.dowfoundation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;

public class GooglePlayGames implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    private static final String TAG = "GooglePlayGames";

    /**
     * Request code for the sign-in resolution activity; handleActivityResult claims only results
     * that carry this code.
     */
    private static int RC_SIGN_IN = 9001;

    /**
     * Owner handle from the latest connect call; every connection callback reports to this value,
     * so a second connect before the first finishes sends the result to the newer owner.
     */
    private long fConnectOwner = 0;
    private GoogleApiClient fGoogleApiClient;
    private Activity fActivity;
    private Context fContext;
    private static GooglePlayGames gGooglePlayGames = null;

    /**
     * Replaces any previous instance and builds its API client; this must run before instance()
     * returns anything useful and before any method that touches fGoogleApiClient.
     */
    public static void create(Activity context, Context callbackContext)
    {
        gGooglePlayGames = new GooglePlayGames(context, callbackContext);
        gGooglePlayGames.init();
    }

    public static GooglePlayGames instance()
    {
        return gGooglePlayGames;
    }

    private GooglePlayGames(Activity context, Context callbackContext)
    {
        fActivity = context;
        fContext = callbackContext;
    }

    public void connect(long owner)
    {
        Log.d(TAG, "connect()");
        fConnectOwner = owner;
        // Connecting is asynchronous: the outcome arrives later in onConnected or
        // onConnectionFailed, not as a return value.
        fGoogleApiClient.connect();
    }

    public void disconnect()
    {
        Log.d(TAG, "disconnect()");
        fGoogleApiClient.disconnect();
    }

    public boolean isConnected()
    {
        boolean isConnected = fGoogleApiClient.isConnected();
        if(isConnected) Log.d(TAG, "isConnected(): true");
        else
        {
            Log.d(TAG, "isConnected(): false");
        }
        return isConnected;
    }

    public void unlockAchievement(String achievementId)
    {
        Log.d(TAG, "unlockAchievement(" + achievementId + ")");
        // The pending result is not observed, so the caller gets no report of success or failure.
        Games.Achievements.unlock(fGoogleApiClient, achievementId);
    }

    public void loadAchievements(final long owner)
    {
        Log.d(TAG, "loadAchievements()");
        // false asks for cached data rather than a forced server reload; the result comes back on
        // the callback below, along with the owner captured from this call.
        PendingResult<Achievements.LoadAchievementsResult> r = Games.Achievements.load(fGoogleApiClient, false);
        r.setResultCallback(new ResultCallback<Achievements.LoadAchievementsResult>()
        {
            @Override
            public void onResult(Achievements.LoadAchievementsResult result)
            {

                Status status = result.getStatus();
                Log.d(TAG, "onResult(LoadAchievementsResult): status=" + status);
                // 0 is the success status code; on any other code native code receives a null
                // buffer along with the failing code.
                if(status.getStatusCode() == 0)
                {
                    AchievementBuffer a = result.getAchievements();
                    int len = a.getCount();
                    for(int i = 0; i < len; ++i)
                    {
                        a.get(i).getState();
                    }
                    onLoadAchievements(owner, status.getStatusCode(), a);
                }
                else onLoadAchievements(owner, status.getStatusCode(), null);
                // Runs after the native call returns and releases the buffer native code was
                // given, so native code must finish reading the achievements inside
                // onLoadAchievements.
                result.release();
            }
        });
    }

    private void init()
    {
        // Requests the Games API with the games scope and registers this object for both
        // connection success and connection failure callbacks.
        fGoogleApiClient = new GoogleApiClient.Builder(fContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .build();
    }

    @Override public void onConnected(Bundle connectionHint)
    {
        Log.d(TAG, "onConnected() called. Sign in successful!");
        // 0 reports success to native code, matching ConnectionResult.SUCCESS.
        onConnect(fConnectOwner, 0);
    }

    /* Start the resolution pending intent if there is one, otherwise report the error */
    @Override public void onConnectionFailed(ConnectionResult result)
    {
        /* The SignIn resolution intents are asynchronous so we should expect an onActivityResult() call */
        Log.d(TAG, "onConnectionFailed() called, result: " + result);
        if(result.hasResolution())
        {
            // If launching the resolution throws, the error is reported as a plain connection
            // failure using the result's error code.
            try
            {
                result.startResolutionForResult(fActivity, RC_SIGN_IN);
                Log.d(TAG, "onConnectionFailed() startResolutionForResult");
            }
            catch (Exception e) { onConnect(fConnectOwner, result.getErrorCode()); }
        }
        else onConnect(fConnectOwner, result.getErrorCode());
    }

    @Override public void onConnectionSuspended(int i)
    {
        Log.d(TAG, "onConnectionSuspended() called. Trying to reconnect.");
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if (requestCode == RC_SIGN_IN)
        {
            // A successful sign-in activity only grants consent; connect is called again, and the
            // final outcome still arrives through onConnected or onConnectionFailed.
            if (resultCode == Activity.RESULT_OK)
            {
                fGoogleApiClient.connect();
            }
            else
            {
                Log.d(TAG, "handleActivityResult() called, resultCode: " + resultCode);
                // Cancellation is translated to ConnectionResult.CANCELED so that native code sees
                // a connection error code; other result codes are passed through unchanged.
                onConnect(fConnectOwner, resultCode == Activity.RESULT_CANCELED ? ConnectionResult.CANCELED : resultCode);
            }
            // true tells the caller the result was consumed; other request codes are left for
            // other handlers.
            return true;
        }
        return false;
    }

    /* Callbacks implemented in native code */
    public native void onConnect(long owner, int errorCode);
    public native void onLoadAchievements(long owner, int statusCode, AchievementBuffer achievement);
}
