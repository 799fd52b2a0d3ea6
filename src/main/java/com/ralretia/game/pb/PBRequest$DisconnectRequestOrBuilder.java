/*
 * Read-only accessors shared by the disconnect message and its builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$DisconnectRequestOrBuilder extends MessageOrBuilder {
  boolean hasTableDeath();
  boolean getTableDeath();
  boolean hasPlayerId();
  int getPlayerId();
}
