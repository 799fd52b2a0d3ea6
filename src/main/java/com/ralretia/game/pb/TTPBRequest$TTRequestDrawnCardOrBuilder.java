package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by both the message and its builder. Each getter returns 0 or false while its has*
 * is false.
 */
public interface TTPBRequest$TTRequestDrawnCardOrBuilder extends
    MessageOrBuilder {
  
  // optional int32 player_id = 1;
  boolean hasPlayerId();
  int getPlayerId();
  
  // optional int32 position = 2;
  boolean hasPosition();
  int getPosition();
  
  // optional bool exhausted = 3;
  boolean hasExhausted();
  boolean getExhausted();
  
  // optional int32 card_id = 4;
  boolean hasCardId();
  int getCardId();
  
  // optional int32 new_card_id = 5;
  boolean hasNewCardId();
  int getNewCardId();
  
  // optional int32 left = 6;
  boolean hasLeft();
  int getLeft();
  
  // optional int32 deck_size = 7;
  boolean hasDeckSize();
  int getDeckSize();
}
