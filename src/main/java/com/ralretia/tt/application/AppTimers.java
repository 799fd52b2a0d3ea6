/*
 * Runs a Scheduler on one background thread named "AE.timer". start creates the thread only when
 * none exists. stop clears the scheduled tasks, ends the loop and drops the thread reference, so a
 * later start creates a fresh thread. Tasks run on that thread, not the caller's.
 */
package com.ralretia.tt.application;

import com.ralretia.util.Scheduler;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppTimers {
    private final static Logger logger = LoggerFactory.getLogger(AppTimers.class);

    /**
     * Loop flag read by the timer thread; stop sets it to false.
     */
    AtomicBoolean running = new AtomicBoolean(true);

    private Thread timerThread = null;

    protected Scheduler scheduler = new Scheduler();


    public final void stop() {
        scheduler.clear();
        running.set(false);
        timerThread.interrupt();
        timerThread = null;
    }

    public final void start() {
        if (timerThread == null) {
            running.set(true);

            Runnable timerFunc = new Runnable() {
                @Override
                public void run() {

                    long time = System.currentTimeMillis();
                    // The loop ends when running is cleared or the thread is interrupted. An
                    // interrupt during sleep restores the flag, and continue rechecks the
                    // condition without running tasks.
                    while (running.get() && !Thread.currentThread().isInterrupted()) {
                        long nextTimer = scheduler.timeToNextTask(time);

                        // This reading, taken before the sleep, is what runDueTasks receives and
                        // what the next timeToNextTask call measures from.
                        time = System.currentTimeMillis();

                        // A wait of 0 or less becomes a 250 ms sleep, so the loop never spins
                        // without pausing.
                        if (nextTimer <= 0) nextTimer = 250;

                        try {
                            Thread.sleep(nextTimer);
                        }
                        catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            continue;
                        }
                        scheduler.runDueTasks(time);
                    }
                }
            };
            timerThread = new Thread(timerFunc, "AE.timer");
            timerThread.start();
        }
    }

    public final Scheduler getScheduler() {
        return scheduler;
    }
}
