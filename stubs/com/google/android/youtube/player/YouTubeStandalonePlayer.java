// Stands in for the YouTube player library's YouTubeStandalonePlayer: the intent it builds is only
// answered where the video app is installed.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;

public final class YouTubeStandalonePlayer {

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        return new Intent("com.google.android.youtube.api.StandalonePlayerActivity.START_VIDEO")
                .putExtra("developer_key", developerKey)
                .putExtra("video_id", videoId);
    }
}
