/*
 * Executor base that holds an ExecutionHost and forwards pause and resume to that host's worker.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public abstract class DelegatingTaskExecutor implements TaskExecutor {
   public final ExecutionHost delegate;

   public DelegatingTaskExecutor(ExecutionHost delegate) {
      // Rejecting null here lets pause and resume dereference delegate without checks.
      Preconditions.checkNotNull(delegate);
      this.delegate = delegate;
   }

   // The accessors below always throw a NullPointerException.
   @Override
   public final Context getContext() {
      throw null;
   }

   @Override
   public final Clock getClock() {
      throw null;
   }

   @Override
   public final ExecutorLog getLog() {
      throw null;
   }

   @Override
   public final ExecutorConfig getConfig() {
      throw null;
   }

   @Override
   public final TaskScheduler getTaskScheduler() {
      throw null;
   }

   /**
    * Not final, so a subclass may override it; each call fetches the worker anew rather than
    * caching it.
    */
   public void pause() {
      this.delegate.getWorker().pause();
   }

   public void resume() {
      this.delegate.getWorker().resume();
   }
}
