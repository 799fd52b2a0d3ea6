package com.ralretia.game.server;

import com.ralretia.game.Participant;
import com.ralretia.game.Room;
import com.ralretia.req.GameRequest;
import com.ralretia.util.ScheduledTask;
import com.ralretia.util.Scheduler;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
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
		synchronized (this) {
			updates++;
		}
		for (Listener listener : listeners) {
			listener.tableChanged(changed);
		}
	}

	/** Which of the connections the lobby lists to its clients; all of them here. */
	protected Iterable filterConnections(Iterable connections) {
		return connections;
	}

	/** Which of the tables the lobby lists to its clients; all of them here. */
	protected Iterable filterTables(Iterable tables) {
		return tables;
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

	private volatile Scheduler scheduler;
	private Timer timer;

	/** The scheduler that times the requests sent through send (the bots' moves). */
	public final void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	/**
	 * Hands a participant's request (a bot's move) to the table it plays at, delay milliseconds
	 * from now: on the scheduler when one is set, else on a timer thread of its own. The request
	 * is never handled while the caller runs, so a bot may answer from inside a broadcast.
	 */
	public void send(final Participant from, final GameRequest request, int delay) {
		if (request == null) {
			return;
		}
		Scheduler s = scheduler;
		if (s != null) {
			s.schedule(new ScheduledTask() {
				@Override
				public void execute() {
					deliver(from, request);
				}

				@Override
				public void onCancel() {
				}
			}, delay, false);
		} else {
			synchronized (this) {
				if (timer == null) {
					timer = new Timer("TableServer.send", true);
				}
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						deliver(from, request);
					}
				}, Math.max(0, delay));
			}
		}
	}

	private static void deliver(Participant from, GameRequest request) {
		if (from instanceof PlayerConnection) {
			((PlayerConnection) from).postRequest(request);
		} else if (from.getRoom() != null) {
			request.setFrom(from.getSeat());
			from.getRoom().handleRequest(request);
		}
	}
}
