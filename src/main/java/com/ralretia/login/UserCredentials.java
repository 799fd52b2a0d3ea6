package com.ralretia.login;

/**
 * Credentials made of a login name and a password.
 */
public class UserCredentials implements Credentials {
	
	private String username;
	private String password;
	
	/**
	 * Both values are stored as given and never checked for null or emptiness.
	 */
	public UserCredentials(String username, String password) {
		this.username = username;
		this.password = password;
	}

	public final String getUsername() {
		return username;
	}
	
	public final String getPassword() {
		return password;
	}

}
