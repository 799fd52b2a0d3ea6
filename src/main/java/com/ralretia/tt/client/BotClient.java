/*
 * Each BotClient holds one bot's connection, its login and table state, and the table as it sees
 * it: the players, the face-up cards, the deck and ticket counts, and the map. TTBot reads this
 * through the TableView getters. All bots share one static selector and one select thread, which
 * connect creates on first use. That thread calls handleRequest with null for the connect event
 * and then with each decoded request. Requests update the state and the table view. The bot's
 * moves are not sent at once: they are scheduled as tasks after a random think time and run later
 * on the same thread.
 */
package com.ralretia.tt.client;

import com.ralretia.game.Connection;
import com.ralretia.game.Seat;
import com.ralretia.game.Platform;
import com.ralretia.game.bot.TableView;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.ClientCompressedTableListRequest;
import com.ralretia.req.ClientDisconnectRequest;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.OK;
import com.ralretia.req.Request;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.req.ServerNewPlayerRequest;
import com.ralretia.req.ServerYourTurnRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.bot.TTBot;
import com.ralretia.tt.bot.TTBotAction;
import com.ralretia.tt.bot.TTDumbBot;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.DrawnCard;
import com.ralretia.tt.req.GameState;
import com.ralretia.tt.req.SecondCard;
import com.ralretia.tt.req.Table;
import com.ralretia.tt.req.Ticket;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.tt.server.TTPlayerFactory;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.Sha1;
import com.ralretia.util.DebugLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;
import java.util.Vector;

/**
 * Drives one bot through a fixed sequence keyed on state: 0 before login, 1 after sending
 * credentials, 2 while a table is requested, 4 once seated in a game. In the game a TT bot
 * chooses the moves, seeing the table as this client keeps it from what the server tells.
 */
public class BotClient implements TableView
{
    /**
     * The state is 0 before login, 1 after credentials are sent, 2 while a table is being
     * requested, and 4 once seated; no code here sets the value 3.
     */
    private int state;
    /**
     * The connection is null until start runs on the connect event; every send in handleRequest
     * depends on it being set.
     */
    Connection connection;
    /**
     * This maps each player id to its Seat so that claims from the server can be matched to a
     * player.
     */
    private Hashtable playersById;
    /**
     * Players are kept in the order the table listed them, with this bot added last and later
     * joiners after it.
     */
    private Vector players;
    Seat botPlayer;
	private static final int STATE_INITIAL = 0;
/**
 * One select thread is shared by every BotClient in the process; it stays null until the first
 * connect.
 */
private static BotClient$ClientSelect selectThread;
static Selector selector;
int botIndex;
private String playerName;
private String loginName;
private int tableId;
public static boolean verbose = false;
private Random random;
private TTPlayerFactory playerFactory;
private int playerCount;
private TTMap map;
TTBot bot;
/**
 * The array starts empty, so copyTableCards copies nothing before the first game state.
 */
private TTTrainCarCard[] tableCards = new TTTrainCarCard[0];
private int trainDeckSize;
private int ticketsLeft;
/**
 * This is set once any player, the bot included, is down to 2 trains or fewer, and it is passed to
 * the bot on each turn; nothing shown here clears it.
 */
boolean lowTrains;

	/**
	 * The bot of that index: it logs in as "bot" and the index, with that name as its password.
	 */
	public BotClient(int botIndex)
	{
		this.botIndex = botIndex;
		// The name is also used later to seat the bot when its table is confirmed.
		playerName = "bot" + botIndex;
		players = new Vector();
		playersById = new Hashtable();
		random = new Random();
		playerFactory = new TTPlayerFactory();
	}

	/**
	 * Connects the bot to the server at the address. The first call starts the select thread that
	 * serves every bot; once connected the bot logs in, joins (or creates) a table and plays.
	 */
	public final void connect(InetSocketAddress address) throws IOException
	{
		// Locking on the class makes sure that bots connecting from several threads open only one
		// selector and one select thread.
		synchronized (BotClient.class)
		{
			if (selectThread == null)
			{
				// Request types must be registered before the first request is decoded by
				// RequestFactory.makeRequest.
				RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");
				selector = Selector.open();
				selectThread = new BotClient$ClientSelect();
				new Thread(selectThread, "bot-clients").start();
			}
		}
		// The connection completes later, on the select thread, which treats the key's attachment
		// as this BotClient.
		BotConnections.connect(selector, address, this);
	}

	/** Stops the select thread of every bot; their connections close. */
	public static synchronized void stopAll() throws IOException
	{
		if (selectThread != null)
		{
			// stopRunning wakes the loop so it exits; the channels are then closed here, which
			// cancels their keys.
			selectThread.stopRunning();
			selectThread = null;
			for (SelectionKey key : selector.keys())
				key.channel().close();
		}
	}

	/** Whether the bot sits at a table (it joined, or created, one). */
	public final boolean isSeated()
	{
		return state == 4;
	}

	/**
	 * Starts tt.bots bots (default 2) against the server at tt.host (default this machine) and
	 * tt.port (default 7777).
	 */
	public static void main(String[] args) throws IOException
	{
		// Each bot gets its own index, and so its own login name.
		for (int i = 0; i < BotConnections.botCount(); i++)
			new BotClient(i).connect(BotConnections.serverAddress());
	}


	public final void start(Connection inConnection)
	{
	        // The connection must be set before the login that handleRequest(null) sends right
	        // after this call.
	        connection = inConnection;
	        
	        //Send keep alive
	        selectThread.scheduler.schedule(new BotClient$1(this), 15000, true);
	}
	
	
	
	public final Connection getConnection()
	{
		return connection;
	}

	/** How long the bot waits before its next move. */
	private int thinkTime()
	{
		int time = BotConnections.thinkTime();
		// With a base time t, nextInt(2t + 1) adds 0 to 2t, so the wait runs from t to 3t
		// inclusive; for t = 500 it is 500 to 1500 ms. A base of 0 gives no wait.
		return time + this.random.nextInt(2 * time + 1);
	}

	/** The face-up cards as the server lists them (null for an empty slot). */
	private void setTableCards(List ids)
	{
		// The map must already be loaded; it is loaded when the table is confirmed, before any
		// game state arrives.
		tableCards = new TTTrainCarCard[ids.size()];
		for (int i = 0; i < tableCards.length; i++)
			tableCards[i] = map.getCard(((Number) ids.get(i)).intValue());
	}

	private void setTableCards(TTTrainCarCard[] cards)
	{
		// The given array itself is kept, not a copy.
		tableCards = cards;
	}

	public TTMap getMap()
	{
		return map;
	}

	public List getPlayers()
	{
		return players;
	}

	public List getFreeRoutes()
	{
		// The result starts as a copy of every route on the map, and each player's claimed routes
		// are removed from it. For example, 100 routes with 3 claimed leave 97. The copy is needed
		// so that map.getRoutes() itself is not changed.
		ArrayList free = new ArrayList(map.getRoutes());
		for (Object player : players)
			free.removeAll(((TTPlayer) player).getClaimedRoutes());
		return free;
	}

	public void copyTableCards(TTTrainCarCard[] cards)
	{
		// Only as many slots as both arrays hold are copied; any extra slots in cards keep what
		// they held.
		System.arraycopy(tableCards, 0, cards, 0, Math.min(cards.length, tableCards.length));
	}

	public int getTrainDeckSize()
	{
		return trainDeckSize;
	}

	public int getTicketsLeft()
	{
		return ticketsLeft;
	}

	public int getTicketRoundLimit()
	{
		// The limit equals the number of seated players, the bot included.
		return players.size();
	}
	
	
	public final void handleRequest(final Request inRawRequest) throws IOException
	{
		// A null raw request, the connect event, stays null; any other request is decoded and cast
		// to GameRequest.
		final GameRequest inRequest = (inRawRequest != null ? (GameRequest)(RequestFactory.makeRequest(inRawRequest)) : null);
		// Cards and tickets travel by id: the table's map resolves them.
		if (inRequest != null && map != null)
			inRequest.setUnicityManager(map);
        if (inRequest instanceof ClientDisconnectRequest)
		{
			System.out.println("BOUM - disconnected by client");
					
			// After a disconnect the bot asks for a table again with the same settings as at
			// login.
			TTPB$TTGameData data = TTPB$TTGameData.newBuilder().setMap("us").setMaxPlayer(4).setLurkMode(false ? 1 : 0).setNotFirst(false).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build();
			PBGame$GameData gameData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, data).build();
			PBGame$PlayerPreferences playerPreferences = PBGame$PlayerPreferences.newBuilder().getDefaultInstanceForType();
			ClientTableRequest request = new ClientTableRequest(gameData, playerPreferences);
	        
	        connection.send(request);		

	        // The old table's players are dropped so that the next table confirmation rebuilds the
	        // lists; the map is kept until that confirmation replaces it.
	        players.clear();
	        playersById.clear();
	        state = 2;
		} else if(inRequest instanceof ChatRequest)
		{
			//Chat messages are ignored
		}
		else
		{
			try
			{
		    
				
			    // Only the connect event, a null request in the first state, starts login.
			    if (state == STATE_INITIAL && inRequest == null)
			    {
			    	
			    	//Login
			    	loginName = "bot" + this.botIndex;
			        String password=loginName;
			        try
			        {
				        byte[] encoded = password.getBytes("US-ASCII");
			            Sha1 hasher = new Sha1();
			            // The password sent is the hex form of the SHA-1 digest of the login
			            // name's ASCII bytes.
			            byte[] hash = hasher.digest(encoded);
			            password=ByteConverter.toHex(hash);
			        } catch(UnsupportedEncodingException e) { /* never happens */ }
		            ClientAuthRequest request = new ClientAuthRequest(loginName, password, Platform.Applet, "botClient/Downloadable/1.0");		    
		            connection.send(request);		            
			        
			        state = 1;
			    }
			    
			    // The login step above is a separate if, so the call goes on here; with a null
			    // request no instanceof test below can match, and nothing more is done.
			    if (state == 1 && inRequest instanceof ServerErrorRequest)
			    {
			    	//We can't log
			    	System.out.println(this.botIndex + ": Login failed");
			    }
			    else if (state == 1 && inRequest instanceof OK)
			    {
			    	//We're logged, create table
			    	System.out.println(this.botIndex + ": Login succesfull");
					
					TTPB$TTGameData data = TTPB$TTGameData.newBuilder().setMap("us").setMaxPlayer(4).setLurkMode(false ? 1 : 0).setNotFirst(false).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build();
					PBGame$GameData gameData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, data).build();
					PBGame$PlayerPreferences playerPreferences = PBGame$PlayerPreferences.newBuilder().getDefaultInstanceForType();
					ClientTableRequest request = new ClientTableRequest(gameData, playerPreferences);
			        
			        connection.send(request);
			        state = 2;
			    }		
			    else if (state == 2 && inRequest instanceof ClientCompressedTableListRequest)
			    {            	
	            	//Write a chat message
	            	ChatRequest chatRequest = new ChatRequest("bot", "Abracadbra Strertjnfd fdmlgpor fd:jg rpofdgjl lkfjg porejk:f g", -1);
		            // A table list only triggers a chat message; the state stays at 2, still
		            // waiting for the table.
		            connection.send (chatRequest);
	                
			    }	     	    
			    else if (state == 2 && inRequest instanceof ServerErrorRequest)
			    {
			    	//We can't create / join table
			    	System.out.println(this.botIndex + ": Got an error - can't join/create table");
			    	
			    	ChatRequest chatRequest = new ChatRequest("bot", "Abracadbra Strertjnfd fdmlgpor fd:jg rpofdgjl lkfjg porejk:f g", -1);
		            connection.send (chatRequest);
			    	
					TTPB$TTGameData data = TTPB$TTGameData.newBuilder().setMap("us").setMaxPlayer(4).setLurkMode(false ? 1 : 0).setNotFirst(false).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build();
					PBGame$GameData gameData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, data).build();
					PBGame$PlayerPreferences playerPreferences = PBGame$PlayerPreferences.newBuilder().getDefaultInstanceForType();
					ClientTableRequest request = new ClientTableRequest(gameData, playerPreferences);
			        
			        // Each table error sends a new table request, with no limit on how many times
			        // this happens.
			        connection.send(request);
			    }
			    else if (state == 2 && inRequest instanceof ClientTableRequest) 
			    {
			    	//Table creation successful, update states with referenced players.
		            ClientTableRequest request = (ClientTableRequest)inRequest;
		            
		            this.tableId = request.getTableID();
		            // The map is loaded from the map name in the table data, before anything that
		            // resolves cards, routes or tickets needs it.
		            map = new ResourceMapLoader().loadMap(request.getTableData().getExtension(TTPB$TTGameData.ttGameData).getMap());
		            
		            //Retrieve the player list and instantiate them
		            List players = request.getPlayers();
		            
		            if (players != null)
		            {
		                for (Object o : players)
		                {
		                    PBGame$Player player = (PBGame$Player)o;
		                    String playerName = player.getName();
		                    int playerID = player.getId();

		                    // Players already at the table are seated first, in the order the
		                    // server lists them.
		                    Seat tp = playerFactory.createPlayer(playerName);
		                    tp.setId(playerID);

		                    this.players.addElement(tp);
		                    playersById.put(playerID, tp);
		                }
		            }

		            // This counts only the other players, because it is taken before the bot is
		            // added.
		            playerCount = this.players.size();
		            botPlayer = playerFactory.createPlayer(playerName);
		            botPlayer.setId(request.getPlayerID());
		            this.players.addElement(botPlayer);
		            playersById.put(botPlayer.getId(), botPlayer);

		            // The state becomes 4 before the start request is sent, so the game messages
		            // that follow reach the in-game branches.
		            state = 4;
		          
		            //Say that we're ready.
			        ClientStartGameRequest startGame = new ClientStartGameRequest();
			        connection.send(startGame);			    	
			    }
			    else if (state == 4 && inRequest instanceof GameState)
			    {
			    	GameState gameState = (GameState) inRequest;
			    	// Every player, the bot included, is reset from the map and the game state
			    	// before the bot is built.
			    	for (Object player : players)
			    		((TTPlayer) player).initGame(map, gameState);
			    	setTableCards(gameState.getDrawnCards());
			    	trainDeckSize = gameState.getDetails().getRemainingCardsCount();
			    	ticketsLeft = gameState.getDetails().getRemainingTicketsCount();
			    	// A new bot is made for each game state, and it joins with this client as its
			    	// view of the table and its own seat.
			    	bot = new TTDumbBot();
			    	bot.init(false);
			    	bot.join(this, botPlayer);
			    	// The reply is delayed by the bot's thinking time (1000–3000 ms by default).
			    	selectThread.scheduler.schedule(new BotClient$2(this), thinkTime(), false);

			    }
			    else if (state == 4 && inRequest instanceof ServerYourTurnRequest)
			    {
			    	// Turn notices for other players are ignored; only the bot's own turn
			    	// schedules a move.
			    	if (((ServerYourTurnRequest)(inRequest)).getPlayerID() == botPlayer.getId())
			    	{
				    	selectThread.scheduler.schedule(new BotClient$3(this), thinkTime(), false);

			    		
			    	}
			    }
				    else if (state == 4 && inRequest instanceof DrawnCard)
				    {				 
				    	DrawnCard drawn = (DrawnCard) inRequest;
				    	// Only the bot's own hand is tracked card by card; other players' draws
				    	// change only the table and the deck count.
				    	if (drawn.getPlayerID() == botPlayer.getId())
				    		((TTPlayer) botPlayer).addCard(drawn.getDrawnCard());
				    	// A negative position means the card came from the deck, so the face-up
				    	// cards stay as they were; otherwise that slot gets its replacement card.
				    	if (drawn.getPosition() >= 0)
				    		tableCards[drawn.getPosition()] = drawn.getNewCard();
				    	trainDeckSize = drawn.getDeckRemaining();
				    }
				    else if (state == 4 && inRequest instanceof SecondCard)
				    {
				    	// the table waits for the bot's second card
				    	if (((SecondCard) inRequest).getPlayerID() == botPlayer.getId())
				    		selectThread.scheduler.schedule(new BotClient$4(this, ((SecondCard) inRequest).getFirstCard()), thinkTime(), false);
				    }
				    else if (state == 4 && inRequest instanceof Table)
				    {
				    	setTableCards(((Table) inRequest).getDrawnCards());
				    	trainDeckSize = ((Table) inRequest).getDeckRemaining();
				    }
				    else if (state == 4 && inRequest instanceof ClaimedRoute)
				    {
				    	ClaimedRoute claimed = (ClaimedRoute) inRequest;
				    	// The player, route and hand are all resolved from ids, through
				    	// playersById and the map.
				    	TTPlayer player = (TTPlayer) playersById.get(claimed.getPlayerID());
				    	TTRoute route = claimed.getClaimedRoute(map);
				    	Hand cards = Hand.fromProto(claimed.getHand(), map);
				    	// The claim is applied to every player's record, the bot's own included,
				    	// so the free routes and train counts stay current.
				    	player.claimRoute(cards, route, null);
				    	// The bot is told only of other players' claims; its own move is already
				    	// known to it.
				    	if (player != botPlayer)
				    		bot.played(player, new TTBotAction(cards, route));
				    	// the last round comes once a player is down to its last trains
				    	if (player.getRemainingTrains() <= 2)
				    		lowTrains = true;
				    }
			    
				    
			    else if (state == 4 && inRequest instanceof Ticket)
			    {
			    	Ticket ticket = (Ticket)(inRequest);
			    	ticketsLeft = ticket.getRemainingTickets();
			    	// the bot's choice, confirmed: the kept ones of the tickets it was offered
			    	if (ticket.getDetails().getKeptTicketsCount() != -1 && ticket.getPlayerID() == botPlayer.getId())
			    	{
			    		TTPlayer me = (TTPlayer) botPlayer;
			    		if (!me.hasChosenTickets())
			    		{
			    			me.getTickets().clear();
			    			me.setChosenTickets(true);
			    		}
			    		for (Object kept : ticket.getKeptTickets())
			    			me.addTicket(map.getTicketCard(((Number) ticket.getOriginalTickets().get(((Number) kept).intValue())).intValue()));
			    	}
			    	if (ticket.getDetails().getKeptTicketsCount() == -1)
			    	{
				    	if (botPlayer.getId() == ticket.getPlayerID())
				    	{
					    	// Only an offer made to this bot schedules its answer.
					    	selectThread.scheduler.schedule(new BotClient$5(this), thinkTime(), false);
				    	}
			    	}
			    }
			    else if (state == 4 && inRequest instanceof ServerNewPlayerRequest)
			    {		
			    	//A player joined the table, register it, chat and say again that we're ready
			    	Seat tp = playerFactory.createPlayer(((ServerNewPlayerRequest)inRequest).getName());
			        tp.setId(((ServerNewPlayerRequest)inRequest).getPlayerID());
			        
			        // A joining player is appended after the bot, and the start request is sent
			        // again.
			        players.addElement(tp);
			        playersById.put(tp.getId(), tp);
	            	
	            	ChatRequest chatRequest = new ChatRequest("bot", "Abracadbra Strertjnfd fdmlgpor fd:jg rpofdgjl lkfjg porejk:f g", -1);
		            connection.send (chatRequest);
		            connection.send(new ClientStartGameRequest());
			    }				
			}
			catch(Exception e)
			{
				// A failure while handling one request is logged here, so only that request's
				// handling stops.
				DebugLog.error(e);
			}	
		}
	}

}
