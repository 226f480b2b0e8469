/*
 * Declares three ways to obtain an ExecutorService, two of them taking a ThreadFactory, so callers
 * need not build executors themselves.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorServiceFactory {
    ExecutorService newExecutorService(int i, ThreadFactory threadFactory, int i2);

    ExecutorService newFixedExecutorService(int i, int i2);

    ExecutorService newScheduledExecutorService(ThreadFactory threadFactory, int i);
}
