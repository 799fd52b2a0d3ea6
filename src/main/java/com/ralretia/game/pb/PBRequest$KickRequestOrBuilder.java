/*
 * Read access to the optional player id and its presence flag.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$KickRequestOrBuilder extends MessageOrBuilder
{
  public abstract int getPlayerId();

  public abstract boolean hasPlayerId();
}
