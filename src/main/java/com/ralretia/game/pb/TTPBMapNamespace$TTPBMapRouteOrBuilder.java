/*
 * Read-only accessors for route fields, implemented by TTPBMapRoute so code can read a route
 * through this type.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface TTPBMapNamespace$TTPBMapRouteOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasCity1();

  public abstract String getCity1();

  public abstract boolean hasCity2();

  public abstract String getCity2();

  public abstract boolean hasNbrTrain();

  public abstract int getNbrTrain();

  public abstract boolean hasColor();

  public abstract String getColor();

  public abstract boolean hasOptions();

  public abstract TTPBMapNamespace$TTPBMapRoute$Options getOptions();

  public abstract TTPBMapNamespace$TTPBMapRoute$OptionsOrBuilder getOptionsOrBuilder();

  /**
   * Raw List whose elements are Position messages. For singular fields, a has method returns false
   * when unset while its getter still returns the default.
   */
  public abstract List getPositionList();

  public abstract TTPBMapNamespace$TTPBMapRoute$Position getPosition(int index);

  public abstract int getPositionCount();

  public abstract List getPositionOrBuilderList();

  public abstract TTPBMapNamespace$TTPBMapRoute$PositionOrBuilder getPositionOrBuilder(int index);
}
