/*
 * Renders two pill-shaped game buttons with Compose: a filled primary one and an outlined
 * secondary one, each sized with maxWidth through its modifier. Each public entry point folds the
 * change state of its arguments into a dirty bitmask and skips its body when nothing changed.
 * Otherwise it emits the button with a remembered content lambda. That lambda provides a theme
 * text style, then calls a nested lambda that emits one layout node and runs the caller's content
 * inside it with a column scope. After each run a restart scope is registered so Compose can call
 * the entry point again.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class GameButtonGenericKt {
    /**
     * changed holds one 3-bit slot per argument, starting at bit 1, in the order onClick,
     * modifier, maxWidth, content. Bit 1 of defaults means the caller left modifier unset.
     */
    public static final void gameButtonPrimary(Function0<Unit> onClickListener, androidx.compose.ui.b modifier, float maxWidth, Function3 content, Composer composer2, int changed, int defaults) {
        Composer startRestartGroup = composer2.startRestartGroup(1761082947);
        int dirty = changed;
        // The slot is unknown only when both of its bits are clear, so the composer is asked in
        // that case; 4 marks the argument different and 2 marks it same.
        if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changedInstance(onClickListener) ? 4 : 2;
        }
        // A defaulted modifier gets the static flag 48 and is never compared.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(maxWidth) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        // The value 1170 is the "same" bit of all four slots added up (2+16+128+1024). The body is
        // skipped only when every argument is reported same and bit 0 is clear. For example, if
        // all four compare calls return false, dirty is 1170. A defaulted modifier's 48 also
        // contributes 16, so it counts as same.
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if ((defaults & 2) != 0) {
                // The default is substituted only after the skip check. The restart call still
                // passes defaults, so this replacement repeats on every run.
                modifier = androidx.compose.ui.b.c_3;
            }
            // traceEventEnd below sits under the same check, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1761082947, dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GameButtonPrimary (GameButtonGeneric.kt:30)");
            }
            // (dirty & 14) forwards onClick's flags into Button's first slot. 805306368 marks the
            // tenth argument, the remembered content lambda, as static. 348 sets bits 2, 3, 4, 6
            // and 8, marking those arguments as defaulted, which is why false and null are passed
            // there. RoundedCornerShape(50) rounds every corner by 50 percent, giving pill ends,
            // and the theme's primary and onPrimary colors are the first two color arguments. The
            // lambda key matches the trace key in primaryButtonContent.
            ButtonKt.Button(onClickListener, SizeKt.b(modifier, maxWidth, 0.0F, 2, null), false, null, null, RoundedCornerShapeKt.RoundedCornerShape(50), null, ButtonDefaults.INSTANCE.buttonColors(LocalThemeState.Companion.getColors(startRestartGroup, 6).getPrimary(), LocalThemeState.Companion.getColors(startRestartGroup, 6).getOnPrimary(), 0L, 0L, startRestartGroup, ButtonDefaults.STABLE << 12, 12), null, ComposableLambdaKt.rememberComposableLambda(1264496723, true, (Function3) (scope, innerComposer, innerChanged) -> primaryButtonContent(content, (ButtonScope) scope, (Composer) innerComposer, (Integer) innerChanged), startRestartGroup, 54), startRestartGroup, (dirty & 14) | 805306368, 348);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted button is kept.
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means no restart scope is needed, so nothing is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when the group recomposes.
            androidx.compose.ui.b restartModifier = modifier;
            // The original changed and defaults are passed, not dirty, so the next run works out
            // its flags again from the caller's values.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> gameButtonPrimary$lambda$1(onClickListener, restartModifier, maxWidth, content, changed, defaults, restartComposer, restartChanged));
        }
    }

    /**
     * This is the Button content lambda; its ButtonScope receiver is unused. The body is skipped
     * only when bit 4 is set and bit 0 is clear, meaning the caller reports no change and does not
     * force a run.
     */
    public static Unit primaryButtonContent(Function3 content, ButtonScope Button, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1264496723, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GameButtonPrimary.<anonymous> (GameButtonGeneric.kt:40)");
            }
            // The provided style is built by w.c from the theme's button text style and the
            // onPrimary color. The flag 48 marks ProvideTextStyle's second argument, the
            // remembered inner lambda, as static.
            ButtonComposable.ProvideTextStyle(w.c(LocalThemeState.Companion.getTypography(composer, 6).getButtonTextStyle(), LocalThemeState.Companion.getColors(composer, 6).getOnPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), ComposableLambdaKt.rememberComposableLambda(-977708476, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> primaryButtonInnerContent(content, innerComposer, innerChanged), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one layout node and invokes content inside it. The body is skipped only when bit 1 is
     * set and bit 0 is clear.
     */
    public static final Unit primaryButtonInnerContent(Function3 content, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-977708476, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GameButtonPrimary.<anonymous>.<anonymous> (GameButtonGeneric.kt:44)");
            }
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.c_3;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.w.b(androidx.compose.foundation.layout.c.a.e(), Alignment.Companion.getStart(), composer, 6);
            // The composite key hash of this position is stored on the node below, so the node can
            // be matched up again across recompositions.
            int hashCodeCompositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b modifier = ComposedModifierKt.e(composer, emptyModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 nodeFactory = companion.b();
            // A node can only be emitted while an applier is attached; otherwise invalidApplier
            // reports the error.
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            // Must be matched by the endNode call after content runs, or the composer's node
            // structure goes out of balance.
            composer.startReusableNode();
            // On first composition a new node is built from nodeFactory. On later runs the
            // existing node is reused, and only the properties that changed are written below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = StateUtils.identity(composer);
            // Each updateIfChanged writes its value to the node only when it differs from the
            // stored one: the measure policy, the composition locals, the key hash, then the
            // modifier.
            StateUtils.updateIfChanged(updater, measurePolicy, companion.d());
            StateUtils.updateIfChanged(updater, localMap, companion.f());
            StateUtils.updateIfChanged(updater, Integer.valueOf(hashCodeCompositeKeyHash), companion.c());
            StateUtils.observe(updater, companion.a());
            StateUtils.updateIfChanged(updater, modifier, companion.e());
            // The argument 6 marks the ColumnScopeInstance receiver in slot 0 as static, so
            // content can skip on its own.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same flag and skip flow as gameButtonPrimary under its own group key, but emits
     * an outlined button.
     */
    public static final void gameButtonSecondary(Function0<Unit> onClickListener, androidx.compose.ui.b modifier, float maxWidth, Function3 content, Composer composer2, int changed, int defaults) {
        Composer startRestartGroup = composer2.startRestartGroup(-1936475631);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changedInstance(onClickListener) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(maxWidth) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if ((defaults & 2) != 0) {
                modifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1936475631, dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GameButtonSecondary (GameButtonGeneric.kt:74)");
            }
            // 412 sets bits 2, 3, 4, 7 and 8, marking the placeholder arguments at those positions
            // as defaulted. The border is a stroke of width 1.0F in the theme's primary color, and
            // 805306368 again marks the content lambda as static.
            ButtonKt.OutlinedButton(onClickListener, SizeKt.b(modifier, maxWidth, 0.0F, 2, null), false, null, null, RoundedCornerShapeKt.RoundedCornerShape(50), BorderStrokeFactory.border(Dp2.fromFloat(1.0F), LocalThemeState.Companion.getColors(startRestartGroup, 6).getPrimary()), null, null, ComposableLambdaKt.rememberComposableLambda(339053023, true, (Function3) (scope, innerComposer, innerChanged) -> secondaryButtonContent(content, (ButtonScope) scope, (Composer) innerComposer, (Integer) innerChanged), startRestartGroup, 54), startRestartGroup, (dirty & 14) | 805306368, 412);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when the group recomposes.
            androidx.compose.ui.b restartModifier = modifier;
            endRestartGroup.updateScope((restartComposer, restartChanged) -> gameButtonSecondary$lambda$2(onClickListener, restartModifier, maxWidth, content, changed, defaults, restartComposer, restartChanged));
        }
    }

    /**
     * The skip rule matches primaryButtonContent.
     */
    public static Unit secondaryButtonContent(Function3 content, ButtonScope OutlinedButton, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(339053023, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GameButtonSecondary.<anonymous> (GameButtonGeneric.kt:81)");
            }
            // Unlike the primary variant, the theme's button text style is provided as is, with no
            // onPrimary color applied.
            ButtonComposable.ProvideTextStyle(LocalThemeState.Companion.getTypography(composer, 6).getButtonTextStyle(), ComposableLambdaKt.rememberComposableLambda(190659216, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> secondaryButtonInnerContent(content, innerComposer, innerChanged), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Matches primaryButtonInnerContent step for step; only the group key and trace label differ.
     */
    public static final Unit secondaryButtonInnerContent(Function3 content, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(190659216, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GameButtonSecondary.<anonymous>.<anonymous> (GameButtonGeneric.kt:84)");
            }
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.c_3;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.w.b(androidx.compose.foundation.layout.c.a.e(), Alignment.Companion.getStart(), composer, 6);
            int hashCodeCompositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b modifier = ComposedModifierKt.e(composer, emptyModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 nodeFactory = companion.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(updater, measurePolicy, companion.d());
            StateUtils.updateIfChanged(updater, localMap, companion.f());
            StateUtils.updateIfChanged(updater, Integer.valueOf(hashCodeCompositeKeyHash), companion.c());
            StateUtils.observe(updater, companion.a());
            StateUtils.updateIfChanged(updater, modifier, companion.e());
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart target for the primary button. Setting bit 0 forces the body to run instead of
     * skipping, and updateChangedFlags adjusts the other flags. The scope's own changed value is
     * ignored.
     */
    public static Unit gameButtonPrimary$lambda$1(Function0 onClickListener, androidx.compose.ui.b modifier, float maxWidth, Function3 content, int changed, int defaults, Composer composer, int ignoredChanged) {
        gameButtonPrimary(onClickListener, modifier, maxWidth, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart target for the secondary button, built the same way as gameButtonPrimary$lambda$1.
     */
    public static Unit gameButtonSecondary$lambda$2(Function0 onClickListener, androidx.compose.ui.b modifier, float maxWidth, Function3 content, int changed, int defaults, Composer composer, int ignoredChanged) {
        gameButtonSecondary(onClickListener, modifier, maxWidth, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
