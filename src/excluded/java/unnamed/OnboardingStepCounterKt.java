/*
 * Compose UI that shows the onboarding step counter as one localized text line, formatted from the
 * state's current and total step, inside a full-width box with top padding. OnboardingStepCounter
 * follows the restart-group protocol: it records which arguments changed, skips its body when
 * nothing did, and on exit registers a lambda that calls restartOnboardingStepCounter, so the
 * runtime can rerun it alone with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class OnboardingStepCounterKt {
    // Restart entry used by the recompose scope; the scope's own flag argument is not used.
    public static Unit restartOnboardingStepCounter(StepCounterState state, androidx.compose.ui.b modifier, int changed, int defaults, ComposerHandle composer, int scopeFlags) {
        // Sets the low bit of changed, which later reaches shouldExecute as dirty & 1, so the body
        // runs on restart even when the arguments compare equal.
        OnboardingStepCounter(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed packs per-argument change info: state in the bits from 2 to 4 and modifier in the
     * bits from 16 to 48. Bit 2 of defaults means the caller left out modifier.
     */
    public static final void OnboardingStepCounter(final StepCounterState state, androidx.compose.ui.b modifier, ComposerHandle composer, final int changed, final int defaults) {
        androidx.compose.ui.b currentModifier;
        ComposerHandle currentComposer;
        int dirty = changed;
        // getClass throws NullPointerException for a null state before any group is opened.
        state.getClass();
        // Opens the restart group; both branches below reach endRestartGroup, which keeps the
        // group balanced.
        ComposerHandle startRestartGroup = composer.startRestartGroup(775670039);
        // When the caller gave no info for state, compare it with the remembered value: 4 means
        // changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(state) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 48, so the skip test treats it as unchanged.
            dirty |= 48;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Compares a caller-supplied modifier only when no change info came in: 32 means
            // changed, 16 means same.
            if ((changed & 48) == 0) {
                dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
            }
        }
        // Runs unless the bits 1, 2 and 16 equal 18. Example: state same and modifier same gives
        // 2|16 = 18, so it skips; state changed gives 4|16 & 19 = 16, so it runs; a defaulted
        // modifier gives 2|48 = 50 & 19 = 18, so it skips.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is applied only when the body runs. On skip, currentModifier keeps
                // the passed value for the restart lambda, and the defaults bit replaces it again
                // on rerun.
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(775670039, dirty, -1, "com.peltador.android.onboarding.compose.OnboardingStepCounter (OnboardingStepCounter.kt:33)");
            }
            // Only the top padding comes from SpacingTokens; the other sides are passed as 0.
            androidx.compose.ui.b paddedModifier = PaddingModifier2.paddingWithDefaults(SizeKt.h(currentModifier, 0.0f, 1, null), 0.0f, SpacingTokens.INSTANCE.topPadding(), 0.0f, 0.0f, 13, null);
            currentComposer = startRestartGroup;
            LayoutMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(AlignmentValues.COMPANION.boxAlignment(), false);
            int hashCode = Long.hashCode(ComposeRuntimeHelpers.currentCompositeKeyHash(currentComposer, 0));
            CompositionLocalValues compositionLocals = currentComposer.currentCompositionLocalMap();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.e(currentComposer, paddedModifier);
            final ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.b();
            // A missing applier is reported before any node is started.
            if (currentComposer.getApplier() == null) {
                ComposeRuntimeHelpers.invalidApplier();
            }
            currentComposer.startReusableNode();
            // On first composition a node is created through the factory; on recomposition the
            // existing node is reused.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(factory);
            } else {
                currentComposer.useNode();
            }
            // Each property is pushed into the node only when it differs from the stored one.
            ComposerHandle identityComposer = StateUtils.identity(currentComposer);
            StateUtils.updateIfChanged(identityComposer, measurePolicy, companion2.d());
            StateUtils.updateIfChanged(identityComposer, compositionLocals, companion2.f());
            StateUtils.updateIfChanged(identityComposer, hashCode, companion2.c());
            StateUtils.observe(identityComposer, companion2.a());
            StateUtils.updateIfChanged(identityComposer, composedModifier, companion2.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The format arguments are the current step and then the total, in that order.
            String text = StringResources.stringResource(StringIds2.onboarding_step_counter, new Object[]{state.currentStep(), state.totalSteps()}, currentComposer, 0);
            int textAlign = TextDefaults.COMPANION.defaultValue();
            w textStyle = TypographyTokens.INSTANCE.textStyle();
            TextComposables.text(text, null, TextColorProvider.resolveColor(TplColors.INSTANCE.textColor(), false, currentComposer, TplExtendedColor.UNSET, 1), null, 0L, null, null, null, 0L, null, TextDefaults.box(textAlign), 0L, 0, false, 0, 0, null, textStyle, currentComposer, 0, 0, 130042);
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer = startRestartGroup;
            currentComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null; then no restart lambda is stored.
        RestartScope scopeUpdate = currentComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final androidx.compose.ui.b finalModifier = currentModifier;
            // The lambda passes the original changed and defaults, not dirty, so a rerun repeats
            // the comparisons. finalModifier is the caller's value on skip and the default when
            // the body ran.
            scopeUpdate.updateScope((composerInst, flag) -> restartOnboardingStepCounter(state, finalModifier, changed, defaults, composerInst, flag));
        }
    }
}
