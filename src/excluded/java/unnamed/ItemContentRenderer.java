/*
 * Draws one row of the lazy list for a given index. It shows the item as a milestone and adds a
 * divider below every row except the last. The invoke method unboxes the lazy list's four
 * arguments and calls renderItem.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ComposerKt;
import java.util.List;

import kotlin.Unit;

public final class ItemContentRenderer implements Function4Base {
    /**
     * Decides whether a divider follows the row; EventItems passes the same list here and in
     * items.
     */
    public final List allItems;

    public final List items;

    public ItemContentRenderer(List list, List list2) {
        this.items = list;
        this.allItems = list2;
    }

    /**
     * The flags follow the Compose protocol: 4 or 2 for the scope, 32 or 16 for the index.
     */
    public final void renderItem(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked value is 146: scope "same" (2), index "same" (16), the 128
        // bit already set in changed, and bit 0 clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // The item at index must be an EventUiItem, or the cast throws.
            EventUiItem eventUiItem = (EventUiItem) this.items.get(index);
            composer.startReplaceableGroup(-52434569);
            MilestoneComposable.milestone(eventUiItem, null, composer, 0, 2);
            // With three items the last index is 2, so rows 0 and 1 get a divider and row 2 does
            // not.
            if (index < CollectionsKt.getLastIndex(this.allItems)) {
                composer.startReplaceableGroup(-52364417);
                DividerComposable.divider(null, 0L, 0.0f, 0.0f, composer, 0, 15);
                composer.endReplaceableGroup();
            } else {
                // This empty group keeps the group structure matched when no divider is drawn.
                composer.startReplaceableGroup(-52301952);
                composer.endReplaceableGroup();
            }

            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
