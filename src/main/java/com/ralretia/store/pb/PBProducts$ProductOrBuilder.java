/*
 * Read side shared by the message and its builder, so callers can query id presence and value, and
 * read stores and descriptions by index, count or whole list, from either.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBProducts$ProductOrBuilder extends MessageOrBuilder {
  boolean hasId();
  String getId();
  List<PBProducts$Store> getStoresList();
  PBProducts$Store getStores(int index);
  int getStoresCount();
  List<? extends PBProducts$StoreOrBuilder> getStoresOrBuilderList();
  PBProducts$StoreOrBuilder getStoresOrBuilder(int index);
  List<PBProducts$Description> getDescriptionsList();
  PBProducts$Description getDescriptions(int index);
  int getDescriptionsCount();
  List<? extends PBProducts$DescriptionOrBuilder> getDescriptionsOrBuilderList();
  PBProducts$DescriptionOrBuilder getDescriptionsOrBuilder(int index);
}
