/*
 * Read-only accessors that Quantity implements: presence checks and getters for color and
 * quantity.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPBMapNamespace$TTPBMapDeck$QuantityOrBuilder extends MessageOrBuilder {

    // optional string color = 1;
    boolean hasColor();
    String getColor();

    // optional int32 quantity = 2;
    boolean hasQuantity();
    int getQuantity();
  }
