// Stands in for HockeyApp's CrashManager. There is no crash service here: register finds no
// crash reports to send, so it sends nothing and asks nothing of its listener.
package net.hockeyapp.android;

import android.content.Context;

public class CrashManager {

    private CrashManager() {
    }

    public static void register(Context context, String appIdentifier, CrashManagerListener listener) {
    }
}
