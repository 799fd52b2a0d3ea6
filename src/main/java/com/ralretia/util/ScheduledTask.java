package com.ralretia.util;

/**
 * A task a Scheduler runs when it is due.
 */
public interface ScheduledTask
{
    /** Runs the task. */
    void execute();

    /** Called instead when the task is dropped before it runs. */
    void onCancel();
}
