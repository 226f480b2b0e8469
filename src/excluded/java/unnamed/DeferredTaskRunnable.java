/*
 * Runnable that pairs a TaskOwner with a TaskRequest to run later: run() hands both to
 * TaskOwner.process, then calls finish() on the owner.
 */
package unnamed;

public final class DeferredTaskRunnable implements Runnable {
   public final TaskOwner owner;
   public final TaskRequest request;

   public DeferredTaskRunnable(TaskOwner owner, TaskRequest request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void run() {
      TaskOwner.process(this.owner, this.request);
      this.owner.finish();
   }
}
