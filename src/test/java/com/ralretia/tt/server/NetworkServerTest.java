package com.ralretia.tt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.ClientLeaveGameRequest;
import com.ralretia.req.NetworkPingRequest;
import com.ralretia.req.OK;
import com.ralretia.req.ClientTableListRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.req.RequestFactory;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.Sha1;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The server on a free loopback port, and a client speaking to it over a channel as the text
 * client does: it logs in, creates a table, and finds it in the table list.
 */
public class NetworkServerTest {

	private static int ids = 1;

	/** Sends the request and reads until the answer of its id comes. */
	static Request ask(SocketChannel channel, GameRequest request) throws Exception {
		request.setId(ids++);
		while (request.writeToStream(channel) != -2)
			;
		while (true) {
			Request answer = read(channel);
			if (answer.id() == request.id()) {
				return answer;
			}
		}
	}

	/** The next request the server sends. */
	static Request read(SocketChannel channel) throws Exception {
		GameRequest raw = new GameRequest();
		int n;
		do {
			n = raw.readFromStream(channel);
		} while (n != -2 && n != -1);
		assertTrue("the server closed the connection", n == -2);
		return RequestFactory.makeRequest(raw);
	}

	static PBGame$GameData table(String map) {
		return PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, TTPB$TTGameData.newBuilder().setMap(map)
				.setMinPlayer(2).setMaxPlayer(2).setLurkMode(0).setNotFirst(false).setNoCards(false).setTalkingBots(false).build()).build();
	}

	/** The Android app (its user agent) may open a table of the map it plays from the start, not of one it has not bought. */
	@Test
	public void theAndroidAppOpensAUsTableAndNoTableOfAMapItHasNotBought() throws Exception {
		final TicketToRide server = new TicketToRide();
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		ExecutorService client = Executors.newSingleThreadExecutor();
		try {
			client.submit(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					try (SocketChannel channel = SocketChannel.open(server.getAddress())) {
						String pass = ByteConverter.toHex(new Sha1().digest("secret".getBytes("US-ASCII")));
						assertTrue(ask(channel, new ClientAuthRequest("ann", pass, Platform.Android, "test/1.0")) instanceof OK);
						Request europe = ask(channel, new ClientTableRequest(table("eu"), PBGame$PlayerPreferences.getDefaultInstance()));
						assertEquals(ServerErrorRequest.ACCESS_DENIED, ((ServerErrorRequest) europe).getErrorID());
						Request us = ask(channel, new ClientTableRequest(table("us"), PBGame$PlayerPreferences.getDefaultInstance()));
						assertTrue(us.toString(), us instanceof ClientTableRequest);
						return null;
					}
				}
			}).get(20, TimeUnit.SECONDS);
		} finally {
			client.shutdownNow();
			server.stop();
		}
	}

	@Test
	public void aClientLogsInCreatesATableListsItAndItsLeaveClosesIt() throws Exception {
		final TicketToRide server = new TicketToRide();
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		// requests made on a thread of their own get the channel packets the server installed
		ExecutorService client = Executors.newSingleThreadExecutor();
		try {
			List<PBGame$Table> tables = client.submit(new Callable<List<PBGame$Table>>() {
				@Override
				public List<PBGame$Table> call() throws Exception {
					try (SocketChannel channel = SocketChannel.open(server.getAddress())) {
						String pass = ByteConverter.toHex(new Sha1().digest("secret".getBytes("US-ASCII")));
						Request login = ask(channel, new ClientAuthRequest("ann", pass, Platform.Applet, "test/1.0"));
						assertTrue(login.toString(), login instanceof OK);

						Request created = ask(channel,
								new ClientTableRequest(table("us"), PBGame$PlayerPreferences.getDefaultInstance()));
						assertTrue(created.toString(), created instanceof ClientTableRequest);
						assertTrue(((ClientTableRequest) created).getTableID() > 0);
						// a seated client's ping is answered: its connection sees traffic while nothing happens
						assertEquals(42L, ((NetworkPingRequest) ask(channel, new NetworkPingRequest(42))).getTimestamp());

						List<PBGame$Table> list = ((ClientTableListRequest) ask(channel, new ClientTableListRequest())).getList();
						assertEquals(1, list.size());
						assertEquals("ann", list.get(0).getPlayers(0).getName());

						// its last player leaves it by a request (not answered): the table closes
						GameRequest leave = new ClientLeaveGameRequest(((ClientTableRequest) created).getPlayerID());
						leave.setId(ids++);
						while (leave.writeToStream(channel) != -2)
							;
						return ((ClientTableListRequest) ask(channel, new ClientTableListRequest())).getList();
					}
				}
			}).get(20, TimeUnit.SECONDS);
			assertEquals(0, tables.size());
		} finally {
			client.shutdownNow();
			server.stop();
		}
	}
}
