package com.ralretia.login;

/**
 * How an account logs in to the game server: with the web site's own account (a login name and
 * a password) or through the Steam platform.
 */
public enum LoginMethod {
	DOW_ACCOUNT,
	STEAM
}
