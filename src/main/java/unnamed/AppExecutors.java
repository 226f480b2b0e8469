/*
 * Holds two process-wide executors created at class load, a growable pool and a single-thread
 * executor, each with a thread-name prefix from NamedThreadFactory.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AppExecutors {
   public static final ThreadPoolExecutor defaultExecutor;
   public static final ExecutorService singleExecutor;

   static {
      // A SynchronousQueue holds no tasks, so each submit either hands the task to an idle thread
      // or starts a new one. Two core threads stay alive, and extra threads end after 10 idle
      // seconds.
      defaultExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("ClientDefault"));
      singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle"));
   }
}
