package com.ralretia.util;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Tasks due after a delay, run by whichever loop owns the scheduler: the loop asks how long it may
 * wait, then runs what is due. Safe to schedule from other threads.
 */
public class Scheduler
{
    private static final class Entry implements Comparable<Entry>
    {
        final ScheduledTask task;
        final long delay;
        final boolean repeat;
        final long due;
        final long order;

        Entry(ScheduledTask task, long delay, boolean repeat, long due, long order)
        {
            this.task = task;
            this.delay = delay;
            this.repeat = repeat;
            this.due = due;
            this.order = order;
        }

        @Override
        public int compareTo(Entry o)
        {
            // Earlier due first; tasks due together run in the order they were scheduled.
            if (due != o.due)
                return due < o.due ? -1 : 1;
            return order < o.order ? -1 : (order == o.order ? 0 : 1);
        }
    }

    private final PriorityQueue<Entry> pending = new PriorityQueue<Entry>();
    private long counter;

    /**
     * Runs task delay milliseconds from now; a repeating task runs again every delay
     * milliseconds after each run until clear.
     */
    public synchronized void schedule(ScheduledTask task, long delay, boolean repeat)
    {
        pending.add(new Entry(task, delay, repeat, System.currentTimeMillis() + delay, counter++));
    }

    /**
     * Milliseconds from now until the next task is due: 0 when nothing is pending, 0 or less when
     * a task is already due.
     */
    public synchronized long timeToNextTask(long now)
    {
        Entry next = pending.peek();
        return next == null ? 0 : next.due - now;
    }

    /**
     * Runs every task due at now, earliest first. A task scheduled while these run waits for the
     * next call, even with no delay.
     */
    public void runDueTasks(long now)
    {
        List<ScheduledTask> due = new ArrayList<ScheduledTask>();
        synchronized (this)
        {
            while (!pending.isEmpty() && pending.peek().due <= now)
            {
                Entry e = pending.poll();
                due.add(e.task);
                if (e.repeat)
                    pending.add(new Entry(e.task, e.delay, true, now + e.delay, counter++));
            }
        }
        for (ScheduledTask task : due)
        {
            task.execute();
        }
    }

    /** Drops every pending task, telling each through onCancel. */
    public void clear()
    {
        List<Entry> dropped;
        synchronized (this)
        {
            dropped = new ArrayList<Entry>(pending);
            pending.clear();
        }
        for (Entry e : dropped)
        {
            e.task.onCancel();
        }
    }
}
