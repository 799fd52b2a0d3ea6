package com.ralretia.client;

import com.ralretia.req.ServerErrorRequest;

/**
 * The server refused to seat the player at a table (full, playing, unknown, no right): the error
 * it answered with, one of ServerErrorRequest's.
 */
public class TableRefusedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int errorId;

	public TableRefusedException(int errorId) {
		super("the server refused the table: error " + errorId);
		this.errorId = errorId;
	}

	/** The ServerErrorRequest error id; ERROR_GENERAL when the server did not answer. */
	public final int getErrorId() {
		return errorId;
	}

	static TableRefusedException of(ServerErrorRequest answer) {
		return new TableRefusedException(answer.getErrorID());
	}
}
