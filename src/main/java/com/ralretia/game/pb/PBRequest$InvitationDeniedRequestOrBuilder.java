/*
 * Read-only accessors for the denied-invitation request's optional invitation, with its has-check.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$InvitationDeniedRequestOrBuilder extends MessageOrBuilder {
  boolean hasInvitation();
  PBGame$Invitation getInvitation();
  PBGame$InvitationOrBuilder getInvitationOrBuilder();
}
