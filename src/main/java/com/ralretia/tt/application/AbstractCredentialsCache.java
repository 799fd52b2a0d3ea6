/*
 * Opens a socket connection to the game server and logs a player in over it, keeping the player's
 * credentials cached between attempts. connect tries the configured ports in order and returns the
 * first connection that opens; login then sends the cached credentials, game and client version
 * over that connection and turns each failing result into an exception. The cached credentials are
 * built lazily from the running ClientApplication. They are dropped whenever the credentials
 * listener fires, so the next login rebuilds them.
 */
package com.ralretia.tt.application;

import com.ralretia.application.CredentialsListener;
import com.ralretia.application.ClientApplication;
import com.ralretia.client.GameClient;
import com.ralretia.client.ClientLogin;
import com.ralretia.client.LoginResult;
import com.ralretia.client.ServerConnection;
import com.ralretia.client.SocketServerConnection;
import com.ralretia.client.SocketTransport;
import com.ralretia.game.Platform;
import com.ralretia.gamelib.BaseGame;
import com.ralretia.gamelib.BaseGame$BadLoginException;
import com.ralretia.gamelib.BaseGame$ServerFullException;
import com.ralretia.gamelib.BaseGame$WrongVersionException;
import com.ralretia.login.Credentials;
import com.ralretia.login.HashedCredentials;
import com.ralretia.login.LoginMethod;
import com.ralretia.login.UserCredentials;
import com.ralretia.util.DebugLog;
import com.ralretia.util.Session;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCredentialsCache implements CredentialsListener {

	private static Logger log = LoggerFactory.getLogger(AbstractCredentialsCache.class);
	public static final String dowAccountMethod = LoginMethod.DOW_ACCOUNT.name();
	public static final String steamMethod = LoginMethod.STEAM.name();
	/**
	 * Built lazily by getCredentials; null means it must be rebuilt from the application on next
	 * use.
	 */
	protected Credentials credentials;

	private Platform gameInfo;
	private Session config;
	private GameClient clientCallback;
	private String clientVersion;

	public AbstractCredentialsCache(Session config, GameClient clientCallback, Platform gameInfo, String clientVersion) {
		this.config = config;
		this.clientCallback = clientCallback;
		this.gameInfo = gameInfo;
		this.clientVersion = clientVersion;
	}

	public final ServerConnection connect() throws BaseGame$ServerFullException, IOException {
		String defaultPorts = "25537";
		// The port property is a comma-separated list, so "25537, 25538" yields [25537, 25538],
		// tried in that order; a token that is not an integer makes parseInt throw
		// NumberFormatException out of connect.
		String portVar = config.getProperty("port", defaultPorts);
		List<Integer> ports = new ArrayList<>();
		if(portVar != null) {
			StringTokenizer st = new StringTokenizer(portVar,",");
			while(st.hasMoreTokens()) {
				ports.add(Integer.parseInt(st.nextToken().trim()));
			}
		}

		// try each configured port in turn until one connects
		while (ports.size() > 0) {
			// Ports are taken from the front of the list, so a later pass never retries one that
			// already failed.
			int port = ports.remove(0);
			try {
	            return connectToPort(port);
	        } catch (Exception e) {
	            // Only network failures move on to the next port; any other exception, and a
	            // network failure on the last port, is rethrown to the caller.
	            if ((e instanceof SocketException) || (e instanceof ConnectException) || (e instanceof NoRouteToHostException) || (e instanceof SocketTimeoutException) || (e instanceof UnknownHostException)) {
	            	if(ports.size() > 0){
	            		continue;
	            	}
	                log.debug("Damned all ports exhausted...");
	            }

	            throw e;
	        }
		}
		// Reached only when the port list is empty, so the caller gets null rather than an
		// exception.
		return null;
	}

    private ServerConnection connectToPort(int port) throws BaseGame$ServerFullException, IOException {

        ServerConnection connection = null;
        String server = config.getProperty("server", "localhost");
        DebugLog.log("connecting to: " + server + ":" + port);
        Socket socket = null;

        try {
            InetSocketAddress serverInetAddress = new InetSocketAddress(server, port);
            socket = new Socket();
            // Waits at most 10 seconds to establish the connection; the read timeout set below
            // comes from so.timeout and defaults to 60 seconds.
            socket.connect(serverInetAddress, 10000);

            int soTimeout = config.getIntProperty("so.timeout", 60000);
            socket.setSoTimeout(soTimeout);

            SocketTransport socketTransport = new SocketTransport(socket);
            connection = new SocketServerConnection(socketTransport, server, port);

            connection.setGameClient(clientCallback);

            // An aborted transport is reported as a full server; the catch below then closes the
            // socket before rethrowing.
            if(socketTransport.isAborted()) {
            	throw new BaseGame$ServerFullException("server full exception");
            }

            return connection;

        } catch (IOException e) {
        	DebugLog.logException(e);
        	// The socket is closed on either failure so a half-open connection is not left behind,
        	// and close errors are ignored so they cannot replace the exception being rethrown.
        	if(socket != null) {
        		try {
					socket.close();
				} catch (Exception ignored) {	
				}
        	}
            throw e;
        } catch (BaseGame$ServerFullException e) {
        	DebugLog.logException(e);
        	if(socket != null) {
        		try {
					socket.close();
				} catch (Exception e1) {	
				}
        	}
            throw e;
        }
    }

    public final ClientLogin login(ServerConnection serverConnection) throws BaseGame$BadLoginException, BaseGame$ServerFullException, BaseGame$WrongVersionException{
        ClientLogin loginCallable = null;
		// A null connection, which connect returns when no port is configured, is only logged, and
		// login then returns null.
		if(serverConnection == null) {
            log.error("Could not connect user");
		}
		else {
            Platform game = getGame();
            String version = this.clientVersion;

            // The flag is cleared before the attempt and set again only on success, so any failing
            // result leaves the application logged out.
            ClientApplication.getInstance().setLoggedIn(false);

            Credentials credentials = getCredentials();

            loginCallable = new ClientLogin(serverConnection);
            LoginResult result = loginCallable.login(credentials, game, version);
     		// Any result other than these three counts as success.
     		if(result == LoginResult.PROTOCOL_MISMATCH) {
    			throw new BaseGame$WrongVersionException("Incorrect version");
    		}
            else if(result == LoginResult.INVALID_LOGIN) {
                throw new BaseGame$BadLoginException("Invalid login");
            }
            else if(result == LoginResult.SERVERFULL) {
                throw new BaseGame$ServerFullException("Server is full");
            }
    		else {
                ClientApplication.getInstance().setLoggedIn(true);

                // Stores the rights from the login reply against the logged-in account.
                TTAppPreferences.getInstance().saveRights(loginCallable.getAccount(), loginCallable.getLoginInfo().getRights());
    		}
    	}
		return loginCallable;
	}

	public final Platform getGame() {
		return gameInfo;
	}

	public final Credentials getCredentials() {
        if(credentials == null) {
            ClientApplication application = ClientApplication.getInstance();
            // Picks the hashed form when the application reports its password as already hashed,
            // otherwise the plain form.
            credentials = (application.isPasswordHashed() ? new HashedCredentials(application.getLogin(), application.getPassword()) : new UserCredentials(application.getLogin(), application.getPassword()));
        }

        return credentials;
    }

	@Override
	public final void onCredentialsChanged() {
		// Clearing the cache makes the next getCredentials call read the login and password
		// afresh.
		this.credentials = null;
	}

	/**
	 * Drops the cached credentials after the account changed.
	 */
	public final void invalidate() {
		onCredentialsChanged();
	}

}
