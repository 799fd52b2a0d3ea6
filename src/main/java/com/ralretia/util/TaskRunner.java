package com.ralretia.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs tasks (feed and store fetches, image loads) on a small pool of daemon threads, so that the
 * render loop never waits on the network or the disk. Each task's end goes to its callback, on
 * the pool thread; a null callback drops it.
 */
public class TaskRunner {

    private static final Logger log = LoggerFactory.getLogger(TaskRunner.class);

    private static final int THREADS = 3;

    private static TaskRunner instance;

    private final ExecutorService executor;

    public TaskRunner(int threads) {
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threads, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "TaskRunner-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
    }

    public static synchronized TaskRunner getInstance() {
        if (instance == null) {
            instance = new TaskRunner(THREADS);
        }
        return instance;
    }

    /**
     * Runs the task on the pool; the returned future ends after the callback has been told.
     */
    public final Future<?> execute(final String taskName, final Task task, final TaskCallback callback) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    result = task.run(taskName);
                } catch (Throwable t) {
                    log.debug("Task {} failed: {}", taskName, t.toString());
                    if (callback != null) {
                        callback.handleException(taskName, t);
                    }
                    return;
                }
                if (callback != null) {
                    callback.handleResult(taskName, result);
                }
            }
        });
    }
}
