/*
 * Read access to the response's result and result_str, with has methods reporting presence;
 * FeaturesPB$FeaturesResponse implements it.
 */
package com.ralretia.application.api;

import com.google.protobuf.MessageOrBuilder;

public abstract interface FeaturesPB$FeaturesResponseOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasResult();

  public abstract int getResult();

  public abstract boolean hasResultStr();

  public abstract String getResultStr();
}
