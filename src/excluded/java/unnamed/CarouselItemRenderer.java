/*
 * Draws one carousel entry for a lazy list. invoke unboxes the four generic arguments and calls
 * renderItem. renderItem reads the element at index i from items, casts it to RecipeCardData and
 * draws it with CookingComponents.RecipeCard, using the shared onClick.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;

import com.peltador.android.ribbon.destinations.cooking.RecipeCardData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarouselItemRenderer implements ComposableRenderer {
    public final List items;
    public final Function0 onClick;

    public CarouselItemRenderer(List items, Function0 onClick) {
        this.items = items;
        this.onClick = onClick;
    }
    public final void renderItem(ItemScope itemScope, int i, Composer composer, int changed) {
        int comparedChanged;
        if ((changed & 6) == 0) {
            comparedChanged = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            comparedChanged = changed;
        }
        if ((changed & 0x30) == 0) {
            comparedChanged |= composer.changed(i) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7. The group is skipped only at 146 (2|16|128): scope and
        // index unchanged, bit 7 set by the caller, and forced bit 0 clear.
        if (composer.shouldExecute((comparedChanged & 147) != 146, comparedChanged & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, comparedChanged, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            RecipeCardData recipeCardData = (RecipeCardData) this.items.get(i);
            composer.startReplaceGroup(-126472380);
            androidx.compose.ui.b modifier = SizeKt.w(SizeKt.i(androidx.compose.ui.b.c_3, Dp2.of(445.0f)), Dp2.of(266.0f));
            // 384 (0x180) fills RecipeCard's modifier slot, so that slot counts as unchanged
            // there. The card and onClick slots stay 0, so RecipeCard compares them. Default mask
            // 0 keeps this modifier.
            CookingComponents.RecipeCard(recipeCardData, this.onClick, modifier, composer, 384, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((ItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
