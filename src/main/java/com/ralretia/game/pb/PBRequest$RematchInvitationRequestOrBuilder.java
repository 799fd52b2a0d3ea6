/*
 * Read accessors for the player field, shared by the rematch-invitation message and its builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$RematchInvitationRequestOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasPlayer();
  
  public abstract PBGame$Player getPlayer();
  
  public abstract PBGame$PlayerOrBuilder getPlayerOrBuilder();
}
