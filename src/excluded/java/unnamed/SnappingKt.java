/*
 * Builds Compose fling behaviors that snap a lazy list one item at a time, plus a helper that
 * reads the index of the first entry in the list state's item info list.
 * rememberListSnapFlingBehavior remembers a SnapLayoutInfoProvider in the composer's slot and
 * hands it to rememberSnapFlingBehavior. That function remembers a TargetedFlingBehavior built
 * from the provider, a decay spec and an animation spec. On each fling the provider picks a target
 * item from the sign of the velocity, calls scrollToItem with it, and returns that item's offset
 * as the snap distance.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;

import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class SnappingKt {
    /**
     * Returns -1 when the item info list is empty, so callers must check for it before using the
     * value as an index.
     */
    public static final int firstVisibleItemIndex(final LazyListState lazyListState) {
        final LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.firstOrNull(lazyListState.B().k());
        if (lazyListItemInfo != null) {
            return lazyListItemInfo.getIndex();
        }
        return -1;
    }

    /**
     * The provider is rebuilt only when the slot is empty or the bit tests on n report a change.
     * scrollToItem is captured at build time, so a different function passed later is not used
     * until a rebuild.
     */
    public static final TargetedFlingBehavior rememberListSnapFlingBehavior(final LazyListState state, final Function1 scrollToItem, Composer composer, final int n) {
        if (ComposerKt.k()) {
            ComposerKt.n(-1360358167, n, -1, "com.peltador.android.watch.interaction.gestures.rememberListSnapFlingBehavior (Snapping.kt:24)");
        }
        boolean flagsChanged = true;
        boolean stateChanged;
        // Precedence makes this ((n & 0xE) ^ 0x6) <= 4. For n = 0 the value is 6, so
        // composer.t(state) decides; for n = 2, 4 or 6 it is 4, 2 or 0, and this test counts the
        // state as unchanged.
        if ((n & 0xE ^ 0x6) <= 4 || !composer.t(state)) {
            stateChanged = false;
        }
        else {
            stateChanged = true;
        }
        // For example, n = 4 gives (4 & 6) == 4, which forces a rebuild even though the first test
        // did not.
        if ((n & 0x6) != 0x4) {
            flagsChanged = false;
        }
        Object value = composer.Q();
        if (stateChanged || flagsChanged || value == Composer.Companion.a()) {
            value = new SnapLayoutInfoProvider() {
                // A zero approach offset means no distance is travelled before snapping, so every
                // fling goes straight to the snap offset below.
                @Override
                public float calculateApproachOffset(final float velocity, final float decayOffset) {
                    return 0.0f;
                }

                @Override
                public float calculateSnapOffset(final float velocity) {
                    final LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.firstOrNull(state.B().k());
                    // With no item info there is nothing to snap to, so the snap distance is zero.
                    if (lazyListItemInfo == null) {
                        return 0.0f;
                    }
                    // Zero velocity counts as backward and keeps the current first item. For
                    // example, with first index 3, velocity 0 or -200 targets 3, while velocity
                    // 500 targets 4.
                    final boolean b = velocity > 0.0f;
                    int n3;
                    if (b) {
                        // Next item, but never past the last one
                        n3 = kotlin.ranges.f.j(lazyListItemInfo.getIndex() + 1, state.B().d() - 1);
                    }
                    else {
                        n3 = lazyListItemInfo.getIndex();
                    }
                    // Looks up the target by index in the same item info list; a target outside
                    // that list leaves t null.
                    final Iterator iterator = ((Iterable) state.B().k()).iterator();
                    Object t;
                    while (true) {
                        if (!iterator.hasNext()) {
                            t = null;
                            break;
                        }
                        t = iterator.next();
                        if (((LazyListItemInfo) t).getIndex() == n3) {
                            break;
                        }
                    }
                    final LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo)t;
                    // scrollToItem runs inside the offset calculation with the target index,
                    // before the distance is returned and whichever branch follows.
                    scrollToItem.invoke(n3);
                    final int n4 = 0;
                    int n5;
                    // A found target's offset is the snap distance, e.g. target 4 at offset 120
                    // gives 120.0f. A missing forward target falls back to the first item's a()
                    // plus its offset, and a missing backward target gives 0.
                    if (lazyListItemInfo2 != null) {
                        n5 = lazyListItemInfo2.getOffset();
                    }
                    else {
                        final int n6 = n4;
                        if (b) {
                            n5 = lazyListItemInfo.a() + lazyListItemInfo.getOffset();
                        }
                        else {
                            n5 = n6;
                        }
                    }
                    return (float)n5;
                }
            };
            composer.J(value);
        }
        // Passing null with mask 2 makes rememberSnapFlingBehavior substitute its default
        // animation spec.
        final TargetedFlingBehavior rememberSnapFlingBehavior = rememberSnapFlingBehavior((SnapLayoutInfoProvider)value, null, composer, 0, 2);
        if (ComposerKt.k()) {
            ComposerKt.m();
        }
        return rememberSnapFlingBehavior;
    }

    public static final TargetedFlingBehavior rememberSnapFlingBehavior(final SnapLayoutInfoProvider snapLayoutInfoProvider, AnimationSpec animationSpec, Composer composer, int n, int n2) {
        // Bit 2 of n2 replaces animationSpec with the default even if the caller passed one, so a
        // custom spec needs n2 without that bit.
        if ((n2 & 0x2) != 0x0) {
            animationSpec = AnimationSpecKt.n(100, 0, Easings.b(), 2, null);
        }
        if (ComposerKt.k()) {
            ComposerKt.n(-2106048769, n, -1, "com.peltador.android.watch.interaction.gestures.rememberSnapFlingBehavior (Snapping.kt:68)");
        }
        final Density density = (Density)composer.d(CompositionLocalsKt.f());
        final DecayAnimationSpec decayAnimationSpec = SplineBasedFloatDecayAnimationSpec_androidKt.b(composer, 0);
        // The non-short-circuit | runs every t call on each pass, even after an earlier one has
        // already reported a change.
        final boolean changed = composer.t(snapLayoutInfoProvider) | composer.t(decayAnimationSpec);
        final boolean changedAll = composer.t(density) | changed;
        Object value = composer.Q();
        // animationSpec is not among the checked values, so a new spec alone does not rebuild the
        // remembered behavior.
        if (changedAll || value == Composer.Companion.a()) {
            value = SnapFlingBehaviorKt.o(snapLayoutInfoProvider, decayAnimationSpec, animationSpec);
            composer.J(value);
        }
        final TargetedFlingBehavior snapFlingBehavior = (TargetedFlingBehavior)value;
        if (ComposerKt.k()) {
            ComposerKt.m();
        }
        return snapFlingBehavior;
    }
}
