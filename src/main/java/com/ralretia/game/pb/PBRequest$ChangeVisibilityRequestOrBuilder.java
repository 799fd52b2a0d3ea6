/*
 * Read-only view of the visibility request shared with its builder: a presence check and the
 * value.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$ChangeVisibilityRequestOrBuilder
        extends MessageOrBuilder {

    // optional bool visible = 1;
    boolean hasVisible();

    boolean getVisible();
}
