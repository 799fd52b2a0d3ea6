/*
 * Read accessors over the repeated game_played entries, implemented by TTAccessRights; the
 * OrBuilder forms expose each entry through GamePlayedOrBuilder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TTPB$TTAccessRightsOrBuilder extends MessageOrBuilder {
  List<TTPB$TTAccessRights$GamePlayed> getGamePlayedList();
  TTPB$TTAccessRights$GamePlayed getGamePlayed(int index);
  int getGamePlayedCount();
  List<? extends TTPB$TTAccessRights$GamePlayedOrBuilder> getGamePlayedOrBuilderList();
  TTPB$TTAccessRights$GamePlayedOrBuilder getGamePlayedOrBuilder(int index);
}
