/*
 * Runs load-test bots that each log into a game server, ask for a table, leave it after a random
 * pause and then ask for another, in a loop. All bots share one NIO selector and one ClientSelect
 * thread. That thread completes connects, reads whole requests and passes them to the bot's
 * handleRequest, empties each connection's write queue while OP_WRITE is set, runs the shared
 * scheduler's due tasks and closes channels queued for closing. handleRequest is a state machine
 * on the state field, and it must first be called with null once the socket connects, which sends
 * the login.
 */
package com.ralretia.tt.client;

import com.ralretia.game.Platform;
import com.ralretia.game.Connection;
import com.ralretia.game.Seat;
import com.ralretia.game.server.PlayerConnection;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.ClientCompressedTableListRequest;
import com.ralretia.req.ClientDisconnectRequest;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.NioBufferPacket;
import com.ralretia.req.OK;
import com.ralretia.req.Packet;
import com.ralretia.req.PacketFactory;
import com.ralretia.req.ProtobufRequest;
import com.ralretia.req.Request;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.req.ServerNewPlayerRequest;
import com.ralretia.server.ServerThread;
import com.ralretia.tt.server.TTClient;
import com.ralretia.tt.server.TTPlayerFactory;
import com.ralretia.util.DebugLog;
import com.ralretia.util.Sha1;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.Scheduler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JoinBotClient
{
    /**
     * Shared by every bot instance.
     */
    private static Logger logger = LoggerFactory.getLogger(JoinBotClient.class);
    /**
     * Set once, under the class lock in connect, and shared by all bots; its scheduler also runs
     * the timed leave and rejoin tasks.
     */
    static ClientSelect clientSelect;
    private String loginName;
    Seat botPlayer;
    Random random;
    private String localName;
    private TTPlayerFactory playerFactory;
    private int tableId;
    private Vector players;
    private Hashtable playersById;
    /**
     * The number of players already seated when the bot joined, not counting the bot itself.
     */
    private int playerCount;
    private static final int zero;
    int botIndex;
    Connection connection;
    /**
     * 0 means not yet logged in, 1 means the auth request was sent, 2 means waiting for a table,
     * and 3 means seated at a table.
     */
    int state;
    /**
     * One selector for every bot's channel; ClientSelect reads it through this static field.
     */
    static Selector selector;
    /**
     * Adds per-request write tracing in the select loop when true.
     */
    public static boolean debugLogging;

/**
 * The bot of that index: it logs in as "bot" and the index, with that name as its password.
 */
public JoinBotClient(int botIndex)
{
    this.botIndex = botIndex;
    localName = "bot" + botIndex;
    players = new Vector();
    playersById = new Hashtable();
    random = new Random();
    playerFactory = new TTPlayerFactory();
}

/**
 * Connects the bot to the server at the address. The first call starts the select thread that
 * serves every bot.
 */
public final void connect(InetSocketAddress address) throws IOException
{
    // The lock on the class makes concurrent first calls start only one select thread and one
    // selector.
    synchronized (JoinBotClient.class)
    {
        if (clientSelect == null)
        {
            // Request types are registered before the selector exists, so the first incoming
            // packet can already be mapped to a typed request.
            RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");
            selector = Selector.open();
            clientSelect = new ClientSelect();
            new Thread(clientSelect, "join-bot-clients").start();
        }
    }
    BotConnections.connect(selector, address, this);
}

/**
 * Starts tt.bots bots (default 2) against the server at tt.host (default this machine) and
 * tt.port (default 7777); they keep joining tables and leaving them.
 */
public static void main(String[] args) throws IOException
{
    for (int i = 0; i < BotConnections.botCount(); i++)
        new JoinBotClient(i).connect(BotConnections.serverAddress());
}

/**
 * Called by the select loop once the connect completes, before the first handleRequest call.
 */
public final void setConnection(Connection cnx)
{
    connection = cnx;
}

public final Connection getConnection()
{
    return connection;
}
/**
 * Called on the select thread, with null right after connecting and then with each fully read
 * request; state changes here are not synchronized.
 */
public final void handleRequest(Request req)
throws IOException
{
    GameRequest greq = null;
    // A null request is the connect signal, so greq stays null and only the state 0 login branch
    // can match it.
    if(req != null)
{
    logger.debug("got an incoming request " + req);
    greq = (GameRequest)RequestFactory.makeRequest(req);
    logger.debug("which is in fact " + greq);
}
// This check runs before the state machine, so a disconnect in any state sends a new table request
// and moves the bot to state 2.
if(greq instanceof ClientDisconnectRequest)
{
    System.out.println("BOUM - disconnected by client");
    // Table settings are map "us", two to four players, lurk mode 0, cards on and no talking bots;
    // the same values are built at every place that asks for a table.
    TTPB$TTGameData ttGameData = TTPB$TTGameData.newBuilder().setMap("us").setMaxPlayer(4).setLurkMode(0).setNotFirst(false).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build();
    PBGame$GameData gameData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, ttGameData).build();
    // getDefaultInstanceForType on the builder yields the empty default preferences message.
    PBGame$PlayerPreferences playerPrefs = PBGame$PlayerPreferences.newBuilder().getDefaultInstanceForType();
    Request request = new ClientTableRequest(gameData, playerPrefs);
    connection.send(request);
    state = 2;
    return;
}
// Chat from other players is ignored in every state.
if(greq instanceof ChatRequest)
{
    return;
}
try
{
    // The login is sent only on the connect signal, and only while no auth has been sent yet.
    if(state == 0 && greq == null)
    {
        loginName = "bot" + botIndex;
        // The password source is the login name itself. What gets sent is the hex string of the
        // SHA-1 digest of its ASCII bytes.
        String md5password = loginName;
        try
        {
            byte pass[] = md5password.getBytes("US-ASCII");
            Sha1 dig = new Sha1();
            md5password = ByteConverter.toHex(dig.digest(pass));
        }
        catch(UnsupportedEncodingException e)
        {

        }
        // After this send, the state 1 checks below see a null greq, so neither of them matches on
        // this same call.
        Request request = new ClientAuthRequest(loginName, md5password, Platform.Applet, "joinBotClient/Downloadable/1.0");
        connection.send(request);
        state = 1;
    }
    // A failed login leaves the state at 1, and nothing here retries it.
    if(state == 1 && (greq instanceof ServerErrorRequest))
    {
        System.out.println(botIndex + ": Login failed");
    } else
    if(state == 1 && (greq instanceof OK))
    {
        System.out.println(botIndex + ": Login succesfull");
        TTPB$TTGameData ttGameData = TTPB$TTGameData.newBuilder().setMap("us").setMaxPlayer(4).setLurkMode(0).setNotFirst(false).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build();
        PBGame$GameData gameData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, ttGameData).build();
        PBGame$PlayerPreferences playerPrefs = PBGame$PlayerPreferences.newBuilder().getDefaultInstanceForType();
        Request request = new ClientTableRequest(gameData, playerPrefs);
        connection.send(request);
        state = 2;
    } else
    if(state == 2 && (greq instanceof ClientCompressedTableListRequest))
    {
        Request request = new ChatRequest("bot", "Abracadbra Strertjnfd fdmlgpor " + "fd:jg rpofdgjl lkfjg porejk:f g", -1);
        connection.send(request);
    } else
    if(state == 2 && (greq instanceof ServerErrorRequest))
    {
        System.out.println(botIndex + ": Got an error - can't join/create table");
        Request request = new ChatRequest("bot", "Abracadbra Strertjnfd fdmlgpor " + "fd:jg rpofdgjl lkfjg porejk:f g", -1);
        connection.send(request);
        TTPB$TTGameData ttGameData = TTPB$TTGameData.newBuilder().setMap("us").setMaxPlayer(4).setLurkMode(0).setNotFirst(false).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build();
        PBGame$GameData gameData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, ttGameData).build();
        PBGame$PlayerPreferences playerPrefs = PBGame$PlayerPreferences.newBuilder().getDefaultInstanceForType();
        Request request2 = new ClientTableRequest(gameData, playerPrefs);
        connection.send(request2);
    } else
    if(state == 2 && (greq instanceof ClientTableRequest))
    {
        // In state 2 a table request from the server means the bot has been placed at that table.
        ClientTableRequest tableRequest = (ClientTableRequest)greq;
        // The seat lists are rebuilt on each join, so entries from the previous table never carry
        // over.
        players.removeAllElements();
        playersById.clear();
        tableId = tableRequest.getTableID();
        Seat player = null;
        java.util.List seats = tableRequest.getPlayers();
        if(seats != null)
        {
            PBGame$Player itEl;
            // The put in the update clause runs after the body, so each id is mapped to the seat
            // that was just created for it.
            for(Iterator it = seats.iterator(); it.hasNext(); playersById.put(itEl.getId(), player))
            {
                itEl = (PBGame$Player)it.next();
                String playerName = itEl.getName();
                player = playerFactory.createPlayer(playerName);
                player.setId(itEl.getId());
                players.addElement(player);
            }

        }
        // This count is taken before the bot's own seat is added. For example, three listed seats
        // give playerCount 3 and a players vector of 4.
        playerCount = players.size();
        botPlayer = playerFactory.createPlayer(localName);
        botPlayer.setId(tableRequest.getPlayerID());
        players.addElement(botPlayer);
        playersById.put(botPlayer.getId(), botPlayer);
        // Entering state 3 lets ServerNewPlayerRequest messages be handled. Each delay below is
        // random.nextInt(8000) + 3000, which is 3000 to 10999 ms.
        state = 3;
        // after a random delay the bot leaves the table, then asks for a new one after another delay
        clientSelect.scheduler.schedule(new ScheduledTask() {

@Override
public void execute()
{
    DebugLog.debug("bot" + botIndex + " leave game");
    // The leave names the bot by the seat id the server assigned in the table request.
    Request req = new ClientLeaveGameRequest(botPlayer.getId());
    connection.send(req);
    // Going back to state 2 means the next table request from the server is treated as a new join.
    state = 2;
    clientSelect.scheduler.schedule(new ScheduledTask() {

@Override
public void execute()
{
    // Runs one more random delay after the leave and asks for a fresh table with the same settings
    // as the first request.
    TTPB$TTGameData ttGameData = TTPB$TTGameData.newBuilder().setMap("us").setMaxPlayer(4).setLurkMode(0).setNotFirst(false).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build();
    PBGame$GameData gameData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, ttGameData).build();
    PBGame$PlayerPreferences playerPrefs = PBGame$PlayerPreferences.newBuilder().getDefaultInstanceForType();
    Request request = new ClientTableRequest(gameData, playerPrefs);
    connection.send(request);
}

@Override
public void onCancel()
{

}
}
, random.nextInt(8000) + 3000, false);
}

@Override
public void onCancel()
{

}
}
, random.nextInt(8000) + 3000, false);
    } else
    if(state == 3 && (greq instanceof ServerNewPlayerRequest))
    {
        // Each newcomer is added to both the vector and the id map, and the bot answers with the
        // fixed chat message.
        Seat player = playerFactory.createPlayer(((ServerNewPlayerRequest)greq).getName());
        player.setId(((ServerNewPlayerRequest)greq).getPlayerID());
        players.addElement(player);
        playersById.put(player.getId(), player);
        Request request = new ChatRequest("bot", "Abracadbra Strertjnfd fdmlgpor " + "fd:jg rpofdgjl lkfjg porejk:f g", -1);
        connection.send(request);
    }
}
catch(Exception e)
{
    DebugLog.error(e);
}
}

static 
{
    zero = 0;
    debugLogging = false;
}

/**
 * A single thread that drives every bot's socket I/O and the shared task scheduler, and also
 * serves as the packet factory.
 */
public static class ClientSelect extends ServerThread
implements Runnable, PacketFactory {

    /**
     * Starts true; the loop below runs while it stays true.
     */
    private boolean running;
    /**
     * Channels waiting to be closed on the select thread; access to it is synchronized on the list
     * itself.
     */
    private List closingChannels;
    public Scheduler scheduler;

    public ClientSelect() {
        scheduler = new Scheduler();
        closingChannels = new ArrayList();
        running = true;
    }

    @Override
    public void run() {
        // Protobuf requests get their packets from this object, so they use NioBufferPacket.
        ProtobufRequest.setPacketFactory(this);
        long timestamp = System.currentTimeMillis();
        while(running){
            try{
                int n = 0;
                // The select timeout is the wait until the next scheduled task, so leave and
                // rejoin tasks run close to their due time.
                long delayToNextTask = scheduler.timeToNextTask(timestamp);
                if(delayToNextTask > 0L){
                    n = JoinBotClient.selector.select(delayToNextTask);
                } else {
                    // select(0) would block with no timeout, so a 50 ms poll is used when the
                    // delay is zero or less.
                    n = JoinBotClient.selector.select(50L);
                }
                timestamp = System.currentTimeMillis();
                try {
                    // Due tasks run on this thread, in the same pass as socket handling.
                    scheduler.runDueTasks(timestamp);
                    // Queued closes are drained on every pass, whether or not select reported ready keys.
                        synchronized (closingChannels) {
                            if (closingChannels.size() > 0) {
                                Iterator itC = closingChannels.listIterator();
                                while (itC.hasNext()) {
                                    SocketChannel schannel = (SocketChannel) itC.next();
                                    try {
                                        DebugLog.info("Closing for: " + schannel.socket().getInetAddress());
                                        schannel.close();
                                    } catch (IOException e) {
                                    DebugLog.error(e);
                                    }
                                    itC.remove();
                                }
                            }
                        }

                    // select returns 0 on a timeout or after a wakeup, and then only the tasks and
                    // closes above run in that pass.
                    if (n > 0) {
                        Iterator i = JoinBotClient.selector.selectedKeys().iterator();
                        while (i.hasNext()) {
                            SelectionKey key = (SelectionKey) i.next();
                            // The key must be taken out of the selected set, or it would be
                            // reported again on the next pass.
                            i.remove();
                            // the key of a channel closed above (its end was read) is cancelled
                            if (!key.isValid())
                                continue;
                            SocketChannel channel = (SocketChannel) key.channel();
                            if (key.isConnectable()) {

                                if (channel.isConnectionPending()) {
                                    // finishConnect ends the non-blocking connect before the
                                    // channel is wrapped in a connection.
                                    channel.finishConnect();
                                }
                                // The TTClient gets this thread, so its writes can call
                                // requestWrite here.
                                Connection ts = new TTClient(channel.socket().getInetAddress(), channel.socket().getPort(), channel, this);
                                JoinBotClient client = (JoinBotClient) key.attachment();
                                client.setConnection(ts);
                                // The null request is the bot's connect signal and triggers its
                                // login.
                                client.handleRequest(null);

                            } else if (key.isReadable()) {
                                JoinBotClient client = (JoinBotClient) key.attachment();
                                PlayerConnection ts = (PlayerConnection) client.getConnection();
                                try {
                                    // -1 means the peer closed the stream, and -2 means a whole
                                    // request has been read. Any other value is a partial read
                                    // that waits for more data.
                                    int readCode = ts.readFrom(channel);
                                    if (readCode == -1) {
                                        scheduleClose(channel);
                                    }
                                    else if (readCode == -2) {
                                        client.handleRequest(ts.getReceivedRequest());
                                    }
                                } catch (IOException ex) {
                                    DebugLog.info("IOException while reading...");
                                    DebugLog.error(ex);
                                    // The key is cancelled right away so that no more events are
                                    // handled for it, and the channel itself closes on a later
                                    // pass.
                                    key.cancel();
                                    if (channel != null) {
                                        scheduleClose(channel);
                                    }
                                }
                            } else if(key.isWritable()){
                                JoinBotClient client = (JoinBotClient)key.attachment();
                                PlayerConnection cnx = (PlayerConnection) client.getConnection();
                                try{
                                    // One queued request is written per writable event, so a long
                                    // queue drains across several passes.
                                    Request req = cnx.nextRequestToWrite();
                                    if(req != null){
                                        if(JoinBotClient.debugLogging){
                                            DebugLog.debug("JoinBotClient: [" + req.toString() + "] " + "to be written from write queue" );
                                        }
                                        // Like readFrom, -1 means the peer closed and -2 means the
                                        // request is fully written. Any other result leaves it
                                        // queued, and OP_WRITE stays set to finish it later.
                                        int st = req.writeToStream(channel);
                                        if(st == -1){

                                            if(JoinBotClient.debugLogging){
                                                DebugLog.debug("JoinBotClient: [" + req.toString() + "] " + "client closes while writing");
                                            }
                                            DebugLog.info(channel.socket().getInetAddress() + " closed while writing");
                                            scheduleClose(channel);
                                        }else{
                                            if (st == -2){
                                                cnx.requestWritten();
                                                if(JoinBotClient.debugLogging){
                                                    DebugLog.debug("JoinBotClient: [" + req.toString() + "] " + "has been written");
                                                }
                                                // OP_WRITE is dropped once the queue is empty,
                                                // because a socket that is always writable would
                                                // otherwise wake select on every pass.
                                                if (cnx.isWriteQueueEmpty()){
                                                    if(JoinBotClient.debugLogging){
                                                        DebugLog.debug("JoinBotClient: [" + ((SocketChannel)key.channel()).socket().getInetAddress() + "] " + " resetting writeops");
                                                    }
                                                    key.interestOps(SelectionKey.OP_READ);
                                                }

                                            }
                                        }
                                    }else{
                                        // An empty queue with OP_WRITE still set just falls back
                                        // to read-only interest.
                                        key.interestOps(SelectionKey.OP_READ);
                                    }
                                } catch (IOException ex) {
                                    DebugLog.error(ex);
                                    DebugLog.info("IOException while writing...");
                                    key.cancel();
                                    if (channel != null) {
                                        scheduleClose(channel);
                                    }
                                }

                            }
                        }

                    }
                } catch (Exception ex) {
                    DebugLog.error(ex);
                }
            }
            catch(Exception e){
                DebugLog.error(e);
            }
        }


    }

    @Override
    public void requestWrite(Object attachment ){
        SocketChannel channel = (SocketChannel) attachment;
        enableWrite(channel);
        JoinBotClient.selector.wakeup();
    }

    @Override
    public Packet newPacket() {
        return new NioBufferPacket(false);
    }

    @Override
    public Packet newPacket(Packet orig){
        return new NioBufferPacket(orig);
    }

    /**
     * Synchronized because it can be called from threads other than the select thread. Keys that
     * are missing or cancelled are skipped, so writes to a closed channel never re-arm it.
     */
    private synchronized void enableWrite(SocketChannel channel) {
        if(JoinBotClient.selector == null || channel == null){
            return;
        }
        try {

            // The key is looked up on the shared selector.
            SelectionKey key = channel.keyFor(JoinBotClient.selector);
            if (key != null && key.isValid()) {
                key.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
            }
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    private void scheduleClose(SocketChannel s) {
        // Closing is deferred to the select thread, and the wakeup makes it happen without waiting
        // for the select timeout.
        synchronized (closingChannels) {
            closingChannels.add(s);
            JoinBotClient.selector.wakeup();
        }
    }


}

}
