package com.ralretia.tt.server;

import com.ralretia.game.Participant;
import com.ralretia.game.Room;
import com.ralretia.game.Seat;
import com.ralretia.game.bot.BotController;
import com.ralretia.game.bot.FrameworkBotFactory;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.server.BaseTable;
import com.ralretia.game.server.BaseTableService;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.GameServer;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.game.server.ServerHolder;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableEventService;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.tt.TTGameAccessRights;
import com.ralretia.tt.dao.TTJdbcPlayerRepository;
import com.ralretia.tt.server.xmlrpc.SimpleXmlRPCServlet;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.sql.DataSource;

import org.apache.xmlrpc.webserver.ServletWebServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class TicketToRide extends GameServer {

    private static final Logger logger = LoggerFactory.getLogger(TicketToRide.class);

    /** How often (ms) the timers open a newbies table when no table is waiting. */
    private static final long NEWBIES_DELAY = 10000;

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
        TTTableService tables = new TTTableService();
        tables.setGameCode("TT");
        TTTableFactory tableFactory = new TTTableFactory();
        tables.setTableFactory(tableFactory);
        TTTableLogService log = new TTTableLogService();
        log.setGameCode("TT");
        if (accounts != null) {
            // the checkpoints of the games in play are kept where a restarted server finds them
            log.setDataSource(accounts);
        }
        // what happens to the tables (registered, started, resumed, ended) goes to the server's log
        TableEventService events = new TableEventService();
        events.addListener(new TableEventService.Listener() {
            @Override
            public void onTableEvent(long tableId, String event) {
                logger.info("table {}: {}", tableId, event);
            }
        });
        tables.setEventService(events);
        log.setEventService(events);
        // the timers' scheduler runs on the server's thread: the newbies table, the bots' moves
        TTTimers timers = new TTTimers();
        timers.setService(tables);
        TTClientService lobby = new TTClientService();
        // a bot takes over the seat of a player who leaves a game in progress
        TTBotService botService = new TTBotService();
        FrameworkBotFactory botFactory = new FrameworkBotFactory(botService);
        botFactory.setPlayerFactory(players);
        botFactory.setKarmaHandler(karma);
        botFactory.setTableServer(lobby);
        BotController bots = new BotController(botFactory);
        bots.setScheduler(timers.getScheduler());
        TTServerContext context = new TTServerContext(tables, lobby, karma, new ChatService(), bots,
                botFactory, players, log, new NotificationService(), new StatsService(), new ResourceMapLoader());
        botService.register("serverContext", context);
        if (repository != null) {
            TTRanking ranking = new TTRanking();
            ranking.setDataSource(accounts, "TT");
            TTRankingFunction function = new TTRankingFunction();
            function.setStakeFunction(new TTStakeFunction());
            ranking.setRankingFunction(function);
            context.getTableContext().endOfGame = new TTEndOfGame(ranking, repository);
        }
        tableFactory.setServerContext(new ServerHolder(context));
        TTClientController controller = new TTClientController(new TTClientFactory());
        bots.setClientController(controller);
        setContext(context, tables, controller);
        setScheduler(timers.getScheduler());
        tables.setGameServer(this);
        tables.setTableListener(lobby);
        TTTimers$1 newbies = new TTTimers$1();
        newbies.owner = timers;
        timers.schedule(newbies, NEWBIES_DELAY, true);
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
     * Serves the admin commands over XML-RPC (an HTTP POST to /) on the loopback address, port
     * port (0: a free one; getPort() of the answer says which).
     */
    public ServletWebServer startAdmin(int port) throws IOException, ServletException {
        ServletWebServer admin = new ServletWebServer(new SimpleXmlRPCServlet(commands, this), port,
                InetAddress.getLoopbackAddress());
        admin.start();
        return admin;
    }

    private BaseTableService tableService() {
        return (BaseTableService) getContext().getTableContext().tables;
    }

    /** Admin command list: the names of the admin commands. */
    public List<String> list() {
        return new ArrayList<String>(new TreeSet<String>(commands.keySet()));
    }

    /** Admin command status: the server's address, its clients and tables, and its cap of games. */
    public Map<String, Object> status() throws IOException {
        Map<String, Object> status = new LinkedHashMap<String, Object>();
        status.put("address", getAddress().toString());
        status.put("clients", getClients().size());
        status.put("tables", tableService().getTables().size());
        status.put("playing", tableService().countActiveTables(null));
        status.put("waiting", tableService().countWaitingTables(null));
        status.put("maxgame", getMaxGames());
        status.put("locked", isLocked());
        return status;
    }

    /** Admin command clients: each connection's player, address, table (0: the lobby) and last request. */
    public List<Map<String, Object>> clients() {
        List<Map<String, Object>> clients = new ArrayList<Map<String, Object>>();
        for (PlayerConnection client : getClients()) {
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            entry.put("name", client.getName());
            entry.put("address", ((SocketChannel) client.getChannel()).socket().getInetAddress().getHostAddress());
            entry.put("table", client.getTable() != null ? client.getTable().getTableId() : 0);
            entry.put("state", client.getState());
            entry.put("active", new Date(client.getLastActivity()));
            clients.add(entry);
        }
        return clients;
    }

    /** Admin command tables: each open table's id, name, map, state and players. */
    public List<Map<String, Object>> tables() {
        List<Map<String, Object>> tables = new ArrayList<Map<String, Object>>();
        for (Room room : tableService().getTables()) {
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            entry.put("id", room.getTableId());
            entry.put("name", room.getName());
            entry.put("map", room.getGameVariant());
            entry.put("state", room.isFinished() ? "ended" : room.isStarted() ? "playing" : "waiting");
            List<String> players = new ArrayList<String>();
            for (Seat seat : room.getPlayers()) {
                players.add(seat.getName());
            }
            entry.put("players", players);
            tables.add(entry);
        }
        return tables;
    }

    /** Admin command msg: tells every logged-in client the text; answers how many were told. */
    public int msg(String text) {
        int told = 0;
        for (PlayerConnection client : getClients()) {
            if (client.getState() >= PlayerConnection.STATE_AUTHENTICATED) {
                client.send(new ChatRequest("server", text, -1));
                told++;
            }
        }
        return told;
    }

    /** Admin command maxgame: the most tables open at once from now on (negative: no cap). */
    public int maxgame(int games) {
        setMaxGames(games);
        return getMaxGames();
    }

    /** Admin command kill: drops every connection of the named player; answers how many. */
    public int kill(String name) {
        int killed = 0;
        for (PlayerConnection client : getClients()) {
            if (name.equals(client.getName())) {
                close(client);
                killed++;
            }
        }
        return killed;
    }

    /**
     * Admin command killt: closes the table of the id; its players are told of a table error and
     * are back in the lobby. Answers whether there was such a table.
     */
    public boolean killt(int tableId) {
        BaseTable table = (BaseTable) tableService().findTable(tableId, null);
        if (table == null) {
            return false;
        }
        table.terminate();
        tableService().closeTable(tableId);
        for (Object participant : table.listParticipants()) {
            if (participant instanceof PlayerConnection) {
                table.removeConnection((PlayerConnection) participant);
                ((Participant) participant).send(new ServerErrorRequest(ServerErrorRequest.TABLE_ERROR));
            }
        }
        return true;
    }

    /** Admin command stats: how many games started and ended. */
    public Map<String, Integer> getStats() {
        return getContext().getTableContext().stats.getStats();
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
     * with the accounts of the settings' database (and the games in play when it last stopped),
     * and its admin commands on tt.admin.port
     * (default 7778).
     */
    public static void main(String[] args) throws IOException, ServletException {
        int port = Integer.getInteger("tt.port", 7777);
        TicketToRide server = new TicketToRide(accountDatabase());
        // the games in play when the server stopped wait for their players again
        server.tableService().restoreTables(server.getContext().getTableContext());
        server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        System.out.println("TT server listening on " + server.getAddress() + ", admin (XML-RPC) on port "
                + server.startAdmin(Integer.getInteger("tt.admin.port", 7778)).getPort());
    }
}
