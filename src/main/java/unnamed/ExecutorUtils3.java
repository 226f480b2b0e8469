/*
 * Shuts an executor down and blocks until it terminates, switching to shutdownNow on the first
 * interrupt.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils3 {
    public static void shutdownAndAwaitTermination(ExecutorService executor) {
        // The shared common pool is skipped because shutting it down has no effect.
        if (executor == ForkJoinPool.commonPool()) {
            return;
        }
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        boolean terminated = false;
        // Waits in one-day slices until termination; an interrupt never ends the wait.
        while (!terminated) {
            try {
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Restores the interrupt flag that the loop swallowed, so callers still see it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
