/*
 * Read-only view of an error request's required error kind and of whether it is set.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public interface PBRequest$ErrorRequestOrBuilder
    extends MessageOrBuilder {
  
  // required .com.ralretia.mm.ErrorRequest.ErrorType error = 1;
  boolean hasError();
  PBRequest$ErrorRequest$ErrorType getError();
}
