/*
 * Read-only accessors for a session-check reply, implemented by PBLogin$CheckSessionResponse; each
 * has-method reports presence and each getter returns the stored or default value.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBLogin$CheckSessionResponseOrBuilder extends MessageOrBuilder {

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

    /**
     * Features has no has-method; an empty list means none were set.
     */
    List<String> getFeaturesList();

    int getFeaturesCount();

    String getFeatures(int index);
}
