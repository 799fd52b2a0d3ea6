package com.ralretia.game.server;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells players who are not at a table that something there wants them (their turn came, the
 * game ended); an in-process game has nobody away, so it may have no listener.
 */
public class NotificationService {

	public interface Listener {
		void notify(int worldId, String message);
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	public final void addListener(Listener listener) {
		listeners.add(listener);
	}
}
