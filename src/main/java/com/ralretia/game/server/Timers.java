package com.ralretia.game.server;

import com.ralretia.util.ScheduledTask;
import com.ralretia.util.Scheduler;
import com.ralretia.util.TimerCallback;

/**
 * A server's timers (a permanent table reopened after a while, ...): callbacks run on the
 * server's scheduler after a delay, with the table service they work on.
 */
public class Timers {

	protected TableService service;
	protected Scheduler scheduler = new Scheduler();

	public final TableService getService() {
		return service;
	}

	public final void setService(TableService service) {
		this.service = service;
	}

	public final void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	public final Scheduler getScheduler() {
		return scheduler;
	}

	/** Runs the callback after the delay (in milliseconds), once or every delay. */
	public final void schedule(final TimerCallback callback, long delay, boolean repeat) {
		scheduler.schedule(new ScheduledTask() {
			@Override
			public void execute() {
				callback.onTimeout();
			}

			@Override
			public void onCancel() {
				callback.onCancel();
			}
		}, delay, repeat);
	}
}
