/*
 * Tests the app's login to a game server through DowCredentialsCache, against a TicketToRide
 * server run in the same process. Before each test the server starts on a loopback port chosen by
 * the OS, and TTAppPreferences is backed by a fresh MapPreferences whose values map the tests read
 * and write; the server is stopped after each test. cache() builds the credentials cache from a
 * Session holding the loopback host and a port list, with a GameClient that always reports
 * running. Tests call connect() before login(), and they close the connection themselves.
 */
package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralretia.application.ClientApplication;
import com.ralretia.client.ClientLogin;
import com.ralretia.client.GameClient;
import com.ralretia.client.ServerConnection;
import com.ralretia.game.Platform;
import com.ralretia.gamelib.BaseGame$BadLoginException;
import com.ralretia.login.HashedCredentials;
import com.ralretia.login.UserCredentials;
import com.ralretia.tt.server.TicketToRide;
import com.ralretia.util.Session;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The app's login to the game server, on a server listening on a free loopback port.
 */
public class ServerLoginTest {

	private TicketToRide server;
	private MapPreferences store;

	@Before
	public void startServer() throws Exception {
		server = new TicketToRide();
		// Port 0 lets the OS pick a free port; port() reads the bound port back from the server.
		server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		store = new MapPreferences();
		TTAppPreferences.init(store);
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
	}

	private AbstractCredentialsCache cache(String ports) {
		Session config = new Session();
		config.setProperty("server", InetAddress.getLoopbackAddress().getHostAddress());
		// The value can list several ports separated by commas, as in aPortThatRefusesIsSkipped.
		config.setProperty("port", ports);
		GameClient running = new GameClient() {
			@Override
			public boolean isRunning() {
				return true;
			}
		};
		return new DowCredentialsCache(config, running, Platform.Android, "1.0");
	}

	private int port() throws Exception {
		return server.getAddress().getPort();
	}

	@Test
	public void theStoredAccountLogsInAndItsRightsAreKept() throws Exception {
		// Sets "ann" as the stored account, with the ClientLogin class's simple name as the second
		// value.
		ClientApplication.getInstance().setCredentials("ann", ClientLogin.class.getSimpleName());
		AbstractCredentialsCache cache = cache(String.valueOf(port()));
		ServerConnection connection = cache.connect();
		try {
			ClientLogin login = cache.login(connection);
			assertEquals("ann", login.getUser().getName());
			assertEquals("ann", login.getAccount());
			assertTrue(ClientApplication.getInstance().isLoggedIn());
			// A successful login stores the account's rights in preferences under
			// "xrights.<account>".
			assertNotNull(store.values.get("xrights.ann"));
			assertTrue(cache.getCredentials() instanceof HashedCredentials);
		} finally {
			connection.close();
		}
		// The connection is closed in finally, so this check runs only after a successful login.
		assertTrue(connection.isDisconnected());
	}

	@Test
	public void aPortThatRefusesIsSkipped() throws Exception {
		int closed;
		// A socket is bound to a port the OS picks and then closed at once, which leaves a port
		// that nothing listens on.
		try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closed = probe.getLocalPort();
		}
		// The refusing port is listed first and the server's port second; connect must still
		// return an open connection.
		ServerConnection connection = cache(closed + ", " + port()).connect();
		assertNotNull(connection);
		assertFalse(connection.isDisconnected());
		connection.close();
	}

	@Test
	public void aLoginTheServerRefusesIsABadLogin() throws Exception {
		// the server seats no player without a name
		ClientApplication.getInstance().setCredentials("", "x");
		AbstractCredentialsCache cache = cache(String.valueOf(port()));
		ServerConnection connection = cache.connect();
		try {
			cache.login(connection);
			fail("refused login accepted");
		} catch (BaseGame$BadLoginException expected) {
			assertFalse(ClientApplication.getInstance().isLoggedIn());
		} finally {
			connection.close();
		}
	}

	@Test
	public void changedCredentialsAreBuiltAgain() throws Exception {
		// Port "1" is never contacted here: the test only reads the cache's credentials and never
		// connects.
		AbstractCredentialsCache cache = cache("1");
		// The cache is registered as a credentials listener, so the later setCredentials call
		// makes it build its credentials again.
		ClientApplication.getInstance().addCredentialsListener(cache);
		store.values.put("login", "bob");
		store.values.put("password", "clear");
		// A login and password in preferences produce UserCredentials; after setCredentials the
		// cache holds HashedCredentials for the new user instead.
		assertEquals("bob", ((UserCredentials) cache.getCredentials()).getUsername());
		ClientApplication.getInstance().setCredentials("cid", "hash");
		assertEquals("cid", ((HashedCredentials) cache.getCredentials()).getUsername());
	}
}
