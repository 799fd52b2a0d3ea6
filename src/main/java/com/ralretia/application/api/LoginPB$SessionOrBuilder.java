/*
 * Read-only view shared by the Session message and its builder, so callers can read fields from
 * either. Features has no has-method; its presence shows through getFeaturesCount.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface LoginPB$SessionOrBuilder extends MessageOrBuilder {
  boolean hasResult();
  int getResult();
  boolean hasErrorData();
  String getErrorData();
  boolean hasSesId();
  String getSesId();
  boolean hasUserId();
  int getUserId();
  boolean hasLoginName();
  String getLoginName();
  List<String> getFeaturesList();
  String getFeatures(int index);
  int getFeaturesCount();
  boolean hasPasswordHash();
  String getPasswordHash();
}
