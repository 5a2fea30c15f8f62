package com.braranor.befb.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One shared pool for work that must not run on the main thread (e.g. the payment SDK call).
 * A task that has not started yet can be taken back with remove.
 */
public class BackgroundExecutor {
    private static BackgroundExecutor instance;
    private final ThreadPoolExecutor executor;

    private BackgroundExecutor() {
        executor = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * Drops the task if it is still waiting; a running or finished task (or null) is left alone.
     */
    public void remove(Runnable task) {
        if (task != null) {
            executor.remove(task);
        }
    }
}
