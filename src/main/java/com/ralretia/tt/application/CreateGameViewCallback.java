/*
 * Lets a GameListView be attached to and detached from an implementer.
 */
package com.ralretia.tt.application;

public interface CreateGameViewCallback {
	void attach(GameListView gameListView);

	void detach(GameListView gameListView);
}
