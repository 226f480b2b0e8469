/*
 * Captures the arguments of a dialog transition call so the composable body can be rerun later as
 * a two-argument function that forwards them unchanged to DialogTransitions.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {

   public final Function2 $content;
   public final int $defaultFlags;
   public final androidx.compose.animation.core.e $animation;
   public final DialogTransitionState $dialogTransitionState;
   public final int $changedFlags;

    /**
     * dialogTransitionState is stored and passed to render.
     */
    public ComposeLambdaWrapper(androidx.compose.animation.core.e animation, DialogTransitionState dialogTransitionState, Function2 function2, int i, int i2) {
        this.$animation = animation;
        this.$dialogTransitionState = dialogTransitionState;
        this.$content = function2;
        this.$changedFlags = i;
        this.$defaultFlags = i2;
    }

   @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer is cast to y74 and the changed value is unboxed from Integer, so a null
        // changed value fails with NullPointerException before render runs.
        return DialogTransitions.render(this.$animation, this.$dialogTransitionState, this.$content, this.$changedFlags, this.$defaultFlags, (y74) composer, ((Integer) changed).intValue());
    }
}
