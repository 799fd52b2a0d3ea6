package com.ralretia.game;

/**
 * Where a buddy is: an index into the lobby's status texts (0 unknown, 1 disconnected, 2 lobby,
 * 3 playing, 4 open, 5 playing another game, 6 browsing, 7 lurking) and a detail, which is a table
 * id while the buddy sits at a table, or the code of the other game being played.
 */
public class BuddyStatus {

	public static final int PLAYING = 3;

	private final int status;
	private final String detail;

	public BuddyStatus(int status, String detail) {
		this.status = status;
		this.detail = detail != null ? detail : "";
	}

	public final int getStatusIndex() {
		return status;
	}

	public final String getDetail() {
		return detail;
	}

	/**
	 * The id of the table the detail names, or -1 when the detail is no number.
	 */
	public final int getClientId() {
		try {
			return Integer.parseInt(detail.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	@Override
	public String toString() {
		return status + ":" + detail;
	}
}
