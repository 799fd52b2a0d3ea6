package com.ralretia.tt.server;

import com.ralretia.game.Seat;
import com.ralretia.game.server.BaseTableService;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.GameServer;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.game.server.ServerHolder;
import com.ralretia.game.server.StatsService;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.RequestFactory;
import com.ralretia.tt.TTGameAccessRights;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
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

    /**
     * A server of TT tables: tables kept in memory, seats made by the TT player factory (no
     * account store: any name logs in), maps from the class path.
     */
    public TicketToRide() {
        RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");
        TTPlayerFactory players = new TTPlayerFactory();
        KarmaHandler karma = new KarmaHandler();
        karma.setGameCode("TT");
        karma.setPlayerFactory(players);
        BaseTableService tables = new TTTableService();
        tables.setGameCode("TT");
        TTTableFactory tableFactory = new TTTableFactory();
        tables.setTableFactory(tableFactory);
        TTTableLogService log = new TTTableLogService();
        log.setGameCode("TT");
        TTServerContext context = new TTServerContext(tables, new TTClientService(), karma, new ChatService(), null,
                null, players, log, new NotificationService(), new StatsService(), new ResourceMapLoader());
        tableFactory.setServerContext(new ServerHolder(context));
        setContext(context, tables, new TTClientController(new TTClientFactory()));
    }

    @Override
    protected PlayerConnection newConnection(SocketChannel channel) {
        return new TTClient(channel.socket().getInetAddress(), channel.socket().getPort(), channel, this);
    }

    /** A TT player gets the default rights (every region) when logging in. */
    @Override
    protected Seat authenticate(ClientAuthRequest request) {
        Seat seat = super.authenticate(request);
        if (seat != null) {
            seat.setAccessRights(TTGameAccessRights.getDefaultRights());
        }
        return seat;
    }

    /** Starts the server on the loopback address, port tt.port (default 7777; 0 for a free one). */
    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("tt.port", 7777);
        TicketToRide server = new TicketToRide();
        server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        System.out.println("TT server listening on " + server.getAddress());
    }
}
