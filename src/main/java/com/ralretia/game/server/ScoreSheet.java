package com.ralretia.game.server;

/**
 * The score sheet a table's rules engine closes when the match is over: closing it ends the
 * match at the table (outcome, end-of-match message), once.
 */
public class ScoreSheet {

	private final BaseTable table;
	private boolean terminated;

	public ScoreSheet(BaseTable table) {
		this.table = table;
	}

	/** Ends the match at the table; a second call does nothing. */
	public final synchronized void terminate() {
		if (terminated) {
			return;
		}
		terminated = true;
		table.endMatch();
	}

	public final synchronized boolean isTerminated() {
		return terminated;
	}
}
