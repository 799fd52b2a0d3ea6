/*
 * Read-only accessors implemented by DowConnectPB$DowAccount: for each of its eight fields, a has
 * method for presence and a getter for the value.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

public interface DowConnectPB$DowAccountOrBuilder extends MessageOrBuilder {
  boolean hasStatus();
  boolean getStatus();
  boolean hasError();
  int getError();
  boolean hasErrorMessage();
  String getErrorMessage();
  boolean hasDowId();
  int getDowId();
  boolean hasLogin();
  String getLogin();
  boolean hasPassword();
  String getPassword();
  boolean hasPartnerUserId();
  String getPartnerUserId();
  boolean hasSessionToken();
  String getSessionToken();
}
