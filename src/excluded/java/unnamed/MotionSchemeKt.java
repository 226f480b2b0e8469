/*
 * Maps a MotionSchemeKeyTokens token to an AnimationSpec from a MotionSchemes set. The value
 * method reads the set from the current theme during composition and wraps the lookup in trace
 * events when tracing is active.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

public abstract class MotionSchemeKt {
    public static final AnimationSpec resolve(MotionSchemes motionSchemes, MotionSchemeKeyTokens token) {
        // Each of the six listed tokens selects its matching spec method. Any other value reaches
        // ExhaustiveGuard.fail, and null is returned only if that call returns.
        switch (token) {
            case DefaultSpatial:
                return motionSchemes.defaultSpatial();
            case FastSpatial:
                return motionSchemes.fastSpatial();
            case SlowSpatial:
                return motionSchemes.slowSpatial();
            case DefaultEffects:
                return motionSchemes.defaultEffects();
            case FastEffects:
                return motionSchemes.fastEffects();
            case SlowEffects:
                return motionSchemes.slowEffects();
            default:
                ExhaustiveGuard.fail();
                return null;
        }
    }

    public static final AnimationSpec value(MotionSchemeKeyTokens token, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-19828261, i, -1, "androidx.compose.material3.value (MotionScheme.kt:288)");
        }
        // Both the trace start and the trace end are guarded by the same isTraceInProgress check,
        // so whenever a start is recorded its matching end is recorded too.
        AnimationSpec spec = resolve(AppTheme.companion.motionSchemes(composer, 6), token);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spec;
    }
}
