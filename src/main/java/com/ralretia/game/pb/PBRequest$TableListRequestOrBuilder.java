/*
 * Read-only accessors shared by the table-list request message and its builder, giving list,
 * indexed and count access to the repeated tables and clients fields.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBRequest$TableListRequestOrBuilder extends MessageOrBuilder {
  List<PBGame$Table> getTablesList();
  PBGame$Table getTables(int index);
  int getTablesCount();
  List<? extends PBGame$TableOrBuilder> getTablesOrBuilderList();
  PBGame$TableOrBuilder getTablesOrBuilder(int index);
  List<PBGame$Client> getClientsList();
  PBGame$Client getClients(int index);
  int getClientsCount();
  List<? extends PBGame$ClientOrBuilder> getClientsOrBuilderList();
  PBGame$ClientOrBuilder getClientsOrBuilder(int index);
}
