package com.ralretia.tt.server;

import com.ralretia.game.Seat;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.TTPB;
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
import com.ralretia.tt.dao.TTJdbcPlayerRepository;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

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
        this(null);
    }

    /**
     * A server whose players log in with the accounts of the database (schema.sql), where each
     * finished game is recorded and its players ranked; null: no account store.
     */
    public TicketToRide(DataSource accounts) {
        RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");
        TTPlayerFactory players = new TTPlayerFactory();
        KarmaHandler karma = accounts != null ? new TTPlayerService() : new KarmaHandler();
        karma.setGameCode("TT");
        karma.setPlayerFactory(players);
        TTJdbcPlayerRepository repository = null;
        if (accounts != null) {
            repository = new TTJdbcPlayerRepository();
            repository.setDataSource(accounts);
            karma.setPlayerRepository(repository);
        }
        BaseTableService tables = new TTTableService();
        tables.setGameCode("TT");
        TTTableFactory tableFactory = new TTTableFactory();
        tables.setTableFactory(tableFactory);
        TTTableLogService log = new TTTableLogService();
        log.setGameCode("TT");
        TTServerContext context = new TTServerContext(tables, new TTClientService(), karma, new ChatService(), null,
                null, players, log, new NotificationService(), new StatsService(), new ResourceMapLoader());
        if (repository != null) {
            TTRanking ranking = new TTRanking();
            ranking.setDataSource(accounts, "TT");
            TTRankingFunction function = new TTRankingFunction();
            function.setStakeFunction(new TTStakeFunction());
            ranking.setRankingFunction(function);
            context.getTableContext().endOfGame = new TTEndOfGame(ranking, repository);
        }
        tableFactory.setServerContext(new ServerHolder(context));
        setContext(context, tables, new TTClientController(new TTClientFactory()));
    }

    @Override
    protected PlayerConnection newConnection(SocketChannel channel) {
        return new TTClient(channel.socket().getInetAddress(), channel.socket().getPort(), channel, this);
    }

    /**
     * A TT player gets the default rights (every region) when logging in, keeping the games it
     * played of each region.
     */
    @Override
    protected Seat authenticate(ClientAuthRequest request) {
        Seat seat = super.authenticate(request);
        if (seat != null) {
            PBGame$AccessRights played = seat.getAccessRights();
            seat.setAccessRights(TTGameAccessRights.getDefaultRights());
            if (played.hasExtension(TTPB.ttRights)) {
                seat.setAccessRights(PBGame$AccessRights.newBuilder(seat.getAccessRights())
                        .setExtension(TTPB.ttRights, played.getExtension(TTPB.ttRights)).build());
            }
        }
        return seat;
    }

    /**
     * The account database the settings name: server.properties beside this class, each key
     * overridden by a system property of the same name (tt.db.url, tt.db.user, tt.db.password).
     */
    public static DataSource accountDatabase() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = TicketToRide.class.getResourceAsStream("server.properties")) {
            settings.load(in);
        }
        return new DriverManagerDataSource(System.getProperty("tt.db.url", settings.getProperty("tt.db.url")),
                System.getProperty("tt.db.user", settings.getProperty("tt.db.user")),
                System.getProperty("tt.db.password", settings.getProperty("tt.db.password")));
    }

    /**
     * Starts the server on the loopback address, port tt.port (default 7777; 0 for a free one),
     * with the accounts of the settings' database.
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("tt.port", 7777);
        TicketToRide server = new TicketToRide(accountDatabase());
        server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        System.out.println("TT server listening on " + server.getAddress());
    }
}
