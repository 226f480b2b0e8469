/*
 * Helper for blocking on a future until it completes, whatever interrupts arrive.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class BlockingFutures
{
    // Waits for the result, retrying on interrupts and restoring the interrupt flag afterwards.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                }
                catch (InterruptedException ex) {
                    // The interrupt is remembered and the loop calls get again, so the wait
                    // resumes instead of failing.
                    interrupted = true;
                }
            }
        }
        finally {
            // This runs both on return and when an ExecutionException is thrown, so the thread's
            // interrupt flag is restored either way.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
