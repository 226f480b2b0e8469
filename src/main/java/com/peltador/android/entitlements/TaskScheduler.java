package com.peltador.android.entitlements;

import com.peltador.android.AppConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the entitlement refreshes later, one at a time, on a background thread of its own.
 */
public class TaskScheduler {
    private final ScheduledExecutorService executor;

    private TaskScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public static TaskScheduler create(AppConfig config) {
        return new TaskScheduler(Executors.newSingleThreadScheduledExecutor());
    }

    public ScheduledFuture<?> schedule(Runnable task, long delayMillis) {
        return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** A null future (nothing scheduled) is left alone. */
    public void cancel(ScheduledFuture<?> future) {
        if (future != null) {
            future.cancel(false);
        }
    }

    /** True when nothing is pending: no future, or one that ran or was cancelled. */
    public boolean isDone(ScheduledFuture<?> future) {
        return future == null || future.isDone();
    }
}
