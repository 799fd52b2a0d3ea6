/*
 * Read access to the optional invitation field, shared by the request message and any other
 * implementer.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$InvitationRequestOrBuilder extends MessageOrBuilder
{
  public abstract PBGame$Invitation getInvitationDetails();

  public abstract PBGame$InvitationOrBuilder getInvitationDetailsOrBuilder();

  public abstract boolean hasInvitationDetails();
}
