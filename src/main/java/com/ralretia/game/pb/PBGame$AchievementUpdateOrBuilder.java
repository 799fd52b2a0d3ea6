/*
 * Read-only view of the achievement update list, shared by the message and its builder. It exposes
 * the list, its size and indexed access, each in both a message-typed and a view-typed form.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface PBGame$AchievementUpdateOrBuilder
  extends MessageOrBuilder
{
  /**
   * Elements are indexed from 0 to getAchievementUpdatesCount() minus 1, in the order they were
   * added.
   */
  public abstract List<PBGame$PlayerAchievementUpdate> getAchievementUpdatesList();
  
  public abstract PBGame$PlayerAchievementUpdate getAchievementUpdates(int index);
  
  public abstract int getAchievementUpdatesCount();
  
  public abstract List<? extends PBGame$PlayerAchievementUpdateOrBuilder> getAchievementUpdatesOrBuilderList();
  
  public abstract PBGame$PlayerAchievementUpdateOrBuilder getAchievementUpdatesOrBuilder(int index);
}
