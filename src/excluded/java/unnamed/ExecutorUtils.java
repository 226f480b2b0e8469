/*
 * Helpers that check whether a thread pool has unfinished tasks and wait until it has none or a
 * timeout passes.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.thread.ThreadExtKt;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {

    public static final boolean isIdle(ThreadPoolExecutor executor) {
        // Idle when the submitted count minus the completed count is zero or less. The executor
        // reports both counts only approximately, so the answer is a snapshot.
        return executor.getTaskCount() - executor.getCompletedTaskCount() <= 0;
    }

    /** Waits in short sleeps until the executor is idle or the timeout has passed. */
    public static final boolean awaitIdle(ThreadPoolExecutor executor, long timeoutMs, InternalLogger internalLogger, TimeRange5 timeRange) {
        long startNs;
        boolean isIdle;
        long sleep;
        startNs = timeRange.getEndMillis();
        long timeoutNs = TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        sleep = kotlin.ranges.f.p(timeoutMs, 0L, 10L);
        do {
            isIdle = isIdle(executor);
            if (isIdle) {
                return true;
            }
            // The loop ends when the elapsed time reaches timeoutNs or when this call returns
            // true.
            isIdle = ThreadExtKt.b(sleep, internalLogger);
        } while (((timeRange.getEndMillis() - startNs) < timeoutNs) && !isIdle);
        // A final check after the loop decides the result, so a pool that finished during the last
        // wait still returns true.
        isIdle = isIdle(executor);
        return isIdle;
    }
}
