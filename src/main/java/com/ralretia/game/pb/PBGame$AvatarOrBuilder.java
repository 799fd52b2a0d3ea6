/*
 * Read-only accessors for an avatar's int id and two strings, each with a presence check.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBGame$AvatarOrBuilder extends MessageOrBuilder {
  boolean hasId();
  int getId();
  boolean hasLocation();
  String getLocation();
  boolean hasImage();
  String getImage();
}
