/*
 * Read-only view shared by the message and its builder. For each of the eleven fields it pairs a
 * has method, which reports whether the field is set, with a getter that returns the value or its
 * default.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$AuthRequestOrBuilder extends MessageOrBuilder {
	/**
	 * The has method reports presence; the getter alone cannot tell an unset field from one set to
	 * its default.
	 */
	public abstract boolean hasName();

	public abstract String getName();

	public abstract boolean hasPass();

	public abstract String getPass();

	public abstract boolean hasNonce();

	public abstract String getNonce();

	public abstract boolean hasHmac();

	public abstract String getHmac();

	public abstract boolean hasBot();

	public abstract boolean getBot();

	public abstract boolean hasBotName();

	public abstract String getBotName();

	public abstract boolean hasPartnerId();

	public abstract String getPartnerId();

	public abstract boolean hasPartnerUserId();

	public abstract String getPartnerUserId();

	public abstract boolean hasSessionToken();

	public abstract String getSessionToken();

	public abstract boolean hasUserAgent();

	public abstract String getUserAgent();

	public abstract boolean hasFullUserAgent();

	public abstract String getFullUserAgent();
}
