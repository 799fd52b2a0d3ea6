/*
 * Read-only accessors shared by the rank message and its builder; has-methods report presence, and
 * getters return the value or default.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBGame$RankOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasRank();

  public abstract int getRank();

  public abstract boolean hasRankScore();

  public abstract float getRankScore();

  public abstract boolean hasName();

  public abstract String getName();

  public abstract boolean hasNbGames();

  public abstract int getNbGames();
}
