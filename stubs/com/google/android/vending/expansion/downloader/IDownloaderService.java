// Stands in for the APK expansion downloader's IDownloaderService (the client's handle on it).
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public interface IDownloaderService {
    int FLAGS_DOWNLOAD_OVER_CELLULAR = 1;

    void requestAbortDownload();
    void requestPauseDownload();
    void requestContinueDownload();
    void setDownloadFlags(int flags);
    void requestDownloadStatus();
    void onClientUpdated(Messenger clientMessenger);
}
