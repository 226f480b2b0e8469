package unnamed;

import kotlin.Unit;

public final class ComposableSingletons$ShowPageScreenKt {
    public static final ComposableSingletons$ShowPageScreenKt INSTANCE = new ComposableSingletons$ShowPageScreenKt();
    public static ComposableFunction screenLambda = ComposableLambdas.composableLambda(1378846281, false,
            (ComposableFunction) (binder, composer, changed) -> paddingContent((StoryListItemBinder) binder, (ComposerContext) composer, (Integer) changed));
    public static ComposableFunction listItemLambda = ComposableLambdas.composableLambda(1612688282, false,
            (ComposableFunction) (scope, composer, changed) -> listItemContent((StoryListItemScope) scope, (ComposerContext) composer, (Integer) changed));

    public static Unit listItemContent(StoryListItemScope $this$ListItem, ComposerContext $composer, int $changed) {
        if ((($changed & 6) == 0)) {
            $changed |= (($changed & 8) == 0 ? $composer.changed($this$ListItem) : $composer.changedInstance($this$ListItem)) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1612688282, $changed, -1, "com.example.android.listen.implementation.showpage.ComposableSingletons$ShowPageScreenKt.lambda$1612688282.<anonymous> (ShowPageScreen.kt:42)");
            }
            $this$ListItem.render(screenLambda, $composer, (($changed << 3) & 112) | (StoryListItemScope.STABILITY << 3 | 6));
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd();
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
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1378846281, $changed, -1, "com.example.android.listen.implementation.showpage.ComposableSingletons$ShowPageScreenKt.lambda$1378846281.<anonymous> (ShowPageScreen.kt:43)");
            }
            PreviewWithCustomPadding.setStartPadding(Dp2.ofFloat(Dp2.dp(0.0F)));
            PreviewWithCustomPadding.setTopPadding(Dp2.ofFloat(ListItemDefaults.INSTANCE.padding()));
            PreviewWithCustomPadding.setStyle(new ListItemStyle.Default());
            PreviewWithCustomPadding.setEndPadding(Dp2.ofFloat(Dp2.dp(0.0F)));
            PreviewWithCustomPadding.setBottomPadding(Dp2.ofFloat(SpacingTokens.INSTANCE.spacing()));
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction getLambda$1612688282$listen_implementation_sportsRelease() {
        return listItemLambda;
    }
}
