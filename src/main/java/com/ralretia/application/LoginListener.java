package com.ralretia.application;

/**
 * Told when the player has logged in to the web site's account from a login screen.
 */
public interface LoginListener {
	void onLogin();
}
