/*
 * Runnable whose run body is empty, so executing it does nothing.
 */
package unnamed;

public final class EmptyRunnable implements Runnable {
   public EmptyRunnable(ScheduleTask task) {
   }

   @Override
   public final void run() {
   }
}
