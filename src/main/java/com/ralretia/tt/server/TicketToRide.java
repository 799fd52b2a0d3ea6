package com.ralretia.tt.server;

import com.ralretia.game.server.GameServer;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class TicketToRide extends GameServer {

    /**
     * Maps admin command names to handler names. Only stats differs from its key, mapping to
     * getStats.
     */
    static private final Map commands =
            ImmutableMap.builder().put("list", "list").put("status", "status").put("clients", "clients")
                    .put("tables", "tables").put("msg", "msg").put("maxgame", "maxgame").put("kill", "kill").put("killt",
                    "killt").put("stats", "getStats").build();
}
