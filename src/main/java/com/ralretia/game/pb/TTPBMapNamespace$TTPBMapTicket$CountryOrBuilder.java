/*
 * Read-only accessors for the country and score fields, shared by the message and its builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface TTPBMapNamespace$TTPBMapTicket$CountryOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasCountry();

  public abstract String getCountry();

  public abstract boolean hasScore();

  public abstract int getScore();
}
