/*
 * Read-only view of LobbyContentRequest that adds no accessors, since it has no fields.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$LobbyContentRequestOrBuilder extends MessageOrBuilder
{
}
