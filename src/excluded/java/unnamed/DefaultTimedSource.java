/*
 * Supplies default implementations that report zero for every query, so an implementer overrides
 * only the methods it needs. Both sample methods return FloatPairCodec's packed zero, and both
 * suspending getters delegate to static helpers.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DefaultTimedSource {
   /**
    * Ignores all its arguments and returns a boxed zero Velocity directly, so the continuation is
    * never resumed or stored.
    */
   static Object getRangeSuspendDefault(DefaultTimedSource source, long first, long second, Continuation continuation) {
      return Velocity.fromPacked(Velocity.Companion.getZero());
   }

   static Object getTimeSuspendDefault(DefaultTimedSource source, long time, Continuation continuation) {
      return Velocity.fromPacked(Velocity.Companion.getZero());
   }

   default long sampleAt(long time, int source) {
      return FloatPairCodec.Companion.getZero();
   }

   default long sampleRange(long first, long second, int source) {
      return FloatPairCodec.Companion.getZero();
   }

   default Object getRangeSuspend(long first, long second, Continuation continuation) {
      return getRangeSuspendDefault(this, first, second, continuation);
   }

   default Object getTimeSuspend(long time, Continuation continuation) {
      return getTimeSuspendDefault(this, time, continuation);
   }
}
