/*
 * Forwards each incoming message broadcast to the concrete notification service by setting the
 * intent's component. It starts that service under a wake lock, which the service releases when it
 * finishes.
 */
package com.ralretia.tt.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class GooglePlayNotificationsBroadcastReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("GooglePlayNotificationsBroadcastReceiver", "onReceive");

        ComponentName comp = new ComponentName(context.getPackageName(), GooglePlayNotificationsIntentService.class.getName());
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
	}

}
