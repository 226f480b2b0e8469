/*
 * An infinite transition animates a float from 0 to 1 along a keyframe curve that restarts after
 * each 1400 ms cycle, and the current value is read from the resulting state. The keyframe lambda
 * is cached in a composer slot. Trace start and end are guarded by the same check so they stay
 * paired.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drives an infinite, looped 0..1 fraction for the shimmer pulse.
 */
public abstract class ShimmerPulseKt {
    public static final float rememberShimmerPulseFraction(String label, ComposerHandle composer, int changed, int defaults) {
        // Bit 1 of defaults means the caller left out the label, so the default label is used.
        if ((defaults & 1) != 0) {
            label = "shimmer_pulse";
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1962666807, changed, -1, "com.peltador.android.designsystem.uicompose.composable.rememberShimmerPulseFraction (ShimmerPulse.kt:23)");
        }
        InfiniteTransition transition = androidx.compose.animation.core.d.g(label, composer, changed & 14, 0);
        Object next = composer.nextSlot();
        // The slot is empty only on the first composition at this call site. Storing the lambda
        // then means recompositions reuse the same keyframe builder.
        if (next == ComposerHandle.companion.getEmpty()) {
            next = (Function1) builder -> pulseKeyframes((AnimationSpecs.Builder) builder);
            composer.updateSlot(next);
        }
        State4 fractionState = androidx.compose.animation.core.d.c(transition, 0.0f, 1.0f, AnimationSpecFactory.repeatable(AnimationSpecFactory.keyframes((Function1) next), RepeatMode.Restart, 0L, 4, null), label + "_fraction", composer, InfiniteTransition.f | 432 | (ComposeFlags.stableBits << 9), 0);
        float fraction = readFraction(fractionState);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return fraction;
    }

    public static final Unit pulseKeyframes(AnimationSpecs.Builder builder) {
        // Over 1400 ms the value stays 0 until 600 ms, rises linearly to 1 at 900 ms, holds until
        // 1100 ms, then falls linearly to 0 at 1400 ms. Ending at the starting value keeps the
        // restart smooth.
        builder.setDuration(1400);
        builder.at(Float.valueOf(0.0f), 0);
        builder.with(builder.at(Float.valueOf(0.0f), 600), EasingFunction.linear());
        builder.at(Float.valueOf(1.0f), 900);
        builder.with(builder.at(Float.valueOf(1.0f), 1100), EasingFunction.linear());
        builder.at(Float.valueOf(0.0f), 1400);
        return Unit.a;
    }

    public static final float readFraction(State4 state4) {
        return ((Number) state4.getValue()).floatValue();
    }
}
