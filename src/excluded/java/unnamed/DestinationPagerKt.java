/*
 * Wraps the Compose pager call PagerKt.g so that its drags use a touch slop four times the current
 * one. DestinationPager reads the current view configuration and passes the scaled slop to
 * CustomTouchSlopProvider. That function provides a TouchSlopValue in place of the
 * view-configuration composition local and runs the pager inside it. Both functions follow the
 * Compose restart protocol: work out dirty bits from `changed`, skip the body when no parameter
 * changed, then register a lambda that calls the function again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class DestinationPagerKt {

    public static final void CustomTouchSlopProvider(final float touchSlop, final Function2 content, Composer composer, final int changed) {
        int dirty;
        // The group key 2021857467 ties this restart group to its trace event and its restart
        // lambda.
        Composer restartComposer = composer.startRestartGroup(2021857467);
        // Bits 1-2 describe touchSlop. If the caller left them at 0, the value is compared here: 4
        // means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(touchSlop) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // 19 masks bit 0 with the "unchanged" bits of both parameters (2 and 16). The result is 18
        // only when both are unchanged and bit 0 is clear, and only then can the body be skipped.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2021857467, dirty, -1, "com.peltador.android.ribbon.composable.CustomTouchSlopProvider (DestinationPager.kt:41)");
            }
            // The new TouchSlopValue wraps the currently consumed ViewConfig along with the new
            // slop, so nested content sees the scaled value.
            StateFactory.CompositionLocalProvider(CompositionLocalsKt.t().d(new TouchSlopValue(touchSlop, (ViewConfig) restartComposer.consume(CompositionLocalsKt.t()))), ComposableLambdaKt.rememberComposableLambda(-156521093, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> {
                if (innerComposer.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-156521093, innerChanged, -1, "com.peltador.android.ribbon.composable.CustomTouchSlopProvider.<anonymous> (DestinationPager.kt:48)");
                    }
                    // Content is called with changed flags of 0, so it makes its own skipping
                    // decisions.
                    content.invoke(innerComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    innerComposer.skipToGroupEnd();
                }
                return Unit.a;
            }, restartComposer, 54), restartComposer, ProvidedValue.i | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        final ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (updatedComposer, updatedChanged) -> {
                // OR-ing 1 into changed sets bit 0, so the restarted call does not skip just
                // because its arguments compare equal.
                DestinationPagerKt.CustomTouchSlopProvider(touchSlop, content, updatedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * Bit value 4 in defaults means the caller omitted modifier. The flags in changed use two bits
     * per parameter, in the order pagerState, beyondViewportPageCount, modifier, pageContent.
     */
    public static final void DestinationPager(final PagerState pagerState, final int beyondViewportPageCount, androidx.compose.ui.b modifier, final Function3 pageContent, Composer composer, final int changed, final int defaults) {
        int dirty;
        pagerState.getClass();
        pageContent.getClass();
        Composer restartComposer = composer.startRestartGroup(558471722);
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(pagerState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(beyondViewportPageCount) ? 32 : 16;
        }
        // An omitted modifier is marked 384, which makes it count as unchanged without being
        // compared.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(pageContent) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1. The result equals 1170 only when all four parameters
        // are unchanged and bit 0 is clear. For example, if pageContent changed, bit 2048 replaces
        // 1024 and the body runs.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default modifier is filled in only after the dirty bits are computed, so the
                // comparison is never made against the default.
                modifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(558471722, dirty, -1, "com.peltador.android.ribbon.composable.DestinationPager (DestinationPager.kt:19)");
            }
            // The value is copied into a final local so the lambda below can capture it.
            final androidx.compose.ui.b pagerModifier = modifier;
            // The pager runs with four times the current touch slop.
            CustomTouchSlopProvider(((ViewConfig) restartComposer.consume(CompositionLocalsKt.t())).getTouchSlop() * 4.0f, ComposableLambdaKt.rememberComposableLambda(1879693533, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> {
                if (innerComposer.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1879693533, innerChanged, -1, "com.peltador.android.ribbon.composable.DestinationPager.<anonymous> (DestinationPager.kt:22)");
                    }
                    // The pager gets pagerState, the modifier, beyondViewportPageCount and a fling
                    // behaviour built from pagerState, a tween from AnimationSpecFactory and 0.4f.
                    // The trailing masks 0, 24576 and 16236 tell PagerKt.g which arguments are
                    // supplied and which are defaults.
                    PagerKt.g(pagerState, pagerModifier, null, null, beyondViewportPageCount, 0.0f, null, FlingBehaviors.INSTANCE.flingBehavior(pagerState, null, null, AnimationSpecFactory.tween(0.0f, 1500.0f, null, 5, null), 0.4f, innerComposer, FlingBehaviors.FLING_FLAGS << 15 | 27648, 6), false, false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(748639838, true, (ComposableRenderer) (scope, page, pageComposer, pageChanged) -> {
                        ((PagerScope) scope).getClass();
                        int pageChangedFlags = (Integer) pageChanged;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(748639838, pageChangedFlags, -1, "com.peltador.android.ribbon.composable.DestinationPager.<anonymous>.<anonymous> (DestinationPager.kt:32)");
                        }
                        // Shifting right by 3 and masking with 14 moves the page argument's flag
                        // bits into the first-parameter slot expected by pageContent. For example,
                        // pageChangedFlags 48 becomes 6.
                        pageContent.invoke((Integer) page, (Composer) pageComposer, (pageChangedFlags >> 3) & 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.a;
                    }, innerComposer, 54), innerComposer, 0, 24576, 16236);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    innerComposer.skipToGroupEnd();
                }
                return Unit.a;
            }, restartComposer, 54), restartComposer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda captures the modifier after any defaulting. The unchanged defaults
        // are still passed with it.
        final androidx.compose.ui.b restartModifier = modifier;
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (updatedComposer, updatedChanged) -> {
                DestinationPagerKt.DestinationPager(pagerState, beyondViewportPageCount, restartModifier, pageContent, updatedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.a;
            });
        }
    }
}
