/*
 * Read-only view of an open-session reply, where each of the four optional fields pairs a presence
 * check with its getter.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

public interface DowConnectPB$OpenSessionResponseOrBuilder extends MessageOrBuilder {
  boolean hasStatus();
  boolean getStatus();
  boolean hasError();
  int getError();
  boolean hasErrorMessage();
  String getErrorMessage();
  boolean hasPartnerUserId();
  String getPartnerUserId();
}
