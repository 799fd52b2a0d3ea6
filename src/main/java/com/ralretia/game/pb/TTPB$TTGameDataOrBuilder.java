/*
 * Read-only view shared by the game-data message and its builder: each optional field has a
 * has-method telling whether it was set, and a getter returning its value.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPB$TTGameDataOrBuilder extends MessageOrBuilder {
  boolean hasMap();
  String getMap();
  boolean hasMaxPlayer();
  int getMaxPlayer();
  boolean hasMinPlayer();
  int getMinPlayer();
  boolean hasLurkMode();
  int getLurkMode();
  boolean hasNotFirst();
  boolean getNotFirst();
  boolean hasNoCards();
  boolean getNoCards();
  boolean hasMeFirst();
  boolean getMeFirst();
  boolean hasTalkingBots();
  boolean getTalkingBots();
}
