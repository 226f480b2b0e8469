/*
 * Holds two cached composable lambdas that set up a theme's text styles. themeContent renders
 * through its scope, passing storyStyles as the content. storyStyles configures a story item
 * binder with five pairs of text sizes, from 16 to 30 sp. Every style uses the default font family
 * and the same weight. Both lambdas emit trace start and end events only while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.p;

import kotlin.Unit;

public final class ThemeComposables {
    public static final ThemeComposables INSTANCE = new ThemeComposables();
    /**
     * The integer is the lambda's fixed key and is reused as the trace event id below.
     */
    public static ContentLambda storyStyles = ComposableLambdaKt.composableLambdaInstance(-107822942, false, (ContentLambda) (storyListItemBinder, composer, num) -> {
        int changed = ((Integer) num).intValue();
        StoryListItemBinder binder = (StoryListItemBinder) storyListItemBinder;
        binder.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-107822942, changed, -1, "com.peltador.android.tpl.theme.ComposableSingletons$NewsThemeKt.lambda$-107822942.<anonymous> (NewsTheme.kt:18)");
        }
        FontFamilies fontFamilies = FontFamilies.INSTANCE;
        p.a fontWeights = p.b;
        // Both members of the first pair are 16 sp, and every style built here leaves its fourth
        // argument false and its fifth null.
        TextItem.SingleStyleSpec singleStyleSpec = new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(16), false, null);
        TextItem.PairedStyleSpec pairedStyleSpec = new TextItem.PairedStyleSpec(singleStyleSpec, new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(16), false, null));
        TextItem.PairedStyleSpec pairedStyleSpec2 = new TextItem.PairedStyleSpec(new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(18), false, null), new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(16), false, null));
        TextItem.PairedStyleSpec pairedStyleSpec3 = new TextItem.PairedStyleSpec(new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(20), false, null), new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(18), false, null));
        TextItem.PairedStyleSpec pairedStyleSpec4 = new TextItem.PairedStyleSpec(new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(26), false, null), new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(22), false, null));
        // In order, the five pairs are 16/16, 18/16, 20/18, 26/22 and 30/28 sp, so the second size
        // in a pair is never larger than the first.
        binder.setStyles(new TextItem.MultiStyleSpec(pairedStyleSpec, pairedStyleSpec2, pairedStyleSpec3, pairedStyleSpec4, new TextItem.PairedStyleSpec(new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(30), false, null), new TextItem.SingleStyleSpec(fontFamilies.defaultFamily(), fontWeights.b(), TextUnitFactory.sp(28), false, null))));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    });
    public static ContentLambda themeContent = ComposableLambdaKt.composableLambdaInstance(1611572147, false, (ContentLambda) (storyListItemScope, composer, num) -> {
        int changed = ((Integer) num).intValue();
        StoryListItemScope scope = (StoryListItemScope) storyListItemScope;
        scope.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1611572147, changed, -1, "com.peltador.android.tpl.theme.ComposableSingletons$NewsThemeKt.lambda$1611572147.<anonymous> (NewsTheme.kt:17)");
        }
        // The changed flags are shifted left three bits, masked with 112 and ORed with 6; for
        // example, changed 2 gives (16 & 112) | 6 = 22.
        scope.render(storyStyles, (ComposeContext) composer, ((changed << 3) & 112) | 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    });

    public final ContentLambda getContentLambda() {
        return themeContent;
    }
}
