/*
 * Composes one entry of an indexed lazy list. renderItem folds change checks for the item scope
 * and index into its flags, reads the element at that index and derives its string key through
 * keyFactory. It then gives ItemImpression a remembered KeyedAction and a ContentLambda that draws
 * the element through itemRenderer. The list, key factory, action and renderer are shared by every
 * index; only the scope and index arrive per call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import com.peltador.android.features.games.gameshub.ui.components.ItemImpressionKt;
import com.peltador.android.utils.Key;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedItemComposer implements Function4Base {
    public final List items;
    public final Function2 keyFactory;
    public final Function3 action;
    public final SearchResultCombiner itemRenderer;

    public IndexedItemComposer(List items, Function2 keyFactory, Function3 action, SearchResultCombiner itemRenderer) {
        this.items = items;
        this.keyFactory = keyFactory;
        this.action = action;
        this.itemRenderer = itemRenderer;
    }

    public final void renderItem(ItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Each parameter owns a three-bit slot in the flags: bits 1-3 for itemScope and bits 4-6
        // for index. A slot the caller left at zero is filled with 4 when the composer reports a
        // change and 2 when it does not, or 32 and 16 for index.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        boolean fallback = false;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            Object item = items.get(index);
            composer.startReplaceGroup(213200750);
            // keyFactory must return a Key for this cast to succeed; only its string form is kept.
            String key = ((Key) keyFactory.invoke(index, item)).getKey();
            // The index counts as changed when its dirty bits say so or the composer reports a change.
            boolean invalid = composer.changedInstance(action) | composer.changedInstance(key) | (((dirty & 112) ^ 48) > 32 && composer.changedInt(index) || (dirty & 48) == 32 ? true : fallback) | composer.changed(item);
            // In the invalid test above, an index slot of 16 gives 16 ^ 48 = 32, which is not
            // above 32, and 16 is not 32, so index counts as unchanged without asking the
            // composer. A slot of 32 counts as changed, and a slot of 0 gives 48 and defers to
            // changedInt.
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new KeyedAction(action, key, index, item);
                composer.updateRememberedValue(value);
            }
            ItemImpressionKt.ItemImpression((Function0) value, ComposableLambdaKt.rememberComposableLambda(904098540, true, new ContentLambda(itemRenderer, itemScope, index, item), composer, 54), composer, 48);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((ItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
