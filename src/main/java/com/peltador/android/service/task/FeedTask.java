package com.peltador.android.service.task;

import android.os.Handler;
import android.os.Looper;

import com.peltador.android.util.Callback;

import java.util.concurrent.Callable;

/**
 * One unit of background work for the {@link com.peltador.android.service.TaskRunner}: runs the wrapped
 * task on the runner's thread and hands its result to the callback on the main thread. A cancelled task
 * delivers nothing; a task that fails delivers nothing either (the failure is kept in {@link #getError()}).
 */
public class FeedTask<T> implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Callable<? extends T> task;
    private volatile Callback<T> callback;
    private volatile boolean cancelled;
    private volatile Exception error;

    public FeedTask(Callable<? extends T> task) {
        this.task = task;
    }

    public static <T> FeedTask<T> create(Callable<? extends T> task) {
        return new FeedTask<T>(task);
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Exception getError() {
        return error;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        final T result;
        try {
            result = task.call();
        } catch (Exception e) {
            error = e;
            return;
        }
        final Callback<T> target = callback;
        if (target != null && !cancelled) {
            MAIN.post(() -> {
                if (!cancelled) {
                    target.call(result);
                }
            });
        }
    }
}
