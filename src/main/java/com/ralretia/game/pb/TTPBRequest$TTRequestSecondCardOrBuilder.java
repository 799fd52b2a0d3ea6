/*
 * Read access shared by the message and its builder: player and card ids, each with a presence
 * check.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPBRequest$TTRequestSecondCardOrBuilder extends MessageOrBuilder {
    public boolean hasPlayerId();

    public int getPlayerId();

    public boolean hasCardId();

    public int getCardId();
}
