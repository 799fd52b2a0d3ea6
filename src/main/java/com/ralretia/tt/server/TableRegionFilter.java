/*
 * Accepts a room only when it is a TTTable whose core table name is in
 * TTClientService.allowedRegions; every other room is rejected.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Room;
import com.google.common.base.Predicate;

class TableRegionFilter implements Predicate {
  @Override
  public final boolean apply(Object input) {
    Room room = (Room) input;
    boolean accept = false;

    if ((room instanceof TTTable)) {
      TTTable table = (TTTable) room;

      accept = TTClientService.allowedRegions.contains(table.getCoreTable().getTableName());
    }

    return accept;
  }
}
