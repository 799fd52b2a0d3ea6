// Stands in for the APK expansion downloader's DownloaderServiceMarshaller. No download service
// runs here, so the proxy's requests go nowhere.
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public class DownloaderServiceMarshaller {

    public static IDownloaderService CreateProxy(Messenger messenger) {
        return new IDownloaderService() {
            public void requestAbortDownload() { }
            public void requestPauseDownload() { }
            public void requestContinueDownload() { }
            public void setDownloadFlags(int flags) { }
            public void requestDownloadStatus() { }
            public void onClientUpdated(Messenger clientMessenger) { }
        };
    }
}
