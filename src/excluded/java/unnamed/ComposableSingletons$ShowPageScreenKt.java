/*
 * Builds two composable lambdas once as statics: listItemLambda runs listItemContent, which
 * renders its scope with screenLambda, and screenLambda runs paddingContent, which sets a binder's
 * paddings and style. Both bodies follow one pattern: fold the argument's change state into
 * $changed, then either run the body between optional trace calls or skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class ComposableSingletons$ShowPageScreenKt {
    public static final ComposableSingletons$ShowPageScreenKt INSTANCE = new ComposableSingletons$ShowPageScreenKt();
    /**
     * The number given here is the same one paddingContent passes to traceEventStart, just as
     * listItemLambda's number matches listItemContent's.
     */
    public static Function3 screenLambda = ComposableLambdaKt.composableLambdaInstance(1378846281, false,
            (Function3) (binder, composer, changed) -> paddingContent((StoryListItemBinder) binder, (ComposerContext) composer, (Integer) changed));
    public static Function3 listItemLambda = ComposableLambdaKt.composableLambdaInstance(1612688282, false,
            (Function3) (scope, composer, changed) -> listItemContent((StoryListItemScope) scope, (ComposerContext) composer, (Integer) changed));

    public static Unit listItemContent(StoryListItemScope $this$ListItem, ComposerContext $composer, int $changed) {
        // When neither the 2 nor the 4 flag is set, asks the composer about the argument, using
        // changedInstance if flag 8 is set and changed otherwise, and adds 4 if it reports a
        // change, else 2.
        if ((($changed & 6) == 0)) {
            $changed |= (($changed & 8) == 0 ? $composer.changed($this$ListItem) : $composer.changedInstance($this$ListItem)) ? 4 : 2;
        }
        // Example: $changed 0 with an unchanged argument becomes 2; 2 & 19 is 2, not 18, so true
        // is passed and the body runs.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1612688282, $changed, -1, "com.example.android.listen.implementation.showpage.ComposableSingletons$ShowPageScreenKt.lambda$1612688282.<anonymous> (ShowPageScreen.kt:42)");
            }
            // Example: $changed 4 shifts to 32, which survives the 112 mask, and is then ORed with
            // the shifted stability value and 6.
            $this$ListItem.render(screenLambda, $composer, (($changed << 3) & 112) | (StoryListItemScope.STABILITY << 3 | 6));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit paddingContent(StoryListItemBinder PreviewWithCustomPadding, ComposerContext $composer, int $changed) {
        if ((($changed & 6) == 0)) {
            $changed |= (($changed & 8) == 0 ? $composer.changed(PreviewWithCustomPadding) : $composer.changedInstance(PreviewWithCustomPadding)) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1378846281, $changed, -1, "com.example.android.listen.implementation.showpage.ComposableSingletons$ShowPageScreenKt.lambda$1378846281.<anonymous> (ShowPageScreen.kt:43)");
            }
            // Start and end paddings are zero, while top and bottom padding come from
            // ListItemDefaults and SpacingTokens.
            PreviewWithCustomPadding.setStartPadding(Dp2.ofFloat(Dp2.dp(0.0F)));
            PreviewWithCustomPadding.setTopPadding(Dp2.ofFloat(ListItemDefaults.INSTANCE.padding()));
            PreviewWithCustomPadding.setStyle(new ListItemStyle.Default());
            PreviewWithCustomPadding.setEndPadding(Dp2.ofFloat(Dp2.dp(0.0F)));
            PreviewWithCustomPadding.setBottomPadding(Dp2.ofFloat(SpacingTokens.INSTANCE.spacing()));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$1612688282$listen_implementation_sportsRelease() {
        return listItemLambda;
    }
}
