/*
 * Read accessors for PlayerAchievementUpdate: a has/get pair for the optional player id, and for
 * the repeated achievements a list view, an OrBuilder list view, an indexed getter and a count.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface PBGame$PlayerAchievementUpdateOrBuilder extends
        MessageOrBuilder {
    // optional int32 player_id = 1;
    public boolean hasPlayerId();
    public int getPlayerId();

    // repeated .com.ralretia.PlayerAchievement achievements = 2;
    public List getAchievementsList();
    public PBGame$PlayerAchievement getAchievements(int index);
    public int getAchievementsCount();
    public List
            getAchievementsOrBuilderList();
    public PBGame$PlayerAchievementOrBuilder getAchievementsOrBuilder(
            int index);
}
