/*
 * Drives a Scheduler with times given explicitly from a recorded start. Each task logs its runs
 * and its cancels, and the test checks due order, the repeat of a repeating task, and that clear
 * cancels what is left.
 */
package com.ralretia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SchedulerTest
{
    private final List<String> log = new ArrayList<String>();

    private ScheduledTask task(final String name)
    {
        return new ScheduledTask()
        {
            @Override
            public void execute()
            {
                log.add(name);
            }

            @Override
            public void onCancel()
            {
                log.add("cancel " + name);
            }
        };
    }

    @Test
    public void runsDueTasksInDueOrder()
    {
        Scheduler s = new Scheduler();
        long start = System.currentTimeMillis();
        // As the later checks show, the middle argument is a delay in milliseconds and true marks
        // a task that repeats.
        s.schedule(task("late"), 5000, false);
        s.schedule(task("soon"), 1000, false);
        s.schedule(task("tick"), 2000, true);
        // A scheduler with no tasks reports 0 time to the next one.
        assertEquals(0, new Scheduler().timeToNextTask(start));
        long wait = s.timeToNextTask(start);
        // start was read just before scheduling, so the wait is near the 1000 ms of "soon", with
        // some slack either way.
        assertTrue(wait > 900 && wait <= 1000 + 100);

        s.runDueTasks(start + 500);
        assertEquals(0, log.size());

        // At 2500, "soon" (due at 1000) and "tick" (due at 2000) run in due order; "late" (due at
        // 5000) does not.
        s.runDueTasks(start + 2500);
        assertEquals(List.of("soon", "tick"), log);

        // the repeating task comes back every 2000 ms after it ran
        s.runDueTasks(start + 4000);
        // The repeat after the run at 2500 falls at 4500, so nothing is due yet at 4000.
        assertEquals(2, log.size());
        s.runDueTasks(start + 6000);
        // At 6000, "tick" (due at 4500) runs before "late" (due at 5000).
        assertEquals(List.of("soon", "tick", "tick", "late"), log);

        s.clear();
        // Only the repeating task is still pending, so clear cancels just that one; "late" has
        // already run.
        assertEquals("cancel tick", log.get(4));
        s.runDueTasks(start + 100000);
        // No task runs after clear, however late the time given.
        assertEquals(5, log.size());
    }
}
