/*
 * Read-only view of description data, with five optional strings that each have a has-check and
 * two repeated string lists with count and indexed access; PBProducts$DescriptionData implements
 * it.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface PBProducts$DescriptionDataOrBuilder extends MessageOrBuilder {
  public abstract boolean hasTitle();

  public abstract String getTitle();

  public abstract boolean hasSubTitle();

  public abstract String getSubTitle();

  public abstract boolean hasText();

  public abstract String getText();

  public abstract boolean hasListTitle();

  public abstract String getListTitle();

  public abstract List<String> getItemsList();

  public abstract int getItemsCount();

  /**
   * Valid indexes run from 0 to getItemsCount() - 1.
   */
  public abstract String getItems(int index);

  public abstract boolean hasImageUrl();

  public abstract String getImageUrl();

  public abstract List<String> getFootnotesList();

  public abstract int getFootnotesCount();

  /**
   * Valid indexes run from 0 to getFootnotesCount() - 1.
   */
  public abstract String getFootnotes(int index);
}
