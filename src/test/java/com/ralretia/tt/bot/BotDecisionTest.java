/*
 * Checks that a seated TTDumbBot's handle answers two table questions, a ticket offer and a
 * tunnel's extra-card demand, the way the bot's own code decides. The setup builds a two-seat eu
 * table around a table server whose send only records what the first bot's handle sends. The setup
 * then starts the game and clears that record. Each test pushes a request through the handle's
 * send and reads the single answer the server caught.
 */
package com.ralretia.tt.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Participant;
import com.ralretia.game.bot.BotController;
import com.ralretia.game.bot.FrameworkBotFactory;
import com.ralretia.game.bot.ServerBotClient;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableServer;
import com.ralretia.req.ClientStartGameRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.application.AppBotService;
import com.ralretia.tt.application.AppTableLogService;
import com.ralretia.tt.application.AppTableService;
import com.ralretia.tt.req.ClaimedTunnel;
import com.ralretia.tt.req.Ticket;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.tt.server.TTPlayerFactory;
import com.ralretia.tt.server.TTServerContext;
import com.ralretia.tt.server.TTTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * A seated bot's handle answers what the table asks its seat (a ticket offer, a tunnel's extra
 * cards) as the bot's own code decides; the answers are caught where the table server would send
 * them on.
 */
public class BotDecisionTest {

	/**
	 * Holds, in order, only what the first bot's handle sends; each test expects exactly one entry
	 * in it.
	 */
	final List<GameRequest> sent = new ArrayList<GameRequest>();
	TTTable table;
	ServerBotClient client;
	TTPlayer player;
	TTDumbBot bot;

	@Before
	public void seatTwoDumbBots() {
		// Requests from the second bot or the table itself are dropped here, so the asserts count
		// one seat's answers only.
		TableServer tableServer = new TableServer() {
			@Override
			public void send(Participant from, GameRequest request, int delay) {
				if (from == client) {
					sent.add(request);
				}
			}
		};
		AppBotService botService = new AppBotService();
		FrameworkBotFactory botFactory = new FrameworkBotFactory(botService);
		botFactory.setTableServer(tableServer);
		TTServerContext server = new TTServerContext(new AppTableService(), tableServer, new KarmaHandler(),
				new ChatService(), new BotController(botFactory), botFactory, new TTPlayerFactory(),
				new AppTableLogService(), new NotificationService(), new StatsService(), new ResourceMapLoader());
		botService.setServer(server);
		PBGame$GameData data = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData,
				TTPB$TTGameData.newBuilder().setMap("eu").setMaxPlayer(2).setLurkMode(0).setNotFirst(false)
						.setMeFirst(true).setNoCards(false).setMinPlayer(2).setTalkingBots(false).build()).build();
		// Two seats on the eu map, with the core table's random seeded with 5 so the deal repeats
		// from run to run.
		table = new TTTable(server.getTableContext(), "bots", "", false, false, 2, 0, data);
		table.disableActivityCheck();
		table.getCoreTable().setRandom(new Random(5L));
		String dumb = TTDumbBot.class.getName();
		// Both seats get TTDumbBot, with colors 1 and 2; participant 0 is then taken as the handle
		// under test.
		botFactory.addNamedBots(table, false, new Vector<String>(Arrays.asList(dumb, dumb)), new int[] { 1, 2 });
		client = (ServerBotClient) table.getCore().getParticipants().get(0);
		player = (TTPlayer) client.getSeat();
		bot = (TTDumbBot) client.getBot();
		// Whatever starting the game makes the handle send is cleared, so those moves never reach
		// a test's count.
		client.postRequest(new ClientStartGameRequest());
		sent.clear();
	}

	@Test
	public void aBotAnswersATicketOfferWithTheTicketsItsCodeChooses() {
		TTTicketCard[] cards = table.getMap().getTicketCards();
		List<TTTicketCard> offer = Arrays.asList(cards[0], cards[3], cards[7]);
		// The expected choice is asked of the bot directly and before the offer, so the test
		// relies on chooseTickets returning the same kept list for the same three cards.
		Vector expected = bot.chooseTickets(offer);

		// The table offering cards 0, 3 and 7 to the seat; the bot's reply comes back through the
		// recording server.
		client.send(new Ticket(player, offer, 10, null));

		assertEquals(1, sent.size());
		Ticket answer = (Ticket) sent.get(0);
		assertEquals(expected, new Vector<Integer>(answer.getDetails().getKeptList()));
		assertTrue(expected.size() >= table.getMap().getMinTicketsKept());
	}

	@Test
	public void aBotPaysTwoExtraTunnelCardsButNotThree() {
		// Keeps the last tunnel in the map's route order.
		TTRoute tunnel = null;
		for (TTRoute route : table.getMap().getRoutes()) {
			if (route.isTunnel()) {
				tunnel = route;
			}
		}
		TTTrainCarCard[] set = table.getMap().getTrainCardSet();
		// The round with two extra cards expects acceptance (1); the round with three expects
		// refusal (0).
		for (int extra = 2; extra <= 3; extra++) {
			Hand asked = new Hand();
			for (int i = 0; i < extra; i++) {
				asked.addCard(set[i]);
			}
			// Cleared per round, so the size check counts only this round's answer.
			sent.clear();
			// Built with an empty hand proto, an empty card list and the asked extras, which are
			// the first two or three cards of the map's train card set.
			client.send(new ClaimedTunnel(player.getPlayerProto(), new Hand().toProto(), tunnel.toProto(),
					new ArrayList<TTTrainCarCard>(), asked.toProto(), true));
			assertEquals(1, sent.size());
			assertEquals(extra <= 2 ? 1 : 0, ((ClaimedTunnel) sent.get(0)).getDetails().getAccepted());
		}
	}
}
