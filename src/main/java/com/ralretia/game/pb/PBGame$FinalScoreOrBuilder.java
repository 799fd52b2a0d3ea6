package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared by the message and its builder. Getters return 0 or false when a field is unset, so use
 * the has methods to tell an unset field from a zero value.
 */
public interface PBGame$FinalScoreOrBuilder
    extends MessageOrBuilder {
  
  // optional int32 player_id = 1;
  boolean hasPlayerId();
  int getPlayerId();
  
  // optional int32 game_rank = 2;
  boolean hasGameRank();
  int getGameRank();
  
  // optional bool winner = 3;
  boolean hasWinner();
  boolean getWinner();
  
  // optional float game_score = 4;
  boolean hasGameScore();
  float getGameScore();
  
  // optional int32 nb_games = 5;
  boolean hasNbGames();
  int getNbGames();
  
}
