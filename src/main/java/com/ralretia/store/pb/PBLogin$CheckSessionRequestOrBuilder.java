/*
 * Read accessors for sub, shared by the message and its builder.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBLogin$CheckSessionRequestOrBuilder extends MessageOrBuilder {
    String getSub();

    boolean hasSub();
}
