/*
 * Creates thread pools backed by ThreadPoolExecutor with an unbounded LinkedBlockingQueue, each
 * wrapped by unconfigurableExecutorService so callers cannot change its settings.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolFactory implements ExecutorServiceFactory {

    public ThreadPoolFactory(ThreadPoolConfig threadPoolConfig) {
    }

    @Override
    public final ExecutorService newExecutorService(int i, ThreadFactory threadFactory, int i2) {
        LinkedBlockingQueue linkedBlockingQueue;
        linkedBlockingQueue = new LinkedBlockingQueue();
        // Core and maximum sizes are both i, so with the unbounded queue, extra tasks wait instead
        // of adding threads; allowing core timeout lets idle threads end after 60 seconds. The
        // last argument is not read.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, linkedBlockingQueue, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public final ExecutorService newFixedExecutorService(int i, int i2) {
        // Always four threads from the default thread factory, whatever sizes are passed.
        return newExecutorService(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService newScheduledExecutorService(ThreadFactory threadFactory, int i) {
        // A single-thread pool from the given factory, returned as a plain ExecutorService.
        return newExecutorService(1, threadFactory, 1);
    }
}
