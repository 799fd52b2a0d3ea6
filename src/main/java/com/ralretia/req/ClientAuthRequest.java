/*
 * Builds and reads login requests carried as a protobuf auth extension. There are constructors for
 * name and password, for bots, for nonce and HMAC logins, and for partner session credentials.
 * Each one builds the auth message, then prepare() attaches it to a new request builder. The
 * Request constructor extracts the message from a received request instead, and the getters turn
 * unset optional fields into null or placeholder values.
 */
package com.ralretia.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$AuthRequest;
import com.ralretia.game.pb.PBRequest$AuthRequest$Builder;
import com.ralretia.game.ClientPlatform;
import com.ralretia.login.SessionCredentials;

public class ClientAuthRequest extends GameRequest {

	private PBRequest$AuthRequest fAuth;

	public ClientAuthRequest(String name, String pass, ClientPlatform platform, String fullUserAgent) {
		PBRequest$AuthRequest$Builder builder = PBRequest$AuthRequest.newBuilder();
		builder.setName(name)
				.setPass(pass).build();
		// The platform's enum name is sent as the user agent. A null platform or a null full agent
		// leaves that field unset.
		if (platform != null) {
			builder.setUserAgent(platform.name());
		}
		if (fullUserAgent != null) {
			builder.setFullUserAgent(fullUserAgent);
		}
		fAuth = builder.build();
		prepare();
	}

	public ClientAuthRequest(String name, String pass, boolean isBot, String botName) {
		fAuth = PBRequest$AuthRequest.newBuilder().setName(name).setPass(pass).setBot(isBot)
				.setBotName(botName).build();
		prepare();
	}

	/**
	 * Nonce and HMAC are optional, and a null for either leaves that field unset.
	 */
	public ClientAuthRequest(String name, String pass, String nonce, String hmac, ClientPlatform platform, String fullUserAgent) {
		PBRequest$AuthRequest$Builder builder = PBRequest$AuthRequest.newBuilder().setName(name)
				.setPass(pass);
		if (nonce != null) {
			builder.setNonce(nonce);
		}
		if (hmac != null) {
			builder.setHmac(hmac);
		}
		if (platform != null) {
			builder.setUserAgent(platform.name());
		}
		if (fullUserAgent != null) {
			builder.setFullUserAgent(fullUserAgent);
		}
		fAuth = builder.build();
		prepare();
	}

	public ClientAuthRequest(SessionCredentials credentials, ClientPlatform platform, String fullUserAgent) {
		// A session login sends an empty name and password and carries the partner id, partner
		// user id and session token instead.
		PBRequest$AuthRequest$Builder builder = PBRequest$AuthRequest.newBuilder()
				.setName("")
				.setPass("")
				.setPartnerId(credentials.getPartnerId())
				.setPartnerUserId(credentials.getPartnerUserId())
				.setSessionToken(credentials.getSessionToken());
		if (platform != null) {
			builder.setUserAgent(platform.name());
		}
		if (fullUserAgent != null) {
			builder.setFullUserAgent(fullUserAgent);
		}
		fAuth = builder.build();
		prepare();
	}

	/**
	 * A bot login with session credentials sets the bot flag and bot name alongside the partner
	 * fields.
	 */
	public ClientAuthRequest(SessionCredentials credentials, String botName) {
		fAuth = PBRequest$AuthRequest.newBuilder()
				.setName("")
				.setPass("")
				.setBot(true)
				.setBotName(botName)
				.setPartnerId(credentials.getPartnerId())
				.setPartnerUserId(credentials.getPartnerUserId())
				.setSessionToken(credentials.getSessionToken())
				.build();
		prepare();
	}

	private void prepare() {
		setBuilder(createMessageBuilder()
				.setExtension(PBRequest$AuthRequest.authRequest, fAuth));
	}

	public ClientAuthRequest(Request request) {
		fAuth = (PBRequest$AuthRequest) initialize(request, PBRequest$AuthRequest.authRequest);
	}

	public String getName() {
		return fAuth.getName();
	}

	public String getPass() {
		return fAuth.getPass();
	}

	public String getNonce() {
		return fAuth.hasNonce() ? fAuth.getNonce() : null;
	}

	/**
	 * Unlike getNonce, this returns the protobuf default instead of null when no HMAC was sent.
	 */
	public String getHMac() {
		return fAuth.getHmac();
	}

	@Override
	public String toString() {
		StringBuffer b = new StringBuffer();
		toStringBuffer(b);
		return b.toString();
	}

	/**
	 * Appends the protobuf text form of the whole auth message and returns the same buffer for
	 * chaining.
	 */
	public StringBuffer toStringBuffer(StringBuffer b) {
		b.append(fAuth.toString());
		return b;
	}

	public boolean isBot() {
		return fAuth.getBot();
	}

	public String getBotName() {
		return fAuth.getBotName();
	}

	/**
	 * True only when all three partner fields were sent. getPartnerCredentials does not check this
	 * and fills in defaults for any fields that are missing.
	 */
	public boolean hasPartnerCredentials() {
		return (fAuth.hasSessionToken() && fAuth.hasPartnerUserId() && fAuth.hasPartnerId());
	}
	
	public SessionCredentials getPartnerCredentials() {
		return new SessionCredentials(
				fAuth.getPartnerId(),
				fAuth.getPartnerUserId(),
				fAuth.getSessionToken());
	}

	public String getUserAgent() {
		return fAuth.hasUserAgent() ? fAuth.getUserAgent() : null;
	}

	public String getFullUserAgent() {
		// A missing full user agent reads as "N/A", while a missing user agent reads as null.
		return fAuth.hasFullUserAgent() ? fAuth.getFullUserAgent() : "N/A";
	}

}
