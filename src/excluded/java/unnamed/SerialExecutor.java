/*
 * Runs submitted tasks one at a time, in submission order, on top of another Executor. execute
 * wraps each runnable in a SerialTask and queues it, and starts the head of the queue only when
 * nothing is active. When a SerialTask finishes, it takes the shared lock and starts the next
 * task.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements PendingTaskExecutor {
    public Runnable active;
    public final Executor executor;
    public final Object lock;
    public final ArrayDeque<SerialTask> tasks;

    public static class SerialTask implements Runnable {
        public final SerialExecutor serialExecutor;
        public final Runnable runnable;

        public SerialTask(SerialExecutor serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } finally {
                // Because this is in finally, a task that throws still hands over to the next
                // queued task instead of stalling the queue.
                synchronized (this.serialExecutor.lock) {
                    this.serialExecutor.scheduleNext();
                }
            }
        }
    }

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Callers must hold lock. When the queue is empty, poll returns null, which clears active so
     * that the next execute starts the chain again.
     */
    public void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public boolean hasPending() {
        boolean z;
        synchronized (this.lock) {
            z = !this.tasks.isEmpty();
        }
        return z;
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
