// Stands in for HockeyApp's CrashManagerListener: what an app adds to a crash report. The
// stand-in's CrashManager sends no report, so nothing asks for it.
package net.hockeyapp.android;

public abstract class CrashManagerListener {

    public String getDescription() {
        return null;
    }
}
