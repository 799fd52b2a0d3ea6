package com.ralretia.login;

/**
 * Marker interface for login credentials.
 */
public interface Credentials {
	
}
