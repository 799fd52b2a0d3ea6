package com.ralretia.game.server;

/**
 * The time a table reads for its idle checks, in seconds. Tests set it; otherwise it is the
 * system clock.
 */
public class TableClock {

	private long fixedMillis = -1;

	public long millis() {
		return fixedMillis >= 0 ? fixedMillis : System.currentTimeMillis();
	}

	public final long seconds() {
		return millis() / 1000;
	}
}
