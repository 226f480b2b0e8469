/*
 * Keeps one cached composable lambda that draws the inside of a save button. It draws a filled
 * save icon at the button icon size, a spacer of the standard icon spacing, and the upper-cased
 * text Save Overrides. The icon and text both use the theme's on-primary color. The lambda is
 * built once with a fixed key and shared through the static field and its getter, and content does
 * the drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.Locale;

import kotlin.Unit;

public final class OverrideMessageSingletons {

    public static final OverrideMessageSingletons INSTANCE = new OverrideMessageSingletons();

    /**
     * The group key is the same number that content uses as its trace id. Every use of this field
     * shares one lambda instance.
     */
    public static ComposableFunction3 footerTextStyle = ComposableLambdaKt.composableLambdaInstance(-381403231, false,
            (ComposableFunction3) (scope, composer, changed) -> content((ButtonScope) scope, (Composer) composer, (Integer) changed));

    public static Unit content(ButtonScope buttonScope, Composer composer, int i) {
        buttonScope.getClass();
        // Runs the body unless the changed flags show that the input is unchanged and skipping is
        // allowed. In that case skipToGroupEnd keeps the output from the previous composition.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Trace start and end are each guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-381403231, i, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$OverrideMessageScreenKt.lambda$-381403231.<anonymous> (OverrideMessageScreen.kt:54)");
            }
            ImageVector icon = SaveIcon.get(Icons.Filled.INSTANCE);
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.c_3;
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            androidx.compose.ui.b iconModifier = SizeKt.r(modifier, buttonDefaults.getIconSize());
            ThemeColor.Companion colors = ThemeColor.Companion;
            IconComposables.icon(icon, null, iconModifier, colors.getOnPrimary(), composer, 3120, 0);
            Spacer2.draw(SizeKt.r(modifier, buttonDefaults.getIconSpacing()), composer, 0);
            // Locale.ROOT gives the same upper-casing in every device locale, such as a Turkish
            // locale where i would otherwise change form.
            String strUpperCase = "Save Overrides".toUpperCase(Locale.ROOT);
            strUpperCase.getClass();
            ButtonComposable.invoke(strUpperCase, null, colors.getOnPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction3 getFooterTextStyle() {
        return footerTextStyle;
    }
}
