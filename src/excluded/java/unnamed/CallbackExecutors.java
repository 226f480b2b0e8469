/*
 * Builds one process-wide executor that runs callbacks on a single named thread;
 * ExecutorSetup.init() runs first, in the same static initializer.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CallbackExecutors {
  public static final ExecutorService CALLBACK_EXECUTOR;

  static {
    ExecutorSetup.init();
    NamedThreadFactory factory = new NamedThreadFactory("CallbackExecutor");
    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    TimeUnit unit = TimeUnit.SECONDS;
    // Core and maximum size are both 1 and the queue is unbounded, so tasks run one at a time in
    // the order they were submitted.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, unit, queue, factory);
    // Lets the lone thread exit after 60 idle seconds; the next submitted task starts a fresh
    // thread.
    executor.allowCoreThreadTimeOut(true);
    // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it and change its pool
    // sizes.
    CALLBACK_EXECUTOR = Executors.unconfigurableExecutorService(executor);
  }
}
