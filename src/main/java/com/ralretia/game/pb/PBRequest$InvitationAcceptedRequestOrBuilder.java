/*
 * Read-only accessors for an accepted-invitation request's optional invitation, table id and
 * password, each paired with a has-check.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$InvitationAcceptedRequestOrBuilder extends MessageOrBuilder {
  boolean hasInvitation();
  PBGame$Invitation getInvitation();
  PBGame$InvitationOrBuilder getInvitationOrBuilder();
  boolean hasTableId();
  int getTableId();
  boolean hasPassword();
  String getPassword();
}
