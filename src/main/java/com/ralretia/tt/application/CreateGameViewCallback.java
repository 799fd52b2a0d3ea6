package com.ralretia.tt.application;

public interface CreateGameViewCallback {
	void a(GameListView gameListView);

	void b(GameListView gameListView);
}
