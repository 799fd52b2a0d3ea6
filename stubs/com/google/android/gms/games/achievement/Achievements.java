// Stands in for Google Play Games' achievements client. Without Play services nobody is signed in:
// unlocks are dropped and a load answers SIGN_IN_REQUIRED with no achievements.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class Achievements {

    public interface LoadAchievementsResult {
        Status getStatus();
        AchievementBuffer getAchievements();
        void release();
    }

    public void unlock(GoogleApiClient client, String id) {
    }

    public PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
        return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult() {
            public Status getStatus() { return new Status(Status.SIGN_IN_REQUIRED); }
            public AchievementBuffer getAchievements() { return null; }
            public void release() { }
        });
    }
}
