/*
 * Read accessors that both GamePlayed and its builder implement.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPB$TTAccessRights$GamePlayedOrBuilder extends MessageOrBuilder {
  boolean hasVariant();
  String getVariant();
  boolean hasNbGames();
  int getNbGames();
}
