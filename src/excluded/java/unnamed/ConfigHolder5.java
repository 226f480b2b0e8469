/*
 * Supplies the signal of type 51 by submitting ConfigSignalTask.INSTANCE to the wrapped Scheduler3
 * and returning the resulting ListenableFuture.
 */
package unnamed;

public final class ConfigHolder5 implements SignalProvider {
   public final Scheduler3 source;

   public ConfigHolder5(Scheduler3 source) {
      this.source = source;
   }

   @Override
   public final ListenableFuture getSignal() {
      return this.source.submit(ConfigSignalTask.INSTANCE);
   }

   @Override
   public final int getSignalType() {
      return 51;
   }
}
