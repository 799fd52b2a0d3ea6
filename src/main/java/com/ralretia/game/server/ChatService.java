package com.ralretia.game.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the chat lines said at each table, the latest ones, for players who join or come back.
 */
public class ChatService {

	private static final int KEPT_LINES = 50;

	private final Map<Long, List<String>> lines = new HashMap<Long, List<String>>();

	public final synchronized List<String> getLines(long tableId) {
		List<String> table = lines.get(tableId);
		return table != null ? new ArrayList<String>(table) : new ArrayList<String>();
	}

	public final synchronized void clear(long tableId) {
		lines.remove(tableId);
	}
}
