/*
 * Declares read access to request_number and id, each with a has method for presence, on top of
 * the extension getters inherited from ExtendableMessageOrBuilder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

public interface PBRequest$MessageOrBuilder extends
        GeneratedMessage.ExtendableMessageOrBuilder<PBRequest$Message> {

    // optional int32 request_number = 1;
    public boolean hasRequestNumber();

    public int getRequestNumber();

    // optional int32 id = 2;
    public boolean hasId();

    public int getId();
}
