/*
 * Read-only view of a product description: an optional PBStore$Language value, a name, a data
 * string and six panel strings, each paired with a has-check that reports presence separately from
 * the value.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBProducts$DescriptionOrBuilder extends MessageOrBuilder {
  public abstract boolean hasLanguage();

  public abstract PBStore$Language getLanguage();

  public abstract boolean hasName();

  public abstract String getName();

  public abstract boolean hasData();

  public abstract String getData();

  public abstract boolean hasPanel1();

  public abstract String getPanel1();

  public abstract boolean hasPanel2();

  public abstract String getPanel2();

  public abstract boolean hasPanel3();

  public abstract String getPanel3();

  public abstract boolean hasPanel4();

  public abstract String getPanel4();

  public abstract boolean hasPanel5();

  public abstract String getPanel5();

  public abstract boolean hasPanel6();

  public abstract String getPanel6();
}
