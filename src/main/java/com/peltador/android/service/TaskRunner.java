package com.peltador.android.service;

import com.peltador.android.service.task.FeedTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs feed tasks one after another on a single background thread, in the order they were given.
 * {@link #cancelAll()} cancels every task not yet finished.
 */
public class TaskRunner {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<FeedTask<?>> pending = new ArrayList<>();
    private final List<Future<?>> futures = new ArrayList<>();

    public synchronized void execute(FeedTask<?> task) {
        prune();
        pending.add(task);
        futures.add(executor.submit(task));
    }

    /** Same as {@link #execute(FeedTask)}. */
    public void run(FeedTask<?> task) {
        execute(task);
    }

    public synchronized void cancelAll() {
        for (FeedTask<?> task : pending) {
            task.cancel();
        }
        for (Future<?> future : futures) {
            future.cancel(true);
        }
        pending.clear();
        futures.clear();
    }

    private void prune() {
        Iterator<Future<?>> f = futures.iterator();
        Iterator<FeedTask<?>> t = pending.iterator();
        while (f.hasNext() && t.hasNext()) {
            Future<?> future = f.next();
            t.next();
            if (future.isDone()) {
                f.remove();
                t.remove();
            }
        }
    }
}
