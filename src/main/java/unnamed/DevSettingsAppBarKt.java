/*
 * Compose-compiled form of an app bar composable. SimpleAppBar fills in defaults for the modifier
 * and actions, wraps onNavigationClick in a remembered lambda that draws an IconButton, and passes
 * everything to TopAppBars.topAppBar. The changed bit mask tells which arguments may differ from
 * the previous composition, so a call whose arguments are unchanged skips its body. When the
 * restart group ends, restartSimpleAppBar is registered to rerun SimpleAppBar with the same
 * arguments on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class DevSettingsAppBarKt {

    /**
     * Sets the force bit (changed | 1) so the rerun executes the body even when no argument
     * changed.
     */
    public static Unit restartSimpleAppBar(Function0 onNavigationClick, Function2 title, Modifier modifier, Function3 actions, int changed, int defaults, Composer composer, int recomposeFlags) {
        SimpleAppBar(onNavigationClick, title, modifier, actions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit DevSettingsAppBarContent(Function0 onNavigationClick, Composer composer, int changed) {
        // Skips only when bits 0 and 1 show unchanged inputs with no force bit, i.e. when changed
        // & 3 equals 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1638229315, changed, -1, "com.peltador.android.devsettings.home.composables.DevSettingsSimpleAppBar.<anonymous> (DevSettingsAppBarComposable.kt:20)");
            }
            // 24576 marks the content argument as static, and default mask 14 lets IconButton fill
            // in its modifier, enabled and interaction source.
            IconButtonKt.IconButton(onNavigationClick, null, false, null, DevSettingsAppBarLambdas.INSTANCE.getAppBarIconLambda(), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void SimpleAppBar(Function0 onNavigationClick, Function2 title, Modifier modifier, Function3 actions, Composer composer, int changed, int defaults) {
        int flags = changed;
        onNavigationClick.getClass();
        title.getClass();
        Composer restartComposer = composer.startRestartGroup(1077253623);
        // Collect which arguments changed since the last composition
        if ((changed & 6) == 0) {
            flags = (restartComposer.changedInstance(onNavigationClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= restartComposer.changedInstance(title) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        // A defaulted parameter (defaults bit 4 for modifier, 8 for actions) is marked static with
        // both slot bits, because its value is fixed below.
        if (modifierDefault != 0) {
            flags |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            flags |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int actionsDefault = defaults & 8;
        Function3 currentActions;
        if (actionsDefault != 0) {
            flags |= 0xc00;
            currentActions = actions;
        } else if ((changed & 0xc00) == 0) {
            currentActions = actions;
            flags |= restartComposer.changedInstance(actions) ? 2048 : 1024;
        } else {
            currentActions = actions;
        }
        // 0x493 selects the force bit and the low bit of each slot. 1170 means all four arguments
        // are the same with no force bit, e.g. flags 2|16|128|1024, and then the body is skipped.
        if (restartComposer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (actionsDefault != 0) {
                currentActions = DevSettingsAppBarLambdas.INSTANCE.getAppBarContentLambda();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1077253623, flags, -1, "com.peltador.android.devsettings.home.composables.DevSettingsSimpleAppBar (DevSettingsAppBarComposable.kt:17)");
            }
            // Key -1638229315 matches the trace key inside DevSettingsAppBarContent; remembering
            // keeps one lambda instance across compositions.
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1638229315, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> DevSettingsAppBarContent(onNavigationClick, innerComposer, innerChanged),
                    restartComposer, 54);
            int shifted = flags >> 3;
            // Shifting right by 3 moves title's bits into slot 0 and modifier's bits into slot 1.
            // 0x180 marks the navigation icon as static, actions keep their slot 3 bits, and
            // default mask 112 lets topAppBar fill in its three trailing arguments.
            TopAppBars.topAppBar(title, currentModifier, (Function2) navigationIcon, currentActions, 0L, 0L, 0.0F, restartComposer, shifted & 0x70 | (shifted & 0xe | 0x180) | flags & 0x1c00, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the resolved modifier and actions, while the restart passes the original
            // changed and defaults masks.
            Modifier finalModifier = currentModifier;
            Function3 finalActions = currentActions;
            scopeUpdateScope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> restartSimpleAppBar(onNavigationClick, title, finalModifier, finalActions, changed, defaults, innerComposer, innerChanged));
        }
    }
}
