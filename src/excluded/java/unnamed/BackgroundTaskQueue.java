/*
 * Runs callables one after another on an executor by chaining each new task onto the last one
 * queued. A lock guards lastTask, so each caller chains onto a distinct predecessor. The
 * constructor's first job marks whichever executor thread runs it through a ThreadLocal flag, and
 * assertBackgroundThread checks that flag. Errors are reported, not thrown.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class BackgroundTaskQueue {
    public Task lastTask;
    public final Object lock;
    public final Executor executor;
    public final ThreadLocal backgroundFlag;

    public BackgroundTaskQueue(Executor executor) {
        this.lastTask = Tasks.forResult(null);
        this.lock = new Object();
        this.backgroundFlag = new ThreadLocal();
        this.executor = executor;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                BackgroundTaskQueue.getBackgroundFlag(BackgroundTaskQueue.this).set(Boolean.TRUE);
            }
        });
    }

    public void assertBackgroundThread() {
        if (this.isOnBackgroundThread()) {
            return;
        }
        CoroutineErrors.report("Not running on background worker thread as intended.");
    }

    public Executor getExecutor() {
        return this.executor;
    }

    /**
     * The continuation ignores the outcome and returns null, so the chain moves on even when the
     * previous task failed or was cancelled.
     */
    public final Task afterTask(Task task) {
        return task.continueWith(this.executor, new TaskContinuation() {
            @Override
            public Void then(Task task) {
                return null;
            }
        });
    }

    public static ThreadLocal getBackgroundFlag(BackgroundTaskQueue queue) {
        return queue.backgroundFlag;
    }

    public final boolean isOnBackgroundThread() {
        return Boolean.TRUE.equals(this.backgroundFlag.get());
    }

    /**
     * The predecessor task is never inspected, so the callable runs whatever that task's result
     * was. Checked exceptions escape unwrapped and fail only this task.
     */
    public final TaskContinuation wrapCallable(final Callable callable) {
        return new TaskContinuation() {
            @Override
            public Object then(Task task) {
                try {
                    return callable.call();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions from the callable without wrapping them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    public Task submit(final Runnable runnable) {
        return this.enqueue(new Callable() {
            @Override
            public Void call() {
                runnable.run();
                return null;
            }
        });
    }

    public Task enqueue(Callable callable) {
        synchronized (this.lock) {
            // Reading and replacing lastTask under the lock keeps queue order equal to call order.
            Task task = this.lastTask.continueWith(this.executor, this.wrapCallable(callable));
            this.lastTask = this.afterTask(task);
            return task;
        }
    }

    public Task enqueueOnSuccess(Callable callable) {
        synchronized (this.lock) {
            Task task = this.lastTask.continueWithTask(this.executor, this.wrapCallable(callable));
            this.lastTask = this.afterTask(task);
            return task;
        }
    }
}
