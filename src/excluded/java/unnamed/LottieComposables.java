/*
 * Plays a Lottie animation from a raw resource inside Compose, asking for Integer.MAX_VALUE
 * iterations. renderLottieAnimation loads the composition, drives its progress and draws it,
 * tracking which arguments changed so it can skip work; when its restart group ends it registers
 * showLottieAnimation so Compose can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LottieComposables {
    public static final void renderLottieAnimation(int rawRes, androidx.compose.ui.b modifier, Composer composer, int changed, int defaults) {
        int flags = changed;
        Composer restartComposer = composer.startRestartGroup(1495576779);
        // When bits 1 to 3 carry nothing about rawRes, the composer is asked: 4 marks it changed,
        // 2 unchanged; e.g. a new resource id gives flags = changed | 4.
        if ((changed & 6) == 0) {
            flags = (restartComposer.changedInt(rawRes) ? 4 : 2) | changed;
        }
        // Bit 1 of defaults means the caller omitted modifier; it is then counted as unchanged
        // (48) and replaced by the empty modifier below.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            flags |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            flags |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Mask 19 covers both arguments' unchanged bits plus the force bit; only exactly 18, both
        // unchanged and not forced, lets the composer skip.
        if (restartComposer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // The default is substituted only when the body runs, so a skipped call keeps the
            // modifier value it was given.
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1495576779, flags, -1, "com.peltador.android.designsystem.uicompose.composable.InfiniteLottieAnimation (InfiniteLottieAnimation.kt:16)");
            }
            // Loads the composition for the raw resource id; its value may be null until loading
            // finishes.
            CompositionResult compositionResult = RememberLottieCompositionKt.r(com.airbnb.lottie.compose.c.b.a(com.airbnb.lottie.compose.c.b.b(rawRes)), null, null, null, null, null, restartComposer, 0, 62);
            AnimationProgressState progressState = AnimateLottieCompositionAsStateKt.c(getLottieComposition(compositionResult), false, false, false, null, 0.0f, Integer.MAX_VALUE, null, false, false, restartComposer, 1572864, 958);
            LottieComposition lottieComposition = getLottieComposition(compositionResult);
            // The progress getter is rebuilt only when the progress state object changes, so the
            // animation call receives a stable lambda, and the state is read only when that lambda
            // is called.
            boolean progressChanged = restartComposer.changed(progressState);
            Object remembered = restartComposer.rememberedValue();
            if (progressChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> getProgress(progressState);
                restartComposer.updateRememberedValue(remembered);
            }
            // (flags << 3) & 896 moves the modifier's bits from 4 to 6 into 7 to 9, the third
            // parameter's slot in the callee; e.g. flags 48 becomes 384.
            LottieAnimationKt.b(lottieComposition, (Function0) remembered, currentModifier, false, false, false, null, false, null, null, null, false, false, null, null, false, restartComposer, (flags << 3) & 896, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this run can trigger recomposition,
        // and then no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.b finalModifier = currentModifier;
            // Captures the original changed and defaults values, not the computed flags, so a
            // restart recomputes them.
            scope.updateScope((given0, given1) -> {
                return showLottieAnimation(rawRes, finalModifier, changed, defaults, (Composer) given0, (Integer) given1);
            });
        }
    }

    public static Unit showLottieAnimation(int rawRes, androidx.compose.ui.b modifier, int changed, int defaults, Composer composer, int changedFlags) {
        // changed | 1 sets the force bit so the restarted call runs past the skip check.
        renderLottieAnimation(rawRes, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final LottieComposition getLottieComposition(CompositionResult compositionResult) {
        return (LottieComposition) compositionResult.getValue();
    }

    public static final float getProgress(AnimationProgressState progressState) {
        return getProgressValue(progressState);
    }

    /**
     * The state holds a boxed number, converted here to the float progress.
     */
    public static final float getProgressValue(AnimationProgressState progressState) {
        return ((Number) progressState.getValue()).floatValue();
    }
}
