package com.ralretia.game.server;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the table services publish what happens to tables (a table registered, a game started,
 * a game ended), each as a line of text for whoever listens (an admin console, a log).
 */
public class TableEventService {

	public interface Listener {
		void onTableEvent(long tableId, String event);
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	public final void addListener(Listener listener) {
		listeners.add(listener);
	}

	public final void publish(long tableId, String event) {
		for (Listener listener : listeners) {
			listener.onTableEvent(tableId, event);
		}
	}
}
