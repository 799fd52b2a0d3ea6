// Stands in for the APK expansion downloader's Helpers. The library's own state texts are not
// here, so every state reads as the framework's "unknown" text.
package com.google.android.vending.expansion.downloader;

import java.util.Locale;

public class Helpers {

    public static int getDownloaderStringResourceIDFromState(int state) {
        return android.R.string.unknownName;
    }

    /** "12.50MB / 100.00MB". */
    public static String getDownloadProgressString(long overallProgress, long overallTotal) {
        if (overallTotal == 0) {
            return "";
        }
        return String.format(Locale.ROOT, "%.2fMB / %.2fMB", overallProgress / (1024.0f * 1024.0f),
                overallTotal / (1024.0f * 1024.0f));
    }
}
