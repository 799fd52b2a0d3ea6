/*
 * Read-only accessors that TTPBMapDeck implements: a presence check and getter for base, plus the
 * list, count and indexed lookup of Quantity entries, each also offered typed as
 * QuantityOrBuilder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TTPBMapNamespace$TTPBMapDeckOrBuilder extends MessageOrBuilder {

    // optional int32 base = 1;
    boolean hasBase();
    int getBase();

    // repeated Quantity quantity = 2;
    List<TTPBMapNamespace$TTPBMapDeck$Quantity> 
        getQuantityList();
    TTPBMapNamespace$TTPBMapDeck$Quantity getQuantity(int index);
    int getQuantityCount();
    List<? extends TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder> 
        getQuantityOrBuilderList();
    TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder getQuantityOrBuilder(
        int index);
  }
