/*
 * Draws one carousel item as a composable function of a Composer and change flags: invoke unboxes
 * the flags and calls renderContent, which either runs itemRenderer with the captured scope, index
 * and item or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final SearchResultCombiner itemRenderer;
    public final ItemScope itemScope;
    public final int index;
    public final Object item;

    public ContentLambda(SearchResultCombiner itemRenderer, ItemScope itemScope, int index, Object item) {
        this.itemRenderer = itemRenderer;
        this.itemScope = itemScope;
        this.index = index;
        this.item = item;
    }

    public final void renderContent(Composer composer, int changed) {
        // The body is skipped only when the low two flag bits equal 2: changed = 2 skips, while
        // changed = 0 or 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(904098540, changed, -1, "com.peltador.android.ribbon.composable.xpnCarouselModule.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (XpnModule.kt:171)");
            }
            itemRenderer.invoke(itemScope, index, item, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
