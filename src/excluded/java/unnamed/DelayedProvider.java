/*
 * Each zza() call wraps the given state machine in a new DelayedSignal future, and zzb() returns
 * the constant 25.
 */
package unnamed;

public final class DelayedProvider implements SignalProvider {
   public final TimedStateMachine source;

   public DelayedProvider(TimedStateMachine source) {
      this.source = source;
   }

   @Override
   public final SignalFuture zza() {
      return SignalFutures.wrap(new DelayedSignal(this.source));
   }

   @Override
   public final int zzb() {
      return 25;
   }
}
