package com.ralretia.tt.server;

import com.ralretia.game.server.GameServer;
import com.google.b.c.au;

import java.util.Map;

public class TicketToRide extends GameServer {

    /**
     * Maps admin command names to handler names. Only stats differs from its key, mapping to
     * getStats.
     */
    static private final Map commands =
            au.e().a("list", "list").a("status", "status").a("clients", "clients")
                    .a("tables", "tables").a("msg", "msg").a("maxgame", "maxgame").a("kill", "kill").a("killt",
                    "killt").a("stats", "getStats").a();
}
