package com.ralretia.tt.server;

import com.ralretia.game.Room;
import com.google.b.a.F;

class TableRegionFilter implements F {
  @Override
  public final boolean a(Object input) {
    Room room = (Room) input;
    boolean accept = false;

    if ((room instanceof TTTable)) {
      TTTable table = (TTTable) room;

      accept = TTClientService.allowedRegions.contains(table.getCoreTable().getRegion());
    }

    return accept;
  }
}
