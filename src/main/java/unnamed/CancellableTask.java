/*
 * Cancel-only handle with a shared no-op: NOOP is a method reference to the empty initialize, so
 * its cancel does nothing, and getNoop returns it.
 */
package unnamed;

public interface CancellableTask {
   CancellableTask.CancellableCompanion companion = CancellableTask.CancellableCompanion.INSTANCE;

   void cancel();

   final class CancellableCompanion {
      public static final CancellableTask.CancellableCompanion INSTANCE = new CancellableTask.CancellableCompanion();
      public static final CancellableTask NOOP = CancellableTask.CancellableCompanion::initialize;

      public static void initialize() {
      }

      public final CancellableTask getNoop() {
         return NOOP;
      }
   }
}
