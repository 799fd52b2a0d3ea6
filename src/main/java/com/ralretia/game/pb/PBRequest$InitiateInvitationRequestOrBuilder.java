/*
 * Read-only view of the initiate-invitation request, shared by the message and its builder:
 * presence checks and getters.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$InitiateInvitationRequestOrBuilder extends MessageOrBuilder {
  boolean hasRecipient();
  int getRecipient();
  boolean hasGameData();
  PBGame$GameData getGameData();
  PBGame$GameDataOrBuilder getGameDataOrBuilder();
}
