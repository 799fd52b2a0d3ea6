/*
 * Declares the read-only accessors shared by the login response message and its builder: has/get
 * pairs for the six scalar fields, plus list, index and count access for features.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBLogin$LoginResponseOrBuilder extends MessageOrBuilder {
  boolean hasResult();
  PBLogin$ResultCode getResult();
  boolean hasResultStr();
  String getResultStr();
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
}
