/*
 * Read access shared by the table message and its builder: the repeated drawn list with count and
 * index access, and four optional fields, each paired with a has-check.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TTPBRequest$TTRequestTableOrBuilder extends MessageOrBuilder {
    public List getDrawnList();

    public int getDrawnCount();

    public int getDrawn(int n);

    public boolean hasThreeLocos();

    public boolean getThreeLocos();

    public boolean hasExhausted();

    public boolean getExhausted();

    public boolean hasLeft();

    public int getLeft();

    public boolean hasDeckSize();

    public int getDeckSize();
}
