/*
 * Read-only access to the nine fields of a table request's game detail (two strings, five flags,
 * two ints). Each value getter is paired with a has-method that reports whether the field is
 * present, and MessageOrBuilder adds the generic reflective accessors.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$TableRequest$GameDetailOrBuilder extends MessageOrBuilder {
  boolean hasName();
  String getName();
  boolean hasPass();
  String getPass();
  boolean hasCreate();
  boolean getCreate();
  boolean hasResurrect();
  boolean getResurrect();
  boolean hasUnrated();
  boolean getUnrated();
  boolean hasLurkable();
  boolean getLurkable();
  boolean hasBotNb();
  int getBotNb();
  boolean hasMinKarma();
  int getMinKarma();
  boolean hasJoinOrCreate();
  boolean getJoinOrCreate();
}
