/*
 * Compose helper that remembers a scrollbar adapter for a LazyListState and reverse-layout flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.lazy.LazyListState;

public abstract class RememberLazyListSemantics {
    public static final LazyLayoutState rememberLazyListSemanticState(LazyListState state, boolean reverseLayout, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(596174919, i, -1, "androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:26)");
        }
        // Each parameter has a slot in the changed mask i (bits 14 for state, 112 for
        // reverseLayout). A slot reading 4 (or 32) forces recomputation. A slot that leaves it
        // open falls back to asking the composer whether the value changed.
        boolean sequence = ((i & 14) ^ 6) > 4 && composer.changed(state) || (i & 6) == 4;
        boolean sequence2 = ((i & 112) ^ 48) > 32 && composer.changedBoolean(reverseLayout) || (i & 48) == 32;
        Object remembered = composer.rememberedValue();
        // The adapter is rebuilt when either input is judged changed or nothing has been
        // remembered yet; otherwise the cached one is returned.
        if (sequence | sequence2 || remembered == Composer.Companion.getEmpty()) {
            remembered = LazyListScrollbarAdapters.scrollbarAdapter(state, reverseLayout);
            composer.updateRememberedValue(remembered);
        }
        LazyLayoutState lazyLayoutState = (LazyLayoutState) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return lazyLayoutState;
    }
}
