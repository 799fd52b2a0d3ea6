package com.ralretia.login;

/**
 * Credentials of a partner site's session: the partner's id, the user's id on that partner, and the
 * session token the partner issued.
 */
public class SessionCredentials implements Credentials {

	private final String partnerId;
	private final String partnerUserId;
	private final String sessionToken;

	public SessionCredentials(String partnerId, String partnerUserId, String sessionToken) {
		this.partnerId = partnerId;
		this.partnerUserId = partnerUserId;
		this.sessionToken = sessionToken;
	}

	public final String getPartnerId() {
		return partnerId;
	}

	public final String getPartnerUserId() {
		return partnerUserId;
	}

	public final String getSessionToken() {
		return sessionToken;
	}
}
