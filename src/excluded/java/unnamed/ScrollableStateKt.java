/*
 * Builds a Compose ScrollableState and remembers it in the composer, so it survives recomposition.
 * The callback is read through an updated-state holder, so recomposing with a new lambda changes
 * scroll handling without creating a new state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.ScrollableState;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.gestures.DefaultScrollableState;

import kotlin.jvm.functions.Function1;

public abstract class ScrollableStateKt {
    /**
     * Reads the holder's current function, calls it with the scroll delta, and unboxes the Float
     * it returns as the consumed amount.
     */
    public static final float invokeScrollCallback(State4 at, float f) {
        return ((Number) ((Function1) at.getValue()).invoke(f)).floatValue();
    }

    public static final ScrollableState ScrollableState(Function1<? super Float, Float> consumeScrollDelta) {
        return new DefaultScrollableState(consumeScrollDelta);
    }

    public static final ScrollableState rememberScrollableState(Function1<? super Float, Float> function1, Composer composer, int i) {
        // The trace start and trace end are guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-180460798, i, -1, "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:169)");
        }
        final State4 rememberUpdatedState = SnapshotStateUtilsKt.rememberUpdatedState(function1, composer, i & 14);
        Object value = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Only an empty slot, which means the first composition at this position, creates and
        // stores a state; later passes reuse the stored one.
        if (value == companion.getEmpty()) {
            // The cached state always calls the most recent callback
            value = ScrollableState(f -> invokeScrollCallback(rememberUpdatedState, f));
            composer.updateRememberedValue(value);
        }
        ScrollableState scrollableState = (ScrollableState) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return scrollableState;
    }
}
