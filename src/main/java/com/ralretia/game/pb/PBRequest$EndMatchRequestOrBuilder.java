package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Getters return defaults when the matching has*
 * is false.
 */
public interface PBRequest$EndMatchRequestOrBuilder
    extends MessageOrBuilder {
  
  // optional GameOutcome outcome = 5;
  boolean hasOutcome();
  PBGame$GameOutcome getOutcome();
  PBGame$GameOutcomeOrBuilder getOutcomeOrBuilder();
  
  // optional int32 max_trial_games = 2;
  boolean hasMaxTrialGames();
  int getMaxTrialGames();
  
  // optional string variant = 3;
  boolean hasVariant();
  String getVariant();
}
