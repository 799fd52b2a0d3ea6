package com.ralretia.client;

import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBRequest$OKRequest;
import com.ralretia.login.Credentials;
import com.ralretia.login.HashedCredentials;
import com.ralretia.login.SessionCredentials;
import com.ralretia.login.UserCredentials;
import com.ralretia.req.ClientAuthRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.OK;
import com.ralretia.req.ServerErrorRequest;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.Sha1;

import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs in to the game server over a connection: sends the credentials and reads the answer to
 * them. Once the server accepted them, it is the client's session: the player's record as the
 * server sent it (name, ids, access rights).
 */
public class ClientLogin implements ClientSession {

	private static final Logger log = LoggerFactory.getLogger(ClientLogin.class);

	/** How long the server may take to answer, in milliseconds. */
	static final int ANSWER_TIMEOUT = 30000;

	private final ServerConnection connection;
	private String account;
	private PBGame$Player loginInfo;

	public ClientLogin(ServerConnection connection) {
		this.connection = connection;
	}

	/**
	 * Sends the credentials with the platform and version the client runs, and waits for the
	 * server's answer.
	 */
	public final LoginResult login(Credentials credentials, Platform platform, String version) {
		String userAgent = "app/" + (platform != null ? platform.name() : Platform.Applet.name()) + "/" + version;
		ClientAuthRequest request;
		if (credentials instanceof SessionCredentials) {
			request = new ClientAuthRequest((SessionCredentials) credentials, platform, userAgent);
		} else if (credentials instanceof HashedCredentials) {
			HashedCredentials hashed = (HashedCredentials) credentials;
			account = hashed.getUsername();
			request = new ClientAuthRequest(hashed.getUsername(), hashed.getPasswordHash(), null, null, platform, userAgent);
		} else {
			UserCredentials user = (UserCredentials) credentials;
			account = user.getUsername();
			request = new ClientAuthRequest(user.getUsername(), hash(user.getPassword()), null, null, platform, userAgent);
		}
		connection.writeRequest(request);
		return readAnswer(request.id());
	}

	/** The server receives the SHA-1 of a clear password as hex text. */
	public static String hash(String password) {
		try {
			return ByteConverter.toHex(new Sha1().digest(password.getBytes("US-ASCII")));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private LoginResult readAnswer(int id) {
		long end = System.currentTimeMillis() + ANSWER_TIMEOUT;
		while (true) {
			int left = (int) (end - System.currentTimeMillis());
			GameRequest answer = left > 0 ? connection.waitForRequest(left) : null;
			if (answer == null) {
				log.warn("the server did not answer the login");
				return LoginResult.SERVERFULL;
			}
			if (answer.id() != id) {
				log.debug("before the login answer: {}", answer);
				continue;
			}
			if (answer instanceof OK) {
				loginInfo = ((PBRequest$OKRequest) answer.getPBExtension(PBRequest$OKRequest.okRequest)).getPlayer();
				if (account == null) {
					account = loginInfo.getName();
				}
				return LoginResult.OK;
			}
			if (answer instanceof ServerErrorRequest) {
				int error = ((ServerErrorRequest) answer).getErrorID();
				return error == ServerErrorRequest.SERVERFULL_ERROR || error == ServerErrorRequest.MAINTENANCE_MODE
						? LoginResult.SERVERFULL : LoginResult.INVALID_LOGIN;
			}
			log.warn("unexpected login answer of type {}", answer.getTypeNumber());
			return LoginResult.PROTOCOL_MISMATCH;
		}
	}

	/** The login name the rights of this account are kept under. */
	public final String getAccount() {
		return account;
	}

	/** The player's record the server sent; null until it accepted the login. */
	public final PBGame$Player getLoginInfo() {
		return loginInfo;
	}

	@Override
	public final PBGame$Player getUser() {
		return loginInfo;
	}

	@Override
	public final String getPlayerName() {
		return loginInfo != null ? loginInfo.getName() : account;
	}
}
