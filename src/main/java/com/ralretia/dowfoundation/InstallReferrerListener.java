/*
 * Captures the install referrer string from a broadcast and keeps it in a static field, which
 * getReferrer reads later.
 */
package com.ralretia.dowfoundation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReferrerListener extends BroadcastReceiver
{

    // Various helper
    public static String getReferrer()
    {
        Log.i("InstallReferrerListener", "getReferrer() return " + referrer);
        // Returns an empty string until a broadcast with a referrer extra arrives.
        return referrer;
    }

    // Receive the intent with the various information
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.i("InstallReferrerListener", "Receive Data from REFERRER");
        String val = intent.getStringExtra("referrer");

        // A broadcast without the extra leaves any earlier value in place.
        if (val != null)
        {
            Log.i("InstallReferrerListener", "Received the following intent " + val);
            referrer = val;
        }
    }

    // Stored Data
    private static String referrer = "";
}
