// Stands in for the APK expansion downloader's DownloaderClientMarshaller. There is no download
// server here: a missing expansion file needs the licence check first (LVL_CHECK_REQUIRED), and
// the licence stand-in refuses it, so the client hears STATE_FAILED_UNLICENSED when it connects.
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

public class DownloaderClientMarshaller {
    public static final int NO_DOWNLOAD_REQUIRED = 0;
    public static final int LVL_CHECK_REQUIRED = 1;
    public static final int DOWNLOAD_REQUIRED = 2;

    public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, Class<?> serviceClass)
            throws NameNotFoundException {
        return LVL_CHECK_REQUIRED;
    }

    public static IStub CreateStub(final IDownloaderClient client, Class<?> downloaderService) {
        return new IStub() {
            private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()));

            public Messenger getMessenger() {
                return messenger;
            }

            public void connect(Context c) {
                client.onServiceConnected(messenger);
                client.onDownloadStateChanged(IDownloaderClient.STATE_FAILED_UNLICENSED);
            }

            public void disconnect(Context c) {
            }
        };
    }
}
