/*
 * Read accessors shared by PBRequest$CompressedTableList and its builder, so code can read the
 * table and client lists from either type.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBRequest$CompressedTableListOrBuilder extends MessageOrBuilder {
  List<PBGame$Table> getTablesList();
  PBGame$Table getTables(int index);
  int getTablesCount();
  List<? extends PBGame$TableOrBuilder> getTablesOrBuilderList();
  PBGame$TableOrBuilder getTablesOrBuilder(int index);
  List<Integer> getClientsList();
  int getClients(int index);
  int getClientsCount();
}
