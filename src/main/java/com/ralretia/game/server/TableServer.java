package com.ralretia.game.server;

import com.ralretia.game.Room;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lobby side of the tables: told when a table is created or changes (players join, a game
 * starts or ends), it hands the news on to its listeners. An update of no room in particular
 * (null) means the table list as a whole changed.
 */
public class TableServer {

	/** What the lobby tells: a table created or changed (null: the list as a whole). */
	public interface Listener {
		void tableChanged(Room room);
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
	private volatile Room room;
	private volatile int updates;

	public final void addListener(Listener listener) {
		listeners.add(listener);
	}

	public final void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	public final void update(Room changed) {
		updates++;
		for (Listener listener : listeners) {
			listener.tableChanged(changed);
		}
	}

	public final void tableCreated(Room created) {
		update(created);
	}

	/** The room the lobby shows in particular (an in-process game's table); null for none. */
	public final void setRoom(Room room) {
		this.room = room;
	}

	public final Room getRoom() {
		return room;
	}

	/** How many updates the lobby was told of. */
	public final int getUpdateCount() {
		return updates;
	}
}
