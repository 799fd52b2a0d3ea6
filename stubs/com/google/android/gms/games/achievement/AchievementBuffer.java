// Stands in for Google Play Games' AchievementBuffer (the achievements of a load).
package com.google.android.gms.games.achievement;

import java.util.ArrayList;
import java.util.List;

public class AchievementBuffer {

    public interface Achievement {
        int getState();
    }

    private final List<Achievement> achievements = new ArrayList<Achievement>();

    public int getCount() {
        return achievements.size();
    }

    public Achievement get(int i) {
        return achievements.get(i);
    }
}
