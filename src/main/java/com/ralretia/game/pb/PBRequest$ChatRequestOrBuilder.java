/*
 * Read-only accessors shared by PBRequest$ChatRequest and its builder, so code can check presence
 * and read each chat field from either type.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$ChatRequestOrBuilder extends MessageOrBuilder {
  boolean hasPlayerId();
  int getPlayerId();
  boolean hasMessage();
  int getMessage();
  boolean hasWhisperId();
  int getWhisperId();
  boolean hasMessageString();
  String getMessageString();
  boolean hasName();
  String getName();
  boolean hasGame();
  String getGame();
  boolean hasInsanity();
  boolean getInsanity();
  boolean hasBlocked();
  boolean getBlocked();
  boolean hasInLobby();
  boolean getInLobby();
}
