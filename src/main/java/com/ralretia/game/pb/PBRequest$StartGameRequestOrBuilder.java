/*
 * Read accessors for ready, shared by the start-game message and its builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$StartGameRequestOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasReady();
  
  public abstract boolean getReady();
}
