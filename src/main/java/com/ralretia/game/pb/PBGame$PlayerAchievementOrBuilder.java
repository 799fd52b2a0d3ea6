/*
 * Read accessors for PlayerAchievement fields, implemented by the message so code can read them
 * through this interface; each has-method reports presence and each getter returns the value or
 * its default.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBGame$PlayerAchievementOrBuilder extends
        MessageOrBuilder {
    // required .com.ralretia.Achievement achievement = 1;
    public boolean hasAchievement();
    public PBGame$Achievement getAchievement();
    public PBGame$AchievementOrBuilder getAchievementOrBuilder();

    // optional string date = 2;
    public boolean hasDate();
    public String getDate();

    // optional string game = 3;
    public boolean hasGame();
    public String getGame();

    // optional string opponent = 4;
    public boolean hasOpponent();
    public String getOpponent();
}
