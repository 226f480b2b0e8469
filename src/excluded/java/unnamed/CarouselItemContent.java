/*
 * Renders one carousel entry for a lazy list. The lazy list calls invoke with scope, index,
 * composer and change flags, and invoke unboxes them for itemContent. itemContent draws the
 * ShowMiniLockup at that index as a ShowMiniLockupView wired to the shared onItemClick.
 * ShowCarouselKt builds it under key 802480018, the same key used for tracing here.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselItemContent implements ComposableFunction4 {
   public final List items;
   public final Function1 onItemClick;

   public CarouselItemContent(List items, Function1 onItemClick) {
      this.items = items;
      this.onItemClick = onItemClick;
   }

   public final void itemContent(LazyItemScope scope, int index, Composer composer, int changed) {
      int dirty;
      // When the caller left the scope bits empty, they are compared here, with 4 for changed and
      // 2 for unchanged; the index bits 0x30 work the same way with 32 and 16.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInt(index) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
         }
         // Elements of items must be ShowMiniLockup and index must be in range, or the cast or get
         // throws.
         ShowMiniLockup lockup = (ShowMiniLockup) this.items.get(index);
         composer.startReplaceGroup(1481892567);
         String uri = lockup.getUri();
         ShowMiniLockupComposable.ShowMiniLockupView(lockup.getImage(), uri, lockup.getName(), null, lockup.isFollowed(),
               lockup.getHasUnstartedLatestEpisode(), this.onItemClick, composer, 0, 8);
         composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         return;
      }
      composer.skipToGroupEnd();
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.itemContent((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
