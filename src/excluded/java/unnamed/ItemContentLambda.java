/*
 * Draws one entry of a lazy list whose entries are composable functions. invoke unboxes the scope,
 * index and flags and calls invokeItem. invokeItem checks the scope and index for changes and may
 * skip the group; otherwise it calls the function at that index inside a replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements ComposableRenderer {
    public final List list;

    public ItemContentLambda(List list) {
        this.list = list;
    }

    public final void invokeItem(LazyItemScope itemScope, int item, Composer composer, int i) {
        int i2;
        if ((i & 6) == 0) {
            // If the caller left slot mask 6 at 0, the composer is asked: 4 means the scope
            // changed, 2 means unchanged. The index slot uses 32 or 16 the same way.
            i2 = i | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInt(item) ? 32 : 16;
        }
        // Mask 147 keeps bits 0, 1, 4 and 7. The body is skipped only when the result is 146 and
        // shouldExecute agrees.
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // item is used directly as the list index, so it must be in range. The element is cast to
        // Function2 and called with the composer and flags 0.
        Function2 content = (Function2) list.get(item);
        composer.startReplaceGroup(-838649413);
        content.invoke(composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invokeItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
