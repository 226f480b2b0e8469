/*
 * Helpers for ListenableFuture. They wrap a value in an already-completed future, bound an
 * unfinished future by a timeout run on a scheduler, and attach a ResultCallback9 through a
 * CallbackRunnable that runs on the given executor.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.q;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class Futures2 extends FuturesBase {
    public static ListenableFuture immediateFuture(Object v) {
        return new ImmediateFuture(v);
    }

    public static ListenableFuture withTimeout(ListenableFuture listenableFuture, long j, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        // A future that is already done is returned as is, and no timeout is scheduled.
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        // the caller's timeout value is applied
        return q.z(listenableFuture, j, timeUnit, scheduledExecutorService);
    }

    public static void addCallback(ListenableFuture listenableFuture, ResultCallback9 resultCallback9, Executor executor) {
        listenableFuture.addListener(new CallbackRunnable(listenableFuture, resultCallback9), executor);
    }
}
