/*
 * Supplies a single-thread background executor and a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {
    public static ThreadPoolExecutor newThreadPool(final String s) {
        final ThreadFactory commonThreadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                // Every thread gets the same name s and the maximum priority.
                final Thread thread = new Thread(runnable, s);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            }
        };
        final LinkedBlockingDeque workQueue = new LinkedBlockingDeque();
        final TimeUnit seconds = TimeUnit.SECONDS;
        // Core size 0 with an unbounded queue means there is at most one thread, started when work
        // is queued. Tasks run one at a time in the order they were queued, and the thread ends
        // after 15 idle seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, seconds, workQueue, commonThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static Handler mainHandler() {
    // Messages posted through this handler are asynchronous, so synchronization barriers on the
    // main thread do not hold them back.
    return ThreadUtils.AsyncHandlerFactory.createAsync(Looper.getMainLooper());
}

    public abstract static class AsyncHandlerFactory{
        public static Handler createAsync(final android.os.Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
