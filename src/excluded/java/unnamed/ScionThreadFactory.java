/*
 * Thread factory that builds each thread with the JVM default thread factory and then names it
 * ScionFrontendApi, so all of its threads share that name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
   public final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();

   public ScionThreadFactory(ThreadConfig config) {
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // The default factory supplies the thread group, non-daemon status and normal priority; only
      // the name is replaced.
      Thread thread = this.defaultThreadFactory.newThread(runnable);
      thread.setName("ScionFrontendApi");
      return thread;
   }
}
