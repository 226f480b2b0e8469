/*
 * Function1 holding horizontal and vertical values. When invoked, it checks its receiver with
 * ReceiverChecks and returns PaddingModifiers.paddingValues built from the two values, with null
 * as the third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PaddingLambda implements Function1 {
   public final float horizontal;
   public final float vertical;

   public PaddingLambda(float horizontal, float vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }

   @Override
   public final Object invoke(Object receiver) {
      float horizontal = this.horizontal;
      float vertical = this.vertical;
      ReceiverChecks.check(receiver);
      return PaddingModifiers.paddingValues(horizontal, vertical, null);
   }
}
