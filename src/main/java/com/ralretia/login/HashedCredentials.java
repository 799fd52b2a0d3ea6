package com.ralretia.login;

/**
 * Credentials made of a login name and the hash of its password, as the web services send it back
 * after a login or a sign-up (so the password itself need not be kept).
 */
public class HashedCredentials implements Credentials {

	private final String username;
	private final String passwordHash;

	public HashedCredentials(String username, String passwordHash) {
		this.username = username;
		this.passwordHash = passwordHash;
	}

	public final String getUsername() {
		return username;
	}

	public final String getPasswordHash() {
		return passwordHash;
	}
}
