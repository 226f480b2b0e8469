/*
 * Holds two cached composable lambdas. The theme lambda calls content on its StoryListItemScope
 * and passes the button lambda, which sets a flexible button width on its StyleBuilder. Both
 * bodies follow the same steps: record whether the argument changed, skip to the group end when
 * the composer says no work is needed, and wrap their work in trace start and end calls while
 * tracing is on.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import com.peltador.android.tpl.button.ButtonWidth;

import kotlin.Unit;

public final class GrowthUiThemeSingletons {
    public static final GrowthUiThemeSingletons INSTANCE = new GrowthUiThemeSingletons();
    public static ComposableLambda lambdaButtonStyle = ComposableLambdaKt.composableLambdaInstance(-1099297251, false,
            (ComposableLambda) (given0, given1, given2) -> buttonPreview((StyleBuilder) given0, (Composer) given1, (Integer) given2));
    public static ComposableLambda lambdaThemeContent = ComposableLambdaKt.composableLambdaInstance(194816716, false,
            (ComposableLambda) (given0, given1, given2) -> themePreview((StoryListItemScope) given0, (Composer) given1, (Integer) given2));

    public static Unit buttonPreview(StyleBuilder style, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            // When bits 6 hold no change information yet, bit 8 chooses instance or value
            // comparison, and the result is stored as 4 for changed or 2 for unchanged. For
            // example, changed 0 with a changed style becomes 4.
            changed |= ((changed & 8) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 4 : 2;
        }
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1099297251, changed, -1, "com.peltador.android.growthui.common.theme.ComposableSingletons$GrowthUIThemeKt.lambda$-1099297251.<anonymous> (GrowthUITheme.kt:30)");
        }
        style.setButtonSize(ButtonWidth.Flex.INSTANCE);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit themePreview(StoryListItemScope GrowthUiTheme, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(GrowthUiTheme) : composer.changedInstance(GrowthUiTheme)) ? 4 : 2;
        }
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(194816716, changed, -1, "com.peltador.android.growthui.common.theme.ComposableSingletons$GrowthUIThemeKt.lambda$194816716.<anonymous> (GrowthUITheme.kt:29)");
        }
        // Passes the caller's change bits shifted into the next parameter slot ((changed << 3) &
        // 112), then adds the shifted stable flags and 6 for the first slot. For example, changed
        // 4 gives 32 | (stableFlags << 3) | 6.
        GrowthUiTheme.content(lambdaButtonStyle, composer, ((changed << 3) & 112) | (StoryListItemScope.stableFlags << 3 | 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableLambda getLambdaThemeContent() {
        return lambdaThemeContent;
    }

}
