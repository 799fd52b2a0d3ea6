/*
 * Read-only user-agent accessors shared by the message and its builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$UserAgentRequestOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasUserAgent();

  public abstract String getUserAgent();
}
