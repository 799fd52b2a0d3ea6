package com.ralretia.application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The application's account as the game server login sees it: the login and password kept in
 * the app's preferences, whether the password is kept as a hash, and whether the last login was
 * accepted. Listeners hear when the login or password changes.
 */
public class ClientApplication {

	private static final ClientApplication instance = new ClientApplication();

	private final List<CredentialsListener> listeners = new CopyOnWriteArrayList<CredentialsListener>();

	private boolean loggedIn;

	protected ClientApplication() {
	}

	public static ClientApplication getInstance() {
		return instance;
	}

	private static AppPreferences preferences() {
		return AppPreferences.instance;
	}

	/**
	 * The stored login; empty when there are no preferences or no account yet.
	 */
	public String getLogin() {
		return preferences() != null ? preferences().getLogin() : "";
	}

	/**
	 * The password's hash when one is stored (see isPasswordHashed), else the clear password.
	 */
	public String getPassword() {
		if (preferences() == null) {
			return "";
		}
		return isPasswordHashed() ? preferences().getPasswordHash() : preferences().getPassword();
	}

	public boolean isPasswordHashed() {
		return preferences() != null && preferences().getPasswordHash() != null;
	}

	/**
	 * Stores a new login and password hash and tells the listeners.
	 */
	public void setCredentials(String login, String passwordHash) {
		if (preferences() != null) {
			preferences().setLogin(login);
			preferences().setPasswordHash(passwordHash);
		}
		fireCredentialsChanged();
	}

	public void fireCredentialsChanged() {
		for (CredentialsListener listener : listeners) {
			listener.onCredentialsChanged();
		}
	}

	public void addCredentialsListener(CredentialsListener listener) {
		listeners.add(listener);
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * Kept here and, when the app has preferences, in them too.
	 */
	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
		if (preferences() != null) {
			preferences().setLoggedIn(loggedIn);
		}
	}
}
