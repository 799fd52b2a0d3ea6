/*
 * Read-only accessors for the update list, shared by the message and its builder: the whole list,
 * its size, and one element by index.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBGame$RankingUpdateOrBuilder extends MessageOrBuilder
{
  public abstract List getUpdateList();

  public abstract PBGame$PlayerRankingUpdate getUpdate(int index);

  public abstract int getUpdateCount();

  public abstract List getUpdateOrBuilderList();

  public abstract PBGame$PlayerRankingUpdateOrBuilder getUpdateOrBuilder(int index);
}
