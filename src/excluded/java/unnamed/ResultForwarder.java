/*
 * When run, passes the stored error to onAdFailedToLoad on whichever listener the task's
 * listenerHolder holds at that moment.
 */
package unnamed;

public final class ResultForwarder implements Runnable {
   public final AdLoadTask task;
   public final com.google.android.gms.ads.internal.client.zze error;

   public ResultForwarder(AdLoadTask task, com.google.android.gms.ads.internal.client.zze error) {
      this.task = task;
      this.error = error;
   }

   @Override
   public final void run() {
      AdLoadTask task = this.task;
      task.listenerHolder.getListener().onAdFailedToLoad(this.error);
   }
}
