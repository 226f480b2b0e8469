/*
 * Draws one item of the most-popular lazy row: for the index it receives, it takes the
 * MostPopularItem from the captured list, caches a MostPopularClickAction that hands that item to
 * the click callback, and renders the card through access$mostPopularCardItem.
 * mostPopularCarouselContent creates one instance per content pass and passes it to items() as the
 * item content; the lazy list calls invoke, which unboxes scope, index, composer and changed flags
 * for render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.features.discovery.discoverysearch.query.MostPopularItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MostPopularItemContentRenderer implements QuadFunction {
    /**
     * The same list mostPopularCarouselContent registered, so every index the lazy list passes is
     * below its size.
     */
    public final List items;
    public final Function1 onItemClick;

    public MostPopularItemContentRenderer(List items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    /**
     * ItemScope occupies bits 1 to 3 and index bits 4 to 6; the index is compared by value through
     * composer.changed.
     */
    public final void render(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.t(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            MostPopularItem item = (MostPopularItem) this.items.get(index);
            composer.startReplaceGroup(146702963);
            // Rebuilt when the callback or the item at this index is flagged, so a position now
            // holding a different item gets a fresh MostPopularClickAction.
            boolean invalid = composer.t(this.onItemClick) | composer.t(item);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new MostPopularClickAction(this.onItemClick, item);
                composer.updateRememberedValue(onClick);
            }
            // Changed and defaults of 0 let the card check all three of its arguments; the
            // modifier comes from itemScope with 0.51F.
            BrowseSectionsComposablesKt.access$mostPopularCardItem(item, (Function0) onClick,
                    itemScope.g(Modifier.Companion, 0.51F), composer, 0, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        render((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
