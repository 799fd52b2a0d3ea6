/*
 * Read-only view of the player info request, which the message class implements, exposing a has
 * and get pair per singular field, the player in message and read-only form, and indexed, counted
 * and list access to achievements.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface PBRequest$PlayerInfoRequestOrBuilder extends MessageOrBuilder {
	public abstract boolean hasPlayerId();

	public abstract int getPlayerId();

	public abstract boolean hasRing();

	public abstract boolean getRing();

	public abstract boolean hasPlayer();

	public abstract PBGame$Player getPlayer();

	public abstract PBGame$PlayerOrBuilder getPlayerOrBuilder();

	public abstract boolean hasH1();

	public abstract String getH1();

	public abstract boolean hasH2();

	public abstract String getH2();

	public abstract List<PBGame$PlayerAchievement> getAchievementsList();

	public abstract PBGame$PlayerAchievement getAchievements(int index);

	public abstract int getAchievementsCount();

	public abstract List<? extends PBGame$PlayerAchievementOrBuilder> getAchievementsOrBuilderList();

	public abstract PBGame$PlayerAchievementOrBuilder getAchievementsOrBuilder(
			int index);
}
