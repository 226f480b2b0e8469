/*
 * Runs tasks on a delegate executor, wrapping each in SafeRunnable so that an Exception thrown by
 * a task is logged instead of reaching the delegate's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor which guarantees that a submitted job will not throw on exception. */
public class ExceptionSafeExecutor implements Executor {
    public final Executor delegate;

    public ExceptionSafeExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(new SafeRunnable(command));
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Only Exception is caught; an Error still propagates.
            try {
                task.run();
            } catch (Exception e) {
                Logger.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
