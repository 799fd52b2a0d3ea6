package com.ralretia.game.server;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the games the tables start and end.
 */
public class StatsService {

	private final AtomicInteger started = new AtomicInteger();
	private final AtomicInteger ended = new AtomicInteger();

	public final void gameStarted() {
		started.incrementAndGet();
	}

	public final void gameEnded() {
		ended.incrementAndGet();
	}
}
