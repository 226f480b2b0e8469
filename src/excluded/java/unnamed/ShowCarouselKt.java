/*
 * Compose horizontal carousel of shows. ShowCarousel fills in defaults and uses the change flags
 * to decide whether to skip. It hands LazyRow a content lambda that carouselContent turns into one
 * keyed item per ShowMiniLockup, plus an optional see-all item. Default callbacks are remembered
 * no-ops, and the content lambda stays remembered until its inputs change. After the body, a
 * restart lambda is registered so Compose can rerun ShowCarousel through restartShowCarousel with
 * the same arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShowCarouselKt {
   public static final Unit defaultOnSeeAllClick() {
      return Unit.a;
   }

   public static final Unit defaultOnItemClick(String uri) {
      // Throws NullPointerException when uri is null; otherwise does nothing.
      uri.getClass();
      return Unit.a;
   }

   public static Unit restartShowCarousel(List items, androidx.compose.ui.b modifier, boolean showSeeAll,
         Function0 onSeeAllClick, Function1 onItemClick, int changed, int defaults, Composer composer, int force) {
      // Sets bit 0 of changed, which shouldExecute receives, so the rerun does not skip. It passes
      // the same defaults so that omitted arguments are filled in again.
      ShowCarousel(items, modifier, showSeeAll, onSeeAllClick, onItemClick, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.a;
   }

   public static Unit invokeSeeAllItem(Function0 onSeeAllClick, LazyItemScope scope, Composer composer, int changed) {
      return seeAllItem(onSeeAllClick, scope, composer, changed);
   }

   public static final void ShowCarousel(List items, androidx.compose.ui.b modifier, boolean showSeeAll,
         Function0 onSeeAllClick, Function1 onItemClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      items.getClass();
      Composer restartComposer = composer.startRestartGroup(-1389451022);
      // Each parameter owns a group of change bits. When the caller left a group empty, it is
      // compared here, and the higher value means changed: items uses 4 or 2, modifier 32 or 16,
      // and so on.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(items) ? 4 : 2) | changed;
      }
      int modifierDefault = defaults & 2;
      androidx.compose.ui.b currentModifier;
      // Bits of defaults mark arguments the caller omitted: 2 for modifier, 4 for showSeeAll, 8
      // for onSeeAllClick and 0x10 for onItemClick. Those arguments get both bits of their group,
      // so no comparison is needed.
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      int showSeeAllDefault = defaults & 4;
      if (showSeeAllDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changedBoolean(showSeeAll) ? 256 : 128;
      }
      int onSeeAllClickDefault = defaults & 8;
      Function0 currentOnSeeAllClick;
      if (onSeeAllClickDefault != 0) {
         dirty |= 0xc00;
         currentOnSeeAllClick = onSeeAllClick;
      } else if ((changed & 0xc00) == 0) {
         currentOnSeeAllClick = onSeeAllClick;
         dirty |= restartComposer.changedInstance(onSeeAllClick) ? 2048 : 1024;
      } else {
         currentOnSeeAllClick = onSeeAllClick;
      }
      int onItemClickDefault = defaults & 0x10;
      Function1 currentOnItemClick;
      if (onItemClickDefault != 0) {
         dirty |= 0x6000;
         currentOnItemClick = onItemClick;
      } else if ((changed & 0x6000) == 0) {
         currentOnItemClick = onItemClick;
         dirty |= restartComposer.changedInstance(onItemClick) ? 16384 : 8192;
      } else {
         currentOnItemClick = onItemClick;
      }
      boolean noChange = false;
      // 9362 means every parameter group reports unchanged; in that case, unless bit 0 is set, the
      // body is skipped.
      if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.b.c_3;
         }
         if (showSeeAllDefault != 0) {
            showSeeAll = false;
         }
         if (onSeeAllClickDefault != 0) {
            // Remembering keeps one no-op instance across recompositions instead of creating a new
            // lambda each time.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> defaultOnSeeAllClick();
               restartComposer.updateRememberedValue(remembered);
            }
            currentOnSeeAllClick = (Function0) remembered;
         }
         if (onItemClickDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) uri -> defaultOnItemClick((String) uri);
               restartComposer.updateRememberedValue(remembered);
            }
            currentOnItemClick = (Function1) remembered;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1389451022, dirty, -1,
                  "com.peltador.android.shows.core.composable.showcarousel.ShowCarousel (ShowCarousel.kt:23)");
         }
         // Spacing comes from SpacingTokens: items are separated by the item spacing, and the
         // content padding keeps its first value while mask 2 defaults the second.
         androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
         SpacingTokens spacing = SpacingTokens.INSTANCE;
         androidx.compose.foundation.layout.c.f horizontalArrangement = arrangement.q(spacing.getItemSpacing());
         PaddingValues contentPadding = PaddingModifier2.paddingValuesWithDefaults(spacing.getContentPadding(), 0.0F, 2, null);
         // Mask 13 leaves only the second padding argument set, to the item spacing.
         androidx.compose.ui.b rowModifier = PaddingModifier2.paddingWithDefaults(SizeKt.h(currentModifier, 0.0F, 1, null),
               0.0F, spacing.getItemSpacing(), 0.0F, 0.0F, 13, null);
         // The content lambda is rebuilt when the items instance changes or when the flags mark
         // onItemClick (16384), showSeeAll (256) or onSeeAllClick (2048) as changed; the modifier
         // plays no part in this.
         boolean invalid = restartComposer.changedInstance(items) | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256
               | ((dirty & 0x1c00) == 2048 ? true : noChange);
         Object content = restartComposer.rememberedValue();
         if (invalid || content == Composer.Companion.getEmpty()) {
            // Copies into locals so the lambda captures the values chosen above, defaults
            // included.
            boolean capturedShowSeeAll = showSeeAll;
            Function1 capturedOnItemClick = currentOnItemClick;
            Function0 capturedOnSeeAllClick = currentOnSeeAllClick;
            content = (Function1) scope -> carouselContent(items, capturedShowSeeAll, capturedOnItemClick,
                  capturedOnSeeAllClick, (LazyListScope) scope);
            restartComposer.updateRememberedValue(content);
         }
         // Mask 490 marks the second, fourth and sixth to ninth arguments as defaulted, so the
         // nulls and falses in those slots give way to LazyRow's defaults.
         LazyRowComposable.LazyRow(rowModifier, null, contentPadding, false, horizontalArrangement, null, null, false,
               null, (Function1) content, restartComposer, 0, 490);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }
      // endRestartGroup returns null when there is no scope to update. Otherwise the lambda reruns
      // with the final argument values and the original changed and defaults.
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if (updateScope != null) {
         androidx.compose.ui.b finalModifier = currentModifier;
         boolean finalShowSeeAll = showSeeAll;
         Function0 finalOnSeeAllClick = currentOnSeeAllClick;
         Function1 finalOnItemClick = currentOnItemClick;
         updateScope.updateScope((nextComposer, force) -> restartShowCarousel(items, finalModifier, finalShowSeeAll,
               finalOnSeeAllClick, finalOnItemClick, changed, defaults, (Composer) nextComposer, (Integer) force));
      }
   }

   public static final Unit carouselContent(List items, boolean showSeeAll, Function1 onItemClick,
         Function0 onSeeAllClick, LazyListScope scope) {
      scope.getClass();
      // Keys come from each lockup's URI, so URIs must be distinct and must differ from "seeAll",
      // because lazy list keys must be unique.
      Function1 key = lockup -> itemKey((ShowMiniLockup) lockup);
      // All items share a null content type.
      ReturnNullLambda contentType = ReturnNullLambda.INSTANCE;
      scope.items(items.size(), new ListKeyLambda(key, items), new ListContentTypeLambda(contentType, items),
            ComposableLambdaKt.composableLambdaInstance(802480018, true, new CarouselItemContent(items, onItemClick)));
      if (showSeeAll) {
         // Mask 2 leaves the content type defaulted for the see-all item.
         LazyListScope.itemWithDefaults(scope, "seeAll", null,
               ComposableLambdaKt.composableLambdaInstance(826939764, true,
                     (ComposableFunction3) (itemScope, itemComposer, itemChanged) -> invokeSeeAllItem(onSeeAllClick,
                           (LazyItemScope) itemScope, (Composer) itemComposer, (Integer) itemChanged)), 2, null);
      }
      return Unit.a;
   }

   public static final Object itemKey(ShowMiniLockup lockup) {
      lockup.getClass();
      return lockup.getUri();
   }

   public static final Unit seeAllItem(Function0 onSeeAllClick, LazyItemScope scope, Composer composer, int changed) {
      scope.getClass();
      // Skips when the change flags show the item unchanged and bit 0 is clear.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(826939764, changed, -1,
                  "com.peltador.android.shows.core.composable.showcarousel.ShowCarousel.<anonymous>.<anonymous>.<anonymous> (ShowCarousel.kt:43)");
         }
         // Mask 2 leaves SeeAllItem's second argument defaulted.
         SeeAllItemKt.SeeAllItem(onSeeAllClick, null, composer, 0, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.a;
   }
}
