/*
 * Creates threads with the default factory and renames them gads-1, gads-2 and so on. The atomic
 * counter gives distinct numbers even when threads are created at the same time.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
   public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   public final AtomicInteger threadCount = new AtomicInteger(1);

   @Override
   public Thread newThread(Runnable runnable) {
      Thread thread = this.defaultFactory.newThread(runnable);
      thread.setName("gads-" + this.threadCount.getAndIncrement());
      return thread;
   }
}
