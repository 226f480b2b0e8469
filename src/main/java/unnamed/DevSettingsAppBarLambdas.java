/*
 * Holds two singleton composable lambdas for a developer settings app bar: a row-scoped content
 * slot whose body draws nothing, and an icon slot that draws the auto-mirrored back arrow. Each is
 * created once in a static field with composableLambdaInstance and handed out through a getter.
 * Each body runs only when its change bits call for it and otherwise skips to the end of its
 * group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;

public final class DevSettingsAppBarLambdas {
   public static final DevSettingsAppBarLambdas INSTANCE = new DevSettingsAppBarLambdas();
   /**
    * The key given here must match the one used in traceEventStart inside appBarContent, and the
    * same holds for the icon lambda's key.
    */
   public static Function3 appBarContentLambda = ComposableLambdaKt.composableLambdaInstance(1693905918, false,
           (Function3) (scope, composer, changed) -> appBarContent((RowScope) scope, (Composer) composer,
                   (Integer) changed));
   public static Function2 appBarIconLambda = ComposableLambdaKt.composableLambdaInstance(-1159047079, false,
           (Function2) (composer, changed) -> appBarIcon((Composer) composer, (Integer) changed));

   // Empty app bar content slot.
   public static Unit appBarContent(RowScope scope, Composer composer, int changed) {
      // The mask keeps bits 0 and 4, and the body is skipped only when the result is exactly 16.
      // For example, changed = 16 skips, while 17 or 0 runs.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1693905918, changed, -1, "com.peltador.android.devsettings.home.composables.ComposableSingletons$DevSettingsAppBarComposableKt.lambda$1693905918.<anonymous> (DevSettingsAppBarComposable.kt:16)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit appBarIcon(Composer composer, int changed) {
      // Skipped only when bits 0–1 equal 2. For example, changed = 2 skips, while 3 (forced) or 0
      // runs.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1159047079, changed, -1, "com.peltador.android.devsettings.home.composables.ComposableSingletons$DevSettingsAppBarComposableKt.lambda$-1159047079.<anonymous> (DevSettingsAppBarComposable.kt:21)");
         }

         // No content description is passed for the arrow.
         VectorIcon.draw(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Both getters return the static instances, so each call gives back the same object.
    */
   public final Function2 getAppBarIconLambda() {
      return appBarIconLambda;
   }

   public final Function3 getAppBarContentLambda() {
      return appBarContentLambda;
   }
}
