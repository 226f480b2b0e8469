/*
 * Adapts a generic FlingAnimation call to SnapFlingBehaviorKt.c. It unboxes offset and velocity
 * and passes them along with a fresh animation state and the stored Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;

import kotlin.jvm.functions.Function1;

public final class SnapFlingBehavior2 implements FlingAnimation {
   public final Density pacing;

   public SnapFlingBehavior2(Density pacing) {
      this.pacing = pacing;
   }

   @Override
   public Object animate(ScrollState2 scope, Object offset, Object velocity, Function1 onStep, Continuation continuation) {
      return this.performSnapFling(scope, ((Number)offset).floatValue(), ((Number)velocity).floatValue(), onStep, continuation);
   }

   public Object performSnapFling(ScrollState2 scope, float offset, float velocity, Function1 onStep, Continuation continuation) {
      // The animation state starts at value 0.0 and carries the incoming fling velocity.
      Object result = SnapFlingBehaviorKt.c(scope, offset, AnimationStates.createDefault(0.0F, velocity, 0L, 0L, false, 28, (Object)null), this.pacing, onStep, continuation);
      // While the coroutine is suspended, the suspension marker is returned unchanged; any other
      // result is cast to SnapAnimationResult and throws if it has another type.
      return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : (SnapAnimationResult)result;
   }
}
