package com.ralretia.client;

/**
 * A list the server keeps: refresh asks it for the list again.
 */
public interface Refreshable {

	void refresh();
}
