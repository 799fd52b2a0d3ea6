// Stands in for the Android support library's WakefulBroadcastReceiver (served only as an AAR,
// which Maven puts on no class path): starts the service without taking a wake lock.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {

    public static ComponentName startWakefulService(Context context, Intent intent) {
        return context.startService(intent);
    }

    public static boolean completeWakefulIntent(Intent intent) {
        return intent != null;
    }
}
