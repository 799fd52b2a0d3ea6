/*
 * Read access to the id, common to Route and its builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface TTPB$RouteOrBuilder extends MessageOrBuilder {
  boolean hasId();
  int getId();
}
