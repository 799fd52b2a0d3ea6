/*
 * Read access to the id, shared by the City message and its builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPB$CityOrBuilder extends MessageOrBuilder {
  boolean hasId();
  int getId();
}
