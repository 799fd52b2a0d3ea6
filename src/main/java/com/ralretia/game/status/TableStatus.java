package com.ralretia.game.status;

/**
 * Where a table's game stands, as the lobby reports it: waiting for players, playing, or ended.
 * The three values are shared, so they compare by identity.
 */
public final class TableStatus {

	private static final TableStatus WAITING = new TableStatus("waiting");
	private static final TableStatus PLAYING = new TableStatus("playing");
	private static final TableStatus ENDED = new TableStatus("ended");

	private final String name;

	private TableStatus(String name) {
		this.name = name;
	}

	public static TableStatus waiting() {
		return WAITING;
	}

	public static TableStatus playing() {
		return PLAYING;
	}

	public static TableStatus ended() {
		return ENDED;
	}

	public boolean isWaiting() {
		return this == WAITING;
	}

	public boolean isPlaying() {
		return this == PLAYING;
	}

	@Override
	public String toString() {
		return name;
	}
}
