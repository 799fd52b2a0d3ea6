/*
 * Read-only view shared by the message and its builder. Each of the five fields has a presence
 * check paired with a getter, and the player is also exposed as a builder-or-message view, so
 * callers can read state without knowing which one they hold.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$OKRequestOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasResumableGame();

    public abstract boolean getResumableGame();

    public abstract boolean hasCanCreateTable();

    public abstract boolean getCanCreateTable();

    public abstract boolean hasProtocolVersion();

    public abstract int getProtocolVersion();

    public abstract boolean hasPlayer();

    public abstract PBGame$Player getPlayer();

    public abstract PBGame$PlayerOrBuilder getPlayerOrBuilder();

    public abstract boolean hasMaxTrialGames();

    public abstract int getMaxTrialGames();
}
