/*
 * Drives a started TicketToRide and its XML-RPC admin web server over loopback. The admin lists
 * tables and clients, rejects an unknown command, closes a table with killt, and caps games with
 * maxgame so that the next table request gets SERVERFULL_ERROR. Last, a kill run from the server's
 * scheduler drops the player's connection. Player traffic goes through one socket channel on a
 * single-thread executor with 20-second timeouts, while admin calls run on the test thread. Each
 * step checks the state the step before it left, so their order matters.
 */
package com.ralretia.tt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.ClientTableRequest;
import com.ralretia.req.NetworkPingRequest;
import com.ralretia.req.OK;
import com.ralretia.req.Request;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.Sha1;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.channels.SocketChannel;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.webserver.ServletWebServer;
import org.junit.Test;

/**
 * The server and its XML-RPC admin port on loopback: an admin client sees the table a player
 * opened, closes it, caps the games so that the player's next table is refused, and drops the
 * player's connection.
 */
public class AdminCommandsTest {

	private static Object call(XmlRpcClient admin, String command, Object... args) throws XmlRpcException {
		// The varargs array becomes the XML-RPC parameters. Apache XML-RPC returns arrays as
		// Object[] and structs as Map, hence the casts at the call sites.
		return admin.execute(command, args);
	}

	@Test
	public void theAdminSeesAndClosesAPlayersTable() throws Exception {
		final TicketToRide server = new TicketToRide();
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		// Port 0 here too; the real port is read back from the web server to build the URL.
		ServletWebServer web = server.startAdmin(0);
		XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
		config.setServerURL(new URL("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + web.getPort() + "/"));
		XmlRpcClient admin = new XmlRpcClient();
		admin.setConfig(config);
		ExecutorService client = Executors.newSingleThreadExecutor();
		try {
			// No table exists before the player opens one.
			assertEquals(0, ((Object[]) call(admin, "tables")).length);
			final SocketChannel channel = SocketChannel.open(server.getAddress());
			final PBGame$GameData data = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData,
					TTPB$TTGameData.newBuilder().setMap("us").setMinPlayer(2).setMaxPlayer(2).setLurkMode(0)
							.setNotFirst(false).setNoCards(false).setTalkingBots(false).build()).build();
			// Sent twice: the first request opens the table, and the second, after maxgame 0, is
			// refused.
			Callable<Request> openTable = new Callable<Request>() {
				@Override
				public Request call() throws Exception {
					return NetworkServerTest.ask(channel, new ClientTableRequest(data, PBGame$PlayerPreferences.getDefaultInstance()));
				}
			};
			Request login = client.submit(new Callable<Request>() {
				@Override
				public Request call() throws Exception {
					String pass = ByteConverter.toHex(new Sha1().digest("secret".getBytes("US-ASCII")));
					return NetworkServerTest.ask(channel, new ClientAuthRequest("ann", pass, Platform.Applet, "test/1.0"));
				}
			}).get(20, TimeUnit.SECONDS);
			assertTrue(login.toString(), login instanceof OK);
			// The id in the reply is the one the admin must list.
			int id = ((ClientTableRequest) client.submit(openTable).get(20, TimeUnit.SECONDS)).getTableID();

			Object[] tables = (Object[]) call(admin, "tables");
			assertEquals(1, tables.length);
			Map<?, ?> table = (Map<?, ?>) tables[0];
			assertEquals(id, table.get("id"));
			assertEquals("waiting", table.get("state"));
			assertEquals("ann", ((Object[]) table.get("players"))[0]);
			// The first client entry, ann's, records the table she sits at.
			assertEquals(id, ((Map<?, ?>) ((Object[]) call(admin, "clients"))[0]).get("table"));

			try {
				call(admin, "reboot");
				fail("an unknown command runs");
			} catch (XmlRpcException e) {
				// The error message names the command that was refused.
				assertTrue(e.getMessage(), e.getMessage().contains("reboot"));
			}

			// killt returns true for an open table and false once it is gone; the second call only
			// reports that.
			assertEquals(Boolean.TRUE, call(admin, "killt", id));
			assertEquals(Boolean.FALSE, call(admin, "killt", id));
			assertEquals(0, ((Object[]) call(admin, "tables")).length);
			// After the kill, ann's client entry shows table 0, the lobby.
			assertEquals(0, ((Map<?, ?>) ((Object[]) call(admin, "clients"))[0]).get("table"));

			// no more games: the player, back in the lobby, may not open another table
			assertEquals(0, call(admin, "maxgame", 0));
			Request refused = client.submit(openTable).get(20, TimeUnit.SECONDS);
			assertEquals(ServerErrorRequest.SERVERFULL_ERROR, ((ServerErrorRequest) refused).getErrorID());
			// The refused request opened no table.
			assertEquals(0, ((Map<?, ?>) call(admin, "status")).get("tables"));

			// a kill while the player's requests are being read (here from the server's timers,
			// between the select and the keys it found) closes that connection alone
			server.getContext().getTableContext().bots.getScheduler().schedule(new ScheduledTask() {
				@Override
				public void execute() {
					server.kill("ann");
				}

				@Override
				public void onCancel() {
				}
			}, 300, false);
			client.submit(new Callable<Void>() {
				@Override
				public Void call() throws InterruptedException {
					try {
						// Pings go out every 2 ms until a write throws IOException, which ends the
						// task; the 20-second timeout bounds the wait for the kill.
						for (int i = 0;; i++) {
							new NetworkPingRequest(i).writeToStream(channel);
							Thread.sleep(2);
						}
					} catch (IOException e) {
						return null; // the server closed the connection
					}
				}
			}).get(20, TimeUnit.SECONDS);
			// Once the connection is dropped, the server lists no clients.
			assertEquals(0, ((Map<?, ?>) call(admin, "status")).get("clients"));
			channel.close();
		} finally {
			client.shutdownNow();
			// The admin web server shuts down before the game server stops.
			web.shutdown();
			server.stop();
		}
	}
}
