package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its builder, so code can read either one without building.
 */
public interface PBGame$GameRankingInfoOrBuilder extends MessageOrBuilder
{
   // optional string gameId = 1; // Game ID
   boolean hasGameId();

   String getGameId();

   // optional string variant = 2; // Game variant
   boolean hasVariant();

   /**
    * Returns "" when unset; use hasVariant to tell "" from absent.
    */
   String getVariant();

   // optional bool rated = 3; // Rated ?
   boolean hasRated();

   boolean getRated();

   // optional .com.ralretia.GameRankingInfo.RankingUpdateCondition condition = 4 [default = NO_FORFEITER]; // Condition for ranking update
   boolean hasCondition();

   PBGame$GameRankingInfo$RankingUpdateCondition getCondition();

   // repeated .com.ralretia.FinalScore finalScore = 5; // Final score
   List getFinalScoreList();

   PBGame$FinalScore getFinalScore(int index);

   int getFinalScoreCount();

   List getFinalScoreOrBuilderList();

   PBGame$FinalScoreOrBuilder getFinalScoreOrBuilder(int index);

   // repeated int32 forfeiter = 6; // Forfeiter
   List getForfeiterList();

   int getForfeiterCount();

   /**
    * Unboxed value at index; throws if index is out of range.
    */
   int getForfeiter(int index);
}
