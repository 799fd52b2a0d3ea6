package com.ralretia.tt.client;

import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.Seat;
import com.ralretia.game.Platform;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.ClientDisconnectRequest;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.ClientTableListRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerEndMatch;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.req.ServerNewPlayerRequest;
import com.ralretia.req.ServerYourTurnRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.map.TTMap;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.DrawnCard;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.GameState;
import com.ralretia.tt.req.Score;
import com.ralretia.tt.req.Table;
import com.ralretia.tt.req.Ticket;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.util.DebugLog;
import com.ralretia.util.Sha1;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.MessageQueue;
import com.ralretia.util.QueueException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

public class TextClient extends Thread
{
	private final int PLAY = 0;
	private final int PLAY_SECOND = 1;
	private final int PICK_TICKETS = 2;
	private final int TICKETS_SENT = 3;
	private final int PLAY_DRAW_STATION_TICKET = 5;
	
	
	private String host;
	private int port;
	private MessageQueue incoming;
	private TextClient$RequestWriter writer;
	
	private Vector players;
	private Hashtable playersById; 
	private TTPlayer me;
	
	int requestCounter;
	private int turnPhase;
	
	private TTMap map;
	private List offeredTickets;
	private List tableCards;
	private Vector keptTicketIndexes;
	private BufferedReader input;
	private int playerCountBeforeJoin;
	private int drawCount;

	private int currentPlayerId;

	/**
	 * A client of the server at host and port; once started it reads the player's name, password and
	 * commands from the console.
	 */
	public TextClient(String host, int port)
	{
		this.host = host;
		this.port = port;
		incoming = new MessageQueue();
		players = new Vector();
		playersById = new Hashtable();
	}

	/**
	 * Plays at the server at tt.host (default this machine) and tt.port (default 7777).
	 */
	public static void main(String[] args)
	{
		new TextClient(System.getProperty("tt.host", InetAddress.getLoopbackAddress().getHostAddress()),
				Integer.getInteger("tt.port", 7777)).start();
	}

	public void run()
	{
		// Request types must be registered before the reader starts, because handleRequest
		// converts every incoming request through RequestFactory.
		RequestFactory.addRequests("com/ralretia/tt/ttrequest.properties");

		try (Socket t = new Socket(host, port))
		{

			InputStream in = t.getInputStream();

			TextClient$RequestReader reader = new TextClient$RequestReader(this, in);
			OutputStream o = t.getOutputStream();
			writer = new TextClient$RequestWriter(this, o);

			// Both threads run before the first send, so the reply to the auth request lands in
			// incoming.
			reader.start();
			writer.start();

			

			boolean done = false;
			String pass;
			BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
			input = keyboard;
			String blah;
			GameRequest resp;
			// A refused login asks for the name and password again.
			do {
			System.out.print("Enter your name:");
			blah = keyboard.readLine();
			
			System.out.print("Enter your pass:");
			pass = keyboard.readLine();

			try {
				// The server receives the SHA-1 of the ASCII password as hex text in place of what
				// was typed.
				byte[] b = pass.getBytes("US-ASCII");
				
				Sha1 sha1 = new Sha1();
				pass = ByteConverter.toHex(sha1.digest(b));				
			} catch (UnsupportedEncodingException e) {
				
			}


			ClientAuthRequest rr = new ClientAuthRequest(blah, pass, null, null,
					Platform.Applet,
					"textClient/Downloadable/1.0");

			writer.sendRequest(rr);
			resp = waitForReply(rr.id());
			if (resp == null)
			{
				writer.stopWriting();
				return;
			}
			if (resp instanceof ServerErrorRequest)
				System.out.println("Login failed");
			} while (resp instanceof ServerErrorRequest);
			if (!(resp instanceof ServerErrorRequest))
			{
				// OK - so at this point we should have authenticated
				// let's get the list of tables
				done = false;
				while (!done)
				{
					ClientTableListRequest tr = new ClientTableListRequest();
					writer.sendRequest(tr);
					// The cast assumes the list reply is the next queued request.
					tr = (ClientTableListRequest) nextRequest();


					Iterator it;
					System.out.println("Here is the table list:");


					it = tr.getList().iterator();
					while (it.hasNext())
					{
						PBGame$Table t1 = (PBGame$Table) it.next();
						System.out.print("--> [" + t1.getId() + "]\t");
						System.out.print(t1.getName());
						if (t1.getPrivate())
							System.out.print("\tPrivate\t");
						else
							System.out.print("\tPublic\t");

						for (int i4 =0; i4< t1.getPlayersCount(); i4++)
							System.out.print(t1.getPlayers(i4).getName() + ", ");
						
						System.out.println("");
					}


					System.out.println("Enter your table id (nothing to create one):");

					String tableID = keyboard.readLine();
					ClientTableRequest tableRequest;
					if (tableID.length() == 0)
					{
						// Create new table
						// the table's name and password are read but not used
						System.out.println("Enter table's name: ");
						keyboard.readLine();
						System.out.println("Enter table's password (nothing for public tables): ");

						keyboard.readLine();
						
						
						TTPB$TTGameData gd = TTPB$TTGameData.newBuilder()
						.setMinPlayer(2)
						.setMaxPlayer(4)
						.setLurkMode(0)
						.setMap("us")
						.setNotFirst(false)
						.setNoCards(false)
						.setTalkingBots(false).build();
						

						// The game-specific settings travel as a protobuf extension of the generic
						// GameData.
						PBGame$GameData ttgd1 = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, gd).build();
						
						
						PBGame$PlayerPreferences pr = PBGame$PlayerPreferences.newBuilder().getDefaultInstanceForType();
						ClientTableRequest rc = new ClientTableRequest(ttgd1,pr);
						tableRequest = rc;
					} else if (tableID.length() != 0)
					{
						// Join existing table
						try
						{
							tableRequest = new ClientTableRequest("table", "", Integer.parseInt(tableID), PBGame$PlayerPreferences.getDefaultInstance());
						} catch (NumberFormatException e)
						{
							continue;
						}
					} else
						continue;
					writer.sendRequest(tableRequest);
					DebugLog.log("waiting for: " + tableRequest.id());
					// The id is assigned inside sendRequest, so it can only be read after sending.
					// waitForReply then drops every queued request whose id differs.
					resp = waitForReply(tableRequest.id());
					if (resp == null)
					{
						writer.stopWriting();
						return;
					}
					// On error the outer loop repeats and lists the tables again.
					if (resp instanceof ServerErrorRequest)
					{
						System.out.println("Got an error - can't join/create table");
					} else if (resp instanceof ClientTableRequest)
					{
						// we joined !
						// Let's be ready to receive the global information
						// about the game and the other players
						ClientTableRequest tr2 = (ClientTableRequest) resp;
						int tableId = tr2.getTableID();
						map = new ResourceMapLoader().loadMap(tr2.getTableData().getExtension(TTPB$TTGameData.ttGameData).getMap());
						System.out.println("Table: [" + tableId + "] "
								+ ((tableID.length() == 0) ? "created " : "joined "));

						// Now let's (potentially) get information about the
						// other players - like names etc ...
						List l = tr2.getPlayers();
						if(l != null)
						{
							it = l.iterator();
							System.out.println("Players already in: ");
							while (it.hasNext())
							{
								PBGame$Player pg = (PBGame$Player) it.next();
								String name = pg.getName();
								Seat p = new TTPlayer(name);
								p.setId(pg.getId());
								players.addElement(p);
								playersById.put(pg.getId(), p);
							}
						}
						// This counts only players seated before me, because me is added
						// afterwards.
						playerCountBeforeJoin = players.size();
						me = new TTPlayer(blah);
						me.setId(tr2.getPlayerID());
						players.addElement(me);
						playersById.put(me.getId(), me);

						done = true;
					}
				}

				// First wait for ALL players to join
				TTPlayer p;
				// Collects players announced as joining until the GameState arrives. Any other
				// request is logged and ignored.
				while (true)
				{
					// wait for a new player
					GameRequest r = nextRequest();
					if (r == null)
					{
						writer.stopWriting();
						return;
					}
					if (r instanceof ServerNewPlayerRequest)
					{
						ServerNewPlayerRequest np = (ServerNewPlayerRequest) r;
						System.out.println("\t" + np.getName() + " is joining ");
						p = new TTPlayer(np.getName());
						p.setId(np.getPlayerID());
						players.addElement(p);
						playersById.put(p.getId(), p);
						// The table's first seat starts the game before every seat is taken.
						if (players.elementAt(0) == me)
						{
							System.out.println("Start the game with " + players.size() + " players? (y/n)");
							String answer = keyboard.readLine();
							if (answer != null && answer.startsWith("y"))
								writer.sendRequest(new ClientStartGameRequest());
						}
					} else if (r instanceof GameState)
					{
						GameState gr = (GameState) r;
						
						me.markAsLocal();
						for (int i = 0; i < players.size(); i++)
						{
							p = (TTPlayer) players.elementAt(i);
							DebugLog.log("setting: " + p.getName());
							p.initGame(map,gr);
						}
						// These are the face-up cards as codes. "draw N" refers to these slot
						// indexes, and a slot may be null.
						setTableCards(gr.getDetails().getDrawnCardList());
						currentPlayerId = gr.getDetails()
								.getCurrentPlayerId();
						// The first tickets come dealt in the state: they are chosen from.
						if (gr.getDetails().getFirstTickets() && !me.hasChosenTickets())
						{
							offeredTickets = new Vector(me.getTickets());
							me.getTickets().clear();
							turnPhase = PICK_TICKETS;
						}
						// Init done
						break;
					} else
						DebugLog.log("unknown req: " + r);

				}

				if (turnPhase == PICK_TICKETS)
				{
					printState();
					playTurn();
				}
				while (true)
				{
					System.out.println("before waitFor");
					GameRequest resp2 = nextRequest();
					System.out.println("req is " + resp2);
					// nextRequest returns null only when this thread is interrupted, either by
					// stopClient at end of stream or by a disconnect request. That ends the game
					// loop and stops the writer.
					if (resp2 == null)
						break;
					// the end-of-match message (printed above) ends the game: nothing more is asked
					if (resp2 instanceof ServerEndMatch)
						break;
					if (resp2 instanceof ServerYourTurnRequest)
					{
						ServerYourTurnRequest ar = (ServerYourTurnRequest) resp2;
						if (ar.getPlayerID() == me.getId())
						{
							// It's me - so let's do something
							// Change phase if necessary
							turnPhase = PLAY;
							drawCount = 0;
							currentPlayerId = me.getId();
						} else
						{
							int pId = ar.getPlayerID();
							TTPlayer p2 = (TTPlayer) playersById.get(pId);
							System.out.println(p2.getName() + " is about to play");
							currentPlayerId = pId;
						}
					} else if (resp2 instanceof DrawnCard)
					{
						DrawnCard ar = (DrawnCard) resp2;
						// A non-negative position means the card came from the face-up row, and
						// the replacement id is placed at that index.
						if (ar.getPosition() >= 0)
						{
							// refill
							DebugLog.log("new card at " + ar.getPosition() + " is "
									+ ar.getDetails().getNewCardId());
							tableCards.set(ar.getDetails().getPosition(), ar.getDetails().hasNewCardId()
									? Integer.valueOf(ar.getDetails().getNewCardId()) : null);
						}
						if (ar.getPlayerID() == me.getId())
						{
							// that's me
							me.addCard(ar.getDrawnCard());
							// This counts only my own draws. On the second card it resets to 0 and
							// skips playTurn, because the turn is over.
							drawCount++;
							if (drawCount == 2)
							{
								drawCount = 0;
								currentPlayerId = -1;
								continue;
							}
							// the second card is all that is left to do this turn
							if (turnPhase == PLAY)
								turnPhase = PLAY_SECOND;
						} else
						{
							TTPlayer p2 = getPlayer(ar.getPlayerID());
							p2.addCard(TTTrainCarCard.HIDDEN); // add 1 card
							DebugLog.log(p2.getName() + " picked " + ar.getDrawnCard());
						}

						// The turn ends after this draw in two cases: a face-up locomotive, or a
						// turn already in PLAY_DRAW_STATION_TICKET (&& binds before ||).
						if (ar.getDrawnCard().isLocomotive()
								&& ar.getPosition() >= 0
								|| turnPhase == PLAY_DRAW_STATION_TICKET)
						{
							currentPlayerId = -1;
						}
						// A draw asks nothing: the server asks for the second card (SecondCard)
						// after the new deal that may follow, or passes the turn.
						continue;
					} else if (resp2 instanceof Table)
					{
						// the face-up row: a new deal (three locomotives) asks nothing by itself; sent
						// alone, it refuses a draw (no card left): a first card is asked again, a
						// refused second card ends the turn, as the server passes it
						setTableCards(((Table) resp2).getDetails().getDrawnList());
						if (((Table) resp2).isThreeLocos())
							continue;
						if (drawCount == 1 && currentPlayerId == me.getId())
						{
							printState();
							currentPlayerId = -1;
							continue;
						}
					} else if (resp2 instanceof Score)
					{
						// the scores come at the game's end, just before the end-of-match message
						continue;
					} else if (resp2 instanceof ClaimedRoute)
					{
						ClaimedRoute ar = (ClaimedRoute) resp2;
						p = getPlayer(ar.getPlayerID());
						TTRoute r = map.getRoute(ar.getDetails().getRoute().getId());
						// My own claim ends my turn, so playTurn is skipped, as it is on the new
						// deal that may follow. Other players' claims are only recorded.
						if(p == me) {
							
							p.claimRoute(Hand.fromProto(ar.getDetails().getHand(),map), r, null);
							currentPlayerId = -1;
							continue;
						} else {
							System.out.println(p.getName() + " claimed " + r);
							
							p.claimRoute(Hand.fromProto(ar.getDetails().getHand(),null), r, null);
						}
					} else if (resp2 instanceof Ticket)
					{
						
						Ticket ar = (Ticket) resp2;
						p = getPlayer(ar.getPlayerID());

						int nb = ar.getDetails().getKeptTicketsCount();

						// A kept count of -1 marks the offer of tickets, not a choice. For other
						// players only the offer is announced.
						if (nb == -1)
						{
							if (me.getId() != ar.getPlayerID())
								System.out.println(p.getName() + " got 3 tickets");
							else
							{
								offeredTickets = map.resolveTickets(ar.getDetails().getTicketList());
								System.out.println("Tickets received:"
										+ offeredTickets);
							}
						} else
						{
							if (me.getId() == ar.getPlayerID())
							{
								// The indexes typed in PICK_TICKETS point into offeredTickets.
								// Once the server confirms, both lists are cleared and nulled and
								// the phase returns to PLAY. playTurn is skipped for this message.
								for (int i = 0; i < keptTicketIndexes.size(); i++)
								{
									int index = ((Integer) keptTicketIndexes
											.elementAt(i)).intValue();
									me.addTicket((TTTicketCard) offeredTickets.get(index));
									System.out
											.println("Keeping: " + offeredTickets.get(index));
								}
								keptTicketIndexes.clear();
								keptTicketIndexes = null;
								offeredTickets.clear();
								offeredTickets = null;
								turnPhase = PLAY;
								continue;
							}
							System.out.println(p.getName() + " kept " + nb + " tickets");
							// another player's choice calls for no move of mine (the first
							// tickets are chosen by all at once, before the first turn)
							continue;

						}
					}
					// This runs after every message while it is my turn. That includes the ticket
					// offer, which then reaches the PICK_TICKETS prompt.
					if (currentPlayerId == me.getId())
					{
						// the state as this message left it
						printState();
						playTurn(); // I can do something
					}
				}

				writer.stopWriting();

			}
			
		} catch (Exception e)
		{
			// Any exception, whether from parsing, casting or the socket, ends the client here
			// after logging.
			DebugLog.log(e);
		}

	}

	/**
	 * Acts on turnPhase. PLAY and PLAY_SECOND prompt again until a command sends a request, and
	 * PICK_TICKETS reads one answer. Any other phase, including PLAY_DRAW_STATION_TICKET, prompts
	 * nothing.
	 */
	private void playTurn() throws IOException
	{
		if (turnPhase == PLAY)
		{
			boolean exit = false;

			while (!exit)
			{
				System.out.println("Play:");
				System.out.print("-> ");
				String s = input.readLine();
				if (s.startsWith("draw"))
				{
					exit = drawCard(s);
				} else if (s.startsWith("claim"))
				{
					exit = claimRoute();
				} else if (s.startsWith("tickets"))
				{
					// Let's get some tickets
					GameAction aa = new GameAction(me.getPlayerProto());
					writer.sendRequest(aa);
					// When the offer arrives, this phase makes the next playTurn ask which tickets
					// to keep.
					turnPhase = PICK_TICKETS;
					exit = true;
				}
			}
		} else if (turnPhase == PLAY_SECOND)
		{
			boolean exit = false;
			while (!exit)
			{
				System.out.println("Play second draw:");
				System.out.print("-> ");
				String s = input.readLine();
				if (s.startsWith("draw"))
				{
					exit = drawCard(s);
				}
			}
		} else if (turnPhase == PICK_TICKETS)
		{
			System.out.println("Got tickets: " + offeredTickets);
			System.out.println("Which ones ? ");

			String indexes = input.readLine();
			// Indexes are comma-separated positions in the offered list; "0,2" keeps the first and
			// third. Tokens are trimmed, and an unreadable one asks again.
			StringTokenizer st2 = new StringTokenizer(indexes, ",");
			keptTicketIndexes = new Vector();
			while (st2.hasMoreTokens())
			{
				String tok = st2.nextToken().trim();
				Integer i;
				try
				{
					i = new Integer(tok);
				} catch (NumberFormatException e)
				{
					playTurn();
					return;
				}
				keptTicketIndexes.addElement(i);
			}
			Ticket tr = new Ticket(keptTicketIndexes, 0);
			writer.sendRequest(tr);
			// nothing more is asked until the server confirms the choice
			turnPhase = TICKETS_SENT;
		}
	}

	/**
	 * Expects "draw N". Returns false when N is missing or not a number, so the caller prompts
	 * again. Only N >= 0 is looked up in the face-up row. A locomotive there sets
	 * PLAY_DRAW_STATION_TICKET, so the turn ends once the draw is confirmed.
	 */
	private boolean drawCard(String s)
	{
		boolean exit = false;
		StringTokenizer st2 = new StringTokenizer(s, " ");
		int i1;
		try
		{
			st2.nextToken();
			i1 = Integer.parseInt(st2.nextToken());
		} catch (Exception e)
		{
			return exit;
		}

		if (i1 >= 0)
		{
			if (i1 >= tableCards.size() || tableCards.get(i1) == null)
				return exit;
			int code = ((Integer) tableCards.get(i1)).intValue();
			TTTrainCarCard tc = TTTrainCarCard.fromCode(code);
			if (tc.isLocomotive())
			{
				turnPhase = PLAY_DRAW_STATION_TICKET;
			}
		}
		GameAction aa = new GameAction(me.getPlayerProto(), i1);
		writer.sendRequest(aa);
		exit = true;
		return exit;
	}

	private boolean claimRoute()
	{
		boolean exit = false;

		// The list is cloned so that removing claimed routes leaves the map's own list untouched.
		Vector availableRoutes = new Vector(map.getRoutes());

		for (int i = 0; i < players.size(); i++)
		{
			TTPlayer p = (TTPlayer) players.elementAt(i);
			List l = p.getClaimedRoutes();
			for (int j = 0; j < l.size(); j++)
				availableRoutes.remove((TTRoute) l.get(j));
		}
		// Nor are the routes the server refuses (it answers nothing then): the other route of a
		// double route taken at a table of too few players, or of one's own, and routes longer
		// than the trains left.
		for (Iterator it = availableRoutes.iterator(); it.hasNext();)
		{
			TTRoute r = (TTRoute) it.next();
			boolean closed = r.getLength() > me.getRemainingTrains()
					|| (r.isDouble() && me.ownsRoute(r.getParallel()));
			for (int i = 0; i < players.size(); i++)
				closed |= ((TTPlayer) players.elementAt(i)).hasClaimedRoute(r, players.size());
			if (closed)
				it.remove();
		}

		System.out.println("choose a route:");
		// The numbers shown are positions in this filtered list. They shift as routes get claimed,
		// so the typed number must come from the latest listing.
		for (int i = 0; i < availableRoutes.size(); i++)
		{
			TTRoute r = (TTRoute) availableRoutes.get(i);
			System.out.println("->" + i + " " + r);
		}

		TTRoute r;
		int l;
		int color;
		try
		{
			String s = input.readLine();
			int one = Integer.parseInt(s);
			r = (TTRoute) availableRoutes.get(one);
			l = 0;
			if (me.getLocomotiveCount() > 0)
			{
				System.out.println("How many loco ?");
				s = input.readLine();
				l = Integer.parseInt(s);
			}
			color = 0;
			// Routes with colour 9 ask for a colour. A name matching colorNames[i] gives code i+1,
			// and no match leaves 0.
			if (r.getColor() == TTRoute.GREY)
			{
				// this route lets the player choose a color
				System.out.println("Which color ?");
				s = input.readLine();
				for (int i = 0; i < TTRoute.colorNames.length; i++)
				{
					if (s.equalsIgnoreCase(TTRoute.colorNames[i]))
					{
						color = i + 1;
						break;
					}
				}
			}
		} catch (Exception e)
		{
			DebugLog.log(e);
			// An unparseable or out-of-range answer returns false, so playTurn prompts again.
			return exit;
		}
		DebugLog.log("composeHand: " + color + "," + l + "," + r);
		// Colour 0 means none was picked, so the route's own colour is used. A null hand returns
		// false and the player is asked again.
		Hand h = me.composeHand((color == 0 ? r.getColor() : color), l, r.getLength());
		DebugLog.log("composeHand: h=" + h);
		if (h != null)
		{
			GameAction aa = new GameAction(me.getPlayerProto(), h.toProto(), r
					.toProto());
			writer.sendRequest(aa);
			exit = true;
		}
		return exit;
	}


	/** The face-up cards by id; an empty slot (-1) is null. */
	private void setTableCards(List ids)
	{
		tableCards = new Vector(ids);
		for (int i = 0; i < tableCards.size(); i++)
			if (((Integer) tableCards.get(i)).intValue() < 0)
				tableCards.set(i, null);
	}

	public final void stopClient()
	{
		// The interrupt makes the blocking take in nextRequest or waitForReply return null on this
		// thread.
		interrupt();
	}

	private void printState()
	{
		System.out.println("==============================================");
		
		System.out.println("Cards on the table:");
		for (int i = 0; i < tableCards.size(); i++)
		{
			System.out.print("\t" + i + ": ");
			if (tableCards.get(i) != null )
			{
				int code = ((Integer) tableCards.get(i)).intValue();
				TTTrainCarCard tc = TTTrainCarCard.fromCode(code);
				System.out.print(tc.getName());
			}else
				System.out.print("Empty");
			System.out.println("");

		}
		TTPlayer p = (TTPlayer) playersById.get(currentPlayerId);
		if(p != me) {
			System.out.println("-->Player's turn: " +p.getName());
		} else
		{
			System.out.println("-->It's your turn");
		}
		
		System.out.println("Socre: " + me.getScore()+ "\tcars: " + me.getRemainingTrains());
				
		System.out.println("Your cards:");
		Iterable l = me.getHand();
		Iterator it = l.iterator();
		int i = 0;
		while (it.hasNext())
		{
			TTTrainCarCard tc = (TTTrainCarCard) it.next();
			System.out.print("\t");
			System.out.println(i +": " + tc.getName() + ", ");
			i++;
		}
		System.out.println("Your tickets:");
		l = me.getTickets();
		it = l.iterator();
		i = 0;
		while (it.hasNext())
		{
			TTTicketCard tc = (TTTicketCard) it.next();
			System.out.print("\t");
			System.out.println(i + ": " + tc + ", ");
			i++;
		}
		System.out.println("Your routes:");
		l = me.getClaimedRoutes();
		it = l.iterator();
		i = 0;
		while (it.hasNext())
		{
			TTRoute tc = (TTRoute) it.next();
			System.out.print("\t");
			System.out.println(i +": " + tc + ", ");
			i++;
		}
		
	}

	/**
	 * The argument is a player id, the key of playersById, and not a seat index.
	 */
	private TTPlayer getPlayer(int index)
	{
		return (TTPlayer) playersById.get(index);
	}

	/**
	 * Runs on the reader thread. Disconnects and chat are handled here and never queued, so
	 * waitForReply and nextRequest never see them. A QueueException drops the request.
	 */
	final public void handleRequest(GameRequest r) throws IOException
	{
		DebugLog.log("got an incoming request " + r);
		GameRequest r2 = (GameRequest) RequestFactory.makeRequest(r);
		DebugLog.log("which is in fact " + r2);

		if (r2 instanceof ClientDisconnectRequest)
		{
			System.out.println("BOUM - disconnected by client");
			this.interrupt();
			return;
		}

		if (r2 instanceof ChatRequest)
		{
			// print the chat message
			ChatRequest cr = (ChatRequest) r2;
			// -1 means there is no numbered message, so the text is printed instead.
			if (cr.getChatMsg() != -1)
				System.out
						.println("CHAT!! [" + cr.getPlayerID() + "] said: " + cr.getChatMsg());

			else if (cr.getChatMsgString() != null)
				System.out.println("CHAT!! [" + cr.getPlayerID() + "] said: "
						+ cr.getChatMsgString());

			return;
		}

		try
		{
			incoming.put(r2);
		} catch (QueueException e)
		{
		}
	}

	/**
	 * Discards every request taken before the one with the matching id. Returns null if
	 * interrupted.
	 */
	private GameRequest waitForReply(int id)
	{
		GameRequest r1 = null;
		try
		{
			while (true)
			{
				r1 = (GameRequest) incoming.take();
				DebugLog.log("got something with " + r1.id() + " req: " + r1);
				if (r1.id() == id)
					return r1;
			}
		} catch (InterruptedException e1)
		{
			r1 = null;
		}
		return r1;
	}

	private GameRequest nextRequest()
	{
		GameRequest r1 = null;
		try
		{

			r1 = (GameRequest) incoming.take();
			DebugLog.log("got something with " + r1.id());
			// Cards and tickets travel by id: the table's map (loaded on this thread once the
			// table is joined) resolves them.
			if (map != null)
				r1.setUnicityManager(map);

		} catch (InterruptedException e1)
		{
		}
		return r1;
	}

}
