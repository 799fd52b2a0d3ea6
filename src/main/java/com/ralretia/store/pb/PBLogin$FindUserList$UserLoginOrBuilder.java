/*
 * Read-only accessors for a user's login name and id, each with a presence check.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBLogin$FindUserList$UserLoginOrBuilder extends MessageOrBuilder {

    boolean hasUserLogin();

    String getUserLogin();

    boolean hasUserId();

    int getUserId();
}
