/*
 * Read-only accessors for the three LeaveGameRequest fields, each pairing a presence check with a
 * getter for the value.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$LeaveGameRequestOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasTableDeath();

  public abstract boolean getTableDeath();

  public abstract boolean hasPlayerId();

  public abstract int getPlayerId();

  public abstract boolean hasKicked();

  public abstract boolean getKicked();
}
