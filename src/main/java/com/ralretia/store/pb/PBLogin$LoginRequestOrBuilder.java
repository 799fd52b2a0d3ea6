/*
 * Read access to sub, login and password and their presence flags, shared by the message and its
 * builder.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBLogin$LoginRequestOrBuilder extends MessageOrBuilder {
    String getLogin();

    String getPassword();

    String getSub();

    boolean hasLogin();

    boolean hasPassword();

    boolean hasSub();
}
