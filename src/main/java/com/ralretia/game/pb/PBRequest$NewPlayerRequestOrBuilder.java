/*
 * Read-only view shared by the message and its builder: presence checks and values for the player
 * and name fields.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$NewPlayerRequestOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasPlayer();

    public abstract PBGame$Player getPlayer();

    public abstract PBGame$PlayerOrBuilder getPlayerOrBuilder();

    public abstract boolean hasName();

    public abstract String getName();
}
