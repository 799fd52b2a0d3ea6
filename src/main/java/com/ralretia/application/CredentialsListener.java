package com.ralretia.application;

/**
 * Told when the application's login or password changes, so that what was built from the old
 * ones (cached credentials) is dropped.
 */
public interface CredentialsListener {
	void onCredentialsChanged();
}
