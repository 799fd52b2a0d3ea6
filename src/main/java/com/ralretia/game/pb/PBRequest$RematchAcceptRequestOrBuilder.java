/*
 * Read-only view shared by the rematch-accept message and its builder, exposing the data field.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$RematchAcceptRequestOrBuilder extends MessageOrBuilder {

    boolean hasData();

    PBGame$RematchData getData();

    PBGame$RematchDataOrBuilder getDataOrBuilder();
}
