package com.ralretia.game.server;

import java.util.LinkedHashMap;
import java.util.Map;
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

	/** How many games started and how many ended since the server started. */
	public final Map<String, Integer> getStats() {
		Map<String, Integer> stats = new LinkedHashMap<String, Integer>();
		stats.put("started", started.get());
		stats.put("ended", ended.get());
		return stats;
	}
}
